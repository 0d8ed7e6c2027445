/*
 * Pairs a ready GPUImageFilter instance with its FilterType, a name, an int values field and an
 * int avataFilter; unlike FilterObject it keeps the filter object itself, not only its type.
 */
package com.lanbetec.styleapple.free.object;

import com.lanbetec.styleapple.free.util.GPUImageFilterTools;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class FilterObjectCamera {
    private int avataFilter;
    private String nameFilter;
    /**
     * The setter replaces this reference; the filter object itself is shared with whoever passed
     * it in.
     */
    private GPUImageFilter filter;
    private int values;
    private GPUImageFilterTools.FilterType filterType;

    /**
     * Argument order differs from field order: avataFilter comes last, after filterType, so
     * callers must pass it fifth.
     */
    public FilterObjectCamera(String nameFilter, GPUImageFilter filter, int values, GPUImageFilterTools.FilterType filterType, int avataFilter) {
        this.avataFilter = avataFilter;
        this.nameFilter = nameFilter;
        this.filter = filter;
        this.values = values;
        this.filterType = filterType;
    }

    public String getNameFilter() {
        return nameFilter;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public int getValues() {
        return values;
    }

    public void setValues(int values) {
        this.values = values;
    }

    public GPUImageFilterTools.FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(GPUImageFilterTools.FilterType filterType) {
        this.filterType = filterType;
    }

    public int getAvataFilter() {
        return avataFilter;
    }

    public void setAvataFilter(int avataFilter) {
        this.avataFilter = avataFilter;
    }
}

/*
 * Holds one filter choice as an int imgFilter, a display name, a GPUImageFilterTools.FilterType
 * and an int values field, all set by the constructor and replaceable through setters.
 */
package com.lanbetec.styleapple.free.object;

import com.lanbetec.styleapple.free.util.GPUImageFilterTools;

public class FilterObject {
    private int imgFilter;// avata filter
    private String nameFilter;// tên filter
    private GPUImageFilterTools.FilterType filter;
    private int values;// seekbar percent

    /**
     * Stores the four arguments exactly as given, with no checks, so a null name or filter type is
     * kept as null.
     */
    public FilterObject(int imgFilter, String nameFilter, GPUImageFilterTools.FilterType filter, int values) {
        this.imgFilter = imgFilter;
        this.nameFilter = nameFilter;
        this.filter = filter;
        this.values = values;
    }

    public int getImgFilter() {
        return imgFilter;
    }

    public void setImgFilter(int imgFilter) {
        this.imgFilter = imgFilter;
    }

    public String getNameFilter() {
        return nameFilter;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public GPUImageFilterTools.FilterType getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilterTools.FilterType filter) {
        this.filter = filter;
    }

    public int getValues() {
        return values;
    }

    public void setValues(int values) {
        this.values = values;
    }


}

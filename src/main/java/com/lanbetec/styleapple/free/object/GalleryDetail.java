/*
 * A mutable holder with no logic. The adapter reads path, date, select, video and section to draw
 * cells and headers. The detail screen reads path and video, and YMComparatorPhoto orders items by
 * date. Until set, strings are null, flags false and section 0.
 */
package com.lanbetec.styleapple.free.object;

import java.io.Serializable;

/**
 * One photo or video of the grid. Serializable because ListPhotoData passes a list of them as an
 * Intent extra.
 */
public class GalleryDetail implements Serializable {
    private String path;// đường dẫn file
    private String date;// "yyyy - MM - dd"
    private String album;
    private String size;
    /**
     * Selection lives on the item itself: getListCheck finds it by scanning, and it travels with
     * the item when the list is serialized into an Intent.
     */
    private boolean select;
    private boolean video;
    /**
     * Header id for the grid: items with equal values are drawn under one header.
     */
    private int section;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * YMComparatorPhoto calls compareTo on this value, so an item with a null date must not be
     * sorted.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }
}

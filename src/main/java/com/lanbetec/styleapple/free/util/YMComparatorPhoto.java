/*
 * Swapping the arguments reverses string order: May 1 against April 30 gives a negative result, so
 * May 1 comes first. Equal dates give 0.
 */
package com.lanbetec.styleapple.free.util;

import com.lanbetec.styleapple.free.object.GalleryDetail;

import java.util.Comparator;

/**
 * Newest day first. "yyyy - MM - dd" strings sort by day as plain text.
 */
public class YMComparatorPhoto implements Comparator<GalleryDetail> {
    @Override
    public int compare(GalleryDetail lhs, GalleryDetail rhs) {
        return rhs.getDate().compareTo(lhs.getDate());
    }
}

/*
 * Wraps a list of GalleryDetail so it can travel as a Serializable Intent extra; serializing it
 * also needs every element in the list to be serializable.
 */
package com.lanbetec.styleapple.free.object;

import java.io.Serializable;
import java.util.ArrayList;

public class ListPhotoData implements Serializable {
    ArrayList<GalleryDetail> listPhotoDetail = null;

    public ListPhotoData(ArrayList<GalleryDetail> listPhotoDetail) {
        this.listPhotoDetail = listPhotoDetail;
    }

    public ArrayList<GalleryDetail> getListPhotoDetail() {
        return listPhotoDetail;
    }

    public void setListPhotoDetail(ArrayList<GalleryDetail> listPhotoDetail) {
        this.listPhotoDetail = listPhotoDetail;
    }
}

/*
 * Holds an int avataShare and a String nameShare, both set by the constructor and replaceable
 * through setters, with no checks on either.
 */
package com.lanbetec.styleapple.free.object;

public class ShareObject {
    private int avataShare;
    private String nameShare;

    public ShareObject(int avataShare, String nameShare) {
        this.avataShare = avataShare;
        this.nameShare = nameShare;
    }



    public int getAvataShare() {
        return avataShare;
    }

    public void setAvataShare(int avataShare) {
        this.avataShare = avataShare;
    }

    public String getNameShare() {
        return nameShare;
    }

    public void setNameShare(String nameShare) {
        this.nameShare = nameShare;
    }
}

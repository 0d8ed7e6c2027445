/*
 * Wraps one String, nameTypeLeft, which the constructor sets and the getter and setter expose
 * unchanged.
 */
package com.lanbetec.styleapple.free.object;

public class FontObject {
    private String nameTypeLeft;

    public FontObject(String nameTypeLeft) {

        this.nameTypeLeft = nameTypeLeft;
    }


    public String getNameTypeLeft() {
        return nameTypeLeft;
    }

    public void setNameTypeLeft(String nameTypeLeft) {
        this.nameTypeLeft = nameTypeLeft;
    }
}

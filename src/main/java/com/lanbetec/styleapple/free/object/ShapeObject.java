/*
 * Holds two ints, shapeDrawable and shapeView, with constructors taking none, one or both; any
 * value not passed stays 0, Java's default for int fields.
 */
package com.lanbetec.styleapple.free.object;

public class ShapeObject {
    private int shapeDrawable;
    private int shapeView;

    public ShapeObject() {
    }
    public ShapeObject(int shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
    }


    public int getShapeDrawable() {
        return shapeDrawable;
    }

    public ShapeObject(int shapeDrawable, int shapeView){
        this.shapeDrawable = shapeDrawable;
        this.shapeView = shapeView;
    }

    public int getShapeView() {
        return shapeView;
    }

    public void setShapeView(int shapeView) {
        this.shapeView = shapeView;
    }

    public void setShapeDrawable(int shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
    }
}

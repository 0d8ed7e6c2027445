package com.lanbetec.styleapple.free.object;

/**
 * Intent keys and request code, plus the mutable grid position shared across screens.
 */
public class Constant {
    public final static String PATHCAMERA = "PATHCAMERA";// toạo đường dẫn
    public final static int KEY_CAMERA = 1;// request code
    public final static String PHOTO_DETAIL = "photo_detail";// key truyền ảnh
    public final static String POSITION = "position";// key truyền vị trí
    public static int positionPhoto = 0;// mặc định là vị trí 0

}

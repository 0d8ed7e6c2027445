/*
 * Only the table differs from ImageScanner. scanVideos runs scanImages against the video URI, with
 * the same columns and the same oldest-first order.
 */
package com.lanbetec.styleapple.free.util;

import android.content.Context;
import android.provider.MediaStore;

/**
 * ImageScanner over MediaStore's video table. ScanCompleteCallBack is inherited from it.
 */
public class VideoScanner extends ImageScanner {

    public VideoScanner(Context context) {
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    public void scanVideos(ScanCompleteCallBack callBack) {
        scanImages(callBack);
    }
}

/*
 * The query runs at once on the caller's thread, and the cursor goes straight to the callback. The
 * scanner never closes it, so the callback owns it. The package-private constructor chooses the
 * table, and the public one uses the external images table.
 */
package com.lanbetec.styleapple.free.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Queries one MediaStore table for the columns that FragmentPhoto reads, oldest first, and hands
 * the cursor to the callback. VideoScanner reuses it for the video table.
 */
public class ImageScanner {
    private static final String[] COLUMNS = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
    private Context mContext;
    private Uri mUri;

    public ImageScanner(Context context) {
        this(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    ImageScanner(Context context, Uri uri) {
        mContext = context;
        mUri = uri;
    }

    public void scanImages(ScanCompleteCallBack callBack) {
        // No selection is given, so every row comes back. DATE_ADDED without a direction sorts
        // ascending. A null cursor from the resolver is passed to the callback as it is.
        Cursor cursor = mContext.getContentResolver().query(mUri, COLUMNS, null, null,
                MediaStore.MediaColumns.DATE_ADDED);
        callBack.scanComplete(cursor);
    }

    // trả cursor về khi quét xong
    public interface ScanCompleteCallBack {
        void scanComplete(Cursor cursor);
    }
}

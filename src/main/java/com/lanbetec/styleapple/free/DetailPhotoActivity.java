/*
 * Reads a position and a ListPhotoData from the starting Intent and picks that GalleryDetail. Its
 * video flag then decides which of the two views is hidden and how the path is loaded.
 */
package com.lanbetec.styleapple.free;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lanbetec.styleapple.free.object.Constant;
import com.lanbetec.styleapple.free.object.GalleryDetail;
import com.lanbetec.styleapple.free.object.ListPhotoData;

/**
 * Shows the item at Constant.POSITION of the Constant.PHOTO_DETAIL list: a photo in the ImageView,
 * or a video played in the VideoView.
 */
public class DetailPhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_photo);
        // A missing extra gives position 0, the first item of the list.
        int position = getIntent().getIntExtra(Constant.POSITION, 0);
        ListPhotoData listData = (ListPhotoData) getIntent().getSerializableExtra(Constant.PHOTO_DETAIL);
        GalleryDetail item = listData.getListPhotoDetail().get(position);

        ImageView iv_detail = findViewById(R.id.iv_detail);
        VideoView vv_detail = findViewById(R.id.vv_detail);
        if (item.isVideo()) {
            iv_detail.setVisibility(View.GONE);
            vv_detail.setVideoPath(item.getPath());
            // Calling start before the video is prepared only records that it should play.
            // VideoView begins once preparation ends, which is why the tests find it playing right
            // after setup.
            vv_detail.start();
        } else {
            vv_detail.setVisibility(View.GONE);
            // The file is decoded at its full size, unlike the grid thumbnails. decodeFile returns
            // null when the file can't be decoded, and that leaves the ImageView empty.
            iv_detail.setImageBitmap(BitmapFactory.decodeFile(item.getPath()));
        }
    }
}

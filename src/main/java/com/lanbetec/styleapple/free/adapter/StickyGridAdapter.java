/*
 * Binds each grid cell to the GalleryDetail at the same position: a thumbnail, a selection mark
 * and a video mark. The section number is handed to the sticky-header grid as the header id. The
 * grid starts a new header wherever that id changes between neighbouring positions, and fills it
 * from getHeaderView.
 */
package com.lanbetec.styleapple.free.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetec.styleapple.free.R;
import com.lanbetec.styleapple.free.object.GalleryDetail;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.ArrayList;

/**
 * Cells over FragmentPhoto's own list, which it changes before calling notifyDataSetChanged. Each
 * section gets one header that shows its date.
 */
public class StickyGridAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {
    private static final int THUMBNAIL_SIZE = 200;// cạnh lớn nhất của ảnh nhỏ (px)
    /**
     * Holds the caller's list object, not a copy, and getAllItem returns that same object.
     */
    private ArrayList<GalleryDetail> list;
    private LayoutInflater mInflater;

    public StickyGridAdapter(Context context, ArrayList<GalleryDetail> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are removed. hasStableIds keeps
        // BaseAdapter's false.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep their old bitmap and marks. All three views are set on every bind so
        // nothing from a previous item is left showing.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid, parent, false);
        }
        GalleryDetail item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_photo)).setImageBitmap(getThumbnail(item));
        convertView.findViewById(R.id.v_select).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.v_video).setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Items of one section must stay next to each other in the list; otherwise the section
        // gets a second header further down.
        return list.get(position).getSection();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(list.get(position).getDate());
        return convertView;
    }

    // các item đang được chọn, theo thứ tự trong list
    public ArrayList<GalleryDetail> getListCheck() {
        // A new list on each call, empty when nothing is selected. Changing it does not change the
        // adapter, but its GalleryDetail objects are the same ones the grid shows.
        ArrayList<GalleryDetail> arr = new ArrayList<>();
        for (GalleryDetail item : list) {
            if (item.isSelect()) {
                arr.add(item);
            }
        }
        return arr;
    }

    public ArrayList<GalleryDetail> getAllItem() {
        // The live list itself: changes made through it show in the grid after the next
        // notifyDataSetChanged.
        return list;
    }

    // ảnh nhỏ: video lấy khung hình, ảnh giải mã thu nhỏ bằng inSampleSize
    private static Bitmap getThumbnail(GalleryDetail item) {
        if (item.isVideo()) {
            // A video gets a frame scaled to the MINI_KIND size. This returns null when no frame
            // can be read, which clears the cell.
            return ThumbnailUtils.createVideoThumbnail(item.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.getPath(), options);
        // For example, a 4000 x 3000 photo gives 4000 / 200 = 20, which the decoder rounds down to
        // the power of two 16, so about 250 px on the long side. Images under 400 px give 1, as
        // does a failed read, where outWidth is -1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at that sample size and returns null if the file
        // can't be decoded.
        return BitmapFactory.decodeFile(item.getPath(), options);
    }
}

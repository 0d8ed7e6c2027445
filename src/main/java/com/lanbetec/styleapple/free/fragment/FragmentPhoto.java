/*
 * Shows the device's videos and images in a sticky-header grid grouped by the day each was added,
 * and lets the user open one or select several. On every resume mGridList is cleared and refilled
 * by a video scan and an image scan. Each scan callback appends its rows, reverses the list, sorts
 * it with YMComparatorPhoto, numbers the day sections, then builds an adapter over that same list.
 * A long press turns on selection mode, after which taps toggle items, and each change is pushed
 * to the host activity through OnDataPassPhoto. Outside selection mode a tap stores its position
 * in Constant.positionPhoto, which later scans use to scroll back, and opens DetailPhotoActivity.
 */
package com.lanbetec.styleapple.free.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanbetec.styleapple.free.DetailPhotoActivity;
import com.lanbetec.styleapple.free.R;
import com.lanbetec.styleapple.free.adapter.StickyGridAdapter;
import com.lanbetec.styleapple.free.object.Constant;
import com.lanbetec.styleapple.free.object.GalleryDetail;
import com.lanbetec.styleapple.free.object.ListPhotoData;
import com.lanbetec.styleapple.free.stickygridheader.StickyGridHeadersGridView;
import com.lanbetec.styleapple.free.util.ImageScanner;
import com.lanbetec.styleapple.free.util.VideoScanner;
import com.lanbetec.styleapple.free.util.YMComparatorPhoto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.TimeZone;

public class FragmentPhoto extends Fragment {
    private ArrayList<GalleryDetail> mGridList = new ArrayList<GalleryDetail>();// mảng data
    /**
     * Static, so numbering carries on across instances of this fragment and across both the video
     * and image passes instead of restarting at 1.
     */
    private static int section = 1; // số section
    /**
     * Entries are only ever added in this class, so a day that already has a number keeps it on
     * later reloads.
     */
    private Map<String, Integer> sectionMap = new HashMap<String, Integer>(); // map lưu section và date
    private StickyGridAdapter mStickyGridAdapter; // Adapter hiển thị
    private StickyGridHeadersGridView gv_photo;
    private ImageScanner mScanner;
    // set check button bottom bar
    private boolean checkSelect = false;
    /**
     * Holds the selection last reported to the activity; the click handlers replace it with the
     * getListCheck result, so it can be the very list the adapter returned.
     */
    private ArrayList<GalleryDetail> arrSelect = new ArrayList<>();
    // Interface data
    private OnDataPassPhoto onDataPassPhoto;

    public static FragmentPhoto newInstance() {
        return new FragmentPhoto();
    }

    // interface truyền data về activity
    public interface OnDataPassPhoto {
        void interfaceSelect(ArrayList<GalleryDetail> arrSelect);

        void interfaceNotSelect();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnDataPassPhoto, or this cast throws ClassCastException
        // when the fragment attaches.
        onDataPassPhoto = (OnDataPassPhoto) activity;// khởi tạo
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        findViewById(v);
    }


    private void findViewById(View v) {
        gv_photo = v.findViewById(R.id.gv_photo);
    }


    // lấy data video
    private void getVideoData() {
        VideoScanner videoScanner = new VideoScanner(getActivity());
        // setupDataVideo runs before setupGridView so the adapter wraps the already sorted and
        // sectioned list; setSelection then scrolls back to the last tapped position.
        videoScanner.scanVideos(new VideoScanner.ScanCompleteCallBack() {
            @Override
            public void scanComplete(Cursor cursor) {
                setupDataVideo(cursor);
                setupGridView();
                gv_photo.setSelection(Constant.positionPhoto);

            }
        });

    }

    // xử lý data video
    private void setupDataVideo(Cursor cursor) {
        // Each cursor row becomes one unselected GalleryDetail marked as a video, and the cursor
        // is closed after the last row.
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            long times = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));

            GalleryDetail videoDetail = new GalleryDetail();

            videoDetail.setPath(path);
            videoDetail.setDate(paserTimeToYM(times));

            videoDetail.setAlbum(album);
            videoDetail.setSelect(false);
            videoDetail.setSize(size);
            videoDetail.setVideo(true);
            mGridList.add(videoDetail);

        }
        cursor.close();

        // Reverses the whole list, including entries already in it, before sorting;
        // Collections.sort is stable, so entries the comparator treats as equal keep this reversed
        // order.
        ArrayList<GalleryDetail> arr = new ArrayList<>();
        for (int i = mGridList.size() - 1; i >= 0; i--) {
            arr.add(mGridList.get(i));
        }
        mGridList.clear();


        mGridList.addAll(arr);


        Collections.sort(mGridList, new YMComparatorPhoto());

        // Numbers sections in sorted order: with section at 1 and an empty map, dates A, A, B get
        // sections 1, 1, 2 and section ends at 3.
        ListIterator<GalleryDetail> it = mGridList.listIterator();
        while (it.hasNext()) {
            GalleryDetail photoDetail = it.next();
            String ym = photoDetail.getDate();
            if (!sectionMap.containsKey(ym)) {
                photoDetail.setSection(section);
                sectionMap.put(ym, section);
                section++;
            } else {
                photoDetail.setSection(sectionMap.get(ym));
            }
        }
    }


    // lấy data ảnh
    private void getPhotoData() {
        // Works like getVideoData, but for images, through setupData.
        mScanner = new ImageScanner(getActivity());

        mScanner.scanImages(new ImageScanner.ScanCompleteCallBack() {
            @Override
            public void scanComplete(Cursor cursor) {
                setupData(cursor);
                setupGridView();
                gv_photo.setSelection(Constant.positionPhoto);

            }
        });
    }

    @Override
    public void onDestroy() {
        // Resets the remembered tap position so a new instance scrolls to the first item after its
        // scans.
        Constant.positionPhoto = 0;
        super.onDestroy();
    }

    // remove item đã chọn để truyền xuống via
    public void removeItemAdapter() {
        // i-- after a removal rechecks the same index, because the next item shifts into it: with
        // items 2 and 3 selected, removing 2 moves the old item 3 to index 2, which is then
        // checked and removed.
        for (int i = 0; i < mGridList.size(); i++) {
            if (mGridList.get(i).isSelect()) {
                mGridList.remove(i);
                i--;
            }
        }
        // The adapter exists only after a scan has finished and setupGridView has run, so this
        // must not be called earlier.
        mStickyGridAdapter.notifyDataSetChanged();
        isNotSelectTrue();
    }

    // set values của selectButton
    public void isSelectTrue() {
        // Only sets the flag; the next tap then toggles an item instead of opening the detail
        // screen.
        checkSelect = true;
    }

    //  lấy các item có trạng thái select true
    public ArrayList<GalleryDetail> listItemCheck() {

        return mStickyGridAdapter.getListCheck();
    }

    // bỏ chọn tất cả item
    public void isNotSelectTrue() {
        // Clears every checked item, redraws and leaves selection mode, without notifying the
        // activity.
        ArrayList<GalleryDetail> arr = mStickyGridAdapter.getListCheck();
        for (GalleryDetail arr1 : arr) {
            arr1.setSelect(false);
        }
        mStickyGridAdapter.notifyDataSetChanged();
        checkSelect = false;
    }

    // lấy số lượng item
    public int getIndexAllImage() {
        return mGridList.size();
    }

    // lấy các item truyền xuông via activity
    public ArrayList<GalleryDetail> getAllImage() {

        // Returns mGridList itself, so changes a caller makes to it change the grid's data.
        return mGridList;
    }

    // load lại dữ liệu
    public void updateAdapter() {
        mStickyGridAdapter.notifyDataSetChanged();
    }

    // set data ảnh vào view
    private void setupGridView() {
        // Runs at the end of each scan, so each new adapter replaces the previous one while both
        // wrap the same mGridList.
        mStickyGridAdapter = new StickyGridAdapter(getActivity(), mGridList);
        gv_photo.setAdapter(mStickyGridAdapter);
        gv_photo.setOnItemClickListener(new MyClassItemOnClick());
        gv_photo.setOnItemLongClickListener(new MyClassItemOnLongClick());
    }

    // chuyển đổi long time (giây) sang "yyyy - MM - dd"
    public static String paserTimeToYM(long timestamp) {
        // Formats in the device's time zone and leaves the default time zone as it is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy - MM - dd");
        format.setTimeZone(TimeZone.getDefault());
        // Converts seconds to milliseconds. For example, 0 gives "1970 - 01 - 01" in UTC.
        return format.format(new Date(timestamp * 1000));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so media added or removed since the last load shows up.
        loadPhoto();
    }

    // load lại dữ liệu và bỏ chọn
    public void loadPhoto() {
        // Starts both scans, then empties the selection and reports it to the activity.
        getData();
        arrSelect.clear();
        this.onDataPassPhoto.interfaceSelect(arrSelect);

    }

    // load lại giao diện như lúc ban đầu
    public void loadPhotoAgain() {
        // Unlike isNotSelectTrue, this also replaces the adapter and tells the activity the
        // selection is empty.
        ArrayList<GalleryDetail> arr = mStickyGridAdapter.getListCheck();
        for (GalleryDetail arr1 : arr) {
            arr1.setSelect(false);
        }
        // Builds a new adapter over the same mGridList after every item has been deselected.
        mStickyGridAdapter = new StickyGridAdapter(getActivity(), mGridList);
        gv_photo.setAdapter(mStickyGridAdapter);
        checkSelect = false;
        arrSelect.clear();
        this.onDataPassPhoto.interfaceSelect(arrSelect);
    }

    private void getData() {
        /*
        call loạd lại data
         */
        mGridList.clear();
        // Clearing first lets the two scans refill the list from nothing; each callback appends to
        // and reorders the shared list.
        getVideoData();
        getPhotoData();
    }

    private void setupData(Cursor cursor) {

        // Same row handling as setupDataVideo, with each entry marked as an image.
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long times = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            String size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));

            GalleryDetail photoDetail = new GalleryDetail();

            photoDetail.setPath(path);
            photoDetail.setDate(paserTimeToYM(times));

            photoDetail.setAlbum(album);
            photoDetail.setSelect(false);
            photoDetail.setVideo(false);
            photoDetail.setSize(size);
            mGridList.add(photoDetail);

        }
        cursor.close();

        ArrayList<GalleryDetail> arrayList = new ArrayList<>();
        for (int i = mGridList.size() - 1; i >= 0; i--) {
            arrayList.add(mGridList.get(i));
        }
        mGridList.clear();


        mGridList.addAll(arrayList);


        Collections.sort(mGridList, new YMComparatorPhoto());

        // Days that already have a section, including ones first seen among videos, reuse that
        // number.
        ListIterator<GalleryDetail> it = mGridList.listIterator();
        while (it.hasNext()) {
            GalleryDetail photoDetail = it.next();
            String ym = photoDetail.getDate();
            if (!sectionMap.containsKey(ym)) {
                photoDetail.setSection(section);
                sectionMap.put(ym, section);
                section++;
            } else {
                photoDetail.setSection(sectionMap.get(ym));
            }
        }

    }

    private class MyClassItemOnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            if (checkSelect) {

                arrSelect.clear();
                // Toggles the tapped item, then reads the full selection back from the adapter and
                // sends it to the activity; an empty selection ends selection mode.
                mGridList.get(position).setSelect(!mGridList.get(position).isSelect());

                mStickyGridAdapter.notifyDataSetChanged();
                arrSelect = mStickyGridAdapter.getListCheck();
                onDataPassPhoto.interfaceSelect(arrSelect);
                if (arrSelect.size() == 0) {
                    checkSelect = false;
                }

            } else {
                // Stored so the next scan can scroll back to this item.
                Constant.positionPhoto = position;
                Intent intent = new Intent(getActivity(), DetailPhotoActivity.class);
                intent.putExtra(Constant.POSITION, position);
                // Passes the adapter's full item list, wrapped in the Serializable ListPhotoData,
                // along with the tapped position.
                ListPhotoData listdata = new ListPhotoData(mStickyGridAdapter.getAllItem());
                intent.putExtra(Constant.PHOTO_DETAIL, listdata);
                startActivity(intent);
            }

        }
    }


    private class MyClassItemOnLongClick implements AdapterView.OnItemLongClickListener {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
            arrSelect.clear();
            checkSelect = true;
            // A long press always selects rather than toggles, and turns selection mode on.
            mGridList.get(position).setSelect(true);
            mStickyGridAdapter.notifyDataSetChanged();
            arrSelect = mStickyGridAdapter.getListCheck();
            onDataPassPhoto.interfaceSelect(arrSelect);
            // Returning true marks the long press as handled.
            return true;
        }
    }
}

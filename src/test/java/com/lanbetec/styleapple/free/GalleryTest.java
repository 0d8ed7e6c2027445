/*
 * Each test gets a new temporary folder with four files copied from the samples. Their
 * last-modified times, which the provider reports as DATE_ADDED, put two files on each of two
 * device days. start() fixes the time zone, points the provider at the folder and registers it
 * before the activity launches, so the first scan already sees these files. The helpers map an
 * index of fragment.getAllImage() to its grid position and visible cell. After each tap or long
 * press they run the main looper so posted work and title changes land before the asserts.
 */
package com.lanbetec.styleapple.free;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lanbetec.styleapple.free.fragment.FragmentPhoto;
import com.lanbetec.styleapple.free.object.Constant;
import com.lanbetec.styleapple.free.object.GalleryDetail;
import com.lanbetec.styleapple.free.stickygridheader.StickyGridHeadersGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import media.MediaProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity started over the MediaStore stand-in on a folder with photos and a video of two days.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private static final long DAY_1 = 1714536000L;// 2024-05-01 04:00 UTC, 2024-04-30 18:00 on the device
    /**
     * At ten hours behind UTC, DAY_1 falls on the day before its UTC date. The expected headers
     * "2024 - 05 - 01" and "2024 - 04 - 30" hold only in this zone, not in UTC.
     */
    private static final TimeZone DEVICE_ZONE = TimeZone.getTimeZone("Pacific/Honolulu");
    /**
     * Exactly one day later, 2024-05-01 18:00 on the device, so the two pairs of files sit under
     * different headers.
     */
    private static final long DAY_2 = DAY_1 + 24 * 3600;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private FragmentPhoto fragment;
    private StickyGridHeadersGridView grid;
    /**
     * Read when the test instance is created, before start() changes the default, so stop() can
     * restore it for later tests in the same JVM.
     */
    private TimeZone machineZone = TimeZone.getDefault();

    @Before
    public void start() throws IOException {
        // Set before launch so dates computed while the activity starts use the device zone.
        TimeZone.setDefault(DEVICE_ZONE);
        media("old.png", "red.png", DAY_1);
        // The provider looks only at the name, so old.mp4 is listed as a video even though its
        // bytes come from a PNG sample.
        media("old.mp4", "red.png", DAY_1 + 60);
        media("new1.png", "green.png", DAY_2);
        media("new2.png", "blue.png", DAY_2 + 60);
        // The provider reads this property on every query, so it must be set before the first
        // scan. stop() clears it so later runs fall back to the sample folder.
        System.setProperty("media", folder.getRoot().getPath());
        MediaProvider.register();
        activity = Robolectric.setupActivity(MainActivity.class);
        // Runs work posted during start-up so the grid holds its cells before the fragment and
        // grid are looked up.
        idle();
        fragment = (FragmentPhoto) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        grid = activity.findViewById(R.id.gv_photo);
    }

    @After
    public void stop() {
        System.clearProperty("media");
        TimeZone.setDefault(machineZone);
    }

    private void media(String name, String sample, long seconds) throws IOException {
        File file = new File(folder.getRoot(), name);
        // Files.copy fails when the target already exists, so each name is used once per test.
        Files.copy(Paths.get(MediaProvider.DEFAULT_FOLDER, sample), file.toPath());
        // The time is set in milliseconds, and the provider divides by 1000, so DATE_ADDED comes
        // back as exactly the seconds passed in.
        file.setLastModified(seconds * 1000);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int gridPosition(int index) {
        int position = 0;
        // Grid positions count header rows as well as cells, so the item is found by scanning for
        // the same object. The item must be on the grid.
        while (grid.getItemAtPosition(position) != fragment.getAllImage().get(index)) {
            position++;
        }
        return position;
    }

    private View cell(int index) {
        // getChildAt counts from the first visible position, so only cells on screen can be
        // reached.
        return grid.getChildAt(gridPosition(index) - grid.getFirstVisiblePosition());
    }

    private void tap(int index) {
        int position = gridPosition(index);
        // Calls the grid's click listener as a tap would, with the cell view, its grid position
        // and its id.
        grid.performItemClick(cell(index), position, grid.getItemIdAtPosition(position));
        idle();
    }

    private void longPress(int index) {
        int position = gridPosition(index);
        // The listener is called directly rather than through a touch event, so one must already
        // be set on the grid.
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell(index), position, grid.getItemIdAtPosition(position));
        idle();
    }

    private String title() {
        return activity.getTitle().toString();
    }

    private int pixel(ImageView view) {
        // The top-left pixel of the bitmap the view holds, compared with the colour of the sample
        // the file was copied from.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private DetailPhotoActivity openedDetail() {
        // Takes the Intent the last tap started and removes it from the queue, then builds
        // DetailPhotoActivity from it as a real start would.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(DetailPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void gridShowsNewerDayFirstUnderDateHeaders() {
        // Nothing is selected yet, so the title is the app name.
        assertEquals("Gallery", title());
        // Newest day first, with both headers in device dates. old.mp4, at DAY_1 plus 60 seconds,
        // still falls on 2024 - 04 - 30.
        assertEquals("2024 - 05 - 01\n  new2.png\n  new1.png\n2024 - 04 - 30\n  old.png\n  old.mp4 (video)\n",
                Launch.screen(grid));
        // Checks that nothing during launch changed the default zone set in start().
        assertEquals(DEVICE_ZONE, TimeZone.getDefault());
        ArrayList<GalleryDetail> items = fragment.getAllImage();
        // Sections are only compared for equality: indices 0 and 1 share the newer day, 2 and 3
        // the older.
        assertEquals(items.get(0).getSection(), items.get(1).getSection());
        assertNotEquals(items.get(1).getSection(), items.get(2).getSection());
        assertEquals(items.get(2).getSection(), items.get(3).getSection());
        // Index 0 is new2.png, the newest file, copied from blue.png.
        assertEquals(Color.rgb(30, 136, 229), pixel(cell(0).findViewById(R.id.iv_photo)));
        assertEquals(View.GONE, cell(0).findViewById(R.id.v_video).getVisibility());
        // Index 3 is old.mp4, so its cell shows the video mark.
        assertEquals(View.VISIBLE, cell(3).findViewById(R.id.v_video).getVisibility());
    }

    @Test
    public void longPressSelectsAndTapsToggleUntilNoneIsLeft() {
        longPress(0);
        assertEquals("1 selected", title());
        assertEquals(View.VISIBLE, cell(0).findViewById(R.id.v_select).getVisibility());
        // While items are selected, a tap toggles selection instead of opening the item.
        tap(2);
        assertEquals("2 selected", title());
        ArrayList<GalleryDetail> items = fragment.getAllImage();
        // listItemCheck gives the selected items, here indices 0 and 2 in list order.
        assertEquals(Arrays.asList(items.get(0), items.get(2)), fragment.listItemCheck());
        tap(2);
        tap(0);
        // Unselecting the last item brings the app name back.
        assertEquals("Gallery", title());
        assertEquals(View.GONE, cell(0).findViewById(R.id.v_select).getVisibility());
        // With nothing selected, a tap opens the detail screen again.
        tap(0);
        assertEquals(DetailPhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeItemAdapterDropsTheSelectedCellsAndEndsSelection() {
        longPress(0);
        tap(3);
        // Indices 0 and 3 are new2.png and old.mp4, one photo and one video from different
        // sections.
        fragment.removeItemAdapter();
        idle();
        // Each header stays as long as its section keeps at least one cell.
        assertEquals("2024 - 05 - 01\n  new1.png\n2024 - 04 - 30\n  old.png\n", Launch.screen(grid));
        // Index 0 is now new1.png. That the tap opens the detail screen shows selection ended with
        // the removal.
        tap(0);
        assertEquals(DetailPhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOpensThePhotoOrPlaysTheVideo() {
        tap(1);
        // The tapped item's index in getAllImage, which differs from its grid position because
        // header rows also take positions.
        assertEquals(1, Constant.positionPhoto);
        DetailPhotoActivity photo = openedDetail();
        // new1.png, copied from green.png, is decoded into the detail ImageView.
        assertEquals(Color.rgb(67, 160, 71), pixel(photo.findViewById(R.id.iv_detail)));
        assertEquals(View.GONE, photo.findViewById(R.id.vv_detail).getVisibility());

        tap(3);
        DetailPhotoActivity video = openedDetail();
        VideoView videoView = video.findViewById(R.id.vv_detail);
        // The path given to the VideoView is the absolute path the provider returned as DATA.
        assertEquals(new File(folder.getRoot(), "old.mp4").getAbsolutePath(), shadowOf(videoView).getVideoPath());
        assertTrue(videoView.isPlaying());
        assertEquals(View.GONE, video.findViewById(R.id.iv_detail).getVisibility());
    }
}

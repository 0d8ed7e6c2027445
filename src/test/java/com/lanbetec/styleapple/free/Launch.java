/*
 * Runs under JUnit only to get Robolectric's Android runtime: it registers the provider, starts
 * MainActivity, runs posted work and prints the result. Without -Dmedia the provider reads its
 * sample folder. screen() is also used by GalleryTest, which compares its text with the expected
 * layout.
 */
package com.lanbetec.styleapple.free;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanbetec.styleapple.free.object.GalleryDetail;
import com.lanbetec.styleapple.free.stickygridheader.StickyGridHeadersGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import media.MediaProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: mvn -q test -Dtest=Launch [-Dmedia=DIR]. Starts MainActivity over
 * the MediaStore stand-in and prints the title, then each date header with the files of its cells.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MediaProvider.register();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lets work posted during start-up finish before the title and grid are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle());
        System.out.print(screen(activity.findViewById(R.id.gv_photo)));
    }

    // header và các ô đang hiện trên màn hình
    static String screen(StickyGridHeadersGridView grid) {
        StringBuilder out = new StringBuilder();
        // Only existing children, the rows on screen, are printed; items scrolled out of view are
        // left out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only a header row's first child holds the header view, as its tag.
            View header = grid.getHeaderAt(i);
            // Child i sits at adapter position getFirstVisiblePosition() + i.
            Object item = grid.getItemAtPosition(grid.getFirstVisiblePosition() + i);
            if (header != null) {
                out.append(((TextView) header).getText()).append('\n');
            } else if (item instanceof GalleryDetail) {
                GalleryDetail detail = (GalleryDetail) item;
                // Only the file name is kept; for example, a selected video prints as "  old.mp4
                // (video) (selected)".
                out.append("  ").append(new File(detail.getPath()).getName())
                        .append(detail.isVideo() ? " (video)" : "")
                        .append(detail.isSelect() ? " (selected)" : "").append('\n');
            }
        }
        return out.toString();
    }
}

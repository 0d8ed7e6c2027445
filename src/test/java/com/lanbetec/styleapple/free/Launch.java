package com.lanbetec.styleapple.free;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanbetec.styleapple.free.object.GalleryDetail;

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
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle());
        System.out.print(screen((GridView) activity.findViewById(R.id.gv_photo)));
    }

    // header và các ô đang hiện trên màn hình
    static String screen(GridView grid) {
        StringBuilder out = new StringBuilder();
        View lastHeader = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View header = ((com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView) grid).getHeaderAt(i);
            Object item = grid.getItemAtPosition(grid.getFirstVisiblePosition() + i);
            if (header != null && header != lastHeader) {
                out.append(((TextView) header).getText()).append('\n');
                lastHeader = header;
            } else if (item instanceof GalleryDetail) {
                GalleryDetail detail = (GalleryDetail) item;
                out.append("  ").append(new File(detail.getPath()).getName())
                        .append(detail.isVideo() ? " (video)" : "")
                        .append(detail.isSelect() ? " (selected)" : "").append('\n');
            }
        }
        return out.toString();
    }
}

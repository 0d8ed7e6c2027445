package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the device's MediaStore, which belongs to Android and which Robolectric lacks: a
 * ContentProvider for authority "media" that answers the images and video tables from the real
 * files of one folder, named by the system property "media" (default: the sample folder beside
 * this file). A file goes to the images or the video table by the MIME type of its name.
 */
public class MediaProvider extends ContentProvider {
    public static final String DEFAULT_FOLDER = "stubs/media/sample";

    // đăng ký provider với content resolver của Robolectric
    public static void register() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String mimePrefix = uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? "video/" : "image/";
        List<Object[]> rows = new ArrayList<>();
        File[] files = new File(System.getProperty("media", DEFAULT_FOLDER)).listFiles();
        for (File file : files == null ? new File[0] : files) {
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            if (file.isFile() && mime != null && mime.startsWith(mimePrefix)) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = column(file, projection[i]);
                }
                rows.add(row);
            }
        }
        if (sortOrder != null) {
            // "column" or "column ASC|DESC"
            String[] order = sortOrder.trim().split("\\s+");
            int index = List.of(projection).indexOf(order[0]);
            Comparator<Object[]> comparator = Comparator.comparing(row -> (Comparable) row[index]);
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? comparator.reversed() : comparator);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object column(File file, String name) {
        switch (name) {
            case MediaStore.MediaColumns.DATA:
                return file.getAbsolutePath();
            case MediaStore.MediaColumns.DATE_ADDED:
                // Uses the last-modified time here, while MediaStore records when the file was
                // added.
                return file.lastModified() / 1000;
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                return file.getAbsoluteFile().getParentFile().getName();
            case MediaStore.MediaColumns.SIZE:
                return file.length();
            default:
                return null;
        }
    }

    /**
     * getType, insert, delete and update do nothing here; MediaStore carries them out.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

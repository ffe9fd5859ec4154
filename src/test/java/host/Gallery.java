// Stand-in for the device's media store (host, test scope: it registers a provider with Robolectric's
// content resolver, which only the test class path has): the provider of the "media" authority that a
// phone has and Robolectric lacks, with the shared external storage it lives on. It holds the pictures
// in the device's camera folder (Pictures/Camera); when the folder is empty the camera is taken to have
// shot one photo, a plain JPEG of the current time. Queries run on an
// in-memory SQLite table of those files with the MediaStore columns (id, path, name, folder, type,
// size, width, height, date), so the selection, arguments and order that an app sends apply as they
// do on a phone; a picture's content:// address opens its file. Its thumbnail tables are empty (none made yet).
package host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Gallery {
    private Gallery() {
    }

    /** Gives the device its media store over the camera folder. */
    public static void attach(Application app) throws IOException {
        ShadowEnvironment.addExternalDir("emulated-0");
        File camera = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Camera");
        camera.mkdirs();
        File[] shot = camera.listFiles((dir, name) -> name.endsWith(".jpg"));
        if (shot == null || shot.length == 0) {
            takePhoto(new File(camera, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg"));
        }
        Provider provider = Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
        provider.scan(camera);
    }

    private static void takePhoto(File file) throws IOException {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(70, 130, 180));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(255, 200, 60));
        canvas.drawCircle(480, 120, 60, paint);
        paint.setColor(Color.rgb(60, 140, 70));
        canvas.drawRect(0, 330, 640, 480, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(36);
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()), 30, 60, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The "media" provider: files of the scanned folders, answered from SQLite. */
    public static final class Provider extends ContentProvider {
        private SQLiteDatabase db;
        private File folder;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_id INTEGER,"
                    + " bucket_display_name TEXT, mime_type TEXT, media_type INTEGER, width INTEGER, height INTEGER,"
                    + " _size INTEGER, duration INTEGER, date_added INTEGER)");
            // The thumbnail tables a phone's store keeps (images/thumbnails, video/thumbnails): empty, as no
            // thumbnail has been made yet, so a loader that asks for one opens the picture itself.
            db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER, kind INTEGER, width INTEGER, height INTEGER)");
            db.execSQL("CREATE TABLE videothumbnails (_id INTEGER PRIMARY KEY, _data TEXT, video_id INTEGER, kind INTEGER, width INTEGER, height INTEGER)");
            return true;
        }

        void scan(File folder) {
            this.folder = folder;
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".jpg"));
            for (File file : files == null ? new File[0] : files) {
                BitmapFactory.Options size = new BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), size);
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns.DATA, file.getPath());
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                row.put(MediaStore.MediaColumns.BUCKET_ID, folder.getPath().toLowerCase(Locale.ROOT).hashCode());
                row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
                row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                row.put(MediaStore.MediaColumns.WIDTH, size.outWidth);
                row.put(MediaStore.MediaColumns.HEIGHT, size.outHeight);
                row.put(MediaStore.MediaColumns.SIZE, file.length());
                row.put(MediaStore.MediaColumns.DURATION, 0);
                row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
                db.insert("files", null, row);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String where = selection;
            String[] args = selectionArgs;
            if (isItem(uri)) {
                where = "_id=?";
                args = new String[]{uri.getLastPathSegment()};
            }
            String table = !uri.getPathSegments().contains("thumbnails") ? "files"
                    : uri.getPathSegments().contains("video") ? "videothumbnails" : "thumbnails";
            return db.query(table, projection, where, args, null, null, sortOrder);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!c.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode)
                        | ("r".equals(mode) ? 0 : ParcelFileDescriptor.MODE_CREATE));
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        private static boolean isItem(Uri uri) {
            String last = uri.getLastPathSegment();
            return last != null && last.matches("\\d+");
        }

        /** A file an app saves: a row of its values, its data in the camera folder unless the app names one. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                String name = row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                        ? row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "IMG_" + System.currentTimeMillis() + ".jpg";
                row.put(MediaStore.MediaColumns.DATA, new File(folder, name).getPath());
            }
            row.remove(MediaStore.MediaColumns.RELATIVE_PATH);
            row.remove(MediaStore.MediaColumns.IS_PENDING);
            return android.content.ContentUris.withAppendedId(uri, db.insert("files", null, row));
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
}

/*
 * Saves bitmaps as JPEG or PNG to the app cache, to a caller-chosen directory, to external
 * Pictures folders or to MediaStore, and turns drawables into bitmaps or Base64 PNG text. JPEG
 * saves go through saveJpeg, which picks a MediaStore insert or a plain file and hands the stream
 * to compressToStream, which lowers quality in steps of 10 until the data fits a kilobyte limit.
 * PNG saves go through writePngFile, after which saveToGallery can broadcast a media scan. Methods
 * returning a String give the saved path or URI, or null on failure, and file names come from
 * getTimestamp.
 */
package com.share.common.utils.bitmap;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtils {


    private static final String TAG ="a";

    private static final  String IMAGE_DIR = File.separator+"images"+File.separator;


    /**
     * Encodes into memory first so the size can be checked before anything reaches fos. For
     * example, with kbLength 200 and 350 KB at quality 100, it re-encodes at 90, 80 and so on
     * until size/1024 is at most 200 or quality drops below 10, so the lowest quality tried is 0.
     * Integer division means 200.9 KB counts as 200. A kbLength of zero or less writes the first
     * encoding as it is. Past the null check, fos is closed on every path, so the caller cannot
     * write to it afterwards.
     */
    public static boolean compressToStream(Bitmap mBitmap,int quality ,int kbLength,FileOutputStream fos){
        if(null == fos){
            Log.d(TAG,"fos is null");
            return false;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        if(kbLength>0){
            while (baos.toByteArray().length / 1024 > kbLength&&quality>=10) { // 循环判断压缩后图片是否大于kbLength,大于继续压缩
                baos.reset(); // 重置baos即清空baos
                quality -= 10;// 每次都减少10
                mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按quality%压缩，把压缩后的数据存放到baos中
            }
        }

        Log.d("Bitmap", "end==" + baos.toByteArray().length);

        try {
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Returns true when the path already exists, even if it is a file rather than a directory;
     * otherwise returns the result of mkdirs, which also creates missing parents.
     */
    static boolean ensureDir(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists()) return true;
        return dir.mkdirs();
    }


    /**
     * On Android 10 and later with isScoped set, inserts a MediaStore image under Pictures/Mine/
     * on the primary external volume, named by timestamp only, with prefix and path unused, and
     * returns its content URI string. Otherwise writes prefix, timestamp and .jpg into path and
     * returns the file path. Both branches start at quality 100 and pass kb_length on to
     * compressToStream. Any exception is logged and gives null.
     */
    private static String saveJpeg(Context context,Bitmap mBitmap, int kb_length, boolean isScoped,String prefix,String path) {
        FileOutputStream fos = null;
        try {
            if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q && isScoped) {
                String fileName = getTimestamp()+".jpg";
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Mine/");
                // IS_PENDING 1 keeps other apps from seeing the entry while it is half written; it
                // is cleared once the data is in.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
                fos = (FileOutputStream) context.getContentResolver().openOutputStream(uri);

                if (!compressToStream(mBitmap,100,kb_length,fos)) {
                    // Removes the pending entry so a failed write does not leave an empty image
                    // row behind.
                    context.getContentResolver().delete(uri, null, null);
                    return null;
                }
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                context.getContentResolver().update(uri, contentValues, null, null);
                return uri.toString();
            }

            if(!ensureDir(path)){
                Log.d(TAG,"targetPath isn't exist");
                return null;
            }
            String fileName = prefix+getTimestamp()+".jpg";
            File targeFile = new File(path, fileName);

            fos = new FileOutputStream(targeFile);
            if (!compressToStream(mBitmap,100,kb_length,fos)) {
                return null;
            }
            fos.flush();
            fos.close();
            return targeFile.getPath();

        } catch (Exception e) {
            Log.d(TAG,"Compress======"+e.toString());
        }

        return null;
    }

    /**
     *
     * @param mBitmap 需要压缩的bitmap
     * @param kbLength 最大存储的空间
     * @param prefix 文件前缀 ,比如a_ （会出现a_20231104_134721.jpg）
     * @param targetPath 目标存储路径
     */
    public static String compressToFile(Context context,Bitmap mBitmap, int kbLength,String prefix, String targetPath) {
        // Always takes the plain-file branch of saveJpeg, so the result is a file path under
        // targetPath or null.
        if(mBitmap==null) return null;
        return saveJpeg(context,mBitmap, kbLength,false,prefix,targetPath);
    }


    /** 存储照片到缓存目录 **/
    public static String saveToCache(Context context,String fileName, Bitmap mBitmap, boolean logInfo) {
        // Files go into an images subfolder of the app cache directory.
        String targetPath = context.getCacheDir()+IMAGE_DIR;
        if(!ensureDir(targetPath)){
            Log.d(TAG,"targetPath isn't exist");
            return null;
        }
        FileOutputStream fos = null;
        try {
            // An existing file with the same name is overwritten.
            File targeFile = new File(targetPath, fileName);
            fos = new FileOutputStream(targeFile);

            // With logInfo, the JPEG is encoded in memory so its size in KB can be logged, then
            // written; only the other branch turns a failed compress into null.
            if (logInfo) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                Log.d(TAG,"kb==="+baos.toByteArray().length / 1024);
                fos.write(baos.toByteArray());
            } else if (!mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return null;
            }

            fos.flush();
            fos.close();
            return targeFile.getPath();

        } catch (Exception e) {
            Log.d("BitmapUtils",e.toString());
        } finally {
            // The bitmap is recycled on every path, success included, so the caller must not draw
            // or reuse it after this call.
            if (mBitmap != null) {
                mBitmap.recycle();// bitmap内存回收
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Uses the default locale and time zone with year, month, day, an underscore, then 24-hour
     * hour, minute and second, so names change once per second and sort by time.
     */
    public static String getTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return dateFormat.format(new Date());
    }


    /**
     * The PNG quality argument has no effect because PNG is lossless. Returns false for a null
     * bitmap, a failed compress or any exception. The parent directory must already exist.
     */
    public static boolean writePngFile(Bitmap bitmap, File saveFile) {
        if (bitmap == null) {
            return false;
        }
        boolean result = false;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(saveFile);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            result = compressed;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * @param pngPath 需要保存的路径
     */
    public static boolean writePngToPath(Bitmap bitmap, String pngPath) {
        return writePngFile(bitmap,new File(pngPath));
    }





    /**
     * Passes mOriginal through as logInfo, so true only adds a size log; saveToCache recycles the
     * bitmap either way.
     */
    public static boolean isSavedToCache(Context mContext, String fileName, Bitmap mBitmap, boolean mOriginal) {
        String savePath = saveToCache(mContext, fileName, mBitmap, mOriginal);
        return savePath != null;
    }


    /**
     *
     * @param mBitmap  图片
     * @param isPublic  true 公有，false 私有
     * @param scannerMedia 是否通知媒体更新 此项为true且 isPublic true有效
     */
    public static boolean saveToGallery(Context mContext, Bitmap mBitmap,boolean isPublic,boolean scannerMedia) {
        if(mBitmap==null) return false;

        // Public means the shared Pictures directory; otherwise the app-specific Pictures folder
        // on external storage is used.
        File dirPath = isPublic?Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES): mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String filePath = dirPath + "/" + "sport_" + getTimestamp() + ".png";
        Log.d(TAG,"sava path = "+filePath);
        boolean success = writePngToPath(mBitmap,filePath);
        Log.d(TAG,"sava success");
        if(success){
            // The scan broadcast goes out only when the write succeeded and both flags are true,
            // so files in the app-specific folder are never announced.
            if(scannerMedia  && isPublic){
                Intent intentScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(filePath));
                intentScan.setData(uri);
                mContext.sendBroadcast(intentScan);
            }
        }
        return success ;
    }




    /** Draws the drawable, scaled to width x height, into a new ARGB_8888 bitmap. */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // Width and height must be positive or createBitmap throws. The drawable keeps the new
        // bounds afterwards, which changes how it draws elsewhere.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The drawable at its own size as PNG, Base64-encoded on one line (no data: prefix). */
    public static String drawableToBase64(Drawable drawable) {
        // Drawables with no intrinsic size report -1, so each side is clamped to at least 1 to
        // keep createBitmap from throwing.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = drawableToBitmap(drawable, width, height);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

}

/*
 * Holds the outcome of a PNG save, a success flag plus the file path, and provides saveToPictures,
 * which writes a bitmap as sport_ plus a timestamp plus .png into the shared or app-specific
 * Pictures folder and can request a media scan. File names come from BitmapUtils.getTimestamp. The
 * path is null only when the bitmap was null. After a failed write it still holds the attempted
 * path, so callers should check isSuccess before using it.
 */
package com.share.common.utils.bitmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveResult {

    private static final String TAG = "b";

    /**
     * Package-private and not final, so code in this package can change them after construction.
     */
    boolean success;
    String path;

    public SaveResult(boolean success,String path){
        this.success = success;
        this.path = path;
    }

    /**
     * Same as calling the constructor.
     */
    public static SaveResult create(boolean flag, String path){
        return new SaveResult(flag,path);
    }


    /**
     * Returns true only when the stream opened and compress reported success. The parent directory
     * must already exist, and an existing file is overwritten.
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
     *
     * @param mBitmap  图片
     * @param isPublic  true 公有，false 私有
     * @param scannerMedia 是否通知媒体更新 此项为true且 isPublic true有效
     */
    public static SaveResult saveToPictures(Context mContext, Bitmap mBitmap,boolean isPublic,boolean scannerMedia) {
        if(mBitmap==null) return new SaveResult(false,null);
        File dirPath = isPublic?Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES): mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String filePath = dirPath + "/" + "sport_" + BitmapUtils.getTimestamp() + ".png";
        Log.d(TAG,"sava path = "+filePath);

        File saveFile = new File(filePath);
        boolean success = writePngFile(mBitmap,saveFile);
        Log.d(TAG,"sava success");
        if(success){
            // Broadcast only for public saves with scannerMedia set, and only after a successful
            // write.
            if(scannerMedia  && isPublic){
                Intent intentScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(filePath));
                intentScan.setData(uri);
                mContext.sendBroadcast(intentScan);
            }
        }
        // The path is returned whether or not the write succeeded.
        return  new SaveResult(success,saveFile.getPath()) ;
    }

    public String getPath() {
        return path;
    }

    public boolean isSuccess() {
        return success;
    }



}

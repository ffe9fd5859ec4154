/*
 * Reads an image file's EXIF orientation and turns a file path into an upright image or Uri.
 * getImageUri calls getExifRotation first. A nonzero angle decodes the file, rotates it with
 * rotateBitmap and saves the result to the system image store through MediaStore. A zero angle
 * wraps the file itself as a file Uri. decodeRotatedBitmap decodes and rotates by an angle the
 * caller supplies, without reading EXIF.
 */
package app.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class ImageUtils {

    private ImageUtils() {
        // 这个类不能实例化
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //获取图片旋转角度
    public static int getExifRotation(String fileName){

        // Stays 0 when the file cannot be read or the tag is absent or any value other than the
        // three plain rotations.
        int result = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(fileName);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
            }

        }
        return result;
    }

    public static Uri getImageUri(Activity activity, String filePath){
        // 图片带有旋转角度时，旋转后插入系统图库并返回其 Uri
        Uri uri = null;
        int orientation = getExifRotation(filePath);
        if(orientation!=0){
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            Bitmap rotatedBitmap = ImageUtils.rotateBitmap(bitmap, orientation);
            // Each call for a rotated source adds a new entry to the image store; if insertImage
            // returns null, uri stays null and null is returned.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), rotatedBitmap, null, null);
            if (path != null) {
                uri = Uri.parse(path);
            }
        }else{
            uri= Uri.fromFile(new File(filePath));
        }

        return uri;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees){
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the output to the rotated bounds, so 90 or 270 degrees swaps the
        // sides, e.g. 400x300 becomes 300x400; the final true turns on filtering.
        Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input bitmap is recycled after copying unless it was returned as is, so callers must
        // not use it afterwards.
        if(output != bitmap && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        return output;
    }


    public static Bitmap decodeRotatedBitmap(String imgPath, int rotateDegree){
        // The file must decode to a non-null bitmap; the decoded bitmap goes straight into
        // rotateBitmap, so the caller never holds it.
        return rotateBitmap(BitmapFactory.decodeFile(imgPath), rotateDegree);
    }
}

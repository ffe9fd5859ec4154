// Stand-in for imagepicker's ImageGridActivity (com.lzy.imagepicker), which no registry serves.
// Instead of its own image grid it hands the choice to the system: the camera when started with
// EXTRAS_TAKE_PICKERS true, otherwise the system image chooser (several images in multi mode).
// Each chosen image is copied into the app's cache (with crop on and one image allowed, centre-
// cropped to the output size's aspect and scaled to it) and the files are returned as ImageItems
// under ImagePicker.EXTRA_RESULT_ITEMS with result code ImagePicker.RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        Intent intent;
        int request;
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            request = REQUEST_CAMERA;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
            request = REQUEST_PICK;
        }
        try {
            startActivityForResult(intent, request);
        } catch (android.content.ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        ArrayList<ImageItem> items = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAMERA) {
                Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
                if (thumb instanceof Bitmap) {
                    items.add(save((Bitmap) thumb, picker));
                }
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    if (items.size() >= picker.getSelectLimit()) {
                        break;
                    }
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            items.add(save(bitmap, picker));
                        }
                    }
                }
            }
        } catch (IOException | SecurityException e) {
            items.clear();
        }
        if (!items.isEmpty()) {
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        }
        finish();
    }

    private ImageItem save(Bitmap bitmap, ImagePicker picker) throws IOException {
        if (picker.isCrop() && picker.getSelectLimit() <= 1 && picker.getOutPutX() > 0 && picker.getOutPutY() > 0) {
            bitmap = centreCrop(bitmap, picker.getOutPutX(), picker.getOutPutY());
        }
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + dir.list().length + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.size = file.length();
        item.width = bitmap.getWidth();
        item.height = bitmap.getHeight();
        item.mimeType = "image/jpeg";
        item.addTime = file.lastModified();
        return item;
    }

    private static Bitmap centreCrop(Bitmap src, int outX, int outY) {
        float scale = Math.max(outX / (float) src.getWidth(), outY / (float) src.getHeight());
        int cropW = Math.min(src.getWidth(), Math.round(outX / scale));
        int cropH = Math.min(src.getHeight(), Math.round(outY / scale));
        Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - cropW) / 2, (src.getHeight() - cropH) / 2, cropW, cropH);
        return Bitmap.createScaledBitmap(cropped, outX, outY, true);
    }
}

/*
 * Shows a photo handed in through the static capturedBitmap, with a choice of watermark overlays
 * picked from a Gallery strip. Picking an item updates the overlay image on top of the photo.
 * Confirming captures the photo container, with its overlay, plus a blurred capture of the screen
 * into ShareActivity's static fields, then opens ShareActivity and closes this screen. A separate
 * path, saveScreenshot, writes the window to a timestamped PNG on external storage and passes its
 * path to sharePhoto, which sends it with an ACTION_SEND intent. The static capturedBitmap and
 * capturedPhotoPath must be set before this activity is created.
 */
package com.telvaro.paobu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.BlurUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

// 覆盖上传的照片.
public class TakePhotoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static inputs for the next instance. capturedBitmap becomes both the main photo and each
     * item's thumbnail, and capturedPhotoPath is forwarded as ShareActivity.sharePath.
     */
    public static String capturedPhotoPath;
    public static Bitmap capturedBitmap;

    //分享结果标识
    public static final String KEY_TIMES = "TIMES";
    public static final String KEY_DISTANCE = "DISTANCE";
    public static final String KEY_KLL = "KLL";

    TextView cancelButton;
    TextView okButton;
    ImageView photoView;
    ImageView markView;
    FrameLayout photoContainer;
    Gallery gallery;

    MarkPhotoAdapter markAdapter;

    /**
     * List positions match Gallery positions, so the selection listener can index this list
     * directly by position.
     */
    private ArrayList<MarkItem> markItems = new ArrayList<>();
    /**
     * Chooses the overlay by priority: a mark bitmap first, then a drawable resource loaded
     * through Glide, and otherwise nothing. For example, position 1 has markResId new_watermark1,
     * so Glide loads it into markView and shows it.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            MarkItem item = markItems.get(position);
            if (item.mark != null) {
                markView.setImageBitmap(item.mark);
                markView.setVisibility(View.VISIBLE);
            } else if (item.markResId > 0){
                Uri uri = Uri.parse("drawable://" + item.markResId);
                Glide.with(TakePhotoActivity.this)
                        .load(item.markResId)
                        .into(markView);
                markView.setVisibility(View.VISIBLE);
            } else {
                markView.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Captures the decor view's drawing cache and saves it as a PNG whose name carries a
     * yyyyMMddHHmmss stamp, so each second gets its own name. It then shares that file. Any
     * exception is only printed, and nothing is shared.
     */
    private void saveScreenshot() {
        WindowManager wm = this.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        Bitmap Bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        Bmp = view.getDrawingCache();

        DateFormat timeStampFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");                    //设置当前时间的格式，为年、月、日、时、分、秒
        try {
            String path = Environment.getExternalStorageDirectory() + "/paobu_" + timeStampFormat.format(new Date()) + ".png"; //保存的图片存放路径
            File file = new File(path);
            // The file is created only when absent. FileOutputStream then truncates it either way.
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // Bitmap.compress ignores the quality value for PNG, because that format is lossless.
            Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);

            fos.flush();
            fos.close();
            sharePhoto(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 分享照片
     */
    public void sharePhoto(String path) {
        // Sends the file as an EXTRA_STREAM file Uri. FLAG_ACTIVITY_NEW_TASK starts the chooser
        // target in its own task.
        Intent photointent = new Intent(Intent.ACTION_SEND);
        Uri u = android.net.Uri.fromFile(new File(path));
        photointent.putExtra(Intent.EXTRA_STREAM, u);
        photointent.setType("image/jpeg");
        photointent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(photointent);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Cancel, and any view other than OK, just closes the screen. OK passes its results
        // through ShareActivity's static fields rather than intent extras, and they are filled
        // before the activity is started.
        if (view == cancelButton) {
            finish();
        } else if (view == okButton) {
            // Capturing photoContainer takes the photo and the overlay together, so the chosen
            // watermark is part of the shared image.
            ShareActivity.shareBitmap = BlurUtils.captureView(photoContainer);
            ShareActivity.sharePath = capturedPhotoPath;
            ShareActivity.thumbBitmap = BlurUtils.captureActivityBlur(TakePhotoActivity.this,true);
            Intent shareIntent = new Intent(this, ShareActivity.class);
            startActivity(shareIntent);
            // Finishing removes this screen from the back stack, so going back from ShareActivity
            // skips it.
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Adds the translucent status bar flag to the window attributes.
        attrs.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        // All three items preview the same captured bitmap. The first has no mark, and the other
        // two differ only in their watermark drawable.
        MarkItem first = new MarkItem();
        first.photo = capturedBitmap;
        first.label = "无";
        markItems.add(first);

        MarkItem second = new MarkItem();
        second.photo = capturedBitmap;
        second.markResId = R.drawable.new_watermark1;
        second.label = "1";
        markItems.add(second);

        MarkItem thd = new MarkItem();
        thd.photo = capturedBitmap;
        thd.markResId = R.drawable.new_logowhite;
        thd.label = "2";
        markItems.add(thd);


        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);
        okButton = (TextView) findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this);
        photoView =  (ImageView) findViewById(R.id.iv_photo);
        photoView.setImageBitmap(capturedBitmap);
        markView = (ImageView) findViewById(R.id.iv_mark);
        // Sets an initial overlay that stays until the Gallery's selection listener replaces it
        // for the selected item.
        markView.setImageResource(R.drawable.new_watermark1);
        photoContainer = (FrameLayout) findViewById(R.id.fl_photo);
        markAdapter = new MarkPhotoAdapter(markItems);
        gallery = (Gallery) findViewById(R.id.g_v);
        gallery.setAdapter(markAdapter);
        gallery.setOnItemSelectedListener(itemSelectedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Each field pair works as bitmap-first with a resource fallback: photo before photoResId, and
     * mark before markResId. A resource id of 0 means none.
     */
    class MarkItem {
        String label;
        Bitmap photo;
        int photoResId;
        Bitmap mark;
        int markResId;
    }

    /**
     * getItem returns null and getItemId returns 0, so item identity is only the position. That is
     * why both the listener and getView index the shared list.
     */
    class MarkPhotoAdapter extends BaseAdapter {
        private class ViewHolder {
            public TextView label;
            public ImageView photoView;
            public ImageView markView;
        }

        private ArrayList<MarkItem> items;

        /**
         * Keeps a reference to the activity's list rather than a copy, so both always read the
         * same items.
         */
        public MarkPhotoAdapter(ArrayList<MarkItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View layout = null;
            ViewHolder holder = null;
            // Inflates a row only when there is no view to recycle, and stores its holder as the
            // tag. Recycled rows get their holder back from the tag and skip the findViewById
            // lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                layout = (LinearLayout)getLayoutInflater().inflate(R.layout.markphotoitem, null);
                holder.label = (TextView)layout.findViewById(R.id.tv_context);
                holder.markView = (ImageView)layout.findViewById(R.id.iv_mark);
                holder.photoView = (ImageView)layout.findViewById(R.id.iv_photo);
                layout.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
                layout = convertView;
            }
            MarkItem item = items.get(position);
            holder.label.setText(item.label);

            if (item.photo != null) {
                holder.photoView.setImageBitmap(item.photo);
            } else {
                Uri uri = Uri.parse("drawable://" + item.photoResId);
                Glide.with(TakePhotoActivity.this)
                        .load(uri)
                        .into(holder.photoView);

            }

            // Visibility is reset on every call because a recycled row keeps the overlay state of
            // the item it last showed.
            if (item.mark != null) {
                holder.markView.setImageBitmap(item.mark);
                holder.markView.setVisibility(View.VISIBLE);
            } else if (item.markResId != 0) {
                Uri uri = Uri.parse("drawable://" + item.markResId);
                Glide.with(TakePhotoActivity.this)
                        .load(item.markResId)
                        .into(holder.markView);
                holder.markView.setVisibility(View.VISIBLE);
            } else {
                holder.markView.setVisibility(View.INVISIBLE);
            }

            return layout;
        }
    }
}

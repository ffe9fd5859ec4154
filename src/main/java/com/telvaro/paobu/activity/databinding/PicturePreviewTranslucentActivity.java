/*
 * Shows a list of image URLs in a full-screen, swipeable pager and lets a long-press share or save
 * the current image. The caller uses start to pack the URL list and the starting index into the
 * Intent, and init reads them back with the same keys. A long-press records which URL is showing
 * and opens a share dialog. The channel picked there comes back as a ShareChannelEvent, which
 * either hands the image to a Umeng share action or loads it with Glide and writes it to external
 * storage as a PNG.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.adapter.PreviewPagerAdapter;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityPicturePreviewTranslucentBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.utils.ShareResultListener;
import com.solrabex.map.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PicturePreviewTranslucentActivity extends BaseViewModelActivity {
    /**
     * Created in initViews and passed to the binding config, so it is still null if
     * getBindingConfig runs before initViews.
     */
    private DefaultViewModel viewModel;
    private ActivityPicturePreviewTranslucentBinding binding;
    /**
     * Set only by the long-click handler, so any share or save event that arrives before a
     * long-press works with null.
     */
    private String currentPhotoUrl;
    private static final String photoListKey = "photo_list";
    private static final String selectPositionKey = "select_position";
    private ArrayList<String> photoList;
    private int initialPosition;
    /**
     * Passing 0, 0 after super.finish() turns off the exit animation, so the translucent screen
     * closes at once.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
    @Override
    protected void init() {
        binding = (ActivityPicturePreviewTranslucentBinding) getDataBinding();
        photoList = (ArrayList<String>) getIntent().getSerializableExtra(photoListKey);
        initialPosition = getIntent().getIntExtra(selectPositionKey, 0);
        // A missing or empty list would give the pager nothing to show, so the screen closes here,
        // and the return skips all later setup.
        if(photoList == null || photoList.size() == 0) {
            ToastUtils.showShortText("图片为空无法预览");
            finish();
            return;
        }
        // Any touch on the root view closes the preview. Returning false leaves the event
        // unconsumed.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return false;
            }
        });
        initData();
    }

    private void initData() {
        PictureConfig config = new PictureConfig.Builder().setImageEngine(GlideEngine.createGlideEngine()).build();
        // The adapter gets a config whose image engine is Glide, so each page loads its image
        // through Glide.
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(this, config, null);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is 1-based for display, so selecting page position 1 shows "2".
                binding.tvIndex.setText((position+1)+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each URL is passed as both Media arguments.
        List<Media> mediaList = new ArrayList<>();
        for(String i : photoList) {
            Media media = new Media(i, i);
            mediaList.add(media);
        }
        // With three photos the total reads "/3", which pairs with the index label to form "2/3".
        binding.tvTotal.setText("/"+mediaList.size());
        adapter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The pager's current item is used as the index into photoList. This is valid
                // because mediaList was built from photoList in the same order.
                currentPhotoUrl = photoList.get(binding.viewPager.getCurrentItem());
                showShareDialog(PicturePreviewTranslucentActivity.this,1);
                return false;
            }
        });
        adapter.bindData(mediaList);
        adapter.notifyDataSetChanged();
        // Runs after the data is bound, so the starting index points at a page that exists.
        binding.viewPager.setCurrentItem(initialPosition);
    }
    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_picture_preview_translucent, 18, viewModel)
                .addBindingValue(2, new PreviewClickHandler());
    }

    @Override
    protected void initViews() {
        viewModel = new DefaultViewModel();
    }
    public class PreviewClickHandler {
        public void onBackClick(View v) {
            finish();
        }
    }
    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        // Turns the chosen channel into the matching Umeng platform. Saving is not sharing, so it
        // goes down the Glide path instead, and only when checkStoragePermission returns true. Any
        // other channel value does nothing.
        switch (event.getShareChannel()) {
            case WECHAT:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                shareToPlatform(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareToPlatform(SHARE_MEDIA.SINA);
                break;
            case SAVE_PHOTO:
                if(checkStoragePermission())
                saveImageFromUrl(currentPhotoUrl);
                break;
            default:
        }
    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        // Both branches stop with a toast when the needed client is missing. For QZone the check
        // is made against the QQ client, not the QZone platform itself.
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // QQ空间分享依赖QQ客户端
        if (platform.getName().equals("qzone")) {
            if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtil.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            if (!umShareAPI.isInstall(this, platform)) {
                ToastUtil.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        // The same URL serves as both the shared image and its thumbnail. ShareResultListener
        // receives the result of the share.
        UMImage image = new UMImage(this, currentPhotoUrl);
        image.setThumb(new UMImage(this, currentPhotoUrl));
        new ShareAction(this)
                .withText("示例健身")
                .withMedia(image)
                .setPlatform(platform) // 对应平台
                .setCallback(new ShareResultListener(this))
                .share();
    }

    /**
     * 跳转到预览界面
     *
     * @param from 进入预览的Activity或Fragment
     * @param position 点击的图片位置
     * @param data 图片数据
     */
    public static void start(Context from, ArrayList<String> data, int position) {
        // Writes the extras under the keys that init reads. The list travels as a Serializable,
        // which init casts back to ArrayList<String>.
        Intent intent = new Intent(from, PicturePreviewTranslucentActivity.class);
        intent.putExtra(photoListKey, data);
        intent.putExtra(selectPositionKey, position);
        from.startActivity(intent);
    }
    /**
     * Names the file "paobu_" plus a 14-digit yyyyMMddHHmmss timestamp plus ".png", and writes it
     * to the root of external storage at quality 100. A flush or close failure is only printed,
     * and the success toast still shows. A FileNotFoundException shows the failure toast and sends
     * no broadcast.
     */
    public void savePhotoToAlbum(Bitmap bmp)  {
        FileOutputStream fos;
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        if (bmp == null)
            return;
        try {
            //截取当前系统时间，命名文件名称为***.png
            String timestamp = dateFormat.format(new Date());
            String fileName = "/paobu_" + timestamp + ".png";

            fos = new FileOutputStream(Environment.getExternalStorageDirectory() + fileName);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, R.string.str_picture_is_save_album, Toast.LENGTH_LONG).show();
            // save file and update album
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + fileName));
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShortText("图片保存失败");
        }
    }

    /**
     * Glide decodes the URL into a Bitmap, keeping the decoded resource in its disk cache, and
     * passes it to savePhotoToAlbum when it is ready. No failure callback is overridden, so a
     * failed load saves nothing and shows no message.
     */
    public void saveImageFromUrl(String imageUrl) {
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        savePhotoToAlbum(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}

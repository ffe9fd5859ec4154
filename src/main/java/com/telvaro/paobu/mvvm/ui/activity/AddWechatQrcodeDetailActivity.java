/*
 * Shows a WeChat QR code passed as a URL in the "string" extra and lets the user save it. A long
 * press opens a save dialog, and its button saves the bitmap once checkPermissionsGranted passes.
 * qrcodeBitmap is the shared state: it holds the bundled drawable when no URL is given, or the
 * Glide result once loading finishes.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityAddWechatDetailBinding;
import com.telvaro.paobu.dialog.DialogUtils2;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

public class AddWechatQrcodeDetailActivity extends BaseMvvmActivity<ActivityAddWechatDetailBinding, CommonViewModel> {

    private String qrcodeUrl;
    private Bitmap qrcodeBitmap;
    public static void launch(Context context, String string) {
        Intent intent = new Intent(context, AddWechatQrcodeDetailActivity.class);
        intent.putExtra("string", string);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        qrcodeUrl = getIntent().getStringExtra("string");
        // With no URL the bundled image is decoded only for saving; it is not set on ivQrcode
        // here.
        if (TextUtils.isEmpty(qrcodeUrl)) {
            qrcodeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_wechat_qrcode);
        } else {
            //load a image
            Glide.with(this)
                    .asBitmap()
                    .load(qrcodeUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        // Glide delivers the bitmap later, so until then qrcodeBitmap stays null
                        // and a save request does nothing.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            binding.ivQrcode.setImageBitmap(resource);
                            qrcodeBitmap = resource;
                        }
                    });
        }
    }

    @Override
    protected void initListeners() {
        // A long press opens the save dialog; the listener returns false, so the long press is not
        // marked as consumed.
        binding.ivQrcode.setOnLongClickListener(view -> {
            onQrcodeLongClick(view);
            return false;
        });
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_wechat_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showSaveDialog() {
        DialogUtils2.showSavePicDialog(activity, view -> onQrcodeClick(view));
    }

    private void onQrcodeClick(View view) {
        // Saving goes ahead only when checkPermissionsGranted returns true.
        if(!checkPermissionsGranted()) {
            return;
        }
        saveQrcode();
    }

    private boolean onQrcodeLongClick(View view) {
        showSaveDialog();
        return false;
    }

    private void saveQrcode() {
        if(qrcodeBitmap == null) return;
        saveBitmap(qrcodeBitmap,false);
    }
}

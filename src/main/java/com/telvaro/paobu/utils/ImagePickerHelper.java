package com.telvaro.paobu.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.defineView.PushPopupWindowDialog;

import p4.c_2;

/**
 * 图片选择助手
 */
public class ImagePickerHelper {

    /**
     * Taking and choosing a photo share this code, so the result cannot tell the two paths apart
     * by request code. AppConstants also holds several fields equal to 1001.
     */
    public static final int pickRequestCode = 1001; //选择图片

    /**
     * 展示选择图片的弹窗
     */
    public static void showPhotoPickerPopup(Activity activity, View rootView) {
        // Runs before the popup so the settings are in place whichever button is pressed.
        configureImagePicker();
        PushPopupWindowDialog pushPopupWindowDialog = new PushPopupWindowDialog(activity, rootView);
        pushPopupWindowDialog.createDialog(-1, -1);
        pushPopupWindowDialog.showDailog();

        pushPopupWindowDialog.setButtonListener(view -> {
            if (view.equals(pushPopupWindowDialog.getMiddleButton())) {
                c_2.n().P(1);
                //拍一张照片
                Intent intent = new Intent(activity, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                activity.startActivityForResult(intent, pickRequestCode);
            } else if (view.equals(pushPopupWindowDialog.getTopButton())) {
                //选择照片
                c_2.n().P(1);
                // Unlike the camera branch, this branch sets no TAKE extra.
                Intent intent1 = new Intent(activity, ImageGridActivity.class);
                activity.startActivityForResult(intent1, pickRequestCode);
            } else if (view.equals(pushPopupWindowDialog.getBottomButton())) {
                //取消
            }
            // Dismisses on every button, including cancel, after any activity has been started.
            pushPopupWindowDialog.Dismiss();
        });
    }

    /**
     * 配置图片选择的参数
     */
    public static void configureImagePicker() {
        c_2 picker = c_2.n();
        picker.K(new GlideImageLoder());   //设置图片加载器
        picker.R(true);
        picker.L(false);
        picker.E(true);
        picker.O(true);
        picker.S(CropImageView.Style.RECTANGLE); //裁剪框的形状
        picker.I(800);
        picker.H(800);
        picker.M(1000);
        picker.N(1000);
        picker.P(1);
    }
}

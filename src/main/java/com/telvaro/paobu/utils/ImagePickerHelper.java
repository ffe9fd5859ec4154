/*
 * Shows a three-button popup for getting one picture. The middle button opens the picker's grid
 * screen straight into the camera, the top one opens it to choose an existing image, and the
 * bottom one only closes the popup. Both picking paths start the screen for a result under
 * pickRequestCode, after configureImagePicker has set the shared ImagePicker for single, cropped,
 * rectangular selection.
 */
package com.telvaro.paobu.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.defineView.PushPopupWindowDialog;

import com.lzy.imagepicker.ImagePicker;

/**
 * 图片选择助手
 */
public class ImagePickerHelper {

    /**
     * The calling activity's onActivityResult must check for 1001 to receive the picked image.
     */
    public static final int pickRequestCode = 1001; //选择图片

    /**
     * 展示选择图片的弹窗
     */
    public static void showPhotoPickerPopup(Activity activity, View rootView) {
        configureImagePicker();
        PushPopupWindowDialog pushPopupWindowDialog = new PushPopupWindowDialog(activity, rootView);
        pushPopupWindowDialog.createDialog(-1, -1);
        pushPopupWindowDialog.showDailog();

        pushPopupWindowDialog.setButtonListener(view -> {
            if (view.equals(pushPopupWindowDialog.getMiddleButton())) {
                // The limit is set again on each click because ImagePicker.getInstance() is
                // shared, and other code may change it after configureImagePicker has run.
                ImagePicker.getInstance().setSelectLimit(1);
                //拍一张照片
                Intent intent = new Intent(activity, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                activity.startActivityForResult(intent, pickRequestCode);
            } else if (view.equals(pushPopupWindowDialog.getTopButton())) {
                //选择照片
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent1 = new Intent(activity, ImageGridActivity.class);
                activity.startActivityForResult(intent1, pickRequestCode);
            } else if (view.equals(pushPopupWindowDialog.getBottomButton())) {
                //取消
            }
            // Runs after every branch, including cancel, so each button press closes the popup.
            pushPopupWindowDialog.Dismiss();
        });
    }

    /**
     * 配置图片选择的参数
     */
    public static void configureImagePicker() {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new GlideImageLoder());   //设置图片加载器
        picker.setShowCamera(true);
        picker.setMultiMode(false);
        picker.setCrop(true);
        picker.setSaveRectangle(true);
        picker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        // The crop frame is set to 800 by 800 and the saved output to 1000 by 1000.
        picker.setFocusWidth(800);
        picker.setFocusHeight(800);
        picker.setOutPutX(1000);
        picker.setOutPutY(1000);
        picker.setSelectLimit(1);
    }
}

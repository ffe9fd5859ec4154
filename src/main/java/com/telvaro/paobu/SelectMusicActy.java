/*
 * Offers two music sources and closes after any tap. Net opens a fixed playlist web page, local
 * launches a music player chosen by device brand, and cancel only closes. If the static blurBg has
 * been set before onCreate, it becomes the panel background.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.UiUtil;

public class SelectMusicActy extends BaseNoTitleTaskActivity implements View.OnClickListener {
    //定义视图
    View net, local;
    public static Bitmap blurBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbao_dialog_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // The translucent status bar flag is OR-ed into the existing flags, so the other
            // window flags are kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            setMiuiStatusBarDarkMode(this, false);
        }
        net = findViewById(R.id.net);
        local = findViewById(R.id.local);
        net.setOnClickListener(this);
        local.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        if (blurBg != null)
            findViewById(R.id.ll_shangchuan_view).setBackground(new BitmapDrawable(blurBg));
    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity; the cancel view matches neither branch and goes straight
        // to finish.
        if (v == net) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("http://music.163.com/m/playlist?id=44362676&from" +
                    "=timeline&isappinstalled=1");
            intent.setData(content_url);
            startActivity(intent);
        } else if (v == local) {
            String model = UiUtil.getModel();
            System.out.println("model=" + model);
            // Matches MI anywhere in the model, in any case; for example, "Redmi Note" uppercases
            // to "REDMI NOTE" and also takes this branch.
            if (model.toUpperCase().contains("MI")) {
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.miui.player");
                startActivity(intent);
            }
            else if("meizu".equals(android.os.Build.MANUFACTURER.toLowerCase())){
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.meizu.media.music");
                startActivity(intent);
            }
            else {
                // All other devices use the generic music-player action, and NEW_TASK starts it in
                // its own task.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                startActivity(intent);
            }
        }

        // Runs after every branch, so the sheet closes even once the player has been launched.
        finish();
    }

}

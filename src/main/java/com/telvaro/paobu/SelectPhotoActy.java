/*
 * Asks whether to take a photo or pick one from the album. It returns the choice to the caller as
 * result code 101, with extra code set to "1" for camera or "2" for album, then closes.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;

public class SelectPhotoActy extends BaseNoTitleTaskActivity implements View.OnClickListener {
    //定义视图
    Button takephoto, album;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this call comes before
        // super and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectphoto);

        takephoto = (Button) findViewById(R.id.takephoto);
        album = (Button) findViewById(R.id.album);
        takephoto.setOnClickListener(this);
        album.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v == takephoto) {
            intent.putExtra("code", "1");
            setResult(101, intent);
        } else if (v == album) {
            intent.putExtra("code", "2");
            setResult(101, intent);
        }

        // Leaving by the back key sets no result, so the caller gets none of the two codes.
        finish();
    }

}

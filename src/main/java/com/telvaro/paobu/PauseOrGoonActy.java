/*
 * Dialog-style screen that hands a two-way choice back to the activity that started it. Tapping
 * the button held in net finishes with result code 101 and PAUSEOROVER set to OVER. Tapping the
 * button held in local finishes with 100 and GOON. The window is sized to 90% of the display
 * width.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.telvaro.paobu.BaseActivity;

public class PauseOrGoonActy extends BaseActivity implements View.OnClickListener {
    Button net, local;
    /**
     * These values are the ones stored under the PAUSEOROVER extra in the result intent.
     */
    public static final int OVER = 0;
    public static final int GOON = 1;
    static public final String PAUSEOROVER = "PAUSEOROVER";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so the no-title request comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pauseorgoon);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, a 1080 px wide display gives a window 972 px wide.
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);

        net = (Button) findViewById(R.id.net);
        local = (Button) findViewById(R.id.local);

        net.setOnClickListener(this);
        local.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        if (v == net) {
            i.putExtra(PauseOrGoonActy.PAUSEOROVER, PauseOrGoonActy.OVER);
            setResult(101, i);
        } else if (v == local) {
            i.putExtra(PauseOrGoonActy.PAUSEOROVER, PauseOrGoonActy.GOON);
            setResult(100, i);
        }
        // Only net and local have this listener, so every click reaches one of the two branches
        // before the screen closes.
        finish();
    }

}

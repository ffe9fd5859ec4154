/*
 * Shows a narrow window with no title and two buttons, returns the choice to the caller as the
 * activity result, then closes.
 */
package com.telvaro.paobu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.telvaro.paobu.R;

public class PauseOrGoonActivity extends AppCompatActivity implements View.OnClickListener{
    public static final int RESULT_PAUSE = 0;
    public static final int RESULT_GOON = 1;
    /**
     * Result extra key. Its value is RESULT_PAUSE from netButton or RESULT_GOON from localButton.
     */
    public static final String EXTRA_PAUSE_OR_OVER = "PAUSEOROVER";
    Button netButton, localButton;

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        if(v == this.netButton)
        {
            intent.putExtra(EXTRA_PAUSE_OR_OVER, RESULT_PAUSE);
            // Both choices use result code 101, so the caller must read the extra to tell them
            // apart.
            setResult(101, intent);

        }
        else if(v == this.localButton)
        {
            intent.putExtra(EXTRA_PAUSE_OR_OVER, RESULT_GOON);
            setResult(101, intent);
        }
        // Any click finishes the activity. Only the two buttons are given this listener.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Requested before super.onCreate and setContentView, because a window feature cannot be
        // requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pause_or_goon);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 90% of the display width, for example 1080 px gives 972.
        lp.width = (int)(display.getWidth() * 0.9);
        getWindow().setAttributes(lp);

        this.netButton = (Button) findViewById(R.id.net);
        this.localButton = (Button) findViewById(R.id.local);
        this.netButton.setOnClickListener(this);
        this.localButton.setOnClickListener(this);
    }
}

package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 身高(cm) picker of RegActy: whole numbers from 100 to 250 (170 at first); OK returns the
 * chosen one as text in the extra "height", back returns nothing.
 */
public class HeightActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNumberPicker(this, "身高(cm)", 100, 250, 170, "height");
    }

    /**
     * Shows a picker of whole numbers from min to max (value at first) above an OK button; OK
     * returns the chosen one as text in the extra named extra and finishes the screen.
     */
    static void showNumberPicker(Activity activity, String title, int min, int max, int value, String extra) {
        activity.setTitle(title);
        final NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(extra, String.valueOf(picker.getValue()));
            activity.setResult(RESULT_OK, data);
            activity.finish();
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        layout.addView(ok);
        activity.setContentView(layout);
    }
}

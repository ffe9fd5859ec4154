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
        setTitle("身高(cm)");
        final NumberPicker picker = new NumberPicker(this);
        picker.setMinValue(100);
        picker.setMaxValue(250);
        picker.setValue(170);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("height", String.valueOf(picker.getValue()));
            setResult(RESULT_OK, data);
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        layout.addView(ok);
        setContentView(layout);
    }
}

package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 体重(kg) picker of RegActy: whole numbers from 30 to 200 (60 at first); OK returns the
 * chosen one as text in the extra "weight", back returns nothing.
 */
public class WeightActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("体重(kg)");
        final NumberPicker picker = new NumberPicker(this);
        picker.setMinValue(30);
        picker.setMaxValue(200);
        picker.setValue(60);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("weight", String.valueOf(picker.getValue()));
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

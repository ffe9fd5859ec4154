package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;

/**
 * 体重(kg) picker of RegActy: whole numbers from 30 to 200 (60 at first); OK returns the
 * chosen one as text in the extra "weight", back returns nothing.
 */
public class WeightActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeightActivity.showNumberPicker(this, "体重(kg)", 30, 200, 60, "weight");
    }
}

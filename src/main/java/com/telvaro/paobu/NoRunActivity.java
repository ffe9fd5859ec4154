package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;

/**
 * The "activities" entry of the personal screens (PersonalActivity, PersonalFragment): no running
 * activity is on offer, so it shows an empty page that back closes.
 */
public class NoRunActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
    }
}

package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvaro.paobu.R;

/**
 * Target heart-rate zone for a marathon program (HeartRunningConfirmActivity, T699 devices). It
 * gets the current band in the extras "integer" / "integer2" (whole percents) and the zone in
 * "integer3", lists the zones of R.array.heart_rate_target with the current one checked, and
 * returns the chosen zone the same way plus its name (the text before the band) in "string".
 */
public class SelectTargetHeartRateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择目标");
        final String[] zones = getResources().getStringArray(R.array.heart_rate_target);
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, zones));
        int mode = getIntent().getIntExtra("integer3", 0);
        if (mode >= 0 && mode < zones.length) {
            listView.setItemChecked(mode, true);
        }
        // Zone i spans (50 + 10i)% to (60 + 10i)% of the maximum heart rate, as in the array.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("integer", 50 + 10 * position);
            data.putExtra("integer2", 60 + 10 * position);
            data.putExtra("integer3", position);
            data.putExtra("string", zones[position].split(" ")[0]);
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(listView);
    }
}

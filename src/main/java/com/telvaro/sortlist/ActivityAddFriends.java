package com.telvaro.sortlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telvaro.paobu.R;

/**
 * Area-code picker of the sign-in, registration and password screens: lists the countries of
 * R.array.country_zh with their codes (R.array.country_code, same order) and returns the tapped
 * code, without "+", in the extra "CCODE". Back returns no data.
 */
public class ActivityAddFriends extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.country_zh);
        final String[] codes = getResources().getStringArray(R.array.country_code);
        int count = Math.min(names.length, codes.length);
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = names[i] + "  +" + codes[i];
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("CCODE", codes[position]);
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(listView);
    }
}

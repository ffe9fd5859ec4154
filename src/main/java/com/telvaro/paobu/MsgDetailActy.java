package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * One system message of MsgList: its text, given as HTML in the extra "pushmsg", with the images
 * it links loaded by URLImageGetter. A start without "pushmsg" shows an empty page.
 */
public class MsgDetailActy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        String msg = getIntent().getStringExtra("pushmsg");
        if (msg != null) {
            content.setText(Html.fromHtml(msg, new URLImageGetter(this, content), null));
        }
    }
}

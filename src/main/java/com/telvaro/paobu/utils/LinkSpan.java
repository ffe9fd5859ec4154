/*
 * A clickable text span that, when tapped, opens CommonWebViewActivity with its stored title and
 * URL passed as the PAGE_TITLE and LOAD_URL extras. It draws in a fixed green with no underline.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telvaro.paobu.activity.CommonWebViewActivity;

public class LinkSpan extends ClickableSpan   {
    private Context context;
    private String title;
    private String loadUrl;
    public LinkSpan(Context context,String title,String loadUrl){
        this.context=context;
        this.title=title;
        this.loadUrl=loadUrl;
    }
    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        Intent intent=new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("PAGE_TITLE",title);
        intent.putExtra("LOAD_URL",loadUrl);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link colour and underline for every instance of this span.
        ds.setColor(Color.parseColor("#23d49c"));
        ds.setUnderlineText(false);
    }
}

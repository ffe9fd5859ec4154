/*
 * Shows a screen with a collapsing toolbar titled with the activity title and a floating button
 * that shows a Snackbar when tapped. onCreate inflates the view binding, sets its root as the
 * content, makes the status bar transparent, and installs the toolbar as the action bar before
 * setting the title.
 */
package com.telvaro.paobu.my;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.telvaro.paobu.databinding.ActivityScrollingBinding;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

public class ScrollingActivity extends AppCompatActivity {

    private ActivityScrollingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView can use its root.
        this.binding = ActivityScrollingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        SystemBarUtils2.setTransparentStatusBar(this);
        setSupportActionBar(binding.toolbar);
        binding.toolbarLayout.setTitle(getTitle());
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message stays up for Snackbar.LENGTH_LONG and is tied to the tapped view.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

    }
}

package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The plan editor's scrolling page. A list bound to it lays out all its rows and scrolls with
 * the page instead of on its own.
 */
public class PlanScrollLayout extends NestedScrollView {

    public PlanScrollLayout(@NonNull Context context) {
        super(context);
    }

    public PlanScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
    }
}

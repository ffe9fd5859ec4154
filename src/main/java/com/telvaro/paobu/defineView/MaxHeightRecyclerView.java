/*
 * A RecyclerView that caps its own height. The cap is read from attribute index 0 of styleable v1
 * at construction. When the cap is positive, onMeasure replaces the height spec with an AT_MOST
 * spec of that size.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

/**
 * 可设置最大高度的recyclerview
 */

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 0 means no cap; it is also the fallback when the attribute is absent.
     */
    private int maxHeight = 0;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.v1);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative and so
        // leave the list uncapped.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced, not combined, so even an EXACTLY spec from the
        // parent becomes AT_MOST maxHeight.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

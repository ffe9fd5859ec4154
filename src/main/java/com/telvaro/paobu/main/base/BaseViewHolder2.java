/*
 * Base holder that builds a subclass's view binding in its constructor and also finds views by id,
 * caching each lookup per holder. The setters look up the view with `getView`, cast it to the
 * needed type and then apply a background, image, text or visibility.
 */
package com.telvaro.paobu.main.base;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.common.utils.ContextUtils2;

public abstract class BaseViewHolder2<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * Lookup cache from id to view, created on first use.
     */
    private SparseArray<View> views;
    public VB binding;

    public abstract VB createBinding(View itemView);

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
        // Runs during the superclass constructor, before subclass fields are set, so
        // `createBinding` must rely only on `itemView`.
        binding = createBinding(itemView);
    }

    public void setBackgroundRes(@IdRes int viewId, @DrawableRes int resId) {
        getView(viewId).setBackground(ContextUtils2.getDrawable(resId));
    }

    public void setBackgroundAlpha(@IdRes int viewId, @IntRange(from = 0, to = 255) int fromAlpha) {
        // `mutate` gives this view its own drawable state, so the alpha does not spread to other
        // views that share the same drawable; a view without a background throws here.
        getView(viewId).getBackground().mutate().setAlpha(fromAlpha);
    }

    public void setBackgroundColor2(@IdRes int viewId, @ColorRes int color) {
        getView(viewId).setBackgroundColor(ContextUtils2.getColor2(color));
    }

    public void setImageBitmap2(@IdRes int viewId, Bitmap bitmap) {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
    }

    public void setImageRes(@IdRes int viewId, @DrawableRes int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }


    public void setTextRes(@IdRes int viewId, @StringRes int text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public <V extends View> V getView(@IdRes int viewId) {
        if (views == null) {
            views = new SparseArray<>();
        }
        // Unchecked cast; a wrong type argument throws at the caller's assignment instead of here.
        V view = (V) views.get(viewId);
        if (view == null) {
            // An id not found gives null, and that null is cached, so each later call searches
            // again.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public void setText2(@IdRes int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setVisible(@IdRes int viewId, boolean visible) {
        if (visible) {
            getView(viewId).setVisibility(View.VISIBLE);
        } else {
            // Uses GONE rather than INVISIBLE, so a hidden view takes up no layout space.
            getView(viewId).setVisibility(View.GONE);
        }
    }
}

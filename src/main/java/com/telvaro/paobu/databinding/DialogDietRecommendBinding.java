/*
 * Holds typed references to the diet recommendation dialog's views: the root LinearLayout, a
 * RecyclerView and a title TextView. Both inflate overloads end in bind. bind looks up each child
 * by id and builds the binding only when every one is found. If one is missing, it throws with
 * that id's resource name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public final class DialogDietRecommendBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView dataRecycler;

    @NonNull
    public final TextView title;

    private DialogDietRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvData,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.dataRecycler = rcvData;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogDietRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDietRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent only supplies layout parameters.
        // The view is then added by hand below, so attachToParent true needs a non-null parent or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_diet_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDietRecommendBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to that view, so the throw
        // below names the first missing view in lookup order. rcv_data is checked before tv_title.
        missingId: {
            id = R.id.rcv_data;
            RecyclerView rcvData = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rcvData == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDietRecommendBinding((LinearLayout) rootView, rcvData, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the fragment_skip_bind layout to a button, three ImageViews, a RecyclerView and a
 * FrameLayout. The inflate overloads inflate the layout with its parent used only for layout
 * params, attach it when requested, and call bind. bind requires all six ids, reports the first
 * one missing by name, and casts the root to RelativeLayout before it constructs the binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentSkipBindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSkipBindGo;

    /**
     * ivWave, ivWave1 and ivWave2 map to the ids iv_wave, iv_wave_1 and iv_wave_2; the digits move
     * from the id suffix into the field name.
     */
    @NonNull
    public final ImageView ivWave;

    @NonNull
    public final ImageView ivWave1;

    @NonNull
    public final ImageView ivWave2;

    @NonNull
    public final RecyclerView recyclerSkipBind;

    /**
     * Typed as FrameLayout, so the view declared under ripple_skip_bind must be a FrameLayout or a
     * subclass of it.
     */
    @NonNull
    public final FrameLayout rippleSkipBind;

    /**
     * Private; bind supplies every argument after checking it, so the constructor stores them
     * without checks.
     */
    private FragmentSkipBindBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnSkipBindGo, @NonNull ImageView ivWave, @NonNull ImageView ivWave1,
            @NonNull ImageView ivWave2, @NonNull RecyclerView recyclerSkipBind,
            @NonNull FrameLayout rippleSkipBind) {
        this.rootView = rootView;
        this.btnSkipBindGo = btnSkipBindGo;
        this.ivWave = ivWave;
        this.ivWave1 = ivWave1;
        this.ivWave2 = ivWave2;
        this.recyclerSkipBind = recyclerSkipBind;
        this.rippleSkipBind = rippleSkipBind;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSkipBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSkipBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here on every call, and any attaching is done by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_skip_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSkipBindBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The six lookups run in this order, and a break leaves id set to the first one not
            // found.
            id = R.id.btn_skip_bind_go;
            Button btnSkipBindGo = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipBindGo == null) {
                break missingId;
            }

            id = R.id.iv_wave;
            ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
            if (ivWave == null) {
                break missingId;
            }

            id = R.id.iv_wave_1;
            ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
            if (ivWave1 == null) {
                break missingId;
            }

            id = R.id.iv_wave_2;
            ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
            if (ivWave2 == null) {
                break missingId;
            }

            id = R.id.recycler_skip_bind;
            RecyclerView recyclerSkipBind = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSkipBind == null) {
                break missingId;
            }

            id = R.id.ripple_skip_bind;
            FrameLayout rippleSkipBind = ViewBindings.findChildViewById(rootView, id);
            if (rippleSkipBind == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root happens only after all six views are found, and
            // a different root class throws ClassCastException here.
            return new FragmentSkipBindBinding((RelativeLayout) rootView, btnSkipBindGo, ivWave,
                    ivWave1, ivWave2, recyclerSkipBind, rippleSkipBind);
        }
        // Converts the id left from the break into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

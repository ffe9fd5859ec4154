/*
 * Gives typed access to the RadioButton that is the root of layout_radio_button. inflate passes no
 * parent to inflateAttach, which inflates the layout, adds it to a parent if asked and hands the
 * root to bind; bind also wraps a view inflated elsewhere.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class LayoutRadioButtonBinding implements ViewBinding {

    @NonNull
    private final RadioButton rootView;

    
    private LayoutRadioButtonBinding(
            @NonNull RadioButton rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    
    @NonNull
    public static LayoutRadioButtonBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflateAttach(inflater,  null, false);
    }

    
    @NonNull
    public static LayoutRadioButtonBinding inflateAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
                // The inflater never attaches here, so the addView below does it; with
                // attachToParent true the parent must be non-null or addView throws.
                final View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
        if ( attachToParent) parent.addView(root);
        return bind(root);
    }

    
    @NonNull
    public static LayoutRadioButtonBinding bind(
                @NonNull View rootView
    ) {
        if(rootView == null){
            throw new NullPointerException("rootView");
        }
        // The layout root must be a RadioButton, or this cast throws ClassCastException.
        return new LayoutRadioButtonBinding( (RadioButton) rootView);
    }

    
}

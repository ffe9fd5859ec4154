/*
 * Wraps the pop_sharpness layout, whose root is a CardView holding one RecyclerView, in a typed
 * holder so callers reach the list without their own lookups. Both inflate overloads funnel into
 * bind, which resolves the single child id and either builds the holder or throws an exception
 * naming the missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class PopSharpnessBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rcvSharpness;

    private PopSharpnessBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rcvSharpness) {
        this.rootView = rootView;
        this.rcvSharpness = rcvSharpness;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSharpnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSharpnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params.
        // Attaching is done by hand below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_sharpness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSharpnessBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rcv_sharpness;
            RecyclerView rcvSharpness = (RecyclerView) rootView.findViewById(id);
            if (rcvSharpness == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a CardView.
            return new PopSharpnessBinding((CardView) rootView, rcvSharpness);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

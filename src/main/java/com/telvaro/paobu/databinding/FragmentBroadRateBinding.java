/*
 * View binding for the fragment_broad_rate layout. It exposes an included navigation bar, wrapped
 * in its own LayoutNavigationBarBinding, and a RecyclerView under a RelativeLayout root. The
 * inflate methods load the layout and hand it to bind. Bind looks up each required child by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentBroadRateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LayoutNavigationBarBinding broadRateInclude;
    @NonNull
    public final RecyclerView broadRateList;

    private FragmentBroadRateBinding(@NonNull RelativeLayout rootView, @NonNull LayoutNavigationBarBinding includeBroadRate, @NonNull RecyclerView rcvBroadRate) {
        this.rootView = rootView;
        this.broadRateInclude = includeBroadRate;
        this.broadRateList = rcvBroadRate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBroadRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBroadRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand, so the parent is used
        // only for layout parameters. When attachToParent is true the parent must be non-null,
        // otherwise addView fails.
        View root = inflater.inflate(R.layout.fragment_broad_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBroadRateBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error below.
        int id;
        missingId:
        {
            id = R.id.include_broad_rate;
            View includeBroadRate = ViewBindings.findChildViewById(rootView, id);
            if (includeBroadRate != null) {
                // The include is wrapped before the list is looked up. If the include itself is
                // missing, the block ends with id still set to include_broad_rate.
                LayoutNavigationBarBinding binding_includeBroadRate = LayoutNavigationBarBinding.bind(includeBroadRate);
                id = R.id.rcv_broad_rate;
                RecyclerView rcvBroadRate = ViewBindings.findChildViewById(rootView, id);
                if (rcvBroadRate == null) {
                    break missingId;
                }

                // Casts the given view to RelativeLayout, so binding a view whose root is another
                // type throws ClassCastException.
                return new FragmentBroadRateBinding((RelativeLayout) rootView, binding_includeBroadRate,
                        rcvBroadRate);
            }
        }
        // id holds the last id tried, which is the one that was not found. For example, a missing
        // list gives the resource name of rcv_broad_rate in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

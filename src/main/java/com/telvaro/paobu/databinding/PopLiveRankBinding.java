/*
 * Binds the pop_live_rank layout to five typed views under a LinearLayout root: a hide button, a
 * type image and text, an online-count text and a RecyclerView for the ranking. inflate builds the
 * tree from the layout and passes it to bind, and bind can also be given an existing tree. Every
 * child is found before construction, so all fields are non-null once an instance exists.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PopLiveRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton hideButton;

    @NonNull
    public final ImageView typeImage;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final TextView onlineNumText;

    @NonNull
    public final TextView typeText;

    /**
     * Parameters follow the layout ids and are stored in renamed fields. For example, rcvRank
     * becomes rankList and tvOnlineNum becomes onlineNumText.
     */
    private PopLiveRankBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton ibtnHide,
            @NonNull ImageView ivType,
            @NonNull RecyclerView rcvRank,
            @NonNull TextView tvOnlineNum,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.hideButton = ibtnHide;
        this.typeImage = ivType;
        this.rankList = rcvRank;
        this.onlineNumText = tvOnlineNum;
        this.typeText = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveRankBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens afterwards. That step
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_live_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveRankBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on a miss it still names the view that failed.
        // For example, a tree lacking tv_type passes four checks and the exception reports
        // tv_type.
        int id;
        missingId: {
            id = R.id.ibtn_hide;
            ImageButton ibtnHide = ViewBindings.findChildViewById(rootView, id);
            if (ibtnHide == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.rcv_rank;
            RecyclerView rcvRank = ViewBindings.findChildViewById(rootView, id);
            if (rcvRank == null) {
                break missingId;
            }

            id = R.id.tv_onlineNum;
            TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the given view is not a LinearLayout.
            return new PopLiveRankBinding((LinearLayout) rootView, ibtnHide, ivType, rcvRank,
                    tvOnlineNum, tvType);
        }
        // Reports the failing id by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for a row layout whose root is a LinearLayout holding four text views for one
 * body-fat record. Both inflate overloads inflate the layout without attaching, add the root to
 * the parent themselves when asked, then pass the tree to bind. bind finds each required text view
 * by id and builds the holder; the first id it cannot find is turned into its resource name and
 * thrown in an exception.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public final class ItemBodyFatRecordBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBmiItemBodyFatRecord;
    @NonNull
    public final TextView tvFatItemBodyFatRecord;
    @NonNull
    public final TextView tvTimeItemBodyFatRecord;
    @NonNull
    public final TextView tvWeightItemBodyFatRecord;
    private ItemBodyFatRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBmiItemBodyFatRecord, @NonNull TextView tvFatItemBodyFatRecord,
            @NonNull TextView tvTimeItemBodyFatRecord, @NonNull TextView tvWeightItemBodyFatRecord) {
        this.rootView = rootView;
        this.tvBmiItemBodyFatRecord = tvBmiItemBodyFatRecord;
        this.tvFatItemBodyFatRecord = tvFatItemBodyFatRecord;
        this.tvTimeItemBodyFatRecord = tvTimeItemBodyFatRecord;
        this.tvWeightItemBodyFatRecord = tvWeightItemBodyFatRecord;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemBodyFatRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the row gets no layout params from a parent; list
        // adapters usually need the overload that takes the parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemBodyFatRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attachToParent is true, so the returned root is the row
        // itself; attaching happens in addView below, and a true flag with a null parent would
        // fail there.
        View root = inflater.inflate(R.layout.item_body_fat_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemBodyFatRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order (bmi, fat, time, weight), and each sets id first, so when
        // several views are absent the exception names the first of them in that order.
        missingId: {
            id = R.id.tv_bmi_item_body_fat_record;
            TextView tvBmiItemBodyFatRecord = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBmiItemBodyFatRecord == null) {
                break missingId;
            }
            id = R.id.tv_fat_item_body_fat_record;
            TextView tvFatItemBodyFatRecord = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFatItemBodyFatRecord == null) {
                break missingId;
            }
            id = R.id.tv_time_item_body_fat_record;
            TextView tvTimeItemBodyFatRecord = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTimeItemBodyFatRecord == null) {
                break missingId;
            }
            id = R.id.tv_weight_item_body_fat_record;
            TextView tvWeightItemBodyFatRecord = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWeightItemBodyFatRecord == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new ItemBodyFatRecordBinding((LinearLayout) rootView, tvBmiItemBodyFatRecord,
                    tvFatItemBodyFatRecord, tvTimeItemBodyFatRecord, tvWeightItemBodyFatRecord);
        }
        // getResourceName gives the id's package:type/name form, so the message names the view
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

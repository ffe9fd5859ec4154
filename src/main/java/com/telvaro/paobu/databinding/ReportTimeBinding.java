/*
 * Holds typed references to a report row's views: a LinearLayout root with a progress
 * LinearLayout, a ProgressBar, and date and time TextViews. inflate creates item_report_time
 * detached and hands the root to bind. bind checks the four children in a fixed order and builds
 * the holder only if all of them are present.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ReportTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;

    private ReportTimeBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout llProgress2, @NonNull ProgressBar progressbar, @NonNull TextView tvDate2, @NonNull TextView tvTime2) {
        this.rootView = rootView2;
        this.llProgress = llProgress2;
        this.progressBar = progressbar;
        this.tvDate = tvDate2;
        this.tvTime = tvTime2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment would return the parent instead of the row. The row is
        // therefore inflated detached and added afterwards, so passing attachToParent as true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_report_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportTimeBinding bind(@NonNull View rootView2) {
        // id follows the lookup in progress, so the exception names the first absent view. If the
        // ProgressBar is missing, id is R.id.progressbar and the later views are not searched.
        int id = R.id.ll_progress;
        LinearLayout llProgress2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_progress);
        if (llProgress2 != null) {
            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.progressbar);
            if (progressbar != null) {
                id = R.id.tv_date;
                TextView tvDate2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_date);
                if (tvDate2 != null) {
                    id = R.id.tv_time;
                    TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_time);
                    if (tvTime2 != null) {
                        // The root must itself be a LinearLayout for this cast to succeed.
                        return new ReportTimeBinding((LinearLayout) rootView2, llProgress2, progressbar, tvDate2, tvTime2);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

/*
 * Keeps references to the views of the layout_change_birthday_dialog layout: a title, cancel and
 * confirm texts, and three WheelView columns under a LinearLayout. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the seven children in order and builds the
 * instance only when all are present, otherwise throwing for the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;

public final class LayoutChangeBirthdayDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llWheelView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three columns are separate WheelView instances. This binding fixes only which view is
     * first, second or third, not what each column holds.
     */
    @NonNull
    public final WheelView wvFirstColumn;

    @NonNull
    public final WheelView wvSecondColumn;

    @NonNull
    public final WheelView wvThirdColumn;

    /**
     * Parameter names follow the layout ids, including the tv_weel_view spelling, while the fields
     * use shorter names. Each argument is stored as given.
     */
    private LayoutChangeBirthdayDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llWheelView, @NonNull TextView tvWeelViewCancel,
            @NonNull TextView tvWeelViewConfirm, @NonNull TextView tvWheelViewTitle,
            @NonNull WheelView wvFirstColumn, @NonNull WheelView wvSecondColumn,
            @NonNull WheelView wvThirdColumn) {
        this.rootView = rootView;
        this.llWheelView = llWheelView;
        this.tvCancel = tvWeelViewCancel;
        this.tvConfirm = tvWeelViewConfirm;
        this.tvTitle = tvWheelViewTitle;
        this.wvFirstColumn = wvFirstColumn;
        this.wvSecondColumn = wvSecondColumn;
        this.wvThirdColumn = wvThirdColumn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChangeBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. addView attaches the root when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static LayoutChangeBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_change_birthday_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is ll_wheel_view, the three texts, then the three columns. If only
     * wv_second_column is absent, five lookups succeed and the exception names wv_second_column.
     */
    @NonNull
    public static LayoutChangeBirthdayDialogBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_wheel_view;
            LinearLayout llWheelView = ViewBindings.findChildViewById(rootView, id);
            if (llWheelView == null) {
                break missingId;
            }

            id = R.id.tv_weel_view_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_weel_view_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_wheel_view_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_first_column;
            WheelView wvFirstColumn = ViewBindings.findChildViewById(rootView, id);
            if (wvFirstColumn == null) {
                break missingId;
            }

            id = R.id.wv_second_column;
            WheelView wvSecondColumn = ViewBindings.findChildViewById(rootView, id);
            if (wvSecondColumn == null) {
                break missingId;
            }

            id = R.id.wv_third_column;
            WheelView wvThirdColumn = ViewBindings.findChildViewById(rootView, id);
            if (wvThirdColumn == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. The cast requires the layout
            // root to be a LinearLayout.
            return new LayoutChangeBirthdayDialogBinding((LinearLayout) rootView, llWheelView,
                    tvCancel, tvConfirm, tvTitle, wvFirstColumn, wvSecondColumn, wvThirdColumn);
        }
        // Converts the id left in id into its resource name, so the exception shows a readable
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

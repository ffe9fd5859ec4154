/*
 * Binds the sport record list screen's views into SportRecordActivity with ButterKnife. The
 * constructor resolves each view by id under the source view, stores it in the activity's fields,
 * and sets debouncing click listeners on four views that all call target.onClick. Those four views
 * are kept here so unbind can null the activity's fields and then detach their listeners. unbind
 * may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class SportRecordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second call finds it null and throws.
     */
    private SportRecordActivity target;

    /**
     * Listener-bearing views, including the navigation title row that has no activity field, kept
     * only so unbind can detach them.
     */
    private View viewIbtnNavigationBarLeft;
    private View viewTvNavigationTitle;
    private View viewRlSportRecordListScreen;
    private View viewRlNavigationTitle;

    @UiThread
    public SportRecordActivity_ViewBinding(SportRecordActivity target) {
        // Looks inside the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportRecordActivity_ViewBinding(final SportRecordActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, so the same object can keep the listener reference and be
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        viewIbtnNavigationBarLeft = view;
        // All four listeners forward to one target.onClick, so the activity must branch on the
        // clicked view's id; debouncing drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle' and method 'onClick'");
        target.tvNavigationTitle = Utils.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        viewTvNavigationTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A required lookup throws if the id is missing or the view is not the named type.
        target.ivSportRecordNull = Utils.findRequiredViewAsType(source, R.id.iv_sport_record_null, "field 'ivSportRecordNull'", ImageView.class);
        target.rlSportRecordNull = Utils.findRequiredViewAsType(source, R.id.rl_sport_record_null, "field 'rlSportRecordNull'", RelativeLayout.class);
        target.lvSportRecord = Utils.findRequiredViewAsType(source, R.id.lv_sport_record, "field 'lvSportRecord'", ListView.class);
        target.refreshSportRecordList = Utils.findRequiredViewAsType(source, R.id.refresh_sport_record_list, "field 'refreshSportRecordList'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_sport_record_list_screen, "field 'rlSportRecordListScreen' and method 'onClick'");
        target.rlSportRecordListScreen = Utils.castView(view, R.id.rl_sport_record_list_screen, "field 'rlSportRecordListScreen'", RelativeLayout.class);
        viewRlSportRecordListScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlSportRecordTitle = Utils.findRequiredViewAsType(source, R.id.rl_sport_record_title, "field 'rlSportRecordTitle'", RelativeLayout.class);
        target.gvSportListHead = Utils.findRequiredViewAsType(source, R.id.gv_sport_list_head, "field 'gvSportListHead'", GridView.class);
        // Only a listener is attached here; the activity has no field for this row.
        view = Utils.findRequiredView(source, R.id.rl_navigation_title, "method 'onClick'");
        viewRlNavigationTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read and cleared before the fields, so a repeated call fails fast.
        SportRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnNavigationBarLeft = null;
        target.tvNavigationTitle = null;
        target.ivSportRecordNull = null;
        target.rlSportRecordNull = null;
        target.lvSportRecord = null;
        target.refreshSportRecordList = null;
        target.rlSportRecordListScreen = null;
        target.rlSportRecordTitle = null;
        target.gvSportListHead = null;

        // Listeners go last; each anonymous one holds the activity, so leaving them would keep it
        // reachable from the views.
        viewIbtnNavigationBarLeft.setOnClickListener(null);
        viewIbtnNavigationBarLeft = null;
        viewTvNavigationTitle.setOnClickListener(null);
        viewTvNavigationTitle = null;
        viewRlSportRecordListScreen.setOnClickListener(null);
        viewRlSportRecordListScreen = null;
        viewRlNavigationTitle.setOnClickListener(null);
        viewRlNavigationTitle = null;
    }
}

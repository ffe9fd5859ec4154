/*
 * Shows a static location-information screen with a titled navigation bar whose left button goes
 * back. onCreateView inflates the layout, binds the four navigation views and sets the title text
 * directly; no other state is kept.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;

/**
 * 定位说明
 */
public class LocationInfoFragment extends BaseFragment {

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    @OnClick({R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        // Compares the view against the bound field, so only the left navigation button navigates
        // back and any other view passed in is ignored.
        if (view == ibtnNavigationBarLeft) {
            navigateBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_info, container, false);
        ButterKnife.bind(this, view);
        tvNavigationTitle.setText("定位说明");
        return view;
    }

}

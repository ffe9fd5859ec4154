package com.telvaro.paobu.fragment;

import android.view.View;

/**
 * 首页: the home tab of MainActivity. It is the home page of MainHomeFragment, bound to
 * fragment_main_new with the handler type that layout's binding takes (MainFragmentHandler).
 */
public class HomeFragment2 extends MainHomeFragment {

    @Override
    protected HomeClickHandler createClickHandler() {
        return new MainFragmentHandler();
    }

    /**
     * Click handler of the home layout. Each view of the layout opens the home entry of
     * HomeClickHandler that sits at its place: title and first item the search, the device image
     * the Bluetooth device page, the scan image the scanner, the recent item the recent courses,
     * the AI card the plan creation, the data values the sport records.
     */
    public class MainFragmentHandler extends HomeClickHandler {

        public void onFirstItemClick(View view) {
            onSearchClick(view);
        }

        public void onSecondItemClick(View view) {
            onHotCourseClick(view);
        }

        public void onThirdItemClick(View view) {
            onRecentCourseClick(view);
        }

        public void onRatioLayoutClick(View view) {
            onCreatePlanClick(view);
        }

        public void onValueClick(View view) {
            onRecordClick(view);
        }

        public void onFirstImageClick(View view) {
            onBluetoothClick(view);
        }

        public void onSecondImageClick(View view) {
            onScanClick(view);
        }

        public void onIconClick(View view) {
            onNewsClick(view);
        }

        public void onTextViewFirstClick(View view) {
            onSearchClick(view);
        }

        public void onLayoutSecondClick(View view) {
            onHotCourseClick(view);
        }

        public void onLayoutThirdClick(View view) {
            onRecentCourseClick(view);
        }

        public void onTextViewLastClick(View view) {
            onRecordClick(view);
        }

        public void onImageViewFirstClick(View view) {
            onBluetoothClick(view);
        }

        public void onImageViewSecondClick(View view) {
            onNewsClick(view);
        }
    }
}

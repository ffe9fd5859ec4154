package com.telvaro.paobu.mvvm.base;

/**
 * A screen that can show and hide a loading dialog.
 */
public interface BaseView {
    void showLoading();

    void showLoading(String msg);

    void dismissLoading();
}

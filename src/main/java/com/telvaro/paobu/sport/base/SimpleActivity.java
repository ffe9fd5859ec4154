/*
 * Adds no behaviour; subclasses still implement all four abstract hooks of BaseActivity.
 */
package com.telvaro.paobu.sport.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 简单的activity封装类
 */
@SuppressWarnings("AlibabaLowerCamelCaseVariableNaming")
public abstract class SimpleActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}

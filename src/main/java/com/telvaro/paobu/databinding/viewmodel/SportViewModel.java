package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 运动页布局绑定的ViewModel（绑定变量vm）
 */
public class SportViewModel extends ViewModel {
}

package com.telvaro.paobu.custom;

/**
 * 空的占位类
 */
public final class CustomViewPlaceholder {
}

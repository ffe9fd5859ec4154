package com.telvaro.paobu.activity.databinding;

/**
 * 占位类
 */
public final class PlaceholderStub {
}

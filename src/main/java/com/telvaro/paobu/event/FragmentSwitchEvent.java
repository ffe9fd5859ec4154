package com.telvaro.paobu.event;

/**
 * 这是用于裁判切换fragment时，停止主fragment的搜索
 */
public class FragmentSwitchEvent {
}

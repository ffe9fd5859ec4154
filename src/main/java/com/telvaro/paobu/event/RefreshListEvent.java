package com.telvaro.paobu.event;

/**
 * 更新列表数据
 */
public class RefreshListEvent {
}

package com.telvaro.paobu.event;

/**
 * 这是用于切换到主页的
 */
public class GoMainEvent {
}

package com.telvaro.paobu.event;

/**
 * 这是用于HDH5购买会员完成的事件
 */
public class MemberOpenSucceedH5Event {
}

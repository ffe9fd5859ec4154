package com.telvaro.paobu.event;

/**
 * An empty class with no fields or methods; instances carry no data.
 */
public class JoinPrescriptionEvent {//加入处方结束之后，通知主界面刷新处方界面
}

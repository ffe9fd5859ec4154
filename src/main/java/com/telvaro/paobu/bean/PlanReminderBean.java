/*
 * Holds three int fields, id, plan and type, and each is 0 when unset.
 */
package com.telvaro.paobu.bean;

public class PlanReminderBean {

    public int id;

    public int plan;

    public int type;

}

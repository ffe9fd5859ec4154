/*
 * Holds two integer ids, userPlanId and id, as public fields that read 0 until assigned.
 */
package com.telvaro.paobu.bean.train;

public class CreatePlanResultBean {
    public int userPlanId;
    public int id;

}

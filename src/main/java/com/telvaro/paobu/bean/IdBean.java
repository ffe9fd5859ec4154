/*
 * Carries one id, kept as a String.
 */
package com.telvaro.paobu.bean;

public class IdBean {

    /**
     * id : 634
     */

    public String id;

}

/*
 * Wraps a single html string.
 */
package com.telvaro.paobu.bean;

public class HtmlBean {

  public String html;

}

/*
 * Holds the content text and role of one piece of a response choice.
 */
package com.telvaro.paobu.bean;

public class DeekSeekDeltaBean {
    public String content;
    public String role;
}

/*
 * Holds a single mediaId string from an upload response.
 */
package com.telvaro.paobu.bean;

public class UploadRespBean {
    public String mediaId;
}

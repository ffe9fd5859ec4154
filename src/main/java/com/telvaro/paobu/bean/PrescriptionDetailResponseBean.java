/*
 * Wraps a single PrescriptionDetailBean under the field info.
 */
package com.telvaro.paobu.bean;

public class PrescriptionDetailResponseBean {
    public PrescriptionDetailBean info;

    public PrescriptionDetailResponseBean() {
    }
}

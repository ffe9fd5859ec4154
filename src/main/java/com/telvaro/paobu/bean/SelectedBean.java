/*
 * Pairs a string value with a selection flag.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

/**
 * @Description 带选中状态的Bean
 */
public class SelectedBean implements Serializable {
    public String value;
    public boolean isSelected;

    /**
     * isSelected stays false when this constructor is used.
     */
    public SelectedBean(String value) {
        this.value = value;
    }

    public SelectedBean(String value, boolean isSelected) {
        this.value = value;
        this.isSelected = isSelected;
    }
}

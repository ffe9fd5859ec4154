/*
 * Mutable holder for one selectable type option, with its texts and a selection flag.
 */
package com.telvaro.paobu.bean.train;

public class TypeBean {
    public String name;
    public String type;
    public String desc;
    public boolean isSelected;

    public TypeBean() {
    }

    public String typeName;
}

package com.telvaro.types;

import java.util.ArrayList;

/**
 * A list of parsed models, tagged with the type the server gave it.
 */
public class Group<T extends TlbType> extends ArrayList<T> implements TlbType {
    private static final long serialVersionUID = 1L;

    private String type;

    public Group() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Holds a list of control device entries with category, model, name and cover; the entry type is a
 * non-static inner class, tied to an enclosing instance.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class ControlDeviceData implements Serializable {

    public class ControlDeviceDataDetail implements Serializable {
        public String category;
        public String model;
        public String name;
        public String cover;
    }

    public List<ControlDeviceDataDetail> list;
}

/*
 * Wraps a list of business devices, each with a code, name and description string.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessDeviceListInfo {

    public class BusinessDevice implements Serializable {
        public String description;
        public String name;
        public String code;
    }

    public List<BusinessDevice> list;
}

/*
 * A named group of filter options, each with a name, description, code and selection flag.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class SieveDataList implements Serializable {
    public String categoryName;//分组
    public List<SieveData> list;

    public static class SieveData implements Serializable, Cloneable {
        public String name;//名字
        public String description;//描述
        public String code;//code
        /**
         * Reads false until set.
         */
        public boolean isSelect;//选中
    }
}

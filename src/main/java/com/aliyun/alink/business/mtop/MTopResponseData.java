/*
 * Plain holder for the code, message, description and payload of an mtop reply item. toString
 * quotes the three strings and prints null fields as null.
 */
package com.aliyun.alink.business.mtop;

public class MTopResponseData implements IDataObject {
    public String code = null;
    public String description = null;
    public String msg = null;
    public Object data = null;

    @Override
    public String toString() {
        return "MTopResponseData{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}

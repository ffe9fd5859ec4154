package com.aliyun.alink.business.mtop;

/**
 * all mtop req should implement this interface
 */
public interface IMTopRequest extends IDataObject {
/**
 * Carries a caller-chosen string alongside the request data.
 */
public String getRequestContext();
public void setRequestContext(String tag);
}

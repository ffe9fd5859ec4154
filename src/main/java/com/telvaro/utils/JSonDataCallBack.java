/*
 * One callback, dataLoaded, hands the implementer a result object and a string.
 */
package com.telvaro.utils;

public interface JSonDataCallBack {
	public void dataLoaded(Object result, String orgJsonAry);
}

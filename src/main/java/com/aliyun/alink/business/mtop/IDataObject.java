package com.aliyun.alink.business.mtop;

/**
 * Marks the objects that are MTOP request or response data: their fields are the call's
 * parameters or the parsed reply.
 */
public interface IDataObject {
}

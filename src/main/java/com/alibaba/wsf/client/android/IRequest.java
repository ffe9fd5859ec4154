package com.alibaba.wsf.client.android;

/**
 * A request handed to an {@link IAliServiceClient}; each client encodes the kind it accepts.
 */
public interface IRequest {
}

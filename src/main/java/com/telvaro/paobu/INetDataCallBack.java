/*
 * Declares one callback that receives incoming network data as a ByteBuffer.
 */
package com.telvaro.paobu;

import java.nio.ByteBuffer;

public interface INetDataCallBack {
    void dataRcv(ByteBuffer data);
}

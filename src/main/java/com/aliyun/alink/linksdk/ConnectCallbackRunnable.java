/*
 * Reports the outcome of a connection to its listener when run, so the report can be handed to any
 * thread or executor. Type 1 reports success with the connection's request and response. Types 2
 * and 3 build an AError from the stored message and report failure.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.AConnect;
import com.aliyun.alink.sdk.net.anet.api.AError;

public class ConnectCallbackRunnable implements Runnable {

    private AConnect connect;
    private byte type;  // 1: success, 2 and 3: failure
    private String message;

    public ConnectCallbackRunnable(AConnect connect, byte type, String message) {
        this.connect = connect;
        this.type = type;
        this.message = message;
    }

    @Override
    public void run() {
        // There is nothing to report without a connection or a listener. Any type other than 1, 2
        // or 3 also ends without a callback.
        if (null == connect || null == connect.getListener()) {
            return;
        }

        switch (type) {
            case 1:
                connect.getListener().onSuccess(connect.getRequest(), connect.getResponse());
                break;

            case 3:
            case 2: {
                AError error = new AError();
                // Type 3 becomes code 4101 and type 2 becomes code 4201.
                if (type == 3) {
                    error.setCode(4101);
                } else {
                    error.setCode(4201);
                }
                error.setMsg(message);
                connect.getListener().onFailed(connect.getRequest(), error);
                break;
            }
        }
    }
}

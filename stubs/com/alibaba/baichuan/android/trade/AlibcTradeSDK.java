// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan; not served by any registry).
// asyncInit() reports success on the main thread; there is no trade host to start.
package com.alibaba.baichuan.android.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}

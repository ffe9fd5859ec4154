package com.telvaro.paobu.defineView.aliVideoPlayer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetWatchdogTest {

    /** The player is told about each switch between Wi-Fi and mobile data, a loss and a reconnect. */
    @Test
    public void networkSwitchesAreReportedOncePerChange() {
        List<String> events = new ArrayList<>();
        NetWatchdog dog = new NetWatchdog(RuntimeEnvironment.getApplication());
        dog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                events.add("wifi>4g");
            }

            @Override
            public void on4GToWifi() {
                events.add("4g>wifi");
            }

            @Override
            public void onNetDisconnected() {
                events.add("lost");
            }
        });
        dog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                events.add("back");
            }

            @Override
            public void onNetUnConnected() {
                events.add("down");
            }
        });
        dog.onNetType(NetWatchdog.NetType.WIFI);
        dog.onNetType(NetWatchdog.NetType.MOBILE);
        dog.onNetType(NetWatchdog.NetType.MOBILE);
        dog.onNetType(NetWatchdog.NetType.NONE);
        dog.onNetType(NetWatchdog.NetType.WIFI);
        dog.onNetType(NetWatchdog.NetType.MOBILE);
        dog.onNetType(NetWatchdog.NetType.WIFI);
        assertEquals("[wifi>4g, lost, down, back, wifi>4g, 4g>wifi]", events.toString());
    }
}

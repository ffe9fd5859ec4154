package com.aliyun.alink.business.downstream;

import static org.junit.Assert.assertEquals;

import com.aliyun.alink.linksdk.SessionStateListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the persistent connection pushes reaches the app's downstream and session listeners, as
 * WSFNet broadcasts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownStreamBusinessTest {

    @Test
    public void pushedCommandsAndSessionEventsReachRegisteredListenersOnly() {
        final List<String> heard = new ArrayList<String>();
        IDownstreamCommandListener commands = new IDownstreamCommandListener() {
            @Override
            public boolean filter(String method) {
                return method.contains("\"wanted\"");
            }

            @Override
            public void onCommand(String data) {
                heard.add("command " + data);
            }
        };
        SessionStateListener session = new SessionStateListener() {
            @Override
            public void onSessionEffective() {
                heard.add("effective");
            }

            @Override
            public void onSessionInvalid() {
                heard.add("invalid");
            }
        };
        DownStreamBusiness business = DownStreamBusiness.getInstance();
        business.registerDownstreamCommandListener(commands, true);
        business.registerDownstreamCommandListener(commands, true);
        business.registerSessionStateListener(session, false);

        EventDispatcher.getInstance().BroadcastMessage(3, "{\"method\":\"wanted\"}");
        EventDispatcher.getInstance().BroadcastMessage(3, "{\"method\":\"other\"}");
        EventDispatcher.getInstance().BroadcastMessage(5, "");
        EventDispatcher.getInstance().BroadcastMessage(4, "");

        business.unregisterDownstreamCommandListener(commands);
        business.unregisterSessionStateListener(session);
        EventDispatcher.getInstance().BroadcastMessage(3, "{\"method\":\"wanted\"}");
        EventDispatcher.getInstance().BroadcastMessage(6, "");

        assertEquals("[command {\"method\":\"wanted\"}, effective]", heard.toString());
    }
}

package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertFalse;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding a third-party account: what the platform's authorization returns (its access token among
 * it) stays out of the system log.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeFragmentTest {

    @Test
    public void authorizationValuesStayOutOfTheLog() {
        Map<String, String> data = new HashMap<>();
        data.put("openid", "openid-1234");
        data.put("access_token", "token-5678");
        data.put("name", "Runner");
        new AccountSafeFragment().authListener.onComplete(SHARE_MEDIA.WEIXIN, 0, data);

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.tag + ": " + item.msg, item.msg.contains("token-5678") || item.msg.contains("openid-1234"));
        }
    }
}

package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Editing the profile's city: the picker offers the regions the app ships (assets/citylist.txt),
 * and the one confirmed is saved with its province, city and county codes.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private static final String USER =
            "{\"id\":12,\"nickname\":\"小林\",\"sex\":2,\"birthday\":\"1992-05-01\",\"height\":175,\"weight\":70}";
    private MockWebServer server;
    private String user = USER;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("user/editInfo")) {
                    String body = request.getBody().clone().readUtf8();
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"user\":" + body + "}}");
                }
                if (request.getPath().contains("getUserInfo")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"user\":" + user + "}}");
                }
                return new MockResponse().setBody("{\"code\":40400,\"message\":\"no\",\"messageEn\":\"no\"}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson(USER, UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCityPickedIsSavedWithItsCodes() throws Exception {
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        HostBackend.settle();
        activity.findViewById(R.id.miv_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertNotNull("the regions come from the app's own list", SHUAApplication.getProvinceInfos());
        assertEquals(31, SHUAApplication.getProvinceInfos().size());

        // Confirmed as it opens: the picker's first choice, Beijing's 东城区.
        picker.findViewById(R.id.tv_sure).performClick();
        JsonObject sent = savedProfile();
        assertEquals("北京市-北京城区-东城区", sent.get("location").getAsString());
        assertEquals("11", sent.get("locationProvinceCode").getAsString());
        assertEquals("1101", sent.get("locationCityCode").getAsString());
        assertEquals("110101", sent.get("locationCountyCode").getAsString());
    }

    @Test
    public void theGenderPickerOpensOnTheStoredGender() throws Exception {
        user = USER.replace("\"sex\":2", "\"sex\":1");
        SHUAApplication.setUserInfo(new Gson().fromJson(user, UserInfoBean.UserInfo.class));
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        HostBackend.settle();
        activity.findViewById(R.id.miv_gender).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirmed as it opens: a woman's profile stays 女 (sex 1).
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(1, savedProfile().get("sex").getAsInt());
    }

    @Test
    public void aBirthdayMovedToAShorterMonthKeepsARealDate() throws Exception {
        user = USER.replace("1992-05-01", "1990-05-31");
        SHUAApplication.setUserInfo(new Gson().fromJson(user, UserInfoBean.UserInfo.class));
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        HostBackend.settle();
        activity.findViewById(R.id.miv_birth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();

        // 31 May 1990, month turned to April: the day becomes the 30th.
        ((WheelView) picker.findViewById(R.id.wv_second_column)).setCurrentItem(3);
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("1990-04-30", savedProfile().get("birthday").getAsString());
    }

    /** The profile the screen saved (user/editInfo). */
    private JsonObject savedProfile() throws InterruptedException {
        RecordedRequest save = null;
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("user/editInfo")) {
                save = r;
                break;
            }
        }
        assertNotNull("the profile is saved", save);
        return JsonParser.parseString(save.getBody().readUtf8()).getAsJsonObject();
    }
}

package com.telvaro.paobu.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreReport;

import org.junit.Test;

public class BeanRulesTest {

    @Test
    public void envelopeAndUserParseFromTheBackendsJson() {
        String json = "{\"code\":20000,\"success\":true,\"message\":\"ok\",\"data\":{\"user\":"
                + "{\"id\":7,\"nickname\":\"Li\",\"sex\":1,\"weight\":60.5,\"height\":170}}}";
        MobBaseEntity<UserInfoBean> entity = new Gson().fromJson(json,
                new TypeToken<MobBaseEntity<UserInfoBean>>() { }.getType());
        assertEquals(20000, entity.getCode());
        assertTrue(entity.isSuccess());
        UserInfoBean.UserInfo user = entity.getData().getUser();
        assertEquals(7, user.getId());
        assertEquals("Li", user.getNickname());
        assertEquals(60.5f, user.getWeight(), 0.001f);
        assertEquals(170, user.getHeight());
        assertNull("fields the server leaves out stay empty", user.getTargetWeight());
    }

    @Test
    public void membersOnlyContentStaysLockedForNonMembers() {
        Gson gson = new Gson();
        assertTrue(gson.fromJson("{\"needVip\":1,\"vip\":0,\"svip\":0}", CourseListInfoBean.CourseInfo.class).needOpenVip());
        assertFalse(gson.fromJson("{\"needVip\":1,\"vip\":1}", CourseListInfoBean.CourseInfo.class).needOpenVip());
        assertFalse(gson.fromJson("{\"needVip\":1,\"svip\":1}", CourseListInfoBean.CourseInfo.class).needOpenVip());
        assertFalse("a free course", gson.fromJson("{\"needVip\":0}", CourseListInfoBean.CourseInfo.class).needOpenVip());

        PreReport.UserSportPreDTO report = gson.fromJson("{\"vip\":0}", PreReport.UserSportPreDTO.class);
        assertTrue(report.needOpenVip());
        report.setVip(1);
        assertFalse(report.needOpenVip());
    }
}

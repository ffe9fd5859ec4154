package com.telvaro.paobu.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreReport;

import org.junit.Test;

public class BeanRulesTest {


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

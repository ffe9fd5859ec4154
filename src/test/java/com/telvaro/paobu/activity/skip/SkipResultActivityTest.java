package com.telvaro.paobu.activity.skip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rope session's result screen, as the skipping screen opens it to upload the session. */
@RunWith(RobolectricTestRunner.class)
public class SkipResultActivityTest {

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        SHUAApplication.saveTempSportRecord(null);
    }

    private static Intent uploadIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SkipResultActivity.class)
                .putExtra("isUploadData", true).putExtra("skipMacAddress", "AA:BB:CC:DD:EE:FF");
    }

    @Test
    public void screenOpenedToUploadWhileNoUserIsLoggedInCloses() {
        SHUAApplication.setUserInfo(null);
        SportDetailInfoModel session = new SportDetailInfoModel();
        session.setSportType("11");
        session.setStartDate(1000L);
        SportRecordBean bean = new SportRecordBean();
        bean.setSportRecord(session);
        SHUAApplication.saveTempSportRecord(bean);

        SkipResultActivity activity = Robolectric.buildActivity(SkipResultActivity.class, uploadIntent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenRecreatedWithoutItsTemporaryRecordOpens() {
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
        SHUAApplication.saveTempSportRecord(null);

        SkipResultActivity activity = Robolectric.buildActivity(SkipResultActivity.class, uploadIntent()).setup(new Bundle()).get();
        assertFalse(activity.isFinishing());
    }
}

package com.telvaro.paobu.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void aPrescriptionKeepsItsCompletionRecordsThroughAParcel() {
        PrescriptionDetailBean bean = new Gson().fromJson("{\"id\":3,\"day\":3,\"sportNum\":1,"
                + "\"sportRecords\":[{\"id\":\"41\",\"kilometer\":\"2.5\"}],\"question1\":2}", PrescriptionDetailBean.class);
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PrescriptionDetailBean read = PrescriptionDetailBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1, read.sportRecords.size());
        assertEquals("41", read.sportRecords.get(0).getId());
        assertEquals(1, read.sportNum);
        assertEquals(2, read.question1);
    }
}

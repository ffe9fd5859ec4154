package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.FatDifItemData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.main.base.BaseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Comparing two body-fat measurements: whatever order they are handed in, the earlier one fills
 * the first column and the later one the second, and each index row shows both values and the
 * change between them.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyFatCompareActivityTest {

    private static BodyFatDetailInfo record(String createTime, double weight) {
        return new Gson().fromJson("{\"createTime\":\"" + createTime + "\",\"weight\":" + weight
                + ",\"standardWeight\":65.0}", BodyFatDetailInfo.class);
    }

    private static String text(BodyFatCompareActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void earlierRecordComesFirstAndTheChangeIsShown() {
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":7,\"weight\":70,\"height\":175,\"sex\":2,\"age\":30}", UserInfoBean.UserInfo.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BodyFatCompareActivity.class)
                .putExtra("data1", record("2024-05-02 08:30:00", 70.0))
                .putExtra("data2", record("2024-05-01 07:15:00", 72.0));
        BodyFatCompareActivity activity = Robolectric.buildActivity(BodyFatCompareActivity.class, intent).setup().get();

        assertEquals("2024/05/01", text(activity, R.id.tv_date1));
        assertEquals("07:15", text(activity, R.id.tv_time1));
        assertEquals("2024/05/02", text(activity, R.id.tv_date2));
        assertEquals("08:30", text(activity, R.id.tv_time2));

        BaseListAdapter<?, ?> adapter = (BaseListAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rcv)).getAdapter();
        FatDifItemData weight = null;
        for (Object item : adapter.getItems()) {
            if ("体重".equals(((FatDifItemData) item).dataType)) {
                weight = (FatDifItemData) item;
            }
        }
        assertNotNull("a weight row", weight);
        assertEquals("72.0", weight.beforeItemData);
        assertEquals("70.0", weight.itemData);
        assertEquals(String.format("%.1fkg", 2.0), weight.difData);
        assertEquals(R.mipmap.scale_report_down, weight.difResId);
    }
}

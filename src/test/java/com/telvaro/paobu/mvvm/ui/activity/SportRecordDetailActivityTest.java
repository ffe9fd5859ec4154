package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.LayoutLineChartBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A sport record held by the app (as the fetch by id leaves it) is shown with its distance and pace; one's
 * own record shows the name stored with the record, someone else's dynamic the signed-in user's.
 */
@RunWith(RobolectricTestRunner.class)
public class SportRecordDetailActivityTest {

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        SHUAApplication.setSportRecordBean(null);
    }

    private static String shownName(int dynamicMode) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SportRecordDetailActivity.class)
                .putExtra("isMyDynamic", dynamicMode);
        SportRecordDetailActivity activity = Robolectric.buildActivity(SportRecordDetailActivity.class, intent).setup().get();
        activity.navigateToResult();
        TextView name = activity.findViewById(R.id.tv_name);
        DataBindingUtil.findBinding(name).executePendingBindings();
        assertFalse("the distance is shown", ((TextView) activity.findViewById(R.id.tv_miles)).getText().toString().isEmpty());
        // the record's average pace is in seconds per kilometre: 346 s is 5'46''
        assertEquals("5'46''", ((TextView) activity.findViewById(R.id.tv_four)).getText().toString());
        // the pace chart's samples are seconds per kilometre too: its labels and axis read like the header
        TextView chartAverage = activity.findViewById(R.id.line_chart_second).findViewById(R.id.tv_avg_speed);
        LayoutLineChartBinding chart = DataBindingUtil.findBinding(chartAverage);
        chart.executePendingBindings();
        assertEquals("5'46''", chartAverage.getText().toString());
        assertEquals("5'40''", chart.tvMaxSpeed.getText().toString());
        assertEquals("5'52''", chart.getLineChartBean().yValueFormatter.getFormattedValue(352f, null));
        return name.getText().toString();
    }

    @Test
    public void heldRecordShowsDistanceAndOwnOrUserName() {
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\",\"sex\":1}", UserInfoBean.UserInfo.class));
        SHUAApplication.setSportRecordBean(new Gson().fromJson("{\"sportRecord\":{\"sportType\":\"4\",\"kilometer\":5.2,"
                + "\"longTime\":1800,\"averageSpeed\":\"346\",\"step\":6000,\"nickname\":\"Runner\",\"endDate\":1700000000000,"
                + "\"speedArr\":\"[352,340,346]\",\"speedTimeArr\":\"[600,1200,1800]\"}}", SportRecordBean.class));
        assertEquals("Runner", shownName(1));
        assertEquals("Li", shownName(0));
    }

    @Test
    public void bikeRecordShowsResistancePowerAndCadenceUnderTheirLabels() {
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\",\"sex\":1}", UserInfoBean.UserInfo.class));
        SHUAApplication.setSportRecordBean(new Gson().fromJson("{\"sportRecord\":{\"sportType\":\"12\",\"kilometer\":1.2,"
                + "\"longTime\":216,\"revolution\":70,\"watt\":\"127\",\"drag\":10,\"dragArr\":\"[10]\",\"dragTimeArr\":\"[216]\","
                + "\"endDate\":1700000000000}}", SportRecordBean.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SportRecordDetailActivity.class).putExtra("isMyDynamic", 1);
        SportRecordDetailActivity activity = Robolectric.buildActivity(SportRecordDetailActivity.class, intent).setup().get();
        activity.navigateToResult();
        TextView resistance = activity.findViewById(R.id.tv_four);
        DataBindingUtil.findBinding(resistance).executePendingBindings();
        assertEquals("阻力", ((TextView) activity.findViewById(R.id.tv_four_unit)).getText().toString());
        assertEquals("10", resistance.getText().toString());
        assertEquals("功率(瓦)", ((TextView) activity.findViewById(R.id.tv_five_unit)).getText().toString());
        assertEquals("127", ((TextView) activity.findViewById(R.id.tv_five)).getText().toString());
        assertEquals("踏频(转/分)", ((TextView) activity.findViewById(R.id.tv_six_unit)).getText().toString());
        assertEquals("70", ((TextView) activity.findViewById(R.id.tv_six)).getText().toString());
    }

    @Test
    public void huaweiRunWithoutAverageSpeedStillOpens() {
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Li\",\"sex\":1}", UserInfoBean.UserInfo.class));
        SHUAApplication.setSportRecordBean(new Gson().fromJson("{\"sportRecord\":{\"sportType\":\"4\",\"exType\":\"hwh\","
                + "\"kilometer\":5.2,\"longTime\":1800,\"endDate\":1700000000000}}", SportRecordBean.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SportRecordDetailActivity.class).putExtra("isMyDynamic", 1);
        SportRecordDetailActivity activity = Robolectric.buildActivity(SportRecordDetailActivity.class, intent).setup().get();
        activity.navigateToResult();
        TextView miles = activity.findViewById(R.id.tv_miles);
        DataBindingUtil.findBinding(miles).executePendingBindings();
        assertEquals("5.20", miles.getText().toString());
    }

    @Test
    public void longPictureSourceHoldsTheRecordWithoutTheTitleBar() {
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setSportRecordBean(new Gson().fromJson("{\"sportRecord\":{\"sportType\":\"4\",\"kilometer\":5.2,"
                + "\"longTime\":1800,\"endDate\":1700000000000}}", SportRecordBean.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SportRecordDetailActivity.class).putExtra("isMyDynamic", 1);
        SportRecordDetailActivity activity = Robolectric.buildActivity(SportRecordDetailActivity.class, intent).setup().get();
        // the share's long picture is drawn from scroll_view's content (ShareUtil.shareScrollContent)
        View content = activity.findViewById(R.id.scroll_view);
        assertNotNull("the record is in the picture", content.findViewById(R.id.tv_miles));
        assertNull("the title bar is not", content.findViewById(R.id.title));
    }
}

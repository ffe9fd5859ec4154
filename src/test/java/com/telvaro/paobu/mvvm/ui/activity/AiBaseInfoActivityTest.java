package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.defineView.MineItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The AI plan's base-info step: the height picker opens on the stored height, and the picked
 * height reaches its item (through the view model's height) and the BMI; a weight typed in the
 * weight dialog reaches the BMI as well.
 */
@RunWith(RobolectricTestRunner.class)
public class AiBaseInfoActivityTest {

    @Before
    public void setUp() {
        AiPlanInfoManager.getInstance().reset();
        AiLastInfoBean bean = new AiLastInfoBean();
        bean.sex = 2;
        bean.birthday = "1990-3-5";
        bean.height = 170;
        bean.weight = 60f;
        bean.restHeartRate = 60;
        AiPlanInfoManager.getInstance().aiLastInfoBean = bean;
    }

    @After
    public void tearDown() {
        AiPlanInfoManager.getInstance().reset();
    }

    @Test
    public void pickedHeightShowsOnItsItemAndGivesTheBmi() {
        AiBaseInfoActivity activity = Robolectric.buildActivity(AiBaseInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineItemView height = activity.findViewById(R.id.miv_height);
        assertEquals("170", height.getRightText());

        height.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView wheel = picker.findViewById(R.id.wv_column);
        assertEquals("opens on 170cm", 30, wheel.getCurrentItem());
        wheel.setCurrentItem(40);
        picker.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("180", height.getRightText());
        assertEquals(180, AiPlanInfoManager.getInstance().aiLastInfoBean.height);
        // 60 kg / 1.8 m squared = 18.5
        assertEquals("18.5", ((MineItemView) activity.findViewById(R.id.miv_bmi)).getRightText());
    }

    @Test
    public void typedWeightGivesTheBmi() {
        AiBaseInfoActivity activity = Robolectric.buildActivity(AiBaseInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.miv_weight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("72");
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(72f, AiPlanInfoManager.getInstance().aiLastInfoBean.weight, 0f);
        // 72 kg / 1.7 m squared = 24.9
        assertEquals("24.9", ((MineItemView) activity.findViewById(R.id.miv_bmi)).getRightText());
    }

    @Test
    public void secondDecimalIsRefusedAndTheWeightKept() {
        AiBaseInfoActivity activity = Robolectric.buildActivity(AiBaseInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.miv_weight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_weight);
        input.setText("65.5");
        // a 0 typed right after the dot would make a second decimal
        input.getText().insert(3, "0");
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(65.5f, AiPlanInfoManager.getInstance().aiLastInfoBean.weight, 0f);
    }
}

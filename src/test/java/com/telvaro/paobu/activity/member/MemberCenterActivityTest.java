package com.telvaro.paobu.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import backend.Backend;
import backend.HomeRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying a membership on a phone without the payment apps: the member centre shows the plans,
 * the one picked (a tap on the year card's words) is ordered by WeChat (the order's pay parameters are an object) and by Alipay
 * (an order string); each ends with the user told the payment app is missing, the orders stay
 * unpaid and a members' course stays locked. A membership whose day is past reads 过期.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = HostBackend.signIn(8);
        user.addProperty("mobile", "13800000008");
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on a view: the innermost clickable view it lies in takes it. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void pay(View dialog, int payChoice) throws InterruptedException {
        dialog.findViewById(payChoice).performClick();
        withText(dialog, RuntimeEnvironment.getApplication().getString(R.string.str_pay_now)).performClick();
        HostBackend.settle();
    }

    @Test
    public void aWaitingExperienceCardIsOfferedOnceAndClosingItLoadsThePlans() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("userId", 8);
        card.addProperty("days", 7);
        Backend.list("experienceCards").add(card);
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        HostBackend.settle();
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals("您有一张7天会员卡", ((TextView) gift.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(0, Backend.list("experienceCards").size());
        gift.findViewById(R.id.iv_close2).performClick();
        HostBackend.settle();
        assertTrue(((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rcv_member_card)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void aPurchaseEndsUnpaidAndMembersContentStaysLocked() throws Exception {
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        HostBackend.settle();
        // No experience card waits: no claim dialog, the plans load at once.
        assertEquals(null, ShadowDialog.getLatestDialog());
        for (int i = 0; i < 50 && withText(activity.findViewById(R.id.rcv_member_card), "SVIP年卡") == null; i++) {
            HostBackend.settle(); // the plans' answer may come after the first settle on a loaded machine
        }
        assertEquals("the SVIP tier's benefits show", View.VISIBLE, activity.findViewById(R.id.rcv_svip_benefits).getVisibility());
        tap(withText(activity.findViewById(R.id.rcv_member_card), "SVIP年卡"));
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.cb_privacy_policy)).setChecked(true);
        activity.findViewById(R.id.tv_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment open = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("open_vip_dialog");
        View dialog = open.getDialog().getWindow().getDecorView();
        assertEquals("SVIP年卡", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());

        pay(dialog, R.id.rd_wechat_pay);
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        pay(dialog, R.id.rd_alipay);
        assertEquals(activity.getString(R.string.string_install_alipay), ShadowToast.getTextOfLatestToast());

        JsonArray orders = Backend.list("orders");
        assertEquals(2, orders.size());
        for (int i = 0; i < orders.size(); i++) {
            assertEquals("UNPAID", orders.get(i).getAsJsonObject().get("status").getAsString());
            assertEquals("2", orders.get(i).getAsJsonObject().get("packageId").getAsString());
        }
        assertEquals("1", orders.get(0).getAsJsonObject().get("payType").getAsString());
        assertEquals("2", orders.get(1).getAsJsonObject().get("payType").getAsString());

        android.content.Intent course = new android.content.Intent(activity, NewCourseDetailActivity.class).putExtra("courseId", 102);
        NewCourseDetailActivity detail = Robolectric.buildActivity(NewCourseDetailActivity.class, course).setup().get();
        HostBackend.settle();
        assertEquals("开通会员立即训练", ((TextView) detail.findViewById(R.id.tv_course_detail_start_play)).getText().toString());
    }

    @Test
    public void aMembershipPastItsDayHasEnded() throws Exception {
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        HomeRoutes.setMembership("13800000008", 1, 1, yesterday);
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        HostBackend.settle();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the SVIP card reads 过期", withText(activity.findViewById(R.id.rcv_vip_cards), yesterday + "会员已过期") != null);
    }
}

package com.telvaro.paobu.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleDialogFragmentTest {

    /** The tip dialog shows the title it was given (BaseMvvmActivity's tips pass 提示) above its message. */
    @Test
    public void tipShowsItsTitleAndMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SimpleDialogFragment tip = SimpleDialogFragment.create().setTitle("提示").setContent("网络异常");
        tip.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("提示", ((TextView) tip.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("网络异常", ((TextView) tip.requireView().findViewById(R.id.tv_tips)).getText().toString());
    }

    /** showDialog on a shown tip shows a copy with the title it was given. */
    @Test
    public void showDialogKeepsTheTitleSet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SimpleDialogFragment tip = SimpleDialogFragment.create().setTitle("提示").setContent("网络异常");
        tip.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        tip.showDialog("copy");
        shadowOf(Looper.getMainLooper()).idle();

        View copy = activity.getSupportFragmentManager().findFragmentByTag("copy").requireView();
        assertEquals("提示", ((TextView) copy.findViewById(R.id.tv_title)).getText().toString());
    }

    /** showWithTag on a shown explain dialog shows a copy with the title it was given. */
    @Test
    public void showWithTagKeepsTheTitleSet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CommonDialogFragment explain = CommonDialogFragment.newInstance().setTitle("课程效果").setConfirmText("我知道了");
        explain.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        explain.showWithTag("copy");
        shadowOf(Looper.getMainLooper()).idle();

        View copy = activity.getSupportFragmentManager().findFragmentByTag("copy").requireView();
        assertEquals("课程效果", ((TextView) copy.findViewById(R.id.tv_dialog_title)).getText().toString());
    }
}

package com.telvaro.paobu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing a count or time target before an action: starting the training opens the player with
 * the chosen kind of target and remembers the choice per action, which the next visit restores.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseActionTargetActivityTest {

    private static ActionDetailInfoBean.ActionDetailInfo action(int id, boolean supportCount) {
        ActionDetailInfoBean.ActionDetailInfo info = new ActionDetailInfoBean.ActionDetailInfo();
        info.setId(id);
        info.setName("squat");
        info.setSupportCount(supportCount);
        return info;
    }

    private static ChooseActionTargetActivity open(ActionDetailInfoBean.ActionDetailInfo info) {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ChooseActionTargetActivity.class).putExtra("detail_info", info);
        ChooseActionTargetActivity activity = Robolectric.buildActivity(ChooseActionTargetActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startTrainingOpensPlayerAndRemembersTheChoice() {
        ChooseActionTargetActivity activity = open(action(7, true));
        CheckedTextView count = activity.findViewById(R.id.tv_count);
        assertTrue("an action that counts starts on the count target", count.isChecked());

        activity.findViewById(R.id.tv_time).performClick();
        activity.findViewById(R.id.tv_start_train).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActionPlayActivity.class.getName(), next.getComponent().getClassName());
        ActionDetailInfoBean.ActionDetailInfo played = (ActionDetailInfoBean.ActionDetailInfo) next.getSerializableExtra("detail_info");
        assertFalse("time was chosen", played.isCount());
        String saved = PreferenceUtils.getString4(activity, "lastActionTarget7");
        assertTrue(saved, saved.startsWith("false_"));

        // The player it opens shows the action's name below the video; its countdown waits hidden.
        ActionPlayActivity player = Robolectric.buildActivity(ActionPlayActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = player.findViewById(R.id.tv_name);
        assertEquals("squat", name.getText().toString());
        assertTrue("the name is on screen", name.getGlobalVisibleRect(new Rect()));
        assertFalse("no countdown before the announcement", player.findViewById(R.id.tv_count_down).isShown());
    }

    @Test
    public void savedChoiceIsRestoredUnlessTheActionCannotCount() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceUtils.putString(context, "lastActionTarget8", "false_30.0");
        ChooseActionTargetActivity timeFirst = open(action(8, true));
        assertTrue(((CheckedTextView) timeFirst.findViewById(R.id.tv_time)).isChecked());
        assertFalse(((CheckedTextView) timeFirst.findViewById(R.id.tv_count)).isChecked());

        // A saved count target is dropped for an action that does not count: time, no target.
        PreferenceUtils.putString(context, "lastActionTarget9", "true_12.0");
        ChooseActionTargetActivity noCount = open(action(9, false));
        assertEquals(View.GONE, noCount.findViewById(R.id.tv_count).getVisibility());
        assertTrue(((CheckedTextView) noCount.findViewById(R.id.tv_time)).isChecked());
        assertEquals("不设目标", ((android.widget.TextView) noCount.findViewById(R.id.tv_target)).getText().toString());
    }
}

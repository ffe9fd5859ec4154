package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.StepStatusBean;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The AI coach against the backend stand-in, reached as the app reaches its hosts (the JVM's proxy
 * setting, which the AI's own SSE client follows too): a new plan is streamed from the answers and
 * shown as Markdown (the question screens behind it closing), saved to the user's AI plans, and the AI chat streams an answer to a question.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPlanActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(backend.port()));
        }
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        AiLastInfoBean answers = new AiLastInfoBean();
        answers.sex = 1;
        answers.age = 30;
        answers.restHeartRate = 60;
        answers.maxHeartRate = 190;
        answers.sportLevel = 2;
        answers.mainTargetShow = "减脂塑形";
        answers.otherTarget = "跑完半马";
        AiPlanInfoManager.getInstance().aiLastInfoBean = answers;
    }

    @After
    public void tearDown() {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        backend.stop();
        AiPlanInfoManager.getInstance().reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void streamsAPlanFromTheAnswersSavesItAndAnswersAQuestion() throws Exception {
        AiPlanInfoManager.getInstance().stepStatusBean = new StepStatusBean();
        AiBodyStatusActivity question = Robolectric.buildActivity(AiBodyStatusActivity.class).setup().get();
        AiPlanActivity plan = Robolectric.buildActivity(AiPlanActivity.class).setup().get();
        assertTrue("the question screens close once the plan opens", question.isFinishing());
        TextView content = plan.findViewById(R.id.tv_content);
        // Karvonen: 60 + (190 - 60) * 60% = 138 bpm at the bottom of the aerobic zone; level 2 trains 4 days.
        await(() -> content.getText().toString().contains("每次训练前热身"));
        String text = content.getText().toString();
        assertTrue(text, text.contains("每周训练4天") && text.contains("有氧耐力：138–157 bpm"));
        // The typed goal is named; four days a week leave no rest day between every two.
        assertTrue(text, text.contains("目标：减脂塑形、跑完半马") && !text.contains("训练日之间"));
        assertTrue("the Markdown heading is rendered, not shown as text", !text.contains("##"));

        TextView save = plan.findViewById(R.id.tv_save);
        await(save::isEnabled);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> "查看计划".contentEquals(save.getText()));
        assertEquals("查看计划", save.getText().toString());
        assertEquals("the plan is among the user's AI plans", 1, Backend.list("aiSessions").get(0).getAsJsonObject().has("saveTime") ? 1 : 0);
        // 我的计划 holds the saved AI plans as one row, which opens their list.
        com.telvaro.paobu.my.PersonPlanActivity mine = Robolectric.buildActivity(com.telvaro.paobu.my.PersonPlanActivity.class).setup().get();
        await(() -> mine.findViewById(R.id.lv_course_page) != null && ((android.widget.ListView) mine.findViewById(R.id.lv_course_page)).getCount() > 0);
        android.widget.ListView rows = mine.findViewById(R.id.lv_course_page);
        rows.performItemClick(null, 0, 0);
        assertEquals(AiPlanListActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        AiAnswerActivity chat = Robolectric.buildActivity(AiAnswerActivity.class).setup().get();
        chat.requestAnswer("跑前怎么热身比较好？");
        TextView answer = chat.findViewById(R.id.tv_content);
        await(() -> answer.getText().length() > 0);
        assertTrue(answer.getText().toString(), answer.getText().toString().startsWith("跑前热身建议5到10分钟"));
    }

    /**
     * The health step (a woman's): a body shape, no injury and a "否" to each health question enable
     * 下一步,
     * which leads on to the sport questions, whose 下一步 waits for a level and a scene; the chosen
     * shape and level are kept with their words for the summary.
     */
    @Test
    public void healthAnswersEnableNextWhichLeadsToTheSportQuestions() throws Exception {
        AiPlanInfoManager.getInstance().stepStatusBean = new StepStatusBean();
        AiBodyStatusActivity status = Robolectric.buildActivity(AiBodyStatusActivity.class).setup().get();
        View next = status.findViewById(R.id.tv_next);
        assertTrue("下一步 waits for the answers", !next.isEnabled());
        pickShapeAndNoInjury(status);
        for (int id : new int[]{R.id.civ_heart_disease, R.id.civ_diabetes, R.id.civ_hypertension, R.id.civ_pregnant}) {
            assertTrue("下一步 waits for every answer", !next.isEnabled());
            status.findViewById(id).findViewById(R.id.radioButton2).performClick();
        }
        assertTrue(next.isEnabled());
        next.performClick();
        Intent started = shadowOf(status).getNextStartedActivity();
        assertEquals(AiSportInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("无心脏病、无糖尿病、无高血压、无怀孕、无伤病史、", AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow);
        assertEquals("匀称", AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShapeShow);

        AiSportInfoActivity sport = Robolectric.buildActivity(AiSportInfoActivity.class, started).setup().get();
        View sportNext = sport.findViewById(R.id.tv_next);
        assertTrue("下一步 waits for the answers", !sportNext.isEnabled());
        androidx.recyclerview.widget.RecyclerView scenes = sport.findViewById(R.id.rv_scene);
        await(() -> scenes.getChildCount() > 0);
        sport.findViewById(R.id.asv_level2).performClick();
        scenes.getChildAt(0).performClick();
        sportNext.performClick();
        String level = AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevelShow;
        assertTrue(level, level.startsWith("偶尔运动(") && !level.endsWith("()"));
        Intent target = shadowOf(sport).getNextStartedActivity();
        AiSportTargetActivity goal = Robolectric.buildActivity(AiSportTargetActivity.class, target).setup().get();
        assertTrue("下一步 waits for a goal", !goal.findViewById(R.id.tv_next).isEnabled());
    }

    /**
     * A profile that gives no sex (0, a new user's, shown as 男 on the base info) has no pregnancy
     * row, so a shape, no injury and the three "否" enable 下一步 (it waited for the hidden row).
     */
    @Test
    public void healthAnswersEnableNextWithoutASex() {
        AiPlanInfoManager.getInstance().aiLastInfoBean.sex = 0;
        AiPlanInfoManager.getInstance().stepStatusBean = new StepStatusBean();
        AiBodyStatusActivity status = Robolectric.buildActivity(AiBodyStatusActivity.class).setup().get();
        assertEquals(View.GONE, status.findViewById(R.id.civ_pregnant).getVisibility());
        pickShapeAndNoInjury(status);
        for (int id : new int[]{R.id.civ_heart_disease, R.id.civ_diabetes, R.id.civ_hypertension}) {
            status.findViewById(id).findViewById(R.id.radioButton2).performClick();
        }
        assertTrue(status.findViewById(R.id.tv_next).isEnabled());
    }

    /** A body shape, and 无 in the injury dialog. */
    private static void pickShapeAndNoInjury(AiBodyStatusActivity status) {
        status.findViewById(R.id.asv_shape2).performClick();
        status.findViewById(R.id.miv_hurt_history).performClick();
        // The dialog's regions take taps once its binding has run (its first frame).
        shadowOf(Looper.getMainLooper()).idle();
        Dialog hurt = ShadowDialog.getLatestDialog();
        hurt.findViewById(R.id.tv_none).performClick();
        hurt.findViewById(R.id.tv_sure).performClick();
    }
}

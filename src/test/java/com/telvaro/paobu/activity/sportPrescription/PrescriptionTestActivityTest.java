package com.telvaro.paobu.activity.sportPrescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.Supplier;

import backend.Backend;

/**
 * The prescription's assessment (body composition's 下一步 opens it, against the backend stand-in):
 * each topic is timed, then its answers are offered in words; the best answer of every topic gives
 * the highest level, with which the training-day schedule opens. ClickUtils is instrumented so that
 * its double-tap guard on 开始测试 reads the device's clock, which the timed topics move.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telvaro.paobu.utils.ClickUtils")
public class PrescriptionTestActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(Supplier<T> next) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 250 && value == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = next.get();
        }
        return value;
    }

    @Test
    public void theBestAnswerOfEveryTopicGivesTheHighestLevel() throws Exception {
        Intent intent = new Intent(SHUAApplication.getInstance(), PrescriptionTestActivity.class)
                .putExtra("bmi", 22.0).putExtra("weight", 60);
        PrescriptionTestActivity test = Robolectric.buildActivity(PrescriptionTestActivity.class, intent).setup().get();
        TextView start = test.findViewById(R.id.tv_start_test);
        RecyclerView answers = test.findViewById(R.id.rcv_answer);
        for (int topic = 0; topic < 3; topic++) {
            await(() -> "开始测试".equals(start.getText().toString()) ? start : null);
            start.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
            answers.measure(0, 0);
            answers.layout(0, 0, 1080, 1000);
            RecyclerView.ViewHolder best = answers.findViewHolderForAdapterPosition(0);
            assertEquals(new String[]{"50次以上", "35次以上", "60秒以上"}[topic],
                    ((CheckBox) best.itemView.findViewById(R.id.cb_answer)).getText().toString());
            best.itemView.performClick();
            start.performClick();
        }
        Intent schedule = await(() -> shadowOf(test).getNextStartedActivity());
        assertEquals(PrescriptionScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals(3, ((PreTrainDayListBean) schedule.getSerializableExtra("prescription_schedule")).getLevel());
    }
}

package com.telvaro.paobu.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.model.LatLng;
import com.share.common.utils.ContextUtils2;
import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.sport.process.SportProcessManager;
import com.telvaro.paobu.sport.store.repo.MovementRepository;
import com.telvaro.paobu.sport.model.LocationDataFactory;
import com.telvaro.paobu.sport.model.MovementProcess;
import com.telvaro.paobu.sport.model.SportProcess;
import com.telvaro.paobu.sport.model.TracePoint;
import com.telvaro.paobu.sport.model.change.UnderWayProcess;
import com.telvaro.paobu.sport.store.AppDatabase;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.UserMovementDao;
import com.telvaro.paobu.sport.store.repo.SportSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The rules the outdoor sport engine rests on: pace, speed, calories, pauses and the stored record. */
@RunWith(RobolectricTestRunner.class)
public class SportEngineTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        ContextUtils2.init(context);
    }

    /** The day's step count as StepService keeps it. */
    private void stepsToday(int steps) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        context.getSharedPreferences("step_service", Context.MODE_PRIVATE).edit().putInt(day, steps).commit();
    }

    private static SportProcess run(int sportType, double meters, int seconds) {
        SportProcess process = new SportProcess(sportType, 170, 60);
        process.setMovementProcess(new UnderWayProcess(null, sportType));
        process.setPreSportDistance(meters);
        process.setPreSportTime(seconds);
        return process;
    }

    /** A run of user 7: 1650.5 m in 600 s. */
    private static UserMovement tenMinuteRun() {
        UserMovement movement = new UserMovement();
        movement.userId = "7";
        movement.sportType = 2;
        movement.sportTime = 600;
        movement.sportDistance = 1650.5;
        movement.startTime = new Date(1_000_000L);
        movement.endTime = new Date(1_600_000L);
        return movement;
    }

    @Test
    public void paceSpeedAndCaloriesFollowDistanceAndTime() {
        SportProcess running = run(2, 5000, 1800);
        assertEquals("seconds per km", 360, running.getMinKm());
        assertEquals("km/h", 10.0, running.getSpeed(), 1e-9);
        assertEquals("weight x km for a run", 300.0, running.getBurnCalories(), 1e-9);
        assertEquals(5.0, running.getSportDistanceKm(), 1e-9);

        assertEquals("a walk burns a third", 99.0, run(1, 5000, 3600).getBurnCalories(), 1e-9);
        assertEquals("a ride a quarter", 75.0, run(3, 5000, 900).getBurnCalories(), 1e-9);

        SportProcess barelyMoved = run(2, 9, 600);
        assertEquals("under 10 m there is no pace", 0, barelyMoved.getMinKm());
        assertEquals(0.0, barelyMoved.getSpeed(), 0);
        assertEquals(0.0, barelyMoved.getBurnCalories(), 0);

        assertEquals("steps from a walker's stride", 1307, run(1, 0, 0).calSteps(1000));
        assertTrue(SportProcess.remainder(1.5, 0.5));
        assertTrue(!SportProcess.remainder(1.3, 0.5));
    }

    @Test
    public void pausesPairWithResumesInOrder() {
        UnderWayProcess movement = new UnderWayProcess(null, 2);
        SportProcess process = new SportProcess(2, 170, 60);
        process.setMovementProcess(movement);
        process.setPrePauseTime(15);

        stepsToday(600);
        movement.addPauseSteps(10_000L);
        stepsToday(650);
        movement.addResumeSteps(40_000L);
        assertEquals(30, movement.getPauseTime());
        assertEquals("steps taken while paused", 50, movement.getPauseSteps());
        assertEquals("earlier segments' pauses are added", 45, process.getTotalPauseTime());

        stepsToday(700);
        movement.addPauseSteps(60_000L);
        assertEquals("a pause still open adds nothing yet", 30, movement.getPauseTime());
        stepsToday(720);
        movement.addResumeSteps(65_500L);
        assertEquals("whole seconds of all pairs", 35, movement.getPauseTime());
        assertEquals(70, movement.getPauseSteps());
    }

    /** The outdoor run screen sets a MovementProcess: its distance, steps, pauses and track count. */
    @Test
    public void aRunThroughMovementProcessCountsItsPauses() {
        MovementProcess movement = new MovementProcess(null, 2);
        SportProcess process = new SportProcess(2, 170, 60);
        process.setPreSportDistance(1000);
        process.setPrePauseTime(15);
        process.setMovementProcess(movement);

        stepsToday(600);
        movement.addPauseSteps(10_000L);
        movement.addResumeSteps(40_000L);
        assertEquals(1000.0, process.getSportTotalDistance(), 0);
        assertEquals("earlier segments' pauses are added", 45, process.getTotalPauseTime());
        assertEquals(0, process.getSportTotalStepNum());
        assertTrue(process.getAllGpsList().isEmpty());
    }

    @Test
    public void stepsTakenWhilePausedAreNotCounted() {
        UnderWayProcess movement = new UnderWayProcess(null, 2);
        movement.setPreStep(100);
        stepsToday(1000);
        movement.addPauseSteps(10_000L);
        stepsToday(1040);
        assertEquals("the count stays where the pause left it", 900, movement.getSenorStep());
    }

    @Test
    public void bankedStepDistanceKeepsItsFraction() {
        UnderWayProcess movement = new UnderWayProcess(null, 2);
        stepsToday(3);
        // Three steps at the default stride of 0.85 m, banked when the run pauses.
        movement.calLoseStepDistance();
        movement.addPauseSteps(10_000L);
        assertEquals(2.55, movement.getTotalDistance(), 1e-9);
    }

    @Test
    public void aStoredRunOpenedAsResultKeepsItsHeartAndSpeedSeries() {
        HostBackend.signIn(7);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":60,\"height\":170}", UserInfoBean.UserInfo.class));
        try {
            UserMovement movement = tenMinuteRun();
            movement.heartRateList = Arrays.asList(120, 150);
            movement.speedList = Arrays.asList(300, 310);
            movement.timeList = Arrays.asList(1, 2);
            movement.velocityList = Arrays.asList(10.0, 11.0);
            movement.stepFrequencyList = Arrays.asList(170f, 172f);
            movement.strideList = Arrays.asList(90.0, 92.0);
            movement.id = MovementRepository.getInstance().insert(movement);

            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            new SportProcessManager().openSportResult(screen, movement, (dur, km, cal, pace, steps) -> { });
            SportDetailEx ex = SHUAApplication.getTempSportRecord().getEx();
            assertEquals("[120,150]", ex.getHeartRateArr());
            assertEquals("[300,310]", ex.getSpeedArr());
        } finally {
            SHUAApplication.setUserInfo(null);
        }
    }

    @Test
    public void recordRoundTripsThroughTheStoreAndItsConverters() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        try {
            UserMovementDao dao = db.getMovementDao();
            TracePoint a = LocationDataFactory.createTracePoint(new LatLng(31.2304, 121.4737), 0);
            TracePoint b = LocationDataFactory.createTracePoint(new LatLng(31.2310, 121.4745), 355);

            UserMovement movement = tenMinuteRun();
            movement.trackPoints = Collections.singletonList(Arrays.asList(a.getLatLng(), b.getLatLng()));
            movement.trackList = Collections.singletonList(Arrays.asList(a, b));
            movement.paces = Collections.singletonList(Arrays.asList(0, 355));
            movement.finalPoint = b;
            long id = dao.insertMovement(movement);

            UserMovement stored = dao.findById(id);
            assertEquals("7", stored.userId);
            assertEquals(-1, stored.isFinish);
            assertEquals(1650.5, stored.sportDistance, 0);
            assertEquals(1_000_000L, stored.startTime.getTime());
            assertEquals(355, stored.trackList.get(0).get(1).getPace());
            assertEquals(b.getLatLng().latitude, stored.finalPoint.getLatLng().latitude, 0);
            assertEquals(Arrays.asList(0, 355), stored.paces.get(0));
            assertEquals(121.4745, stored.trackPoints.get(0).get(1).longitude, 0);
            assertEquals(1, dao.findUnfinished("7").size());
            assertEquals("other users' runs are not theirs", 0, dao.findUnfinished("8").size());

            // A pause writes only the pause and track columns; the rest of the row stays.
            dao.deleteEntities(new SportSnapshot(id, 30, 1_500_000L, 1700.0, 620, null,
                    movement.trackPoints, movement.paces, new ArrayList<>()));
            UserMovement paused = dao.findById(id);
            assertEquals(30, paused.pauseTotalTime);
            assertEquals(1_500_000L, paused.pauseTime);
            assertEquals(1700.0, paused.sportDistance, 0);
            assertNull("a missing final point stays missing", paused.finalPoint);
            assertTrue(paused.trackList.isEmpty());
            assertEquals("untouched columns keep their value", 1_000_000L, paused.startTime.getTime());

            paused.isFinish = 1;
            assertEquals(1, dao.deleteMovement(paused));
            assertEquals("a finished run is no longer resumable", 0, dao.findUnfinished("7").size());
            assertEquals(1, dao.updateMovement(paused));
            assertNull(dao.findById(id));
        } finally {
            db.close();
        }
    }
}

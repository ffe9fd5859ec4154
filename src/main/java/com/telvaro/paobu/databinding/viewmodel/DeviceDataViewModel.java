/*
 * Holds the state of a device workout session for whatever screens share this view model. Display
 * strings and the running, paused and locked flags are observable, and stopEvent and the
 * SingleMutableLiveData events carry one-off signals. A long run of public, mutable primitives,
 * lists and maps stores readings, targets, totals, device status and heart-rate span tracking.
 * There are no methods, so outside code reads and writes every value directly, and nothing here
 * keeps the fields consistent with each other.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportInfoBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.sport.store.SportTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备运动数据的ViewModel
 */
public class DeviceDataViewModel extends ViewModel {

    public final MutableLiveData<String> speedText = new MutableLiveData<>();
    public final MutableLiveData<String> timeText = new MutableLiveData<>();
    public final MutableLiveData<String> distanceText = new MutableLiveData<>();
    public final MutableLiveData<String> calorieText = new MutableLiveData<>();
    public final MutableLiveData<String> heartRateText = new MutableLiveData<>();

    /**
     * These three flags start false, while runningState below starts with no value and reads null
     * until it is set.
     */
    public final MutableLiveData<Boolean> isRunning = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPaused = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isLocked = new MutableLiveData<>(false);

    /**
     * SingleLiveEvent registers observe() callers with their flag down, so this initial false is
     * never delivered to them; only later setValue calls reach those observers.
     */
    public final SingleLiveEvent<Boolean> stopEvent = new SingleLiveEvent<>(false);

    /**
     * These are Void-typed, so null is the only value they can carry. The fields are not final,
     * and replacing one detaches anything observing the old instance.
     */
    public SingleMutableLiveData<Void> startEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> pauseEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> resumeEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> finishEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> resetEvent = new SingleMutableLiveData<>();


    public final MutableLiveData<DeviceRunningState> runningState = new MutableLiveData<>();
    public enum DeviceRunningState{
        PAUSE, RUNNING
    }


    /**
     * From here on the fields are plain values, not LiveData: a write notifies no observer, so any
     * view that shows one must be refreshed by whoever writes it.
     */
    public boolean isConnected = false;

    public int hours;
    public int minutes;
    public int seconds;
    public int heartRate;
    public int targetValue;
    public int runningMode;

    public int state = 0;

    /**
     * Lists and maps are public and not final; code that replaces one leaves any holder of the old
     * reference reading a stale object.
     */
    public ArrayList<RunningData> runningDataList = new ArrayList<>();
    public ArrayList<RunningData> runningDataHistory = new ArrayList<>();
    public ArrayList<RunningData> runningDataBuffer = new ArrayList<>();

    public List<Integer> heartRates = new ArrayList<>();
    /**
     * speeds holds Float while speedList below holds Double; they are separate lists, and nothing
     * here keeps them in step.
     */
    public List<Float> speeds = new ArrayList<>();
    public ArrayList<Integer> stepsList = new ArrayList<>();
    public ArrayList<Integer> cadenceList = new ArrayList<>();
    public ArrayList<Integer> resistanceList = new ArrayList<>();
    public ArrayList<Integer> powerList = new ArrayList<>();
    public ArrayList<SportInfoBean> sportInfoList = new ArrayList<>();
    public ArrayList<Integer> altitudeList = new ArrayList<>();
    public ArrayList<Integer> temperatureList = new ArrayList<>();
    public ArrayList<Double> distanceList = new ArrayList<>();
    public ArrayList<Integer> calorieList = new ArrayList<>();
    public ArrayList<Integer> timeList = new ArrayList<>();
    public ArrayList<Double> speedList = new ArrayList<>();
    public ArrayList<Integer> inclineList = new ArrayList<>();
    public ArrayList<Integer> pulseList = new ArrayList<>();
    public ArrayList<Double> weightList = new ArrayList<>();
    /**
     * Keys are boxed Double values matched with equals, so only an exactly equal value finds an
     * entry: a key computed as 0.1 + 0.2 will not find 0.3.
     */
    public Map<Double, Integer> indexMap = new HashMap<>();
    /** Best time in seconds at each race distance in km (0.8, 1.6, 3, 5, 21.09, 42.19). */
    public Map<Double, Integer> runForceMap = new HashMap<>();
    /** Rowing strokes per minute (rpm), sampled into cadenceSamples. */
    public int intervalCount;
    /** Highest speed seen, in tenths of km/h. */
    public int maxVelocity;
    /** Distance in metres at which the current pace measurement started. */
    public int baseDistance;
    public int startIndex = -1;
    public int endIndex = -1;

    public int maxHeartRate = 0;
    public int minHeartRate = 0;
    public int maxSpeed = 0;
    public int minSpeed = 0;
    public int tickCount = 0;
    public int totalTime = 0;
    public float bodyWeight;
    public int totalSteps = 0;
    public int totalCount = 0;
    public long startTime;
    public int laps;
    public int totalCalorie = 0;
    public int sampleCount = 0;
    public int pendingCount = 0;
    /** A speed (tenths of km/h) asked of the treadmill that it has not reported back yet; 0 when none. */
    public int pendingSpeed = 0;
    /** The marathon scene run's speed (tenths of km/h) asked of the treadmill, not reported back yet; 0 when none. */
    public int targetSpeed = 0;
    public int lapIndex = 0;
    public int lapCount = 0;
    public int warmupSeconds = 0;
    public int cooldownSeconds = 0;

    public ArrayList<Integer> sampleList = new ArrayList<>();
    public ArrayList<Integer> resistanceSamples = new ArrayList<>();
    public ArrayList<Integer> cadenceSamples = new ArrayList<>();
    public ArrayList<Integer> powerSamples = new ArrayList<>();

    public int errorCode = 0;
    public int retryCount = 0;
    public int bleState = 0;
    public int connectState = 0;
    public int signalStrength = 0;
    public int batteryLevel = 0;
    public int protocolVersion = 0;
    public int deviceType = 0;
    public int deviceModel = 0;
    public boolean isCalibrated = false;
    public int calibrationValue = 0;
    public int calibrationStep = 0;
    /**
     * Starts as an empty string, whereas deviceName and sportName below stay null until assigned,
     * so code reading those two must handle null.
     */
    public String statusMessage = "";

    /**
     * Null until assigned. The int targets that follow default to 0, so by value alone an unset
     * target cannot be told apart from one set to 0.
     */
    public SportTarget.TargetType targetType;
    public int targetSteps;
    public int targetCalorie;
    public int targetDuration;

    public long lastUpdateTime = 0L;
    public long lastSyncTime = 0L;

    public int targetHeartRate;
    public int segmentIndex;

    public int lastDistance = 0;
    public int lastCalorie = 0;
    public int lastHeartRate = 0;

    public long elapsedTime;
    public long timestamp;
    public double distance;
    public double calories;
    public double speed;
    public double pace;
    public double averageSpeed;
    public double averagePace;
    public double incline;
    public String deviceName;
    public int interval;
    public int sportMode;
    public String sportName;

    /**
     * Heart-run spans above the target rate: whether one is open, how many readings in a row were
     * above or below, where (metres) and when (seconds) the open span started and ended, and the
     * closed spans' durations and distances.
     */
    public boolean aboveTarget;
    public int aboveCount;
    public int belowCount;
    public int aboveStartDistance;
    public int aboveEndDistance;
    public int aboveStartTime;
    public int aboveEndTime;
    public List<Integer> aboveDurations = new ArrayList<>();
    public List<Integer> aboveDistances = new ArrayList<>();

}

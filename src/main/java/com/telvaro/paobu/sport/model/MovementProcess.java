/*
 * Tracks one workout's route and distance by splitting it into GPS segments and step-counted
 * stretches. firstLocateMarker opens a segment with the first fix, and addContinuousLocate extends
 * it. firstGpsLose, resetGps and the pause path close the segment into latLngList and bank its
 * distance. While GPS is lost, loseStep and calLoseStepDistance cover the gap with step-based
 * distance. Pause and resume snapshots pair up by index so that paused time and paused steps can
 * be taken out. setLatLngList must be called before any method that appends to or copies
 * latLngList.
 */
package com.telvaro.paobu.sport.model;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.sport.RouteMapDrawer;
import com.telvaro.paobu.sport.SportSnapshot;
import com.telvaro.paobu.stepModule.StepCounter;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

//模型类
public class MovementProcess extends BaseSport {

  private static final String TAG = MovementProcess.class.getSimpleName();

  private int currentStepNum;
  /**
   * Holds the distance of the open GPS and step stretches; closed stretches are banked into the
   * lists below and summed into the totals.
   */
  private double mGpsDistance = 0, mStepDistance = 0;//距离
  private LatLng lastLatLng;//上一点位置
  private LatLng currentLatLng;//当前点
  /**
   * The bounds start at 0, which setMaxOrMinLatLng treats as unset.
   */
  private double maxLat, minLat;//经纬度最大最小值
  private double maxLng, minLng;//经纬度最大最小值
  private int preStep;//上一次步数
  private double breakOffDistance;//断点距离
   /**
    * Shadows BaseSport's private sportType. This copy drives isValidLatLng and getCorrectStep.
    * calSteps and getStepDistance still read BaseSport's copy, which the implicit no-arg super
    * constructor leaves at 0, with height 170 and weight 60.
    */
   int sportType = -1;//运动类型

  double totalGpsDistance;
  double totalStepDistance;
  private boolean isFirstLocate = true;
  private boolean isFirstGpsLose = true;//是否第一次gps丢失

  /**
   * Both lists are created on first use and paired by index in getPauseTime and getPauseSteps.
   */
  public List<SportSnapshot> pauseSteps;//记录每次暂停状态步数
  public List<SportSnapshot> resumeSteps;//记录每次继续状态步数
  private int firstLoseStep;//初始丢失步数

  private boolean isKeepSport;//是否是由于长时间没走步继续运动

  /**
   * Holds the closed GPS segments, one inner list per stretch, and stays null until setLatLngList
   * is called.
   */
  private List<List<LatLng>> latLngList;//轨迹点list

  private int pauseTime;//暂停时间

  private int time;//时间

  private int currentStep;

  /**
   * Collects the open GPS segment; a new instance replaces it each time a segment is closed.
   */
  private TrackTimeGps trackTimeGps = new TrackTimeGps();

  private boolean isFirstDraw = true;

  RouteMapDrawer mapModel;

  public MovementProcess(RouteMapDrawer mapModel,int sportType) {
    this.mapModel = mapModel;
    this.sportType = sportType;
  }

  /**
   * Gives 0 for a null or empty list; the totals are recomputed in full after each append.
   */
  private double calDistance(List<Double> disList) {
    double sum = 0;
    if (disList == null || disList.size() == 0) {
      return sum;
    }
    for (double dis : disList) {
      sum += dis;
    }
    return sum;
  }

  private List<Double> gpsDistanceList = new ArrayList<>();
  private List<Double> stepDistanceList = new ArrayList<>();

  private boolean isGpsStrong = true;

  //初始化点
  public void initLatLng(LatLng latLng, int time) {
    currentLatLng = latLng;
    this.time = time;
    setMaxOrMinLatLng(currentLatLng);
    firstReposMap(currentLatLng);
  }


  /*当gps状态丢失时，轨迹点处理
   */
  public void firstGpsLose() {

    if (trackTimeGps.isValidLatLngList()) {
      latLngList.add(trackTimeGps.getLatLngList());//丢失前记录点
    }
    gpsDistanceList.add(mGpsDistance);
    totalGpsDistance = calDistance(gpsDistanceList);
    mGpsDistance = 0;
    isFirstGpsLose = false;
    // Records the baseline that loseStep counts from, so steps walked without GPS start here.
    firstLoseStep = getSenorStep();
    trackTimeGps = new TrackTimeGps();
  }

  /**
   * Joins the previous fix to the current one with a plain line. When the keep-sport flag is set,
   * it also clears the flag and stores the gap as breakOffDistance. firstLocateMarker calls it
   * before moving lastLatLng on.
   */
  public void keepSportHandel() {
    if (isKeepSport()) {
      setIsKeepSport(false);
      if (lastLatLng != null) {
        mapModel.drawDefaultLine(lastLatLng, currentLatLng);
        breakOffDistance = AmapCalculate.getAmapLineDistance(lastLatLng, currentLatLng);
      }
    } else {
      if (lastLatLng != null) {
        mapModel.drawDefaultLine(lastLatLng, currentLatLng);
      }
    }
  }

  /*计算当前步数距离
   */
  public void calLoseStepDistance() {
    int lStep = loseStep();
    Log.d(TAG, "lose Steps==" + lStep);
    mStepDistance = getStepDistance(lStep);
  }

  public boolean isFirstGpsLose() {
    return isFirstGpsLose;
  }

  public boolean isGpsStrong() {
    return isGpsStrong;
  }

  public void setGpsStrong(boolean gpsStrong) {
    isGpsStrong = gpsStrong;
  }

  /**
   * Moves the camera only when time is a multiple of 10; e.g. 20 moves it and 25 does not.
   */
  public void firstReposMap(LatLng currentLatLng) {
    if (time % 10 == 0) {
      mapModel.moveCameraTo(currentLatLng);
    }
  }

  //重置gps轨迹点
  public void resetGps() {
    if (trackTimeGps.isValidLatLngList()) {
      latLngList.add(trackTimeGps.getLatLngList());
      Log.d(TAG, "当前轨迹点数======" + latLngList.size());
    } else {
      Log.d(TAG, "当前轨迹点数======无效点");
    }

    gpsDistanceList.add(mGpsDistance);
    totalGpsDistance = calDistance(gpsDistanceList);
    mGpsDistance = 0;
    isFirstLocate = true;
    trackTimeGps = new TrackTimeGps();
    Log.d(TAG, "暂停重置==" + trackTimeGps.getLatLngList().size());
  }

  public boolean isFirstLocate() {
    return isFirstLocate;
  }

  public void setFirstLocate(boolean firstLocate) {
    isFirstLocate = firstLocate;
  }

  public double getBreakOffDistance() {
    return breakOffDistance;
  }

  public boolean isKeepSport() {
    return isKeepSport;
  }

  //轨迹点是否为空
  public boolean isEmpty(List latLngList) {
    return latLngList == null || latLngList.size() == 0;
  }

  //把gps修正轨迹汇总
  public void drawGoOnLine() {
    if (latLngList == null || latLngList.size() == 0) return;

    List<LatLng> tempList = latLngList.get(latLngList.size() - 1);
    if (!isEmpty(tempList)) {
      LatLng tempLastLatLng = tempList.get(tempList.size() - 1);
      mapModel.moveCameraTo(tempLastLatLng);
      lastLatLng = tempLastLatLng;
    }
    if (lastLatLng != null) {
      Log.d(TAG, "继续运动？1=========" + lastLatLng.toString());
    }
    mapModel.addStartMarkerFromSegments(latLngList);
    mapModel.drawRoute(latLngList);

    if (lastLatLng != null) {
      Log.d(TAG, "继续运动？=========" + lastLatLng.toString());
    }


  }


  //定位marker
  public void firstLocateMarker(TracePoint tracePoint) {
    if (!isFirstLocate) return;

    keepSportHandel();
    if (trackTimeGps == null) {
      trackTimeGps = new TrackTimeGps();
    }
    trackTimeGps.requestFirstLocation(tracePoint, time);
    isFirstLocate = false;
    lastLatLng = this.currentLatLng;
    mapModel.moveCameraTo(lastLatLng);
    if (mapModel.getLocationMarker() != null) {
      mapModel.getLocationMarker().setPosition(lastLatLng);
    }

    if (isFirstDraw) {
      mapModel.addStartMarkerForSignal(trackTimeGps.getLatLngList(), latLngList);
      isFirstDraw = false;
    }

  }

  /*返回当前的点列表
   */
  public List<List<LatLng>> getCurrentAllLatLngList() {
    List<List<LatLng>> allLatlngLists = new ArrayList<>(latLngList);
    if (trackTimeGps.isValidLatLngList()) {
      allLatlngLists.add(trackTimeGps.getLatLngList());
      Log.d(TAG, "当前点Size===" + trackTimeGps.getLatLngList().size());
    }
    return allLatlngLists;
  }

  /*返回当前的gps点列表
 */
  public List<LatLng> getCurrentLatLngList() {
    return trackTimeGps.getLatLngList();
  }

  //往轨迹点里面添加
  public void addContinuousLocate() {
    trackTimeGps.requestContinuousLocation(currentLatLng, time);
    Log.d(TAG, "连续 ===" + latLngList.size());
    int lbListSize = laLngSize(latLngList);

    Log.d(TAG, "Latlng total size =" + lbListSize);
    Log.d(TAG, "Sig Size===" + trackTimeGps.getLatLngList().size());
    if (mapModel.getLocationMarker() != null) {
      mapModel.getLocationMarker().setPosition(currentLatLng);
    }
    mapModel.drawGeodesicLine(lastLatLng, currentLatLng);
    lastLatLng = this.currentLatLng;
    mGpsDistance = trackTimeGps.queryGPSDistance();
  }

  //往轨迹点里面添加
  public void addContinuousLocate(TracePoint currentLat) {
    trackTimeGps.requestContinuousLocation(currentLat, time);
    Log.d(TAG, "连续 ===" + latLngList.size());
    int lbListSize = laLngSize(latLngList);

    Log.d(TAG, "Latlng total size =" + lbListSize);
    Log.d(TAG, "Sig Size===" + trackTimeGps.getLatLngList().size());
    if (mapModel.getLocationMarker() != null) {
      mapModel.getLocationMarker().setPosition(currentLatLng);
    }
    mapModel.drawGeodesicLine(lastLatLng, currentLatLng);
    lastLatLng = this.currentLatLng;
    mGpsDistance = trackTimeGps.queryGPSDistance();
  }

  /**
   * Counts the points across all segments.
   */
  public int laLngSize(List<List<LatLng>> latLngList) {
    int totalSize = 0;
    for (int seco = 0; seco < latLngList.size(); seco++) {
      List<LatLng> secondList = latLngList.get(seco);
      totalSize += secondList.size();
    }
    return totalSize;

  }

  /**
   * Subtracts each pause duration from the resume at the same index, sums the gaps and divides by
   * 1000 with integer division; e.g. pause 5000 and resume 12000 give 7. If resumes outnumber
   * pauses, the result is 0.
   */
  public int getPauseTime() {
    int pTime = 0;
    if (resumeSteps != null && pauseSteps != null){
      //重新匹配记录时间
      if (resumeSteps.size() <= pauseSteps.size()){
        for (int j = 0; j < resumeSteps.size(); j++) {
          pTime += resumeSteps.get(j).getDuration() - pauseSteps.get(j).getDuration();
        }
      }
      pTime = pTime / 1000;
    }

    return pTime;
  }

  public int getCurrentStepNum() {
    return currentStepNum;
  }

  /*当前丢失步数处理
   */
  public int loseStep() {
    currentStep = getSenorStep();
    Log.d(TAG, "当前计步=" + currentStep);
    return currentStep - firstLoseStep;
  }

  //点是否有效
  public boolean isValidLatLng(LatLng nextLatLng) {
    float gapDistance = AmapCalculate.getAmapLineDistance(lastLatLng, nextLatLng);
    Log.d(TAG, "距离===" + gapDistance);
    if (gapDistance < 3.5) {
      return false;
    }
    if (sportType != 3 && gapDistance > 30) {
      return false;
    }
    return true;
  }

  //距离是否异常
  public float isValidDistance(LatLng nextLatLng) {
    float gapDistance = AmapCalculate.getAmapLineDistance(lastLatLng, nextLatLng);
    Log.d(TAG, "gapDistance====" + gapDistance);
    return gapDistance;

  }

  /*校正实际步数
   */
  public int getCorrectStep(double distance) {
    int actSteps = calSteps(distance);
    int senorStep = getSenorStep();
    if (senorStep < 0) {
      senorStep = 0;
    }
    if (sportType == 3) {
      return senorStep;
    }
    if (senorStep > 0) {
      double perStepDis = distance / senorStep;
      if (sportType == 1) {
        if (senorStep > actSteps && perStepDis < 1.5) {
          return senorStep;
        }
        return actSteps;
      } else {
        if (perStepDis < 1.5 && perStepDis > 0.5) {
          return senorStep;
        }
      }
    }
    return actSteps;
  }

  /*
  设置修正步数
   */
  public void setCurrentStepNum() {
    this.currentStepNum = getCorrectStep(getTotalDistance());
  }

  /*
  释放资源
   */
  public void release() {
    if (mapModel != null) {
      mapModel.destroy();
    }
  }

  public LatLng getLastLatLng() {
    return lastLatLng;
  }

  /**
   * Keeps the caller's list by reference, so segments closed here also appear there.
   */
  public void setLatLngList(List<List<LatLng>> latLngList) {
    this.latLngList = latLngList;
  }

  public int getFirstLoseStep() {
    return firstLoseStep;
  }

  public void setFirstLoseStep(int firstLoseStep) {
    this.firstLoseStep = firstLoseStep;
  }

  public void setLastLatLng(LatLng lastLatLng) {
    this.lastLatLng = lastLatLng;
  }

  public void setIsKeepSport(boolean keepSport) {
    isKeepSport = keepSport;
  }


  public TrackTimeGps getTrackTimeGps() {
    return trackTimeGps;
  }

  /**
   * Sets the baseline that getSenorStep subtracts.
   */
  public void setPreStep(int preStep) {
    this.preStep = preStep;
  }

  /**
   * Banks the open step stretch into the step total and re-arms firstGpsLose; resetStep does the
   * same.
   */
  public void continuousLocate() {
    isFirstGpsLose = true;
    stepDistanceList.add(mStepDistance);
    totalStepDistance = calDistance(stepDistanceList);
    mStepDistance = 0;
  }

  public void resetStep() {
    isFirstGpsLose = true;
    stepDistanceList.add(mStepDistance);
    totalStepDistance = calDistance(stepDistanceList);
    mStepDistance = 0;
  }

  /**
   * Closes both open stretches, then records a snapshot with first argument 3, the duration and
   * the raw step count.
   */
  public void addPauseSteps(Long duration) {
    resetGps();
    resetStep();
    if (pauseSteps == null) {
      pauseSteps = new ArrayList<>();
    }
    SportSnapshot steps = new SportSnapshot(3, null, duration, StepCounter.getStepCount());
    pauseSteps.add(steps);

  }

  /**
   * Re-arms first-locate and first-loss handling so that the next fix opens a new segment.
   */
  public void addResumeSteps(long duration) {
    setFirstLocate(true);
    setFirstGpsLose(true);
    if (resumeSteps == null) {
      resumeSteps = new ArrayList<>();
    }
    SportSnapshot steps = new SportSnapshot(4, null, duration, StepCounter.getStepCount());
    resumeSteps.add(steps);
  }

  public void setFirstGpsLose(boolean firstGpsLose) {
    isFirstGpsLose = firstGpsLose;
  }

  /**
   * A bound of 0 counts as unset, so the first point fills all four bounds; e.g. latitudes 30.1
   * then 30.3 give min 30.1 and max 30.3.
   */
  public void setMaxOrMinLatLng(LatLng latLng) {
    double lat = latLng.latitude;
    double lng = latLng.longitude;
    if (lat > maxLat || maxLat == 0) {
      maxLat = lat;
    }
    if (lat < minLat || minLat == 0) {
      minLat = lat;
    }
    if (lng > maxLng || maxLng == 0) {
      maxLng = lng;
    }
    if (lng < minLng || minLng == 0) {
      minLng = lng;
    }

  }

  public double getMaxLat() {
    return maxLat;
  }

  public double getMaxLng() {
    return maxLng;
  }

  public double getMinLat() {
    return minLat;
  }

  public double getMinLng() {
    return minLng;
  }

  //计算总距离
  public double getTotalDistance() {
    return getTotalStepDistance() + getTotalGpsDistance() + mGpsDistance + mStepDistance;
  }

  public double getTotalGpsDistance() {
    return totalGpsDistance;
  }

  public double getTotalStepDistance() {
    return totalStepDistance;
  }

  /**
   * Counts the steps taken while paused: each resume count minus its pause count, with the live
   * count standing in for a pause not yet resumed. E.g. a pause at 100 and a resume at 130 give
   * 30; a pause at 100 with the count now at 140 gives 40.
   */
  public int getPauseSteps() {
    int resumeSum = 0;
    int pSum = 0;
    if (resumeSteps != null) {
      for (SportSnapshot step : resumeSteps) {
        resumeSum += step.getSteps();
      }
      Log.d(TAG, "Step resume==" + resumeSteps.toString());
    }
    if (pauseSteps != null) {
      for (int i = 0; i < pauseSteps.size(); i++) {
        pSum += pauseSteps.get(i).getSteps();
        if (resumeSteps == null || i >= resumeSteps.size()) {
          resumeSum += StepCounter.getStepCount();
        }
      }
      Log.d(TAG, "Step pause==" + pauseSteps.toString());
    }
    int divider = resumeSum - pSum;
    LogUtils.emptyLog(TAG, "Step divider" + divider);
    return divider;
  }

  public int getPreStep() {
    return preStep;
  }


  /**
   * Subtracts the preStep baseline and the paused steps from the raw counter; with preStep 20 and
   * the 140/40 case this gives 80.
   */
  public int getSenorStep() {
    return StepCounter.getStepCount() - getPreStep() - getPauseSteps();
  }

  //计算当前卡路里
  public static double calcCalorie(int sportType, double distance, double dbDistance, double bodyWeight) {
    double over = 1.0;
    switch (sportType) {
      case 1:
        over = 0.33;
        break;
      case 2:
        over = 1.0;
        break;
      case 3:
        over = 0.25;
        break;
      default:
        over = 1.0;
        break;
    }

    double totalDistance = distance + dbDistance;
    if(totalDistance<10){
      return 0;
    }
    return bodyWeight * totalDistance / 1000 * over;
  }


}

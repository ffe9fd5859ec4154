/*
 * Drives one workout session. It grows the open segment in traceSpan from GPS fixes and closes it
 * into three aligned lists of points, coordinates and speeds when GPS is lost or the session
 * pauses. While GPS is missing, distance is estimated from steps, and both kinds of distance are
 * saved per segment in lists whose sums give the totals. Map drawing goes through RouteMapDrawer.
 * Step counts are the raw counter minus preStep and the paused steps taken from the pause and
 * resume snapshots. setLatLngList, setTracePointList and setPacesList must be called before any
 * segment is closed, because those lists are not created here.
 */
package com.telvaro.paobu.sport.model.change;

import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.sport.RouteMapDrawer;
import com.telvaro.paobu.sport.model.AmapCalculate;
import com.telvaro.paobu.sport.model.BaseSport;
import com.telvaro.paobu.sport.model.TrackSpan;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.SportSnapshot;
import com.telvaro.paobu.stepModule.StepCounter;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

public class UnderWayProcess extends BaseSport {

    //是否显示当前GPS信号条的状态，弱 or 强
    private boolean isGpsStrong=true;
    //暂停步数集合
    public List<SportSnapshot> pauseSteps;
    //恢复步数集合
    public List<SportSnapshot> resumeSteps;


    //是否重置当前GPS定位
    private boolean isFirstLocate=true;
    //自动定位第一次大头针
    private boolean isOriginLocate=true;

    private static final String TAG="UnderWayProcess";

    /**
     * Replaced with a new span whenever a segment is closed, so it only ever holds the open
     * segment.
     */
    private TrackSpan traceSpan=new TrackSpan();

    //单位：m
    private double mGpsDistance;

    /**
     * Step-based distance for the current GPS gap; calLoseStepDistance overwrites it, and
     * resetStep or continuousLocate move it into stepDistanceList.
     */
    private double mStepDistance;
    //GPS的历史距离
    double totalGpsDistance;
    //step的历史距离
    double totalStepDistance;

    //第一次进入该运动时的步数值
    private int preStep;
    //当前的步数值
    private int currentStep;
    //是否第一次丢失GPS
    private boolean isFirstGpsLose=true;

    //第一次丢失GPS的计步
    private int firstLoseStep;

    //当前运动的记录点，每个段落是一个List
    private List<List<TracePoint>> tracePointList;
    /**
     * Closed segments only; index i matches tracePointList and pacesList.
     */
    private List<List<LatLng>> latLngList;
    private List<List<Integer>> pacesList;
    private TracePoint finalPoint;

    //点的最大纬度
    private double maxLat;
    //点的最小纬度
    private double minLat;
    //点的最大经度
    private double maxLng;
    //点的最小经度
    private double minLng;

    private int time;//当前的秒
    //运动类型
    int sportType = -1;
    //是否第一次绘制起点
    private boolean isFirstDraw = true;
    //是否继续运动
    private boolean isKeepSport;

    private LatLng lastLatLng;
    /**
     * In the shown code only initLatLng assigns this field.
     */
    private LatLng currentLatLng;
    /**
     * Set by keepSportHandel to the distance bridged across a break.
     */
    private double breakOffDistance;


    private int currentStepNum;

    /**
     * One entry per closed segment; totalGpsDistance is recomputed as their sum.
     */
    private List<Double> gpsDistanceList = new ArrayList<>();

    private List<Double> stepDistanceList = new ArrayList<>();

    private double mockData = 0.00f;

    //表明之前是否丢失GPS信号点
    //true :第一次丢失GPS
    //false: 之前丢失GPS,
    public boolean isFirstGpsLose() {
        return isFirstGpsLose;
    }

    public void setFirstGpsLose(boolean firstGpsLose) {
        isFirstGpsLose = firstGpsLose;
    }


    /**
     * Sums the entries at full precision, so 3.5 and then 2.25 give 3.5 and then 5.75.
     */
    private double calDistance(List<Double> gpsDistanceList) {
        double distance = 0;
        // A null or empty list gives 0.
        if (gpsDistanceList != null && gpsDistanceList.size() != 0) {

            for (Double distanceList : gpsDistanceList) {
                distance = distance + distanceList.doubleValue();
            }

            return distance;
        } else {
            return 0;
        }

    }


    RouteMapDrawer mapModel;

    /**
     * sportType 3 turns off the 30 m jump filter in isValidLatLng; types 1 and 3 also pick the
     * calorie coefficients.
     */
    public UnderWayProcess(RouteMapDrawer mapModel, int sportType) {
        this.mapModel = mapModel;
        this.sportType = sportType;
    }

    /**
     * 丢失gps点之后的第一个步数
     */
    public void firstGpsLose() {


        // A span with fewer than two points is dropped, not saved; unlike resetGps, isFirstLocate
        // is left as it is.
        if (traceSpan.isValidLatLngList()) {
            traceSpan.handleTracePoint();
            finalPoint = traceSpan.getFinalPoint();
            tracePointList.add(traceSpan.getTracePoints());
            latLngList.add(traceSpan.getLatLngs());
            pacesList.add(traceSpan.getSpeedsList());
        }



        //保存gps距离
        gpsDistanceList.add(mGpsDistance);
        // Zeroing mGpsDistance after saving it keeps getTotalDistance from counting the same
        // metres twice.
        totalGpsDistance = calDistance(gpsDistanceList);
        //清空当前的GPS距离
        mGpsDistance = 0;
        //告诉已经不是第一次丢失GPS信号点
        setFirstGpsLose(false);
        //记录丢失第一次gps的步数
        firstLoseStep = getSenorStep();

        //恢复到之前的轨迹状态
        traceSpan = new TrackSpan();

    }

    /**
     * 更新当前不可用的步数、恢复时间区间
     */
    public void addPauseSteps(Long duration) {
        //计算gps异常时的路程
        resetGps();
        //计算当前gps异常时的步数
        resetStep();

        if (pauseSteps == null) {
            pauseSteps = new ArrayList<>();
        }
        SportSnapshot pauseSnapshot = new SportSnapshot(
                3,
                null,
                duration,
                StepCounter.getStepCount()
        );
        pauseSteps.add(pauseSnapshot);
    }

    /**
     * 重置GPS
     */
    public void resetGps() {


        // Closes the segment like firstGpsLose, but also re-arms isFirstLocate so the next fix
        // starts a fresh span through firstLocateMarker.
        if (traceSpan.isValidLatLngList()) {
            traceSpan.handleTracePoint();
            finalPoint = traceSpan.getFinalPoint();
            tracePointList.add(traceSpan.getTracePoints());
            latLngList.add(traceSpan.getLatLngs());
            pacesList.add(traceSpan.getSpeedsList());

            Log.d(TAG, "pause-reset 轨迹点数组=" + latLngList.size());

        } else {
            Log.d(TAG, "pause-reset 轨迹点==无效");
        }


        //保存gps距离
        gpsDistanceList.add(mGpsDistance);
        totalGpsDistance = calDistance(gpsDistanceList);
        mGpsDistance = 0;

        //GPS 是第一次
        isFirstLocate = true;
        traceSpan = new TrackSpan();

        Log.d(TAG, "pause-reset check 点=" + traceSpan.getTracePoints().size());



    }

    /**
     * 重置step
     */
    public void resetStep() {

        // Saves mStepDistance even when it is 0, unlike continuousLocate.
        setFirstGpsLose(true);
        //保存步数距离
        stepDistanceList.add(mStepDistance);
        totalStepDistance = calDistance(stepDistanceList);
        mStepDistance = 0;
    }

    public void addResumeSteps(long currentTime) {
        // Re-arms both flags, so the next fix opens a new segment and the next GPS loss records a
        // new step baseline.
        setFirstLocate(true);
        setFirstGpsLose(true);
        if (resumeSteps == null) {
            resumeSteps = new ArrayList<>();
        }
        SportSnapshot resumeSnapshot = new SportSnapshot(
                4,
                null,
                currentTime,
                StepCounter.getStepCount()
        );
        resumeSteps.add(resumeSnapshot);
    }

    public void calLoseStepDistance() {
        // Example: firstLoseStep 100 and a current count of 160 give 60 steps, which are converted
        // to distance; the result replaces mStepDistance instead of adding to it.
        int loseSteps = loseStep();
        Log.d(TAG, "lose Steps==" + loseSteps);
        //GPS断开和连接之间的运动距离
        mStepDistance = getStepDistance(loseSteps);
    }

    public void continuousLocate() {
        setFirstGpsLose(true);

        // Zero entries are skipped here, so a gap with no steps adds nothing to stepDistanceList.
        if (mStepDistance != 0) {
            stepDistanceList.add(mStepDistance);
            totalStepDistance = calDistance(stepDistanceList);
        }

        mStepDistance = 0;

    }

    /**
     * 计算当前的步数（应当的步数）
     */
    public int getCorrectStep( double totalDistance) {
        // totalDistance is not used; the result equals getSenorStep.
        return getSenorStep();
    }


    /**
     * 启动运动时，首次的地图绘制
     */
    public void initLatLng(LatLng curtLatLng, int time) {
        currentLatLng = curtLatLng;
        this.time = time;

        /**
         * 首次根据当前的位置点，计算地图范围
         */
        setMaxOrMinLatLng(currentLatLng);
        firstReposMap(currentLatLng);

        mapModel.addLocationMarker(currentLatLng);

    }

    /**
     * The bounds start at 0, and 0 is treated as unset, so the first non-zero coordinate fills
     * every bound. Example: latitude 31.2 sets maxLat and minLat to 31.2, then 31.1 lowers minLat
     * only. A real coordinate of exactly 0 cannot be told apart from unset.
     */
    public void setMaxOrMinLatLng(LatLng latLng) {

        double latitude = latLng.latitude;
        double longitude = latLng.longitude;

        if (latitude > maxLat) {
            maxLat = latitude;
        }

        boolean is = ((latitude != 0) && (maxLat == 0));
        if (is) {
            maxLat = latitude;
        }

        if (latitude < minLat) {
            minLat = latitude;
        }
        if (latitude != 0 && minLat == 0) {
            minLat = latitude;
        }
        if (longitude > maxLng) {
            maxLng = longitude;
        }
        if (longitude != 0 && maxLng == 0) {
            maxLng = longitude;
        }
        if (longitude < minLng) {
            minLng = longitude;
        }
        if (longitude != 0 && minLng == 0) {
            minLng = longitude;
        }
    }

    /**
     * 重新定位,恢复运动的第一次
     */
    public boolean isKeepSport() {
        return isKeepSport;
    }

    /**
     * 初步判断是否准备重新定位：初步确定当前的点为起点，非有效时，重新调用定位
     */
    public void setIsKeepSport(boolean isKeepSport) {
        this.isKeepSport = isKeepSport;
    }

    //断开巡航时，存在断开结束点与第一个有效点距离末尾点距离远
    public void keepSportHandel() {
        // When a resumed session is flagged, it draws the bridging line once, stores its length
        // and clears the flag; otherwise it only draws the line. Both branches need lastLatLng.
        if (isKeepSport()) {
            isKeepSport = false;
            //画忽略的数据,这个相当于两个第一个有效定位点距离画线
            if (lastLatLng != null) {

                mapModel.drawColoredLine(SportUtils.PRIMARY_COLOR, lastLatLng, currentLatLng);

                breakOffDistance = AMapUtils.calculateLineDistance(lastLatLng, currentLatLng);
                if (breakOffDistance < 0) {
                    Log.d(TAG, "breakOffDistance 为负");
                    breakOffDistance = Math.abs(breakOffDistance);
                }

            }

        } else {
            if (lastLatLng != null) {
                mapModel.drawColoredLine(SportUtils.PRIMARY_COLOR,  lastLatLng,currentLatLng);
            }
        }
    }

    /**
     * 断开连接后，重新连接上第一次GPS回调
     */
    public void originLocateMarker(TracePoint tracePoint) {

        // Runs only until one valid point is accepted; a rejected point leaves isOriginLocate true
        // so the next callback tries again.
        if (!isOriginLocate) {
            //除去自动定位第一次
            return;
        }


        if (traceSpan == null) {
            traceSpan = new TrackSpan();
        }
        boolean initLocation = traceSpan.requestFirstLocation(tracePoint);

        if (initLocation) {
            isOriginLocate = false;
            lastLatLng = tracePoint.getLatLng();

            mapModel.moveCameraTo(lastLatLng);

            if (mapModel.getLocationMarker() != null) {
                mapModel.getLocationMarker().setPosition(lastLatLng);
            }

            // isFirstDraw is shared with firstLocateMarker, so the start marker is placed once per
            // session.
            if (isFirstDraw) {
                mapModel.addStartMarkerForLocation(lastLatLng, latLngList);
                isFirstDraw = false;
            }


        } else {
            isOriginLocate = true;
        }
    }

    /**
     * 有效的GPS操作
     */
    public void firstLocateMarker(TracePoint traceInfo) {

        if (!isFirstLocate) {
            return;
        }
        // Must run before lastLatLng is overwritten so the bridging line starts at the previous
        // position.
        keepSportHandel();

        if (traceSpan == null) {
            traceSpan = new TrackSpan();
        }
        // The return value is not checked, so isFirstLocate is cleared even when the point was
        // rejected; lastLatLng takes currentLatLng, not the point's own position.
        traceSpan.requestFirstLocation(traceInfo);


        isFirstLocate = false;
        lastLatLng = currentLatLng;

        mapModel.moveCameraTo(lastLatLng);

        if (mapModel.getLocationMarker() != null) {
            mapModel.getLocationMarker().setPosition(lastLatLng);
        }

        if (isFirstDraw) {
            mapModel.addStartMarkerForLocation(lastLatLng, latLngList);
            isFirstDraw = false;
        }

    }

    /**
     * 启动运动后，地图开始滑动的点，结束地图绘制
     */
    public void firstReposMap(LatLng latLng) {
        mapModel.moveCameraTo(latLng);
    }

    /**
     * 当前区间，滑动的点
     */
    public float isValidDistance(LatLng curtLatLng) {
        // Returns the raw gap from lastLatLng without filtering.
        float gapDistance = AmapCalculate.getAmapLineDistance(lastLatLng, curtLatLng);
        Log.d(TAG, "gapDistance====" + gapDistance);

        return gapDistance;

    }

    /**
     * 是否有效点：小于3.5送去不
     */
    public boolean isValidLatLng(LatLng curtLatLng) {

        // Example: a 2 m gap is rejected as standing still, 20 m is accepted, and 45 m is rejected
        // as a jump unless sportType is 3.
        float gapDistance = AmapCalculate.getAmapLineDistance(lastLatLng, curtLatLng);
        Log.d(TAG, "距离===" + gapDistance);

        //过滤小于3.5的停留点

        if (gapDistance < 3.5) {
            return false;
        }

        //除类型3外，两点间距不应该超过30
        if (sportType != 3 && gapDistance > 30) {
            //跳点
            return false;
        }
        return true;
    }

    /**
     * 绘制当前区间运动轨迹
     */
    public void drawGoOnLine() {

        // Redraws saved segments and sets lastLatLng to the last point of the last segment so new
        // lines continue from there.
        if (latLngList == null || latLngList.size() == 0) {
            return;
        }

        List<LatLng> latLngs = latLngList.get(latLngList.size() - 1);
        if (!isEmpty(latLngs)) {
            LatLng latLng = latLngs.get(latLngs.size() - 1);
            mapModel.moveCameraTo(latLng);
            lastLatLng = latLng;
        }

        if (lastLatLng != null) {
            Log.d(TAG, "继续运动？1=========" + lastLatLng.toString());
        }


        //绘制开始点和结束点
        mapModel.addStartMarkerFromSegments(latLngList);

        //绘制运动路线
        mapModel.drawRoute(latLngList);
        Log.d(TAG, "继续运动？=========" + lastLatLng.toString());
    }

    public boolean isEmpty(List<?> lists) {
        return lists == null || lists.size() == 0;
    }

    public LatLng getLastLatLng() {
        return lastLatLng;
    }

    /**
     * 适时的计步
     */
    public int getSenorStep() {
        // Example: a counter of 5000, preStep 1200 and 300 paused steps give 3500.
        return StepCounter.getStepCount() - getPreStep() - getPauseSteps();
    }

    /**
     * 求丢失GPS时的阶梯步数
     */
    public int loseStep() {

        //获取当前总步数
        currentStep = getSenorStep();

        Log.d(TAG, "当前计步=" + currentStep);

        //丢失GPS的步数 = 现在的步数  -  当初丢失时的步数
        int loseStep = currentStep - firstLoseStep;
        if (loseStep < 0) {
            Log.d(TAG, "当前丢失步数为负=" + loseStep);
        }
        Log.d(TAG, "当前丢失步数=" + loseStep);
        // A negative difference is logged and returned as its absolute value.
        return Math.abs(loseStep);
    }

    public List<List<LatLng>> getCurrentAllLatLngList() {

        // Copies only the outer list, so appending the open segment leaves latLngList unchanged;
        // inner lists are shared, and finalPoint is updated as a side effect.
        List<List<LatLng>> allLatLngList = new ArrayList<>(latLngList);


        if (traceSpan != null) {
            boolean validLatLngList = traceSpan.isValidLatLngList();
            if (validLatLngList) {
                traceSpan.handleTracePoint();
                finalPoint = traceSpan.getFinalPoint();
                allLatLngList.add(traceSpan.getLatLngs());
                Log.d(TAG, "current record point===" + traceSpan.getLatLngs().size());
            }
        }
        return allLatLngList;
    }

    public UnderWayData getAllUnderWayData() {

        UnderWayData underWayData = new UnderWayData();
        List<List<LatLng>> allLatLngList = new ArrayList<>(latLngList);
        List<List<Integer>> allPaceList = new ArrayList<>(pacesList);
        List<List<TracePoint>> allTraceList = new ArrayList<>(tracePointList);
        // The open segment is added to all three copies only with two or more points, which keeps
        // them index-aligned.
        if (traceSpan != null && traceSpan.isValidLatLngList()) {
            traceSpan.handleTracePoint();
            finalPoint = traceSpan.getFinalPoint();
            allTraceList.add(traceSpan.getTracePoints());
            allLatLngList.add(traceSpan.getLatLngs());
            allPaceList.add(traceSpan.getSpeedsList());
            Log.d(TAG, "current record point===" + traceSpan.getLatLngs().size());
        }
        underWayData.allList = allLatLngList;
        underWayData.paceList = allPaceList;
        underWayData.finalPont = finalPoint;
        underWayData.traceList = allTraceList;
        return underWayData;
    }

    public void release() {
        if (mapModel != null) {
            mapModel.destroy();
        }
    }

    public boolean isFirstLocate() {
        return isFirstLocate;
    }

    public void setFirstLocate(boolean firstLocate) {
        isFirstLocate = firstLocate;
    }

    public boolean isOriginLocate() {
        return isOriginLocate;
    }

    public void setOriginLocate(boolean originLocate) {
        isOriginLocate = originLocate;
    }

    /**
     * 计算运动的热量
     * 重量*距离/1000*系数(类型1为0.33，类型3为0.25，其他为1)
     * 单位：千卡
     *
     * @param gpsDistance 单位：m
     * @param stepDistance 单位：m
     * @return 热量
     */
    public static double calcCalorie(int sportType, double gpsDistance,double stepDistance, double userWeight) {

        // Case 3 falls into default, which only breaks, so it keeps 0.25. Example: type 1, 2000 m
        // by GPS plus 500 m by steps, 60 kg gives 2500 * 60 / 1000 * 0.33 = 49.5; under 10 m in
        // total gives 0.
        double coefficient = 1D;
        switch (sportType) {
            case 1:
                coefficient = 0.33;
                break;
            case 3:
                coefficient = 0.25;
            default:
                break;
        }
        double distance = gpsDistance + stepDistance;

        if(distance<10){
            return 0;
        }

        return distance * userWeight / 1000 * coefficient;
    }

    public int getPauseTime() {

        int pauseTime = 0;
        if (resumeSteps != null&&pauseSteps!=null) {

            // The i-th resume is paired with the i-th pause; if there are more resumes than
            // pauses, none are summed. Example: a pause at 60000 and a resume at 90500 add 30500
            // ms, which becomes 30 s after the division below.
            if (resumeSteps.size() <= pauseSteps.size()) {
                for (int i = 0; i < resumeSteps.size(); i++) {
                    SportSnapshot resume = resumeSteps.get(i);
                    SportSnapshot pause = pauseSteps.get(i);

                    pauseTime = (int) (pauseTime + (resume.getDuration()-pause.getDuration()));
                }
            }
            pauseTime = pauseTime/1000;

        }

        return pauseTime;
    }


    public int getPauseSteps() {
        // Example: pauses at counts 1000 and 1500, one resume at 1100 and a counter now at 1600
        // give 1100 + 1600 - 2500 = 200, that is 100 closed plus 100 still open.
        int resumeSteps1 = 0;
        if (resumeSteps != null) {
            Log.d(TAG, "Step resume==" + resumeSteps.toString());
            for (SportSnapshot resumeStep : resumeSteps) {
                int steps = resumeStep.getSteps();
                resumeSteps1 = resumeSteps1 + steps;
            }
        }
        int pauseSteps1 = 0;
        if (pauseSteps != null) {
            Log.d(TAG, "Step pause==" + pauseSteps.toString());
            for (SportSnapshot pauseStep : pauseSteps) {
                int steps = pauseStep.getSteps();
                pauseSteps1 = pauseSteps1 + steps;
            }
        }
        // A pause with no resume yet counts up to the current counter value.
        int openPauses = (pauseSteps == null ? 0 : pauseSteps.size()) - (resumeSteps == null ? 0 : resumeSteps.size());
        if (openPauses > 0) {
            resumeSteps1 = resumeSteps1 + StepCounter.getStepCount() * openPauses;
        }
        int divider = resumeSteps1 - pauseSteps1;
        LogUtils.emptyLog(TAG, "Step divider" + divider);
        return divider;
    }

    public double getTotalGpsDistance() {
        return totalGpsDistance;
    }

    public double getTotalStepDistance() {
        return totalStepDistance;
    }

    /**
     * 获取总的步行距离
     */
    public double getTotalDistance() {
        // Adds the open segment's GPS and step distance to the saved totals.
        return Math.abs(getTotalStepDistance() + getTotalGpsDistance() + mGpsDistance + mStepDistance);
    }

    public TrackSpan getTraceSpan() {
        return traceSpan;
    }

    public List<TracePoint> getUnderWayTraces() {
        if (traceSpan != null) {
            return traceSpan.getTracePoints();
        }
        return new ArrayList<>();
    }

    public double getBreakOffDistance() {
        return breakOffDistance;
    }

    /**
     * 获取当前的计步数
     */
    public int getCurrentStepNum() {
        return currentStepNum;
    }

    public void setCurrentStepNum() {
        // Caches the step count at call time; getCurrentStepNum returns this cached value until
        // the next call.
        currentStepNum = getCorrectStep(getTotalDistance());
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

    public boolean isGpsStrong() {
        return isGpsStrong;
    }

    public void setGpsStrong(boolean gpsStrong) {
        isGpsStrong = gpsStrong;
    }

    public int getPreStep() {
        return preStep;
    }

    public void setPreStep(int preStep) {
        this.preStep = preStep;
    }

    public void setFirstLoseStep(int firstLoseStep) {
        this.firstLoseStep = firstLoseStep;
    }

    public int getFirstLoseStep() {
        return firstLoseStep;
    }

    public void setLastLatLng(LatLng lastLatLng) {
        this.lastLatLng = lastLatLng;
    }

    public void setLatLngList(List<List<LatLng>> allLatLngList) {
        latLngList = allLatLngList;
    }

    public void setTracePointList(List<List<TracePoint>> tracePointList) {
        this.tracePointList = tracePointList;
    }

    public void setPacesList(List<List<Integer>> paceList) {
        pacesList = paceList;
    }

    /**
     * 连续定位
     */
    public void addContinuousLocate(TracePoint tracePoint) {

        // A rejected point is ignored by the span, but the line is still drawn and lastLatLng
        // still moves.
        traceSpan.requestContinuousLocation(tracePoint);

        if (mapModel.getLocationMarker() != null) {
            mapModel.getLocationMarker().setPosition(currentLatLng);
        }

        mapModel.drawGeodesicLineWithColor(lastLatLng, currentLatLng,SportUtils.PRIMARY_COLOR);

        lastLatLng = currentLatLng;
        // Recomputed over the whole open span instead of added to, so it always equals that span's
        // length.
        mGpsDistance = traceSpan.queryGPSDistance();

    }
}

/*
 * Turns a stream of MediaPipe pose landmark lists into running-gait measurements. Each call to
 * progessNormalizedLandmarks wraps the landmarks with a millisecond timestamp and the signed
 * left-minus-right ankle X gap, appends them to a sliding window of at most five frames, and
 * recomputes everything from that window. Foot contact is judged twice. Per frame, trunk and shank
 * angles drive the public in-air flags, the timings and the landing data. Across the window,
 * turning points in ankle X and ankle gap stamp ground and air marks into the cached frames
 * themselves. Running extremes of ankle gap and ankle X are updated before contact detection and
 * give the window checks their reference scales, while the posture values stay in fields that the
 * getters return until the next frame.
 */
package com.telvaro.paobu.manager;

import android.util.Log;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark;
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList;
import com.telvaro.paobu.utils.posecheck.PoseAngleUtils;
import com.telvaro.paobu.utils.posecheck.Point3F;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances keep state between calls, so one instance should follow one subject's frame stream in
 * arrival order.
 */
public class SHUAPoseCheckManager {


    /**
     * Indices into the 33-point pose landmark list; every landmark lookup in this class goes
     * through these constants, so they must match the order of the list passed in.
     */
    public static final int LANDMARK_NOSE = 0;
    public static final int LANDMARK_RIGHT_EYE_INNER = 1;
    public static final int LANDMARK_RIGHT_EYE = 2;
    public static final int LANDMARK_RIGHT_EYE_OUTER = 3;
    public static final int LANDMARK_LEFT_EYE_INNER = 4;
    public static final int LANDMARK_LEFT_EYE = 5;
    public static final int LANDMARK_LEFT_EYE_OUTER = 6;
    public static final int LANDMARK_RIGHT_EAR = 7;
    public static final int LANDMARK_LEFT_EAR = 8;
    public static final int LANDMARK_MOUSE_RIGHT = 9;
    public static final int LANDMARK_MOUSE_LEFT = 10;
    public static final int LANDMARK_RIGHT_SHOULDER = 11;
    public static final int LANDMARK_LEFT_SHOULDER = 12;
    public static final int LANDMARK_RIGHT_ELBOW = 13;
    public static final int LANDMARK_LEFT_ELBOW = 14;
    public static final int LANDMARK_RIGHT_WRIST = 15;
    public static final int LANDMARK_LEFT_WRIST = 16;
    public static final int LANDMARK_RIGHT_PINKY = 17;
    public static final int LANDMARK_LEFT_PINKY = 18;
    public static final int LANDMARK_RIGHT_INDEX = 19;
    public static final int LANDMARK_LEFT_INDEX = 20;
    public static final int LANDMARK_RIGHT_THUMB = 21;
    public static final int LANDMARK_LEFT_THUMB = 22;
    public static final int LANDMARK_RIGHT_HIP = 23;
    public static final int LANDMARK_LEFT_HIP = 24;
    public static final int LANDMARK_RIGHT_KNEE = 25;
    public static final int LANDMARK_LEFT_KNEE = 26;
    public static final int LANDMARK_RIGHT_ANKLE = 27;
    public static final int LANDMARK_LEFT_ANKLE = 28;
    public static final int LANDMARK_RIGHT_HEEL = 29;
    public static final int LANDMARK_LEFT_HEEL = 30;
    public static final int LANDMARK_RIGHT_FOOT_INDEX = 31;
    public static final int LANDMARK_LEFT_FOOT_INDEX = 32;

    public static final int CAMERA_FACING = 1;

    /**
     * Straight-line angle in degrees; checkFeetOnGroundPos compares 180 minus the heel-to-toe
     * angle with DEGREE_FEET_HORIZONTAL_ANGLE_LIMIT.
     */
    public static final int DEGREE_PI = 180; //角度PAI,用于脚掌落点方向判断

    /**
     * Landing needs the landing leg's ankle-knee line angle above 86 while the other leg's is
     * below DEGREE_OTHERANKLE_VERTICAL_ANGLE_LIMIT; see checkFeetOnGround.
     */
    public static final int DEGREE_ANKLE_VERTICAL_ANGLE_LIMIT = 86; //膝关节角度阈值（双脚判断）
    /**
     * Take-off needs the line angle below 36 together with a shoulder-hip-knee angle above
     * DEGREE_CORE_AIR_ANGLE_LIMIT; see checkFeetLeftGround.
     */
    public static final int DEGREE_ANKLE_VERTICAL_LEFTGROUND_LIMIT = 36; //膝关节角度阈值（单脚判断）
    public static final int DEGREE_OTHERANKLE_VERTICAL_ANGLE_LIMIT = 45; //膝关节角度阈值（双脚判断,检查另一只脚）

    /**
     * Landing requires the shoulder-hip-knee angle below 150 and take-off requires it above 160,
     * so values from 150 to 160 trigger neither event and one value can never trigger both.
     */
    public static final int DEGREE_CORE_GROUND_ANGLE_LIMIT = 150; //核角度阈值--在地上
    public static final int DEGREE_CORE_AIR_ANGLE_LIMIT = 160; //核角度阈值--在天上

    /**
     * Heel-to-toe angles within 5 degrees of 180 count as a whole-foot landing.
     */
    public static final int DEGREE_FEET_HORIZONTAL_ANGLE_LIMIT = 5; //脚掌水平阈值


    /**
     * Posture results of the newest frame; each call overwrites them, and they keep their last
     * value whenever the window is too short to compute them.
     */
    private double cur_head_vi_angle = 0;  //头部垂直夹角
    private double cur_lsv_amplitude = 0; //肩轴摆动幅值
    private double cur_ls_angle = 0; //左肩关节角度（肘关节角度）
    private double cur_rs_angle = 0; //右肩关节角度（肘关节角度）
    private double cur_body_vi_angle = 0; //身体垂直夹角
    private double cur_lhv_amplitude = 0; //胯轴摆动幅值

    /**
     * Per-frame contact state from clacFeetOntheGround_curFrame; only setLeftFeetAirStatus and
     * setRightFeetAirStatus change these, and the public getters report them.
     */
    private boolean isLeftIntheAir = false;
    private boolean isRightIntheAir = false;
    /**
     * Window-based contact state set by clacFeetOntheGround_cacheFrame, kept apart from the
     * per-frame flags; no getter in this class returns it.
     */
    private boolean isLeftIntheAir_cache = false;
    private boolean isRightIntheAir_cache = false;

    /**
     * Millisecond timestamps of each foot's last landing; zero means no landing yet, which skips
     * the ground-time computation at the next take-off.
     */
    private long lastLeftGroundTime = 0;
    private long lastRightGroundTime = 0;

    //上一次腾空时间
    private long lastLeftTimeInAirSec = 0;
    /**
     * Both in-air durations are in milliseconds, being differences of System.currentTimeMillis
     * frame times.
     */
    private long lastRightTimeInAirSec = 0;

    /**
     * Take-off timestamps; they stay zero until the first take-off, so a landing before any
     * take-off leaves the air duration unchanged.
     */
    private long lastLeftAirTime = 0;
    private long lastRightAirTime = 0;


    /**
     * Time each foot spent on the ground, from its last landing to the following take-off, in
     * milliseconds.
     */
    private long lastLeftGroundSec = 0;
    private long lastRightGroundSec = 0;

    /**
     * This is the hip-knee-ankle joint angle at landing, not the ankle-knee line angle used to
     * detect contact.
     */
    private double lastLeftGroundKneeAngle = 0; //最近一次左脚落地时膝关节角度
    private double lastRightGroundKneeAngle = 0; //最近一次右脚落地时膝关节角度

    /**
     * Reset to 0 at each take-off; a landing always stores a nonzero placement code, so a nonzero
     * value means the foot is down.
     */
    private int lastLeftGroundStatus = 0;  //上一次左脚落地状态：0--无  1--脚尖触地  2--脚跟触地 3--全掌触地
    private int lastRightGroundStatus = 0; //上一次右脚落地状态：0--无  1--脚尖触地  2--脚跟触地 3--全掌触地

    /**
     * Running extremes of the signed ankle gap over every frame since construction. Both start at
     * 0, so maxAnkleLen is never negative and minAnkleLen never positive; checkFeetGround uses
     * them as the reference scale for the right and the left foot.
     */
    private double maxAnkleLen = 0;
    private double minAnkleLen = 0;

    /**
     * Running extremes of each ankle's X; the minima start at 9999 so the first frame replaces
     * them, and release does not reset them.
     */
    private double leftFeetMaxX = 0;
    private double leftFeetMinX = 9999;

    private double rightFeetMaxX = 0;
    private double rightFeetMinX = 9999;

    /**
     * Use a Queue to save history pose detect data
     */
    private ArrayList<PoseLandmarkFrameData> m5QueueFrames = new ArrayList<PoseLandmarkFrameData>();

    /**
     * Nets one foot's cached marks across the window: +1 per frame marked on ground, -1 per frame
     * marked in air, and unmarked frames add nothing. Marks of ground, none, air, ground, none
     * give 1, and the caller then skips landing detection for that foot.
     */
    private int checkCacheGroundStatus(boolean isLeft) {
        int rlt = 0;

        for (int idx = 0; idx < m5QueueFrames.size(); idx++) {
            //检查左右脚，若存在落地，则返回正值
            if (isLeft) {
                if (m5QueueFrames.get(idx).getLeftGroundStatus() == PoseLandmarkFrameData.FEET_ON_GROUND) {
                    rlt++;
                } else if (m5QueueFrames.get(idx).getLeftGroundStatus() == PoseLandmarkFrameData.FEET_IN_AIR) {
                    rlt--;
                }
            } else {
                if (m5QueueFrames.get(idx).getRightGroundStatus() == PoseLandmarkFrameData.FEET_ON_GROUND) {
                    rlt++;
                } else if (m5QueueFrames.get(idx).getRightGroundStatus() == PoseLandmarkFrameData.FEET_IN_AIR) {
                    rlt--;
                }
            }
        }

        return rlt;
    }

    /**
     * Finds the window frame where the given ankle touched down and returns its index, or 0 for
     * none; the caller guarantees at least three frames. The candidate starts at the second-newest
     * frame and may shift one frame toward whichever of the three newest frames has the widest
     * ankle gap. It is then dropped by the drift test or the 80%-of-extreme test.
     */
    private int checkFeetGround(int ankle_index) {
        int rlt = 0;
        int isNearMinX=0;
        PoseLandmarkFrameData frame1 = m5QueueFrames.get(m5QueueFrames.size() - 2);
        PoseLandmarkFrameData frame2 = m5QueueFrames.get(m5QueueFrames.size() - 1);
        PoseLandmarkFrameData frame0 = m5QueueFrames.get(m5QueueFrames.size() - 3);

        //情形1，X值符合转折数值
        if (frame1.getLandMarkDataList().getLandmark(ankle_index).getX() <
                frame0.getLandMarkDataList().getLandmark(ankle_index).getX() &&
                frame1.getLandMarkDataList().getLandmark(ankle_index).getX() <
                        frame2.getLandMarkDataList().getLandmark(ankle_index).getX()) {
            // With a full window of five this is index 3, the middle of the three newest frames.
            rlt = m5QueueFrames.size() - 2;
        }

        //情形2，X值无法判断有没有转折点（但存在min值）
        if (rlt == 0)
        {
            //边界模糊，判定阈值0.02
            if(
                    frame1.getLandMarkDataList().getLandmark(ankle_index).getX()/
                            frame0.getLandMarkDataList().getLandmark(ankle_index).getX()-1<0.02&&
                    frame1.getLandMarkDataList().getLandmark(ankle_index).getX()/
                            frame2.getLandMarkDataList().getLandmark(ankle_index).getX()-1<0.02)
            {

                // This ratio test accepts any frame1 X that is no more than 2% above either
                // neighbour; for example 0.50 against 0.495 gives about 0.0101 and passes.
                rlt = m5QueueFrames.size() - 2;
                Log.e("触地检测","触地界定不明确，模糊界定命中:"+rlt);
            }
        }




            // The extremes are picked by the sign of frame1's gap, which matches how the caller
            // picks the foot. A positive gap uses the right foot's minimum X and maxAnkleLen,
            // otherwise the left foot's minimum X and minAnkleLen; frame1's ready mark is set here
            // whether or not a landing is found.
            double chkMax=0,chkMin=0;

            if(frame1.getAnkleLen()>0)
            {
                chkMin=rightFeetMinX;
                chkMax=maxAnkleLen;
                frame1.setRightReadyGroundStatus(PoseLandmarkFrameData.FEET_ON_GROUND);
            }
            else
            {
                chkMin=leftFeetMinX;
                chkMax=minAnkleLen;
                frame1.setLeftReadyGroundStatus(PoseLandmarkFrameData.FEET_ON_GROUND);
            }

            // isNearMinX marks a candidate whose ankle X is less than 10% above that foot's lowest
            // X so far; for example 0.33 against 0.31 gives about 0.065. It lets the gap tests
            // below shift the candidate instead of rejecting it.
            if (rlt>0&&m5QueueFrames.get(rlt).getLandMarkDataList().getLandmark(ankle_index).getX()/chkMin-1<0.1)
            {
                isNearMinX=1;
                Log.e("isNearMinX","X值与最值相近:"+m5QueueFrames.get(rlt).getLandMarkDataList().getLandmark(ankle_index).getX()/chkMin);
            }


        // The two gap tests compare frame1 with frame2 and then with frame0; a magnitude ratio
        // below 0.9 means frame1's gap is clearly smaller than that neighbour's.
        if (rlt > 0) {


            //判断脚踝之间的距离

            if(Math.abs(frame1.getAnkleLen()/frame2.getAnkleLen())-1<-0.1)
            {
                //判断当前帧是否为最大值
                if(Math.abs(frame2.getAnkleLen())>Math.abs(frame0.getAnkleLen())&&
                        Math.abs(frame2.getAnkleLen())>Math.abs(frame1.getAnkleLen())&&
                        frame2.getAnkleLen()/frame1.getAnkleLen()>0)
                {
                    // frame2 has the widest gap of the three and the same sign as frame1, so the
                    // landing moves to the newest frame; with five frames the index becomes 4.
                    rlt++;
                    Log.e("groundindex","检测到脚踝间X，判定当前为触地:"+rlt);
                }
                else
                {
                    if(isNearMinX==0)
                    {

                    // With no clear widest gap and away from the X minimum, the candidate is
                    // rejected outright.
                    rlt=0;
                    Log.e("groundindex","脚踝间距小于当前数据"+frame1.getAnkleLen()/frame2.getAnkleLen());
                    return rlt;
                    }
                    else
                    {
                        rlt++;
                        Log.e("groundindex","检测到脚踝间X，判定当前为触地:"+rlt);
                    }
                }
            }
            else
            {

                // With gaps of similar size, the newest frame still wins if its gap magnitude is
                // the largest.
                if(Math.abs(frame2.getAnkleLen())>Math.abs(frame0.getAnkleLen())&&
                        Math.abs(frame2.getAnkleLen())>Math.abs(frame1.getAnkleLen()))
                    rlt++;
            }

            if(Math.abs(frame1.getAnkleLen()/frame0.getAnkleLen())-1<-0.1)
            {
                //判断上一帧是否为最大值
                if(Math.abs(frame0.getAnkleLen())>Math.abs(frame2.getAnkleLen())&&
                        Math.abs(frame0.getAnkleLen())>Math.abs(frame1.getAnkleLen())&&
                        frame0.getAnkleLen()/frame1.getAnkleLen()>0)
                {
                    // frame0 has the widest gap, so the landing moves one frame back; if an
                    // earlier window frame has a smaller ankle X than frame1, the result is
                    // dropped.
                    rlt--;
                    //前一帧存在更小的X值时检测不通过
                    if(rlt-1>0&&m5QueueFrames.get(rlt-1).getLandMarkDataList().getLandmark(ankle_index).getX()<
                            frame1.getLandMarkDataList().getLandmark(ankle_index).getX())
                    {
                        Log.e("groundindex","判定之前一包数据为触地,但是存在更小的X值，检测不通过");
                        return 0;
                    }
                    Log.e("groundindex","检测到脚踝间X，判定之前一包数据为触地:"+rlt);
                }
                else
                {
                    if(isNearMinX==0)
                    {

                        // Same rejection as for frame2, judged against frame0.
                        rlt=0;
                        Log.e("groundindex","脚踝间距小于前次数据"+frame1.getAnkleLen()/frame0.getAnkleLen());
                        return rlt;
                    }
                    else
                    {
                        // Near the X minimum the index still moves back one frame, even after the
                        // earlier step moved it forward, so 3 can go to 4 and back to 3.
                        rlt--;
                        //前一帧存在更小的X值时检测不通过
                        if(rlt-1>0&&m5QueueFrames.get(rlt-1).getLandMarkDataList().getLandmark(ankle_index).getX()<
                                frame1.getLandMarkDataList().getLandmark(ankle_index).getX())
                        {
                            Log.e("groundindex","判定之前一包数据为触地,但是存在更小的X值，检测不通过");
                            return 0;
                        }
                        Log.e("groundindex","检测到脚踝间X，判定之前一包数据为触地:"+rlt);
                    }
                }
            }
            else
            {

                if(Math.abs(frame0.getAnkleLen())>Math.abs(frame2.getAnkleLen())&&
                        Math.abs(frame0.getAnkleLen())>Math.abs(frame1.getAnkleLen()))
                    rlt--;
            }

            // Drift test: a gap change between consecutive frames before the candidate larger than
            // the whole reference extreme rejects the landing. With chkMax 0.3, a jump from 0.05
            // to -0.3 gives 0.35/0.3, about 1.17, and fails.
            for (int idx = 1; idx < rlt; idx++) {
                //判断脚步前后移动是否正常
                if (Math.abs(m5QueueFrames.get(idx).getAnkleLen()-m5QueueFrames.get(idx-1).getAnkleLen()) / Math.abs(chkMax) > 1) {
                    //异常情况
                    rlt = 0;
                    Log.e("groundindex","单次移动两脚踝距离不合法，判定为漂移 :"+idx);
                    return rlt;
                }
            }

            //选定帧脚踝间距小于极值的0.8时，剔除触地结果
            if (m5QueueFrames.get(rlt).getAnkleLen() / chkMax < 0.8) {
                Log.e("groundindex","选定数据包Ankle过小 :"+
                        Math.abs(m5QueueFrames.get(rlt).getAnkleLen())/chkMax);

                Log.e("groundindex","选定数据包Ankle过小 Max:"+chkMax);
                Log.e("groundindex","选定数据包Ankle过小 cur:"+
                Math.abs(m5QueueFrames.get(rlt).getAnkleLen()));
                // The candidate's gap must reach 80% of the extreme. With chkMax 0.30, a gap of
                // 0.20 gives about 0.67 and is dropped while 0.25 gives 0.83 and is kept; a gap of
                // the opposite sign always fails.
                rlt = 0;
            }

        }

        return rlt;
    }

    /**
     * Take-off counterpart of checkFeetGround: returns the window index where the given ankle's X
     * peaked, or 0. The peak is the second-newest frame when its X exceeds both neighbours,
     * stepped back one frame if the older neighbour has the wider gap. It is cleared if any window
     * frame has a larger X, or if any frame from index 1 up to the candidate has a wider gap
     * magnitude. Needs at least three frames.
     */
    private int checkFeetInAir(int ankle_index) {
        int rlt = 0;

        PoseLandmarkFrameData frame1 = m5QueueFrames.get(m5QueueFrames.size() - 2);
        PoseLandmarkFrameData frame2 = m5QueueFrames.get(m5QueueFrames.size() - 1);
        PoseLandmarkFrameData frame0 = m5QueueFrames.get(m5QueueFrames.size() - 3);

        Log.e("触地检测","当前最大ankleLen:"+maxAnkleLen+",最小ankleLen:"+minAnkleLen);
        Log.e("触地检测","当前最大左脚X:"+leftFeetMaxX+",最小左脚X:"+leftFeetMinX);
        Log.e("触地检测","当前最大右脚X:"+rightFeetMaxX+",最小右脚X:"+rightFeetMinX);

        for (int idx = 0; idx < m5QueueFrames.size(); idx++) {
            Log.e("触地检测","脚踝距离:"+m5QueueFrames.get(idx).getAnkleLen());
            Log.e("触地检测","脚踝X值:"+m5QueueFrames.get(idx).getLandMarkDataList().getLandmark(ankle_index).getX());
        }

        //情形1，检测到转折点

        if (frame1.getLandMarkDataList().getLandmark(ankle_index).getX() >
                frame0.getLandMarkDataList().getLandmark(ankle_index).getX() &&
                frame1.getLandMarkDataList().getLandmark(ankle_index).getX() >
                        frame2.getLandMarkDataList().getLandmark(ankle_index).getX())
        {
            rlt = m5QueueFrames.size() - 2;

            //前一帧脚踝间距更大时，回退一帧
            if(Math.abs(frame0.getAnkleLen())>Math.abs(frame1.getAnkleLen()))
                rlt--;
        }



        //设定当前脚为ReadyGround
        if(frame1.getAnkleLen()>0)
        {
            // The ready mark follows frame1's gap sign rather than the ankle argument, and it is
            // set whether or not a peak is found.
            frame1.setRightReadyGroundStatus(PoseLandmarkFrameData.FEET_IN_AIR);
        }
        else
        {
            frame1.setLeftReadyGroundStatus(PoseLandmarkFrameData.FEET_IN_AIR);
        }


        //情形2，检测是否定位到最大值


         for(int idx=0;idx<m5QueueFrames.size();idx++)
        {
            //存在比预期值还大的X值，检测不通过
          if(frame1.getLandMarkDataList().getLandmark(ankle_index).getX()<
                  m5QueueFrames.get(idx).getLandMarkDataList().getLandmark(ankle_index).getX())
          {
              // Only a strictly larger X clears the result, and frames older than frame0 count
              // too; an equal X does not clear it.
              rlt=0;
              break;
          }

        }


        // Starts at 1, so the oldest frame's gap is never compared; when rlt is 0 the loop does
        // nothing.
        for (int idx = 1; idx < rlt; idx++) {
            //判断脚步前后移动是否正常
            if (Math.abs(m5QueueFrames.get(idx).getAnkleLen()) >
                    Math.abs(m5QueueFrames.get(rlt).getAnkleLen())) {
                //异常情况
                rlt = 0;
                break;
            }
        }


        return rlt;
    }


    /**
     * Tilt of the line from the shoulder midpoint to the hip midpoint, using X and Y only with Z
     * set to 0. The helper's value is shifted by 90, so a helper result of 90 reads as 0 here. The
     * value is stored and returned; an empty window returns 0 without touching the stored value.
     */
    private double clacBodyVIAngle() {
        if (m5QueueFrames.size() < 1) return 0;

        NormalizedLandmarkList landmarks = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList();

        float shoulder_mid_x = (landmarks.getLandmark(LANDMARK_LEFT_SHOULDER).getX() + landmarks.getLandmark(LANDMARK_RIGHT_SHOULDER).getX()) / 2;
        float shoulder_mid_y = (landmarks.getLandmark(LANDMARK_LEFT_SHOULDER).getY() + landmarks.getLandmark(LANDMARK_RIGHT_SHOULDER).getY()) / 2;

        float hip_mid_x = (landmarks.getLandmark(LANDMARK_LEFT_HIP).getX() + landmarks.getLandmark(LANDMARK_RIGHT_HIP).getX()) / 2;
        float hip_mid_y = (landmarks.getLandmark(LANDMARK_LEFT_HIP).getY() + landmarks.getLandmark(LANDMARK_RIGHT_HIP).getY()) / 2;


        Point3F p1 = new Point3F(shoulder_mid_x, shoulder_mid_y, 0);
        Point3F p2 = new Point3F(hip_mid_x, hip_mid_y, 0);

        cur_body_vi_angle = PoseAngleUtils.getPointLineAngle(p1, p2, true);

        cur_body_vi_angle -= 90;

        return cur_body_vi_angle;
    }

    /**
     * Neither step reads what the other writes, so their order does not change any result.
     */
    private void clacFeetOntheGround() {

        clacFeetOntheGround_cacheFrame();


        clacFeetOntheGround_curFrame();
    }

    /**
     * Check feet on the ground
     */
    private void clacFeetOntheGround_cacheFrame() {

        // The three newest frames are needed; with fewer, no window marks are set.
        if (m5QueueFrames.size() < 3) return;

        PoseLandmarkFrameData frame1 = m5QueueFrames.get(m5QueueFrames.size() - 2);
        PoseLandmarkFrameData frame2 = m5QueueFrames.get(m5QueueFrames.size() - 1);
        PoseLandmarkFrameData frame0 = m5QueueFrames.get(m5QueueFrames.size() - 3);

        int left_onground_index = 0;
        int right_onground_index = 0;

        /**
         * 左脚踝X值大于右脚踝X值时的处理
         */
        if (frame1.getAnkleLen() > 0) {
            // A positive gap means the left ankle has the larger X. In that case the left foot is
            // checked for take-off and the right foot for landing; the else branch swaps the
            // roles.
            int cacheRightGroundStatus = checkCacheGroundStatus(false);


            /**
             * 判断左脚非从动腿摆回是否有腾空行为
             */
            if (frame0.getAnkleLen() >= 0) {

                // The left take-off check runs only when frame0's gap is also not negative and
                // frame1's left foot is not already marked airborne.
                int left_airborn_index = 0;
                if (frame1.getLeftGroundStatus() < PoseLandmarkFrameData.FEET_IN_AIR) {
                    left_airborn_index = checkFeetInAir(LANDMARK_LEFT_ANKLE);
                }

                /**
                 *如果前一包不为腾空帧，前两包为非支撑脚摆动阶段，检测到非支撑脚在空中做了位移，则判定前一包为空中帧
                 */
                if (left_airborn_index != 0) {

                    // Left-foot indices are positive, so Math.abs changes nothing here; it matters
                    // for the negated right-foot results.
                    m5QueueFrames.get(Math.abs(left_airborn_index)).setLeftGroundStatus(PoseLandmarkFrameData.FEET_IN_AIR);
                    isLeftIntheAir_cache = true;

                    Log.e("腾空检测", "触发左脚腾空，缓存帧下标:" + left_airborn_index);
                }
            }


            /**
             *检查右脚数据，
             */
            if (cacheRightGroundStatus <= 0 && frame1.getRightGroundStatus() < PoseLandmarkFrameData.FEET_IN_AIR) {

                // 检测结果乘以-1，表示右脚
                right_onground_index = checkFeetGround(LANDMARK_RIGHT_ANKLE) * -1;

            }
            // The right landing check runs only when the window is not net on the ground for that
            // foot and frame1's right mark is below airborne. Its result is negated so the shared
            // index below can tell the feet apart.
            if (right_onground_index != 0) {


                // The mark goes on the detected frame, which may be newer or older than frame1.
                m5QueueFrames.get(Math.abs(right_onground_index)).setRightGroundStatus(PoseLandmarkFrameData.FEET_ON_GROUND);
                isRightIntheAir_cache = false;


            }
        } else {

            /**
             *从动腿左腿处理
             */
            int cacheLeftGroundStatus = checkCacheGroundStatus(true);


            // Unlike the left side, the right take-off check does not depend on frame0's gap sign.
            int right_airborn_index = 0;
            if (frame1.getRightGroundStatus() < PoseLandmarkFrameData.FEET_IN_AIR) {
                right_airborn_index = checkFeetInAir(LANDMARK_RIGHT_ANKLE) * -1;
            }

            /**
             *如果前一包不为腾空帧，前两包为非支撑脚摆动阶段，检测到非支撑脚在空中做了位移，则判定前一包为空中帧
             */
            if (right_airborn_index != 0) {

                m5QueueFrames.get(Math.abs(right_airborn_index)).setRightGroundStatus(PoseLandmarkFrameData.FEET_IN_AIR);
                isRightIntheAir_cache = true;

                Log.e("腾空检测", "触发右脚腾空，缓存帧下标:" + right_airborn_index);

            }


            /**
             *检查左脚数据，
             */
            if (cacheLeftGroundStatus <= 0 && frame1.getLeftGroundStatus() < PoseLandmarkFrameData.FEET_IN_AIR) {

                // Left landing indices stay positive.
                left_onground_index = checkFeetGround(LANDMARK_LEFT_ANKLE);
            }
            if (left_onground_index != 0) {


                m5QueueFrames.get(Math.abs(left_onground_index)).setLeftGroundStatus(PoseLandmarkFrameData.FEET_ON_GROUND);
                isLeftIntheAir_cache = false;

            }


        }


        //正值为左脚触地帧，负值为右脚触地帧
        int onground_index = left_onground_index != 0 ? left_onground_index : right_onground_index;

        //判断其中某一帧状态有变化
        if (onground_index != 0 ) {

            // Each branch checks only one foot for landing, so at most one index is nonzero. The
            // landing frame's own heel and toe points, not the newest frame's, classify how that
            // foot met the ground.
            NormalizedLandmarkList frameNmLandList = m5QueueFrames.get(Math.abs(onground_index)).getLandMarkDataList();


            if (onground_index > 0) {
                int isFeetOnGroundStatus = checkFeetOnGroundPos(
                        frameNmLandList.getLandmark(LANDMARK_LEFT_HEEL),
                        frameNmLandList.getLandmark(LANDMARK_LEFT_FOOT_INDEX));

                m5QueueFrames.get(Math.abs(onground_index)).setLeftGroundFeetStatus(isFeetOnGroundStatus);
            } else {
                int isFeetOnGroundStatus = checkFeetOnGroundPos(
                        frameNmLandList.getLandmark(LANDMARK_RIGHT_HEEL),
                        frameNmLandList.getLandmark(LANDMARK_RIGHT_FOOT_INDEX));

                m5QueueFrames.get(Math.abs(onground_index)).setRightGroundFeetStatus(isFeetOnGroundStatus);
            }
        }

    }

    /**
     * Check feet on the ground
     */
    private void clacFeetOntheGround_curFrame() {

        if (m5QueueFrames.size() < 1) return;

        // Only the newest frame is used here, so these tests react to single-frame landmark values
        // with no smoothing over the window.
        NormalizedLandmarkList landmarks = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList();


        // This is the System.currentTimeMillis stamp taken when the frame was added, so every
        // duration derived from it is in milliseconds.
        long frame_in_time = m5QueueFrames.get(m5QueueFrames.size() - 1).getFrameTime();

        //检测左右脚是否有腾空、落地事件发生
        double left_knee_angle = PoseAngleUtils.getLandmarkLineAngle(
                landmarks.getLandmark(LANDMARK_LEFT_ANKLE),
                landmarks.getLandmark(LANDMARK_LEFT_KNEE),
                true);

        // Like the left value, this is the angle of the ankle-to-knee line that the contact tests
        // use; the hip-knee-ankle joint angle computed below is only stored at landing.
        double right_knee_angle = PoseAngleUtils.getLandmarkLineAngle(
                landmarks.getLandmark(LANDMARK_RIGHT_ANKLE),
                landmarks.getLandmark(LANDMARK_RIGHT_KNEE),
                true);

        //左脚脚后跟
        NormalizedLandmark leftHeel = landmarks.getLandmark(LANDMARK_LEFT_HEEL);
        NormalizedLandmark leftFootIndex = landmarks.getLandmark(LANDMARK_LEFT_FOOT_INDEX);

        //获取右脚脚后跟
        NormalizedLandmark rightHeel = landmarks.getLandmark(LANDMARK_RIGHT_HEEL);
        NormalizedLandmark rightFootIndex = landmarks.getLandmark(LANDMARK_RIGHT_FOOT_INDEX);


        /**
         * 计算躯干角度
         */
        double leftCoreAngle = PoseAngleUtils.getJointAngle(
                landmarks.getLandmark(LANDMARK_LEFT_SHOULDER),
                landmarks.getLandmark(LANDMARK_LEFT_HIP),
                landmarks.getLandmark(LANDMARK_LEFT_KNEE));
        double rightCoreAngle = PoseAngleUtils.getJointAngle(
                landmarks.getLandmark(LANDMARK_RIGHT_SHOULDER),
                landmarks.getLandmark(LANDMARK_RIGHT_HIP),
                landmarks.getLandmark(LANDMARK_RIGHT_KNEE));

        /**
         * 计算膝关节角度
         */
        double leftCoreWaistAngle = PoseAngleUtils.getJointAngle(
                landmarks.getLandmark(LANDMARK_LEFT_HIP),
                landmarks.getLandmark(LANDMARK_LEFT_KNEE),
                landmarks.getLandmark(LANDMARK_LEFT_ANKLE));
        double rightCoreWaistAngle = PoseAngleUtils.getJointAngle(
                landmarks.getLandmark(LANDMARK_RIGHT_HIP),
                landmarks.getLandmark(LANDMARK_RIGHT_KNEE),
                landmarks.getLandmark(LANDMARK_RIGHT_ANKLE));


        /**
         * 检测左脚、右脚离地事件发生
         */
        if (!isLeftIntheAir) {
            // Take-off is tested only while the foot is grounded, so once airborne a foot stays
            // airborne until a landing is detected.
            if (checkFeetLeftGround(leftCoreAngle, left_knee_angle)) {
                setLeftFeetAirStatus(true, frame_in_time, 0, 0);
            }
        }
        if (!isRightIntheAir) {
            if (checkFeetLeftGround(rightCoreAngle, right_knee_angle)) {
                setRightFeetAirStatus(true, frame_in_time, 0, 0);
            }
        }


        /**
         * 检测左脚、右脚落地事件发生
         */
        if (isLeftIntheAir) {
            // Take-off and landing cannot both fire for one foot in one call, because take-off
            // needs the core angle above 160 and landing needs it below 150.
            if (checkFeetOnGround(leftCoreAngle, left_knee_angle, right_knee_angle)) {
                setLeftFeetAirStatus(false, frame_in_time, leftCoreWaistAngle, checkFeetOnGroundPos(leftHeel, leftFootIndex));
            }

        }
        if (isRightIntheAir) {
            // The right landing test passes the left leg's line angle as the other leg, mirroring
            // the left call.
            if (checkFeetOnGround(rightCoreAngle, right_knee_angle, left_knee_angle)) {
                setRightFeetAirStatus(false, frame_in_time, rightCoreWaistAngle, checkFeetOnGroundPos(rightHeel, rightFootIndex));
            }

        }

    }


    /**
     * 检测脚着地落点
     */
    int checkFeetOnGroundPos(NormalizedLandmark heel, NormalizedLandmark feet_index) {
        // Classifies placement from the heel-to-toe direction in image coordinates, where Y grows
        // downward. A negative angle means the toe is higher than the heel, giving heel strike;
        // within 5 degrees of 180 gives whole foot, and anything else gives toe strike, so
        // FEET_STATUS_NONE is never returned. Heel (0.50, 0.80) with toe (0.40, 0.80) gives 180,
        // so whole foot; toe (0.40, 0.81) gives about 174.3, so toe strike; toe (0.40, 0.79) gives
        // about -174.3, so heel strike. A toe pointing toward larger X gives angles near 0, which
        // count as toe strike.
        int rlt = PoseLandmarkFrameData.FEET_STATUS_NONE;

        double dx = feet_index.getX() - heel.getX();
        double dy = feet_index.getY() - heel.getY();

        double angle = Math.toDegrees(Math.atan2(dy, dx));

        if (angle < 0) {
            rlt = PoseLandmarkFrameData.FEET_STATUS_HEEL; //脚后跟触地
        } else {
            if ((DEGREE_PI - angle) > DEGREE_FEET_HORIZONTAL_ANGLE_LIMIT) {
                rlt = PoseLandmarkFrameData.FEET_STATUS_FEETINDEX; //脚尖触地

            } else {
                rlt = PoseLandmarkFrameData.FEET_STATUS_WHOLE; //全脚掌着地
            }
        }

        return rlt;
    }


    /**
     * Angle of the line between the LANDMARK_LEFT_EYE_INNER and LANDMARK_MOUSE_LEFT points of the
     * newest frame; an empty window returns 0 and keeps the stored value.
     */
    private double clacHeadVIAngle() {
        if (m5QueueFrames.size() < 1) return 0;

        NormalizedLandmarkList landmarks = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList();


        //左眼内角与左嘴角连线角度

        cur_head_vi_angle = PoseAngleUtils.getLandmarkLineAngle(landmarks.getLandmark(LANDMARK_LEFT_EYE_INNER),
                landmarks.getLandmark(LANDMARK_MOUSE_LEFT), true);

        return cur_head_vi_angle;
    }

    /**
     * Vertical hip movement between the last two frames, divided by torso length so the value does
     * not depend on how large the body appears. A hip Y change of 0.01 with a shoulder-hip
     * distance of 0.25 gives 0.01*1000/0.25 = 40. With fewer than two frames it returns 0 and
     * keeps the stored value.
     */
    private double clacLHVAmplitude() {
        if (m5QueueFrames.size() < 2) return 0;

        double angle = 0;

        NormalizedLandmark leftHipPrev = m5QueueFrames.get(m5QueueFrames.size() - 2).getLandMarkDataList().getLandmark(LANDMARK_LEFT_HIP);
        NormalizedLandmark leftHipLast = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList().getLandmark(LANDMARK_LEFT_HIP);

        NormalizedLandmark leftShoulder = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList().getLandmark(LANDMARK_LEFT_SHOULDER);


        //胯幅值=|胯y值-上一包胯y值|*1000/肩胯轴长度
        angle = Math.abs(leftHipPrev.getY() - leftHipLast.getY()) * 1000 / PoseAngleUtils.getLandmarkDistance(leftShoulder, leftHipLast);

        cur_lhv_amplitude = angle;


        return cur_lhv_amplitude;
    }

    /**
     * Same scaling as clacLHVAmplitude, applied to the left shoulder's Y change; the torso length
     * uses the newest frame's shoulder and hip.
     */
    private double clacLSVAmplitude() {
        if (m5QueueFrames.size() < 2) return 0;

        double angle = 0;

        NormalizedLandmark leftShoulderPrev = m5QueueFrames.get(m5QueueFrames.size() - 2).getLandMarkDataList().getLandmark(LANDMARK_LEFT_SHOULDER);
        NormalizedLandmark leftShoulderLast = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList().getLandmark(LANDMARK_LEFT_SHOULDER);

        NormalizedLandmark leftHip = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList().getLandmark(LANDMARK_LEFT_HIP);


        //肩幅值=|肩y值-上一包肩y值|*1000/肩胯轴长度
        angle = Math.abs(leftShoulderPrev.getY() - leftShoulderLast.getY()) * 1000 / PoseAngleUtils.getLandmarkDistance(leftShoulderLast, leftHip);

        cur_lsv_amplitude = angle;


        return cur_lsv_amplitude;
    }

    /**
     * Folds the newest frame into the all-time extremes; it runs before contact detection, so
     * checkFeetGround already sees the current frame in them.
     */
    private void clacMaxValue() {


        if (m5QueueFrames.size() < 1) return;

        PoseLandmarkFrameData frame = m5QueueFrames.get(m5QueueFrames.size() - 1);
        NormalizedLandmarkList landMarkDataList = frame.getLandMarkDataList();


        if (frame.getAnkleLen() > maxAnkleLen)
        {
            maxAnkleLen = frame.getAnkleLen();
        }
            if (frame.getAnkleLen() < minAnkleLen) {
            minAnkleLen = frame.getAnkleLen();
        }

        if(landMarkDataList.getLandmark(LANDMARK_LEFT_ANKLE).getX()>leftFeetMaxX)
            leftFeetMaxX=landMarkDataList.getLandmark(LANDMARK_LEFT_ANKLE).getX();
        if(landMarkDataList.getLandmark(LANDMARK_LEFT_ANKLE).getX()<leftFeetMinX)
            leftFeetMinX=landMarkDataList.getLandmark(LANDMARK_LEFT_ANKLE).getX();

        if(landMarkDataList.getLandmark(LANDMARK_RIGHT_ANKLE).getX()>rightFeetMaxX)
            rightFeetMaxX=landMarkDataList.getLandmark(LANDMARK_RIGHT_ANKLE).getX();
        if(landMarkDataList.getLandmark(LANDMARK_RIGHT_ANKLE).getX()<rightFeetMinX)
            rightFeetMinX=landMarkDataList.getLandmark(LANDMARK_RIGHT_ANKLE).getX();


    }


    /**
     * Computes the shoulder-elbow-wrist joint angle on each side for the newest frame and stores
     * them in cur_ls_angle and cur_rs_angle.
     */
    private void clacShoulerAngel() {
        if (m5QueueFrames.size() < 1) return;

        NormalizedLandmarkList landmarks = m5QueueFrames.get(m5QueueFrames.size() - 1).getLandMarkDataList();


        cur_ls_angle = PoseAngleUtils.getJointAngle(landmarks.getLandmark(LANDMARK_LEFT_SHOULDER), landmarks.getLandmark(LANDMARK_LEFT_ELBOW), landmarks.getLandmark(LANDMARK_LEFT_WRIST));
        cur_rs_angle = PoseAngleUtils.getJointAngle(landmarks.getLandmark(LANDMARK_RIGHT_SHOULDER), landmarks.getLandmark(LANDMARK_RIGHT_ELBOW), landmarks.getLandmark(LANDMARK_RIGHT_WRIST));

    }

    /**
     * Check whether feet left ground
     */
    boolean checkFeetLeftGround(double core, double vankle) {
        // True only when the core angle is above 160 and the line angle is below 36; a value equal
        // to a limit fails.
        boolean rlt = false;

        if(core> DEGREE_CORE_AIR_ANGLE_LIMIT &&vankle< DEGREE_ANKLE_VERTICAL_LEFTGROUND_LIMIT) {
            rlt = true;
        }

        return rlt;
    }

    /**
     * Check whether feet on ground
     */
    boolean checkFeetOnGround(double core, double vankle, double otheVankle) {
        // All three conditions must hold: core below 150, own line angle above 86, and the other
        // leg's line angle below 45. Core 140, own 90 and other 30 passes, but other 50 fails.
        boolean rlt = false;

        if (core < DEGREE_CORE_GROUND_ANGLE_LIMIT) {
            //躯干屈角后足到位

            if (vankle > DEGREE_ANKLE_VERTICAL_ANGLE_LIMIT) {
                //当前腿弧号条件满足

                if (otheVankle < DEGREE_OTHERANKLE_VERTICAL_ANGLE_LIMIT) {
                    //另一只脚是否还处于支撑和蹬伸期
                    rlt = true;
                }
            }
        }
        return rlt;
    }

    /**
     * Take-off is recorded only on the first call while grounded, so repeated take-off calls keep
     * the original air time; a landing is recorded on every call. Ground time is take-off time
     * minus the last landing, and air time is landing time minus the last take-off.
     */
    private void setLeftFeetAirStatus(boolean isAir, long frameTime, double kneeAngle, int isFeetOnGroundStatus) {
        if (isAir) {
            //在空中标志

            if (!isLeftIntheAir) {
                isLeftIntheAir = true;
                lastLeftAirTime = frameTime;
                lastLeftGroundStatus = 0;
                if (lastLeftGroundTime != 0) {
                    lastLeftGroundSec = frameTime - lastLeftGroundTime;
                }
            }

        } else {

            isLeftIntheAir = false;
            lastLeftGroundTime = frameTime;
            lastLeftGroundKneeAngle = kneeAngle;

            lastLeftGroundStatus = isFeetOnGroundStatus;

            if (lastLeftAirTime != 0) {
                lastLeftTimeInAirSec = frameTime - lastLeftAirTime;
            }
        }
    }

    /**
     * This version has no inner grounded check, so every take-off call restarts the air time;
     * clacFeetOntheGround_curFrame calls it only while the right foot is grounded.
     */
    private void setRightFeetAirStatus(boolean isAir, long frameTime, double kneeAngle, int isFeetOnGroundStatus) {
        if (isAir) {
            //在空中标志
            isRightIntheAir = true;
            lastRightAirTime = frameTime;
            lastRightGroundStatus = 0;
            if (lastRightGroundTime != 0) {
                lastRightGroundSec = frameTime - lastRightGroundTime;
            }
        } else {

            isRightIntheAir = false;
            lastRightGroundTime = frameTime;
            lastRightGroundKneeAngle = kneeAngle;
            lastRightGroundStatus = isFeetOnGroundStatus;

            if (lastRightAirTime != 0) {
                lastRightTimeInAirSec = frameTime - lastRightAirTime;
            }
        }
    }


    //Get Method

    public List<PoseLandmarkFrameData> getCacheFrameList() {
        // Returns the window list itself rather than a copy, so changes made by the caller affect
        // later detection.
        return m5QueueFrames;
    }

    public double getBodyAngle() {
        return cur_body_vi_angle;
    }

    public double getHeadVIAngle() {
        return cur_head_vi_angle;
    }


    public double getLSVAmplitude() {
        return cur_lsv_amplitude;
    }

    public double getLHVAmplitude() {
        return cur_lhv_amplitude;
    }

    public double getLSAngle() {
        return cur_ls_angle;
    }

    public double getRSAngle() {
        return cur_rs_angle;
    }

    public long getLastLeftTimeInAir() {
        return lastLeftTimeInAirSec;
    }

    public long getLastRightTimeInAir() {
        return lastRightTimeInAirSec;
    }

    public long getLastLeftTimeGround() {
        return lastLeftGroundSec;
    }

    public long getLastRightTimeGround() {
        return lastRightGroundSec;
    }

    public double getLastLeftGroundKneeAngle() {
        return lastLeftGroundKneeAngle;
    }

    public double getLastRightGroundKneeAngle() {
        return lastRightGroundKneeAngle;
    }


    public int getLastLeftGroundStatus() {
        return lastLeftGroundStatus;
    }

    public int getLastRightGroundStatus() {
        return lastRightGroundStatus;
    }

    public boolean isLeftIntheAir() {
        return isLeftIntheAir;
    }

    public boolean isRightIntheAir() {
        return isRightIntheAir;
    }


    /**
     * Per-frame entry point. The frame is stamped with the wall-clock time of this call, and
     * ankleLen is left ankle X minus right ankle X, which is positive when the left ankle has the
     * larger X. The returned string is always empty.
     */
    public String progessNormalizedLandmarks(NormalizedLandmarkList landList) {
        long time_st = System.currentTimeMillis();
        String _s = "";

        PoseLandmarkFrameData frameData = new PoseLandmarkFrameData();
        frameData.setLandMarkDataList(landList);
        frameData.setFrameTime(time_st);

        double length = landList.getLandmark(LANDMARK_LEFT_ANKLE).getX() -
                landList.getLandmark(LANDMARK_RIGHT_ANKLE).getX();

        frameData.setAnkleLen(length);


        m5QueueFrames.add(frameData);

        // Drops the oldest frame once a sixth arrives, so the window holds at most five frames and
        // index 0 is always the oldest.
        if (m5QueueFrames.size() > 5) {
            m5QueueFrames.remove(0);
        }


        // clacMaxValue must run before clacFeetOntheGround, whose landing check scales by the
        // extremes; the posture calculations after it only read the window.
        clacMaxValue(); //统计极值
        clacFeetOntheGround(); //计算落地数据
        clacHeadVIAngle(); //计算头部垂直夹角
        clacLSVAmplitude(); //计算肩轴摆动幅值
        clacShoulerAngel();//计算肩关节角度
        clacBodyVIAngle(); //计算身体垂直夹角
        clacLHVAmplitude(); //计算胯轴摆动幅值

        return _s;
    }



    /**
     * Clears only the window; extremes, flags, timestamps and posture values carry over into the
     * next stream.
     */
    public void release() {
        m5QueueFrames.clear();
    }


    /**
     * Returns a display label for each of the three placement codes, and an empty string for
     * FEET_STATUS_NONE or any other value.
     */
    public static String getFeetOnGroundStr(int status) {
        switch (status) {
            case PoseLandmarkFrameData.FEET_STATUS_FEETINDEX:
                return "脚尖触地";

            case PoseLandmarkFrameData.FEET_STATUS_HEEL:
                return "脚跟触地";

            case PoseLandmarkFrameData.FEET_STATUS_WHOLE:
                return "脚平稳触地";

        }

        return "";
    }



    /**
     * Data structure
     */
    public static class PoseLandmarkFrameData {

        /**
         * Contact marks for _leftGroundStatus and _rightGroundStatus, where 0 means unmarked; the
         * manager's tests against FEET_IN_AIR with "<" mean unmarked or on ground.
         */
        public final static int FEET_ON_GROUND = 1;//落地
        public final static int FEET_IN_AIR = 2;    //离地

        /**
         * Placement codes produced by checkFeetOnGroundPos and stored per foot in the ground-feet
         * fields.
         */
        public final static int FEET_STATUS_NONE = 0;
        public final static int FEET_STATUS_FEETINDEX = 1;//脚尖
        public final static int FEET_STATUS_HEEL = 2;//脚后跟
        public final static int FEET_STATUS_WHOLE = 3;//全脚掌

        /**
         * All fields are public and mutable, and frames are shared by reference through
         * getCacheFrameList.
         */
        public LandmarkProto.NormalizedLandmarkList _landMarkDataList;
        public long _frameTime;
        /**
         * Signed left-minus-right ankle X gap, set once when the frame is created.
         */
        public double _ankleLenght = 0;

        public int _leftGroundStatus = 0;
        public int _rightGroundStatus = 0;

        public int _leftReadyGroundStatus = 0;
        public int _rightReadyGroundStatus = 0;

        /**
         * Placement code of this frame for each foot, set only when the window analysis picks this
         * frame as a landing.
         */
        public int _leftGroundFeetStatus = 0;
        public int _rightGroundFeetStatus = 0;


        public void setAnkleLen(double aklen) {
            this._ankleLenght = aklen;
        }

        public double getAnkleLen() {
            return this._ankleLenght;
        }

        public void setLeftGroundStatus(int frameStatus) {
            this._leftGroundStatus = frameStatus;
        }

        public int getLeftGroundStatus() {
            return this._leftGroundStatus;
        }

        public void setRightGroundStatus(int frameStatus) {
            this._rightGroundStatus = frameStatus;
        }

        public int getRightGroundStatus() {
            return this._rightGroundStatus;
        }

        public void setLeftReadyGroundStatus(int frameStatus) {
            this._leftReadyGroundStatus = frameStatus;
        }

        public int getLeftReadyGroundStatus() {
            return this._leftReadyGroundStatus;
        }

        public void setRightReadyGroundStatus(int frameStatus) {
            this._rightReadyGroundStatus = frameStatus;
        }

        public int getRightReadyGroundStatus() {
            return this._rightReadyGroundStatus;
        }

        public void setLeftGroundFeetStatus(int frameStatus) {
            this._leftGroundFeetStatus = frameStatus;
        }

        public int getLeftGroundFeetStatus() {
            return this._leftGroundFeetStatus;
        }


        public void setRightGroundFeetStatus(int frameStatus) {
            this._rightGroundFeetStatus = frameStatus;
        }

        public int getRightGroundFeetStatus() {
            return this._rightGroundFeetStatus;
        }



        public void setLandMarkDataList(LandmarkProto.NormalizedLandmarkList dataList) {
            this._landMarkDataList = dataList;
        }

        public LandmarkProto.NormalizedLandmarkList getLandMarkDataList() {
            return this._landMarkDataList;
        }

        public void setFrameTime(long time) {
            this._frameTime = time;
        }

        public long getFrameTime() {
            return this._frameTime;
        }


    }
}

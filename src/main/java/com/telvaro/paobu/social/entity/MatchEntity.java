/*
 * Carries one match record: identifiers, names, distances, cover images, sign-up and match time
 * windows held as strings, a numeric matchStatus, best-result figures and derived display state.
 * After the time strings, currentTime and matchStatus are filled in, a caller invokes initData. It
 * parses the five times, computes remainDay from the gap to match end, and sets signState and
 * matchState from matchStatus plus where currentTime falls in the windows. Those two states start
 * as SIGN_INIT and MATCH_INIT and keep those values until initData or their setters change them.
 * Every other member is a plain accessor.
 */
package com.telvaro.paobu.social.entity;

import com.telvaro.paobu.social.match.state.MatchState;
import com.telvaro.paobu.social.match.state.SignState;

import java.io.Serializable;
import java.util.Date;

import com.telvaro.paobu.utils.DateUtils;

public class MatchEntity implements Serializable {

    private String id;
    private String trajectoryId;
    private int createUserId;
    private String matchName;
    /**
     * matchDistance and matchShowDistance are independent fields; neither is computed from the
     * other here.
     */
    private double matchDistance;
    private double matchShowDistance;
    private int matchType;
    private String matchBigCover;
    private String matchSmallCover;
    /**
     * The four schedule strings and currentTime must follow the pattern yyyy-MM-dd HH:mm:ss for
     * initData to use them; a string that DateUtils turns into null makes initData set matchStatus
     * to -1.
     */
    private String signStartTime;
    private String signEndTime;
    private String matchStartTime;
    private String matchEndTime;
    private String createTime;
    private int isDelete;
    private String updateTime;
    private int sourceType;
    private int classifyType;
    private int showApp;
    private Object showTreadmill;
    private Object appPublicityPic;
    private String appSubTitle;
    private String suitSport;
    private String matchPics;
    /**
     * Read by initData to pick a branch: 0, 1, 2 and 3 each set states differently, while -1 or
     * any other value leaves signState and matchState untouched. initData itself writes -1 when a
     * time fails to parse.
     */
    private int matchStatus;
    /**
     * Serves as the "now" that initData compares against the schedule, so the derived states
     * depend on this string rather than on the device clock.
     */
    private String currentTime;
    private int signCount;
    private Object customSignCount;
    private Object trajectorySceneTitle;
    /**
     * Derived fields: initData overwrites them, and the setters below can overwrite them again
     * afterwards.
     */
    private SignState signState = SignState.SIGN_INIT;
    private MatchState matchState = MatchState.MATCH_INIT;
    /**
     * Unlike remainDay, initData never sets this; it changes only through setRemainTime.
     */
    private long remainTime;//剩余时间
    /**
     * Exposed through isPause() and setPause(), not the usual get/set names.
     */
    private boolean isPause;
    /**
     * best, bestTime, bestSpeed and bestVelocity are stored as given; nothing here derives one
     * from another.
     */
    private int best;
    private String bestTime;
    private int bestSpeed;
    private double bestVelocity;
    private String sceneCategory;

    public Object getAppPublicityPic() {
        return appPublicityPic;
    }

    public String getAppShareCover() {
        return appShareCover;
    }

    public String getAppSubTitle() {
        return appSubTitle;
    }

    public int getBest() {
        return best;
    }

    public int getBestSpeed() {
        return bestSpeed;
    }

    public String getBestTime() {
        return bestTime;
    }

    public double getBestVelocity() {
        return bestVelocity;
    }

    public int getClassifyType() {
        return classifyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Object getCustomSignCount() {
        return customSignCount;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMatchBigCover() {
        return matchBigCover;
    }

    public double getMatchDistance() {
        return matchDistance;
    }

    public String getMatchEndTime() {
        return matchEndTime;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchPics() {
        return matchPics;
    }

    public double getMatchShowDistance() {
        return matchShowDistance;
    }

    public String getMatchSmallCover() {
        return matchSmallCover;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public MatchState getMatchState() {
        return matchState;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getRemainDay() {
        return remainDay;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getSceneCategory() {
        return sceneCategory;
    }

    public int getShowApp() {
        return showApp;
    }

    public Object getShowTreadmill() {
        return showTreadmill;
    }

    public int getSignCount() {
        return signCount;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    public SignState getSignState() {
        return signState;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSuitSport() {
        return suitSport;
    }

    public String getTrajectoryId() {
        return trajectoryId;
    }

    public Object getTrajectorySceneTitle() {
        return trajectorySceneTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Whole days left until match end, counted by initData and stored as text; stays null until
     * initData sees a non-negative gap or setRemainDay is called.
     */
    private String remainDay;//剩余天数
    private String appShareCover;

    /**
     * Must run after the time strings, currentTime and matchStatus are set. Calling it again
     * recomputes from the current field values, but remainDay and the states keep their old values
     * on paths that do not assign them.
     */
    public void initData() {
        Date current = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getCurrentTime());
        Date signStart = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getSignStartTime());
        Date signEnd = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getSignEndTime());
        Date matchStart = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getMatchStartTime());
        Date matchEnd = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getMatchEndTime());
        // If any of the five parses yields null, nothing can be compared, so matchStatus is forced
        // to -1 and both states and remainDay are left as they were.
        if(current == null || signStart == null || signEnd == null || matchStart == null || matchEnd == null){
            setMatchStatus(-1);
            return;
        }
        // Milliseconds from now to match end; negative once match end has passed.
        long distance = matchEnd.getTime() - current.getTime();
        if(distance >= 0){
            // Integer division floors to full days and the +1 counts the partial day: 36 hours is
            // 129,600,000 ms, which divides to 1 and gives "2"; a gap of 0 ms gives "1". The
            // divisor 86,400,000 fits in an int.
            remainDay = String.valueOf((int)(distance / (1000 * 60 * 60 *24)) + 1);
        }
        // Only the listed status codes change state; values outside 0 to 3 fall through the switch
        // with no effect.
        switch (getMatchStatus()){
            case -1:
                break;
            // For status 0 the first window containing current wins, checked against sign start,
            // sign end, match start and match end in turn: any time from sign end up to match end
            // gives SIGN_END, and at or after match end it is SING_FINISH. matchState is not
            // touched here.
            case 0:  //未开始
                if(current.getTime() < signStart.getTime()){
                    signState = SignState.SIGN_UN_START;
                }else if(current.getTime() < signEnd.getTime()){
                    signState = SignState.SIGN_START;
                }else if(current.getTime() < matchStart.getTime()){
                    signState = SignState.SIGN_END;
                }else if(current.getTime() < matchEnd.getTime()){
                    signState = SignState.SIGN_END;
                }else {
                    signState = SignState.SING_FINISH;
                }
                break;
            // For status 1 signing counts as complete and matchState follows where current falls
            // against the match window; exactly at match end the strict comparison sends it to
            // MATCH_END_UN_COMPLETE.
            case 1:  //进行中
                signState = SignState.SIGN_COMPLETE;
                if(current.getTime() < matchStart.getTime()){
                    matchState = MatchState.MATCH_UN_START;
                }else if(current.getTime() < matchEnd.getTime()){
                    matchState = MatchState.MATCH_START;
                }else {
                    matchState = MatchState.MATCH_END_UN_COMPLETE;
                }
                break;
            // For status 2 the comparison is inclusive, so current equal to match end still gives
            // MATCH_COMPLETE; only a later time gives MATCH_END.
            case 2:   // 历史记录
                signState = SignState.SIGN_COMPLETE;
                if(current.getTime() <= matchEnd.getTime()){
                    matchState = MatchState.MATCH_COMPLETE;
                }else {
                    matchState = MatchState.MATCH_END;
                }
                break;
            // Status 3 sets only signState; matchState keeps whatever value it already had.
            case 3:  // 已结束
                signState = SignState.SIGN_END;
                break;
        }
    }

    public boolean isPause() {
        return isPause;
    }

    public void setAppPublicityPic(Object appPublicityPic) {
        this.appPublicityPic = appPublicityPic;
    }

    public void setAppShareCover(String appShareCover) {
        this.appShareCover = appShareCover;
    }

    public void setAppSubTitle(String appSubTitle) {
        this.appSubTitle = appSubTitle;
    }

    public void setBest(int best) {
        this.best = best;
    }

    public void setBestSpeed(int bestSpeed) {
        this.bestSpeed = bestSpeed;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
    }

    public void setBestVelocity(double bestVelocity) {
        this.bestVelocity = bestVelocity;
    }

    public void setClassifyType(int classifyType) {
        this.classifyType = classifyType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCustomSignCount(Object customSignCount) {
        this.customSignCount = customSignCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMatchBigCover(String matchBigCover) {
        this.matchBigCover = matchBigCover;
    }

    public void setMatchDistance(double matchDistance) {
        this.matchDistance = matchDistance;
    }

    public void setMatchEndTime(String matchEndTime) {
        this.matchEndTime = matchEndTime;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchPics(String matchPics) {
        this.matchPics = matchPics;
    }

    public void setMatchShowDistance(double matchShowDistance) {
        this.matchShowDistance = matchShowDistance;
    }

    public void setMatchSmallCover(String matchSmallCover) {
        this.matchSmallCover = matchSmallCover;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public void setMatchState(MatchState matchState) {
        this.matchState = matchState;
    }

    /**
     * Changing the status does not recompute signState or matchState; call initData again for
     * that.
     */
    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setRemainDay(String remainDay) {
        this.remainDay = remainDay;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setSceneCategory(String sceneCategory) {
        this.sceneCategory = sceneCategory;
    }

    public void setShowApp(int showApp) {
        this.showApp = showApp;
    }

    public void setShowTreadmill(Object showTreadmill) {
        this.showTreadmill = showTreadmill;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setSignState(SignState signState) {
        this.signState = signState;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSuitSport(String suitSport) {
        this.suitSport = suitSport;
    }

    public void setTrajectoryId(String trajectoryId) {
        this.trajectoryId = trajectoryId;
    }

    public void setTrajectorySceneTitle(Object trajectorySceneTitle) {
        this.trajectorySceneTitle = trajectorySceneTitle;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Prints every field, including the derived states and remainDay, which helps check what
     * initData produced.
     */
    @Override
    public String toString() {
        return "MatchEntity{" +
                "id='" + id + '\'' +
                ", trajectoryId='" + trajectoryId + '\'' +
                ", createUserId=" + createUserId +
                ", matchName='" + matchName + '\'' +
                ", matchDistance=" + matchDistance +
                ", matchShowDistance=" + matchShowDistance +
                ", matchType=" + matchType +
                ", matchBigCover='" + matchBigCover + '\'' +
                ", matchSmallCover='" + matchSmallCover + '\'' +
                ", signStartTime='" + signStartTime + '\'' +
                ", signEndTime='" + signEndTime + '\'' +
                ", matchStartTime='" + matchStartTime + '\'' +
                ", matchEndTime='" + matchEndTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isDelete=" + isDelete +
                ", updateTime='" + updateTime + '\'' +
                ", sourceType=" + sourceType +
                ", classifyType=" + classifyType +
                ", showApp=" + showApp +
                ", showTreadmill=" + showTreadmill +
                ", appPublicityPic=" + appPublicityPic +
                ", appSubTitle=" + appSubTitle +
                ", suitSport='" + suitSport + '\'' +
                ", matchPics='" + matchPics + '\'' +
                ", matchStatus=" + matchStatus +
                ", currentTime='" + currentTime + '\'' +
                ", signCount=" + signCount +
                ", customSignCount=" + customSignCount +
                ", trajectorySceneTitle=" + trajectorySceneTitle +
                ", signState=" + signState +
                ", matchState=" + matchState +
                ", remainTime=" + remainTime +
                ", isPause=" + isPause +
                ", best=" + best +
                ", bestTime='" + bestTime + '\'' +
                ", bestSpeed=" + bestSpeed +
                ", bestVelocity=" + bestVelocity +
                ", sceneCategory='" + sceneCategory + '\'' +
                ", remainDay='" + remainDay + '\'' +
                '}';
    }
}

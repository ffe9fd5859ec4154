package com.telvaro.paobu.sport.store;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.sport.store.convert.DateConverter;
import com.telvaro.paobu.sport.store.convert.DoubleArrayListConverter;
import com.telvaro.paobu.sport.store.convert.DoubleListJsonConverter;
import com.telvaro.paobu.sport.store.convert.FloatListJsonConverter;
import com.telvaro.paobu.sport.store.convert.IntegerListJsonConverter;
import com.telvaro.paobu.sport.store.convert.IntegerNestedListConverter;
import com.telvaro.paobu.sport.store.convert.LatLngNestedListConverter;
import com.telvaro.paobu.sport.store.convert.MatchJoinConverter;
import com.telvaro.paobu.sport.store.convert.RunningDataListConverter;
import com.telvaro.paobu.sport.store.convert.SportTargetConverter;
import com.telvaro.paobu.sport.store.convert.TrackNestedListConverter;
import com.telvaro.paobu.sport.store.convert.TrackPointConverter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

//用户运动记录
@Entity(tableName = "user_movement")
public class UserMovement implements Serializable {

    //运动Id
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "sportId")
    public long id;

    //运动状态，-1为未完成运动
    @ColumnInfo(name = "isFinish")
    public int isFinish = -1;

    //用户ID
    @ColumnInfo(name = "userId")
    public String userId;

    //步数
    @ColumnInfo(name = "stepNum")
    public int stepNum;

    //最大值记录
    @ColumnInfo(name = "maxLocation")
    public String maxLocation;

    //运动类型
    @ColumnInfo(name = "sportType")
    public int sportType;
    //运动时间
    @ColumnInfo(name = "sportTime")
    public int sportTime;
    //暂停总时长
    @ColumnInfo(name = "pauseTotalTime")
    public int pauseTotalTime;
    //当前暂停的时长
    @ColumnInfo(name = "pauseTime")
    public long pauseTime;
    //运动距离
    @ColumnInfo(name = "sportDistance")
    public double sportDistance;
    //消耗的热量
    @ColumnInfo(name = "burnCalorie")
    public double burnCalorie;
    //运动开始时间
    @ColumnInfo(name = "startTime")
    @TypeConverters({DateConverter.class})
    public Date startTime;
    //运动结束时间
    @ColumnInfo(name = "endTime")
    @TypeConverters({DateConverter.class})
    public Date endTime;
    //轨迹点
    @ColumnInfo(name = "trackList")
    @TypeConverters({TrackNestedListConverter.class})
    public List<List<TracePoint>> trackList;
    //最终位置
    @ColumnInfo(name = "finalPoint")
    @TypeConverters({TrackPointConverter.class})
    public TracePoint finalPoint;
    //秒列表
    @ColumnInfo(name = "sec_list")
    @TypeConverters({RunningDataListConverter.class})
    public List<RunningData> secList;
    //分钟列表
    @ColumnInfo(name = "minute_list")
    @TypeConverters({RunningDataListConverter.class})
    public List<RunningData> minuteList;
    //小时列表
    @ColumnInfo(name = "hour_list")
    @TypeConverters({RunningDataListConverter.class})
    public List<RunningData> hourList;
    //配速
    @ColumnInfo(name = "paces")
    @TypeConverters({IntegerNestedListConverter.class})
    public List<List<Integer>> paces;
    //公里列表
    @ColumnInfo(name = "kilometers")
    @TypeConverters({DoubleArrayListConverter.class})
    public List<double[]> kilometerList;
    //每公里数据列表
    @ColumnInfo(name = "minKms")
    @TypeConverters({IntegerListJsonConverter.class})
    public List<Integer> minKms;
    //心率记录
    @ColumnInfo(name = "heartRateList")
    @TypeConverters({IntegerListJsonConverter.class})
    public List<Integer> heartRateList;
    //步频
    @ColumnInfo(name = "stepFrequencyList")
    @TypeConverters({FloatListJsonConverter.class})
    public List<Float> stepFrequencyList;
    //速度
    @ColumnInfo(name = "velocityList")
    @TypeConverters({DoubleListJsonConverter.class})
    public List<Double> velocityList;
    //步幅
    @ColumnInfo(name = "strideList")
    @TypeConverters({DoubleListJsonConverter.class})
    public List<Double> strideList;
    //运动目标
    @ColumnInfo(name = "sportTarget")
    @TypeConverters({SportTargetConverter.class})
    public SportTarget sportTarget;
    /**
     * Match entry for the session, kept in a single column by MatchJoinConverter. It reports a
     * joined match only when its stored matchTarget is positive. Its bestSpeed and bestVelocity
     * hold derived numbers only if setMatchTime ran after setMatchTarget before the row was saved.
     */
    @ColumnInfo(name = "matchJoin")
    @TypeConverters({MatchJoinConverter.class})
    public MatchJoin matchJoin;
    //运动速度
    @ColumnInfo(name = "speedList")
    @TypeConverters({IntegerListJsonConverter.class})
    public List<Integer> speedList;
    //运动时间
    @ColumnInfo(name = "timeList")
    @TypeConverters({IntegerListJsonConverter.class})
    public List<Integer> timeList;
    //轨迹的点
    @ColumnInfo(name = "trackPoints")
    @TypeConverters({LatLngNestedListConverter.class})
    public List<List<LatLng>> trackPoints;

}

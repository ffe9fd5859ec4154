package com.telvaro.paobu.bean;

import java.io.Serializable;

/**
 * 百科视频
 */
public class BaikeVideoBean implements Serializable {
    public String id;
    public String createTime;//创建时间
    public String videoType;//视频类型
    public String remarkTitle;//视频备注标题
    public String remarkContent;//视频备注内容
    public String title;//视频标题
    /**
     * Length and view count are ints and read 0 when not set.
     */
    public int    longTime;//视频时长
    public int    look;//视频观看次数
    public String coverUrl;//视频封面url
    public String videoUrl;//视频播放url
    public String videoSourceId;//视频源ID
}

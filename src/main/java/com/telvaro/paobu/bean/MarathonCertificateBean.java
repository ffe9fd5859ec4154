package com.telvaro.paobu.bean;

public class MarathonCertificateBean {
    /**
     * Plain data holder: every field is public and starts as null or zero until filled.
     */
    public String splitArr;//	解析整段跑步轨迹的json数组  拼接String 给webview加载url => map/mapSport.html?splitArr=splitArr

    public String routePic;//	路线轨迹图
    public String userId;//	用户ID
    public String sportId;//	跑步数据ID
    public String portrait;//	用户头像
    public String nickname;//	用户昵称
    public String title;//	跑步名称
    public float distance;//	跑步距离
    public int rankBum;//	排行榜登名次
    public String bestTime;//	最好成绩时间
    public float bestVelocity;//	平均配速
    public int bestLongTime;//	平均时长
    public int bestSpeed;//	平均心率
}

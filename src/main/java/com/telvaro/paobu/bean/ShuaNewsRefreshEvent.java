package com.telvaro.paobu.bean;

/**
 * 跑秀新闻资讯列表刷新事件
 */
public class ShuaNewsRefreshEvent {
    /**
     * Mirrors the like, collect and read fields of ShuaNewsData, but the like state is named
     * isLike here.
     */
    public int articleId;
    public String likeNum;//点赞数量
    public int isLike;//点赞状态
    public int isCollection;//收藏状态
    public String readNum;//阅读数量
}

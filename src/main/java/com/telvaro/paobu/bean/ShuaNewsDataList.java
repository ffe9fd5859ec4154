/*
 * Holds the news feed as two lists of the same article type, one for carousel rows and one for
 * regular items.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class ShuaNewsDataList implements Serializable {
    public List<ShuaNewsData> row;//轮播
    public List<ShuaNewsData> list;//列表

    /**
     * Like and collection states are ints, while likeNum and readNum are strings, so those counts
     * need parsing before any arithmetic.
     */
    public static class ShuaNewsData implements Serializable, Cloneable {
        public int shuaArticleId;
        public String title;
        public String desc;
        public String linkUrl;
        public String likeNum;//点赞数量
        public int likeState;//点赞状态
        public int isCollection;//收藏状态
        public String readNum;//阅读数量
        public int coverNumType;//封面张数，0无封面 1-3张封面 4视频播放
        public String cover1;
        public String cover2;
        public String cover3;
        public int contentType;//内容类型，0纯文本；1图文；2文章；
        public String videoSourceId;//视频源md5
    }
}

package com.telvaro.paobu.defineView.banner;

/**
 * 轮播图的一项：id（点击时用来定位内容）、标题和图片地址。
 */
public class Banner {
    private String id;
    private String title;
    private String imageUrl;

    public Banner(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "Banner{id='" + id + "', title='" + title + "', imageUrl='" + imageUrl + "'}";
    }
}

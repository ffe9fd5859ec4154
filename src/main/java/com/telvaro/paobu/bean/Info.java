package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class Info implements Serializable {
    private String content;
    private List<String> imageList;
    public void setContent(String content) {
        this.content = content;
    }
    public List<String> getImageList() {
        return imageList;
    }
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}

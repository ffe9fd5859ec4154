/*
 * Describes one menu entry: an id, a title, two icon addresses, a code, a path and a router URL,
 * all kept as given by plain accessors.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;

public class MenuBean implements Serializable {

    private int id;
    private String title;
    private String outIcon;
    private String inIcon;
    /**
     * code has a getter but no setter, so it stays null unless written outside the setters.
     */
    private String code;
    private String path;

    public String getRouterUrl() {
        return routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    /**
     * routerUrl sits beside path, and nothing here derives one from the other.
     */
    private String routerUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }


    public String getOutIcon() {
        return outIcon;
    }

    public String getInIcon() {
        return inIcon;
    }

    public String getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOutIcon(String outIcon) {
        this.outIcon = outIcon;
    }

    public void setInIcon(String inIcon) {
        this.inIcon = inIcon;
    }

    public void setPath(String path) {
        this.path = path;
    }



    /**
     * Prints id, title, both icons and path. code and routerUrl are left out of the output.
     */
    @Override
    public String toString() {
        return "MenuBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", outIcon='" + outIcon + '\'' +
                ", inIcon='" + inIcon + '\'' +
                ", path='" + path + '\'' +
                '}';
    }


}

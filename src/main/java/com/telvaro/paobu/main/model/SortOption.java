/*
 * Holds one sort choice for a course list (an id, a display label and a selected flag) and builds
 * the two preset lists of choices.
 */
package com.telvaro.paobu.main.model;

import java.util.ArrayList;
import java.util.List;

public class SortOption {
    String id;
    String name;
    boolean selected;

    public SortOption(String id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        selected = isSelect;
    }

    public static SortOption create(String id, String name, boolean isSelect){
        return new SortOption(id, name, isSelect);
    }

    /**
     * Two choices, with create_time selected by default; each call returns new objects, so
     * changing the selection in one list does not affect another.
     */
    public static List<SortOption> createBasicSorts() {
        List<SortOption> list = new ArrayList<>();
        list.add(create("create_time", "新课优先", true));
        list.add(create("play_count", "人气优先", false));

        return list;
    }

    /**
     * The basic two choices plus duration and calorie; again only the first, create_time, starts
     * selected.
     */
    public static List<SortOption> createAllSorts() {
        List<SortOption> list = new ArrayList<>();
        list.add(create("create_time", "新课优先", true));
        list.add(create("play_count", "人气优先", false));
        list.add(create("duration", "时长(从短到长)", false));
        list.add(create("calorie", "卡路里(从高到低)", false));
        return list;
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }

    @Override
    public String toString() {
        return "SortProvider{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isSelect=" + selected +
                '}';
    }
}

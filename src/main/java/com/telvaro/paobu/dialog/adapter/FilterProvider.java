/*
 * Builds titled groups of selectable filter options and the ordered lists of those groups used by
 * two filter screens. A FilterProvider keeps a title, an original list stored as given, and a
 * working list that setFilterItems fills with a deep copy made by serialization. Because the
 * working list is a copy, selection flags set on its items leave the original list unchanged. The
 * static builders mix fixed groups, whose ids are hard-coded strings, with groups built from the
 * goal, coach and body-part lists passed in. Those list-based groups are added only when their
 * input list is not empty.
 */
package com.telvaro.paobu.dialog.adapter;

import com.share.common.utils.CollectionUtils;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable, like FilterItem, because deepCopy writes the lists out through ObjectOutputStream.
 */
public class FilterProvider implements Serializable {
    // 筛选器标题
    private String title;
    private String type;
    /**
     * 其中的一个筛选条件
     */
    private List<FilterItem> filterItems;
    /**
     * 原始集合，不用变动
     */
    public List<FilterItem> originalList;

    /**
     * The varargs array is copied into a new ArrayList, so the original list can grow and does not
     * write through to the caller's array.
     */
    public static FilterProvider createProvider(String title, FilterItem... items) {
        FilterProvider provider = new FilterProvider();
        provider.setTitle(title);
        List<FilterItem> arrList = new ArrayList<>();
        arrList.addAll(Arrays.asList(items));
        provider.setOriginalList(arrList);
        return provider;
    }

    /**
     * The caller's list is stored itself, with no copy, so later changes to it show in
     * originalList.
     */
    public static FilterProvider createProvider(String title, List<FilterItem> items) {
        FilterProvider provider = new FilterProvider();
        provider.setTitle(title);
        provider.setOriginalList(items);
        return provider;
    }

    /**
     * 通过序列化深拷贝一个列表
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        //用ByteArrayOutputStream将它们写到输出流中
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // Every element in src must be Serializable or writeObject throws
        // NotSerializableException; a null src is written as null and read back as null.
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        //当调用ObjectOutputStream的writeObject方法时，对象就被序列化到一个字节流中。
        out.writeObject(src);

        //ByteArrayInputStream把字节数组转化为输入流
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        //ObjectInputStream将它们读回到内存中
        ObjectInputStream in = new ObjectInputStream(byteIn);
        //当调用ObjectInputStream的readObject方法时，对象就从一个字节流反序列化回来。
        return (List<T>) in.readObject();
    }


    /**
     * Null until setFilterItems has run.
     */
    public List<FilterItem> getFilterItems() {
        return this.filterItems;
    }

    public List<FilterItem> getOriginalList() {
        return this.originalList;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Stores a deep copy, so the caller's items and their isSelect flags are never shared. If
     * copying throws, the stack trace is printed and filterItems keeps its previous value.
     */
    public void setFilterItems(List<FilterItem> item) {
        try {
            this.filterItems = deepCopy(item);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setOriginalList(List<FilterItem> originalList) {
        this.originalList = originalList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FilterProvider{" +
                "title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", filterItems=" + filterItems +
                ", originalList=" + originalList +
                '}';
    }

    /**
     * Group order is difficulty, duration, goal, coach, body part, payment, type. The three
     * list-based groups are skipped when their input fails isNotEmpty, so the result has 4 to 7
     * groups. For example, non-empty goals and places with no stars gives 6 groups.
     */
    public static List<FilterProvider> getFilterProvideList(List<AssortListInfo.AssortInfo> goalList,
                                                            List<AssortListInfo.AssortInfo> placeList,
                                                            List<StarTrainerListInfoBean.StarTrainerInfo> stars) {
        List<FilterProvider> filters = new ArrayList<>();
        filters.add(createProvider("难度",
                FilterItem.createFilterItem("1", "零基础", null),
                FilterItem.createFilterItem("2", "初阶", null),
                FilterItem.createFilterItem("3", "中阶", null),
                FilterItem.createFilterItem("4", "高阶", null),
                FilterItem.createFilterItem("5", "精英", null)));
        filters.add(createProvider("时长",
                FilterItem.createFilterItem("1", "<=10分钟", null),
                FilterItem.createFilterItem("2", "10-20分钟", null),
                FilterItem.createFilterItem("3", ">20分钟", null)));

        if (CollectionUtils.isNotEmpty(goalList)) {
            List<FilterItem> filterItems = new ArrayList<>();
            for (int i = 0; i < goalList.size(); i++) {
                AssortListInfo.AssortInfo goal = goalList.get(i);
                // Goal code becomes the item id, its name becomes the label and its avatar becomes
                // the drawable string.
                filterItems.add(FilterItem.createFilterItem(goal.getCode(), goal.getName(), goal.getAvatar()));
            }
            filters.add(createProvider("目标", filterItems));
        }

        if (CollectionUtils.isNotEmpty(stars)) {
            List<FilterItem> filterItems = new ArrayList<>();
            for (int i = 0; i < stars.size(); i++) {
                StarTrainerListInfoBean.StarTrainerInfo star = stars.get(i);
                // Coaches use their id and nickname in place of a code and name.
                filterItems.add(FilterItem.createFilterItem(star.getId(), star.getNickname(), star.getAvatar()));
            }
            filters.add(createProvider("教练", filterItems));
        }

        if (CollectionUtils.isNotEmpty(placeList)) {
            List<FilterItem> filterItems = new ArrayList<>();
            for (int i = 0; i < placeList.size(); i++) {
                AssortListInfo.AssortInfo place = placeList.get(i);
                FilterItem item = FilterItem.createFilterItem(place.getCode(), place.getName(), place.getAvatar());
                filterItems.add(item);
            }
            filters.add(createProvider("部位", filterItems));
        }

        // Payment ids are "1" for the VIP entry and "0" for the limited-time free entry.
        filters.add(createProvider("付费",
                FilterItem.createFilterItem("1", "VIP", null),
                FilterItem.createFilterItem("0", "限时免费", null)));

        filters.add(createProvider("类型",
                FilterItem.createFilterItem("1", "精品课程", null),
                FilterItem.createFilterItem("2", "直播回放", null)));

        return filters;
    }

    /**
     * A smaller set for the action library: difficulty, body part only when placeList is not
     * empty, and payment. That gives 2 or 3 groups.
     */
    public static List<FilterProvider> getActionLibraryFilterProvideList(List<AssortListInfo.AssortInfo> placeList) {
        List<FilterProvider> filters = new ArrayList<>();
        filters.add(createProvider("难度",
                FilterItem.createFilterItem("1", "零基础", null),
                FilterItem.createFilterItem("2", "初阶", null),
                FilterItem.createFilterItem("3", "中阶", null),
                FilterItem.createFilterItem("4", "高阶", null),
                FilterItem.createFilterItem("5", "精英", null)));
        if (CollectionUtils.isNotEmpty(placeList)) {
            List<FilterItem> filterItems = new ArrayList<>();
            for (int i = 0; i < placeList.size(); i++) {
                AssortListInfo.AssortInfo place = placeList.get(i);
                FilterItem item = FilterItem.createFilterItem(place.getCode(), place.getName(), place.getAvatar());
                filterItems.add(item);
            }
            filters.add(createProvider("部位", filterItems));
        }

        filters.add(createProvider("付费",
                FilterItem.createFilterItem("1", "VIP", null),
                FilterItem.createFilterItem("0", "限时免费", null)));
        return filters;
    }

    /**
     * 筛选项
     */
    public static class FilterItem implements Serializable {
        /**
         * Serializable so whole lists of items can be deep-copied by FilterProvider.deepCopy.
         */
        private String id;
        private String drawable;
        private String content;
        /*
         * 是否被选择
         */
        private boolean isSelect;

        /**
         * The parameter order is id, content, drawable, which differs from the field order, so
         * callers must pass the label second and the image string third.
         */
        public FilterItem(String id, String content, String drawable) {
            this.id = id;
            this.content = content;
            this.drawable = drawable;
        }

        public static FilterItem createFilterItem(String id, String content, String drawable) {
            return new FilterItem(id, content, drawable);
        }

        public String getContent() {
            return this.content;
        }

        public String getDrawable() {
            return this.drawable;
        }

        public String getId() {
            return this.id;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDrawable(String drawable) {
            this.drawable = drawable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }

        @Override
        public String toString() {
            return "FilterItem{" +
                    "id='" + id + '\'' +
                    ", drawable='" + drawable + '\'' +
                    ", content='" + content + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}

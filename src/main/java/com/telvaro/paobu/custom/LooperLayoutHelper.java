/*
 * Tests where a child view lies relative to its parent's start and end, encoding up to four
 * comparisons in one int. Groups of three bits at shifts 0, 4, 8 and 12 compare the child's start
 * or end with the parent's start or end, holding GT, EQ and LT as 1, 2 and 4. findAcceptableChild
 * walks the children through Callback2 and returns the first preferred match, or else the last
 * acceptable one. A single ViewBounds is reused for every test.
 */
package com.telvaro.paobu.custom;

import android.view.View;

import com.nxg.recyclerview.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * LooperLinearLayoutManager 中检查子 View 边界的辅助类
 */
class LooperLayoutHelper {

    static final String TAG = "LooperLinearLayoutManager";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {
    }

    /**
     * 比较结果：大于、等于、小于
     */
    static final int COMPARE_GT = 1;
    static final int COMPARE_EQ = 1 << 1;
    static final int COMPARE_LT = 1 << 2;

    /**
     * <p>view 的起始坐标大于视图起始坐标
     */
    static final int GT_START_FLAG = 1;

    /**
     * <p>view 的起始坐标等于视图起始坐标
     */
    static final int EQ_START_FLAG = 1 << 1;

    /**
     * <p>view 的起始坐标小于视图起始坐标
     */
    static final int LT_START_FLAG = 1 << 2;

    /**
     * 10进制为 7
     */
    static final int START_MASK = GT_START_FLAG | EQ_START_FLAG | LT_START_FLAG;

    /**
     * 无标记
     */
    static final int NO_FLAGS = 0;

    /**
     * 第二组标记（view 起始坐标与视图终止坐标比较）的位移
     */
    static final int END_FLAG_SHIFT = 4;

    /**
     * view 的起始坐标大于视图终止坐标
     */
    static final int GT_END_FLAG = 1 << 4;

    /**
     * view 的起始坐标等于视图终止坐标
     */
    static final int EQ_END_FLAG = 1 << 5;

    /**
     * view 的起始坐标小于视图终止坐标
     */
    static final int LT_END_FLAG = 1 << 6;

    /**
     * 第三组标记（view 终止坐标与视图起始坐标比较）的位移
     */
    static final int CENTER_FLAG = 1 << 3;

    /**
     * view 的终止坐标大于视图起始坐标
     */
    static final int GT_PARENT_FLAG = 1 << 8;

    /**
     * view 的终止坐标等于视图起始坐标
     */
    static final int EQ_PARENT_FLAG = 1 << 9;

    /**
     * view 的终止坐标小于视图起始坐标
     */
    static final int LT_PARENT_FLAG = 1 << 10;

    /**
     * 第四组标记（view 终止坐标与视图终止坐标比较）的位移
     */
    static final int SPAN_FLAG_SHIFT = 12;

    /**
     * view 的终止坐标大于视图终止坐标
     */
    static final int GT_SPAN_FLAG = 1 << 12;

    /**
     * view 的终止坐标等于视图终止坐标
     */
    static final int EQ_SPAN_FLAG = 1 << 13;

    /**
     * view 的终止坐标小于视图终止坐标
     */
    static final int LT_SPAN_FLAG = 1 << 14;

    /**
     * 比较范围的辅助类
     */
    static class ViewBounds {
        /**
         * rvStart/rvEnd hold the parent range and childStart/childEnd the child's range, on
         * whatever axis the callback measures.
         */
        int rvStart, rvEnd, childStart, childEnd;
        int flags = 0;

        /**
         * ORs bits in, so resetFlags must come before each new test or the previous test's bits
         * would carry into it.
         */
        void addFlags(int flags) {
            this.flags |= flags;
        }

        /**
         * Groups with no bits set are skipped, so flags of 0 always match. Example with flags
         * LT_START_FLAG | GT_PARENT_FLAG and parent 0..100: a child at -10..40 gives start LT (4),
         * found in group one, and end vs parent start GT (shifted to 256), found in group three,
         * so the result is true. A child at 10..40 gives start GT (1), which is absent, so the
         * result is false.
         */
        boolean matchesBounds() {
            if ((flags & START_MASK) != 0 && (flags & (compareBounds(childStart, rvStart) << 0)) == 0)
                return false;
            // 0x70, 0x700 and 0x7000 are the three bits of groups two, three and four. The
            // compareBounds result is shifted by 4, 8 or 12 into the same group.
            if ((flags & 0x70) != 0 && (flags & (compareBounds(childStart, rvEnd) << 4)) == 0)
                return false;
            if ((flags & 0x700) != 0 && (flags & (compareBounds(childEnd, rvStart) << 8)) == 0)
                return false;
            if ((flags & 0x7000) != 0 && (flags & (compareBounds(childEnd, rvEnd) << 12)) == 0)
                return false;

            return true;
        }

        void resetFlags() {
            flags = 0;
        }

        void setBounds(int rvStart, int rvEnd, int childStart, int childEnd) {
            this.rvStart = rvStart;
            this.rvEnd = rvEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        /**
         * Despite its parameter names, it compares any two coordinates and answers in group-one
         * bits (1, 2 or 4). Callers shift the result into the group they test.
         */
        int compareBounds(int childStart, int rvStart) {
            if (childStart > rvStart) {
                // gt
                return GT_START_FLAG;
            } else if (childStart == rvStart) {
                // eq
                return EQ_START_FLAG;
            } else {
                // lt
                return LT_START_FLAG;
            }
        }
    }

    interface Callback2 {
        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();

        int getChildStart(View view);

        int getChildEnd(View view);
    }

    final Callback2 callback;
    ViewBounds boundsCheck;

    LooperLayoutHelper(Callback2 callback) {
        this.callback = callback;
        boundsCheck = new ViewBounds();
    }

    /**
     * Scans from fromIndex toward toIndex, which is excluded, stepping +1 or -1. Equal indices
     * mean no scan and a null result. Parent bounds are read once before the loop. A preferred
     * match returns at once. An acceptable match is overwritten on each hit, so the last one in
     * scan order is returned, or null if there is none.
     */
    View findAcceptableChild(int fromIndex, int toIndex, int preferredBoundFlags, int acceptableBoundFlags) {
        final int start = callback.getParentStart();
        final int end = callback.getParentEnd();
        // 遍历方向：正序或倒序
        final int next = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            LogUtils.log(TAG, "获取子View:" + i);
            final View view = callback.getChildAt(i);
            final int childStart = callback.getChildStart(view);
            final int childEnd = callback.getChildEnd(view);
            boundsCheck.setBounds(start, end, childStart, childEnd);
            if (preferredBoundFlags != NO_FLAGS) {
                //重置上一个view 的标识
                boundsCheck.resetFlags();
                boundsCheck.addFlags(preferredBoundFlags);
                if (boundsCheck.matchesBounds()) {
                    //找到最优的那一个直接返回
                    return view;
                }
            }
            if (acceptableBoundFlags != NO_FLAGS) {
                //重置上一个view 的标识
                boundsCheck.resetFlags();
                boundsCheck.addFlags(acceptableBoundFlags);
                if (boundsCheck.matchesBounds()) {
                    acceptableMatch = view;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Runs one check of the child against the current parent bounds. NO_FLAGS returns false rather
     * than the vacuous true that matchesBounds would give.
     */
    boolean isChildWithinBounds(View child, int boundsFlags) {
        boundsCheck.setBounds(callback.getParentStart(), callback.getParentEnd(), callback.getChildStart(child), callback.getChildEnd(child));
        if (boundsFlags != NO_FLAGS) {
            boundsCheck.resetFlags();
            boundsCheck.addFlags(boundsFlags);
            return boundsCheck.matchesBounds();
        }
        return false;
    }

}

/*
 * Shows a score scale of five section icons with up to four threshold labels, and marks the
 * section a score falls into. setSectionScore stores the four thresholds that setScore and
 * setScore2 compare against, so it has to be called first. setScore treats higher scores as worse
 * and setScore2 treats higher scores as better. Both store the chosen section, readable through
 * getPoseScoreSection, and pass it to setScoreSection, which hides all five icons and shows one.
 * setStyleTwo is a separate three-section mode that takes two thresholds.
 */
package com.telvaro.paobu.defineView.poseCheck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PoseScoreViewBinding;

/**
 * 跑步姿态体态评测， 评分计算区
 *
 */
public class PoseScoreView extends ConstraintLayout {
    PoseScoreViewBinding binding;
    private boolean showBottomLine=true;
    /**
     * Stays null until setScore or setScore2 runs with four thresholds, and keeps its last value
     * when a later call is skipped.
     */
    private PoseScoreSection poseScoreSection = null;
    private float[] sectionScores;

    public PoseScoreView(@NonNull Context context) {
        super(context);
        init();
    }

    public PoseScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.layout_pose_score_view,
                        this,
                        true);
        // The four threshold labels start hidden; setSectionScore fills in their text without
        // changing their visibility.
        binding.scoreOneText.setVisibility(View.GONE);
        binding.scoreTwoText.setVisibility(View.GONE);
        binding.scoreThreeText.setVisibility(View.GONE);
        binding.scoreFourText.setVisibility(View.GONE);
    }

    public PoseScoreSection getPoseScoreSection(){
        return poseScoreSection;
    }

    /**
     * 分数越大分值越低
     */
    public void setScore(float score){
        // Thresholds must run from high to low. With {30, 20, 10, 5}, a score of 25 fails 30 but
        // passes 20 and becomes SECTION_COMMON, and a score below 5 becomes SECTION_EXCELLENT.
        // With no thresholds, or a length other than 4, the call does nothing.
        if (sectionScores!=null&& sectionScores.length==4) {
            if (score >= sectionScores[0]) {
                poseScoreSection = PoseScoreSection.SECTION_POOR;
            } else if (score >= sectionScores[1]) {
                poseScoreSection = PoseScoreSection.SECTION_COMMON;
            } else if (score >= sectionScores[2]) {
                poseScoreSection = PoseScoreSection.SECTION_NORMAL;
            } else if (score >= sectionScores[3]) {
                poseScoreSection = PoseScoreSection.SECTION_GOOD;
            } else {
                poseScoreSection = PoseScoreSection.SECTION_EXCELLENT;
            }
            // This shows only the icon for the new section. Icons shown by earlier calls are hidden,
            // so repeated calls show a single marker.
            setScoreSection(poseScoreSection);
        }
    }

    /**
     * 分数越大分值越高
     */
    public void setScore2(float score){
        // Thresholds must run from low to high here. With {5, 10, 20, 30}, a score of 25 fails 30
        // but passes 20 and becomes SECTION_GOOD, and a score below 5 becomes SECTION_POOR.
        if (sectionScores!=null&& sectionScores.length==4) {
            if (score >= sectionScores[3]) {
                poseScoreSection = PoseScoreSection.SECTION_EXCELLENT;
            } else if (score >= sectionScores[2]) {
                poseScoreSection = PoseScoreSection.SECTION_GOOD;
            } else if (score >= sectionScores[1]) {
                poseScoreSection = PoseScoreSection.SECTION_NORMAL;
            } else if (score >= sectionScores[0]) {
                poseScoreSection = PoseScoreSection.SECTION_COMMON;
            } else {
                poseScoreSection = PoseScoreSection.SECTION_POOR;
            }
            setScoreSection(poseScoreSection);
        }
    }

    public void setScoreSection(PoseScoreSection section){
        // All five icons are hidden first so that exactly one marker remains. The section must not
        // be null, since a switch on a null enum throws a NullPointerException.
        binding.poorIcon.setVisibility(View.GONE);
        binding.commonIcon.setVisibility(View.GONE);
        binding.normalIcon.setVisibility(View.GONE);
        binding.goodIcon.setVisibility(View.GONE);
        binding.excellentIcon.setVisibility(View.GONE);
        switch (section){
            case SECTION_POOR://较差
                binding.poorIcon.setVisibility(View.VISIBLE);
                break;
            case SECTION_COMMON://一般
                binding.commonIcon.setVisibility(View.VISIBLE);
                break;
            case SECTION_NORMAL://正常
                binding.normalIcon.setVisibility(View.VISIBLE);
                break;
            case SECTION_GOOD://良好
                binding.goodIcon.setVisibility(View.VISIBLE);
                break;
            case SECTION_EXCELLENT://优秀
                binding.excellentIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置分数区间及标记值
     * @param countArs 长度 4
     * @param _str 单位
     */
    public void setSectionScore(float[] countArs, String _str) {
        // The array is kept by reference even when its length is not 4; in that case no label
        // changes, and later setScore and setScore2 calls do nothing. Each label joins the float
        // and the unit as strings, so 12f with "cm" reads "12.0cm".
        sectionScores= countArs;
        if (countArs != null && countArs.length == 4) {
            binding.scoreOneText.setText(countArs[0] + _str);
            binding.scoreTwoText.setText(countArs[1] + _str);
            binding.scoreThreeText.setText(countArs[2] + _str);
            binding.scoreFourText.setText(countArs[3] + _str);
        }
    }

    /**
     * 设置样式二：三段分值区间显示
     * @param countArs 长度 2
     * @param tvArs 长度 3
     * @param _str 单位
     */
    public void setStyleTwo(float[] countArs, String[] tvArs, String _str,float score) {
        // Replaces the thresholds with a two-entry array, so setScore and setScore2 do nothing
        // afterwards. countArs must hold at least two values, because the comparison below reads
        // both entries even when the length check fails.
        sectionScores= countArs;
        if (countArs != null && countArs.length == 2) {
            binding.scoreTwoText.setText(countArs[0] + _str);
            binding.scoreThreeText.setText(countArs[1] + _str);
        }
        if (tvArs != null && tvArs.length == 3) {
            binding.twoText.setText(tvArs[0]);
            binding.threeText.setText(tvArs[1]);
            binding.fourText.setText(tvArs[2]);
        }
        // The four-threshold label group and the two middle score labels are hidden, so only the
        // three texts from tvArs describe the scale.
        binding.scoreGroup.setVisibility(View.GONE);
        binding.scoreTwoText.setVisibility(View.GONE);
        binding.scoreThreeText.setVisibility(View.GONE);
        // Thresholds run from high to low, as in setScore. With {20, 10}, a score of 25 marks the
        // common icon, 15 the normal icon and 5 the good icon.
        if (score >= sectionScores[0]) {
            binding.commonIcon.setVisibility(View.VISIBLE);
        } else if (score >= sectionScores[1]) {
            binding.normalIcon.setVisibility(View.VISIBLE);
        } else {
            binding.goodIcon.setVisibility(View.VISIBLE);
        }
    }

    public PoseScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 评测分数区间值
     */
    public enum PoseScoreSection {
        /**
         * 较差
         */
        SECTION_POOR,

        /**
         * 一般
         */
        SECTION_COMMON,

        /**
         * 正常
         */
        SECTION_NORMAL,

        /**
         * 良好
         */
        SECTION_GOOD,

        /**
         * 优秀
         */
        SECTION_EXCELLENT
    }
}

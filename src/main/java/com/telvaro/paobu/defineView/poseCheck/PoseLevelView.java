/*
 * Inflates a data-bound row with a title, content, unit, level badge, bottom divider and arrow,
 * filled from XML attributes or from setter calls. The two- and three-argument constructors
 * inflate first and then apply attributes, because initAttr writes into the binding views. The
 * one-argument constructor only inflates, so the layout's own values stay. The level setters map a
 * level from 1 to 5 onto a badge background and label, and setContent styles the content text
 * character by character.
 */
package com.telvaro.paobu.defineView.poseCheck;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutPoseLevelViewBinding;

/**
 * 等级评测 view
 *
 */
public class PoseLevelView extends ConstraintLayout {

    LayoutPoseLevelViewBinding binding;
    private boolean showBottomLine=true;
    private boolean showArrow;
    private String title;
    private String strContent;
    private String levelStr;
    private String strUnit;
    private int level;

    public PoseLevelView(@NonNull Context context) {
        super(context);
        init();
    }

    public PoseLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttr(attrs);
    }

    private void init(){
        binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.layout_pose_level_view,
                        this,
                        true);
    }

    private void initAttr(AttributeSet attributeSet){
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attributeSet,R.styleable.PoseLevelView);
        // Attributes are read by styleable index rather than by name, so these numbers must match
        // the attribute order of R.styleable.PoseLevelView. The arrow and bottom line default to
        // shown, and the level defaults to 0.
        showBottomLine = mTypedArray.getBoolean(4, true);
        title = mTypedArray.getString(5);
        strContent=mTypedArray.getString(1);
        levelStr = mTypedArray.getString(3);
        strUnit=mTypedArray.getString(6);
        level=mTypedArray.getInt(2, 0);
        showArrow=mTypedArray.getBoolean(0,true);
        mTypedArray.recycle();
        binding.bottomLine.setVisibility(showBottomLine?VISIBLE:GONE);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(strContent);
        binding.tvLevelStr.setText(levelStr);
        // An empty or missing unit attribute hides the unit view instead of leaving an empty gap.
        if (TextUtils.isEmpty(strUnit)) {
            binding.tvUnit.setVisibility(View.GONE);
        }else {
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.tvUnit.setText(strUnit);
        }
        if (!showArrow){
            binding.ivArrow.setVisibility(View.GONE);
        }
        // Runs last, so for a level from 1 to 5 its fixed label replaces the levelStr attribute
        // set above. With the default level 0, the attribute text stays.
        setLevel(level);
    }

    /**
     * 设置文字，%和/为小字号，其余为大字号
     */
    public void setContent(String content,String unit){
        // Each character gets its own color span and an absolute size span in dp: '%' and '/' get
        // 13 and every other character gets 18. So "85%" shows "85" at 18dp and "%" at 13dp.
        // Content from attributes is set unstyled by initAttr; only this method applies the spans.
        SpannableStringBuilder builder=new SpannableStringBuilder(content);
        for (int i = 0; i <content.length() ; i++) {
            if ("%".equals(""+content.charAt(i))|| "/".equals(""+content.charAt(i))){
                ForegroundColorSpan spanUnits=new ForegroundColorSpan(getContext().getColor(R.color.color_39364d));
                builder.setSpan(spanUnits,i,i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpanUnits = new AbsoluteSizeSpan(13, true);
                builder.setSpan(sizeSpanUnits,i,i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                ForegroundColorSpan span=new ForegroundColorSpan(getContext().getColor(R.color.color_39364d));
                builder.setSpan(span,i,i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
                builder.setSpan(sizeSpan,i,i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvContent.setText(builder);
        // An empty or null unit hides the unit view instead of showing blank text.
        if (TextUtils.isEmpty(unit)) {
            binding.tvUnit.setVisibility(View.GONE);
        }else {
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.tvUnit.setText(unit);
        }
    }

    /**
     * 设置等级和文本
     */
    public void setLevel(int level, String levelStr) {
        // The level is applied before the text, so levelStr overrides the fixed label while the
        // level's background stays.
        setLevel(level);
        binding.tvLevelStr.setText(levelStr);
    }

    /**
     * 设置等级和内容
     */
    public void setLevel(int level, String content, String unit) {
        // The level goes first and the styled content second; the two touch different views, so
        // only the badge and the content with its unit change.
        setLevel(level);
        setContent(content,unit);
    }

    /**
     * 设置等级
     * @param level 1较差，2一般，3正常，4优秀，5精英
     */
    public void setLevel(int level) {
        // Levels outside 1 to 5 fall to default and change nothing, so the badge keeps whatever
        // background and text it had before.
        switch (level){
            case 1:
                binding.tvLevelStr.setBackgroundResource(R.drawable.shape_f3745b_12corner);
                binding.tvLevelStr.setText("较差");
                break;
            case 2:
                binding.tvLevelStr.setBackgroundResource(R.drawable.shape_fcbb70_12corner);
                binding.tvLevelStr.setText("一般");
                break;
            case 3:
                binding.tvLevelStr.setBackgroundResource(R.drawable.shape_64dba1_12corner);
                binding.tvLevelStr.setText("正常");
                break;
            case 4:
                binding.tvLevelStr.setBackgroundResource(R.drawable.shape_6cc2f0_12corner);
                binding.tvLevelStr.setText("优秀");
                break;
            case 5:
                binding.tvLevelStr.setBackgroundResource(R.drawable.shape_8989ee_12corner);
                binding.tvLevelStr.setText("精英");
                break;
            default:
                break;
        }
    }

    public PoseLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttr(attrs);
    }
}

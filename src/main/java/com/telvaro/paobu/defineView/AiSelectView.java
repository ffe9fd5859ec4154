/*
 * Custom selectable card built on ConstraintLayout that inflates a data-bound layout with a left
 * image, title and content texts, a centered text and a check mark. initAttr reads layout
 * attributes to set the texts, the image size and the left padding; a non-empty center text hides
 * the title group. Selection switches between two 8dp rounded outlines of different colours and
 * shows or hides the check mark. getIsSelected reports the last state given to setIsSelect.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.AiSelectViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AiSelectView extends ConstraintLayout {
    private static final Log log = LogFactory.getLog(AiSelectView.class);
    private Context mContext;
    private AiSelectViewBinding binding;
    private String title;
    private String content;
    private String centerTxt;
    private Drawable src;
    private int ivWidth;
    private int ivHeight;
    private boolean isSelected;
    private Drawable unSelectDrawable;
    private Drawable selectDrawable;
    private int titlePadding;

    /**
     * This constructor skips initAttr, so no background or check state is applied until
     * setIsSelect is called.
     */
    public AiSelectView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public AiSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(attrs);
    }

    public AiSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(attrs);

    }

    private void init(Context context) {
        this.mContext = context;
        // Attaches the inflated layout to this view; initAttr depends on binding having been set
        // here first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_ai_select_view, this, true);
        unSelectDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 8)) // 圆角
                .setStrokeColor(mContext.getColor(R.color.color_e0e8ee)) // 边框颜色
                .setStrokeWidth(DisplayUtils.dpToPx(mContext, 1)) // 边框宽度
                .build();
        selectDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 8)) // 圆角
                .setStrokeColor(mContext.getColor(R.color.color_28bcda)) // 边框颜色
                .setStrokeWidth(DisplayUtils.dpToPx(mContext, 1)) // 边框宽度
                .build();

    }

    public String getContentStr(){
        return binding.tvTitle.getText().toString();
    }


    public boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Joins title and content as title(content); for example "Run" and "5km" give "Run(5km)".
     */
    public String getTitleAndContentStr(){
        return binding.tvTitle.getText().toString()+"("+binding.tvContent.getText().toString()+")";
    }

    public void initAttr(AttributeSet attributeSet) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.AiSelectView);
        if (typedArray != null) {
            // Values are read by styleable index and copied into fields. The typed array is
            // recycled only after every value has been copied.
            title = typedArray.getString(6);
            content = typedArray.getString(1);
            centerTxt = typedArray.getString(0);
            isSelected = typedArray.getBoolean(2, false);
            // When the XML sets no size, the image defaults to 44dp square and the left offset
            // defaults to 62dp.
            ivWidth = typedArray.getDimensionPixelSize(4, DisplayUtils.dpToPxLegacy(mContext, 44));
            ivHeight = typedArray.getDimensionPixelSize(4, DisplayUtils.dpToPxLegacy(mContext, 44));
            titlePadding = typedArray.getDimensionPixelSize(7, DisplayUtils.dpToPxLegacy(mContext, 62));
            src = typedArray.getDrawable(5);
            typedArray.recycle();

            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) this.binding.ivLeft.getLayoutParams();
            lp.width = ivWidth;
            lp.height = ivHeight;
            lp.leftMargin = titlePadding;


            this.binding.ivLeft.setLayoutParams(lp);

            // The same titlePadding serves as the image's left margin and as the left padding of
            // both texts.
            this.binding.tvTitle.setPadding(titlePadding,0,0,0);
            this.binding.tvContent.setPadding(titlePadding,0,0,0);

            this.binding.tvTitle.setText(title);
            this.binding.tvContent.setText(content);
            this.binding.groupTitle.setVisibility(VISIBLE);
            this.binding.ivLeft.setImageDrawable(src);

            // The title group is first made visible and is hidden only when center text is
            // present, so the two never show together after this call.
            if(!TextUtils.isEmpty(centerTxt)){
                binding.tvCenter.setText(centerTxt);
                this.binding.groupTitle.setVisibility(GONE);
            }

            setIsSelect(isSelected);
        }
    }

    public void setImageRes(int res){
        binding.ivLeft.setImageResource(res);
    }

    /**
     * Only updates the center text; the title group keeps the visibility chosen in initAttr.
     */
    public void setCenterTxt(String txt){
        this.centerTxt=txt;
        binding.tvCenter.setText(centerTxt);

    }


    /**
     * isSelected is this class's own flag, separate from View's selected state, and it is the
     * value getIsSelected returns.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelected=isSelect;
        this.binding.clRoot.setBackground(isSelect?selectDrawable:unSelectDrawable);
        this.binding.ivCheck.setVisibility(isSelect?VISIBLE:GONE);
    }

}

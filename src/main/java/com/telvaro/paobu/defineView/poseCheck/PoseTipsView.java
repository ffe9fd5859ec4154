/*
 * Inflates a tip card with a title, content and an optional guide image on a background with
 * rounded corners. The two- and three-argument constructors apply XML attributes after inflating.
 * The setters then replace the title, content or image on the bound views.
 */
package com.telvaro.paobu.defineView.poseCheck;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PoseTipsViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class PoseTipsView extends ConstraintLayout {

    private PoseTipsViewBinding binding;
    private String title;
    private String content;
    private int bgColor;
    private Drawable src;
    /**
     * Kept from init because initAttr resolves the default color and the dp radius through it.
     */
    private Context mContext;
    public PoseTipsView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PoseTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(attrs);
    }

    private void init(Context context){
        mContext = context;
         binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.layout_pose_tips_view,
                        this,
                        true);
    }

    private void initAttr(AttributeSet attributeSet){
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attributeSet,R.styleable.PoseTipsView);
        title = mTypedArray.getString(3);
        content=mTypedArray.getString(1);
        src = mTypedArray.getDrawable(2);
        // Attributes are read by styleable index, so these numbers must match the attribute order
        // of R.styleable.PoseTipsView. Without a color, the card uses R.color.white.
        bgColor=mTypedArray.getColor(0, mContext.getColor(R.color.white));
        mTypedArray.recycle();
        // The background is rebuilt here as a solid fill with 12dp corners, replacing whatever
        // background the layout gave bgTips.
        Drawable drawable=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext,12))
                .setSolidColor(bgColor)
                .build();
        binding.bgTips.setBackground(drawable);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // The image group is shown only when the src attribute yields a drawable; otherwise it is
        // hidden.
        if (src!=null){
            binding.bgGuide.setImageDrawable(src);
            binding.groupSrc.setVisibility(VISIBLE);
        }else {
            binding.groupSrc.setVisibility(GONE);
        }
    }

    public void setContent(String strContent){
        binding.tvContent.setText(strContent);
    }

    public void setContent(SpannableStringBuilder strContent){
        binding.tvContent.setText(strContent);
    }

    /**
     * Takes a drawable resource id and sets only the image; groupSrc keeps the visibility that
     * initAttr or the layout gave it.
     */
    public void setGuidePic(int src){
        binding.bgGuide.setImageResource(src);
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }

    public PoseTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(attrs);
    }
}

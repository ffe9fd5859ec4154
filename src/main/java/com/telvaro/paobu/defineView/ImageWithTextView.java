/*
 * Compound view that inflates a background image, an icon and a label into itself and sets them
 * from styled attributes during construction; setters change the background, icon or text
 * afterwards.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

/**
 * 文字+图片组合的简单view
 */
public class ImageWithTextView extends ConstraintLayout {
    private Drawable viewImage;
    private int background;
    private String viewText;
    private int viewTextColor;
    private float viewTextSize;
    private float ivPaddingTop = 0;
    private float tvPaddingTop = 0;
    private ImageView iv;
    private TextView tv;
    private ImageView bgView;

    private Context context;

    public ImageWithTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageWithTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageWithTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        init(context, attrs);
    }

    /**
     * Attributes are read by raw styleable index; a missing background yields -1, a missing text
     * size 13 px, and missing paddings 0, which initView treats as not set.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageWithTextView);
        viewImage = typedArray.getDrawable(2);
        background = typedArray.getResourceId(0, -1);
        viewText = typedArray.getString(4);
        // The default color 0 is fully transparent.
        viewTextColor = typedArray.getColor(5, 0);
        viewTextSize = typedArray.getDimension(6, 13);
        ivPaddingTop = typedArray.getDimension(3, 0);
        tvPaddingTop = typedArray.getDimension(7, 0);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        View root = LayoutInflater.from(context).inflate(R.layout.common_view_image_with_text, this, true);
        ConstraintLayout cl = root.findViewById(R.id.cl_root);
        iv = root.findViewById(R.id.imageview);
        bgView = root.findViewById(R.id.background);
        tv = root.findViewById(R.id.textview);


        iv.setImageDrawable(viewImage);
        // -1 leaves the layout's own background image in place.
        if(background != -1) {
            bgView.setImageResource(background);
        }
        if(ivPaddingTop != 0) {
            // Sets only the top padding and zeroes the other three sides.
            iv.setPadding(0, (int)ivPaddingTop, 0, 0);
        }
        if(tvPaddingTop != 0) {
            tv.setPadding(0, (int)tvPaddingTop, 0, 0);
        }
        tv.setText(viewText);
        tv.setTextColor(viewTextColor);
        // The pixel size from the attributes is converted with DisplayUtils.pxToDp and applied in
        // dip units.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,DisplayUtils.pxToDp(context, viewTextSize));
    }

    /**
     * The setters rely on initView having run, which every constructor does.
     */
    public void setBackGround(int res) {
        bgView.setImageResource(res);
        invalidate();
    }

    public void setImage(Drawable res) {
        iv.setImageDrawable(res);
    }

    public void setImageRes(int res) {
        iv.setImageResource(res);
    }

    public void setText(String text) {
        tv.setText(text);
    }

    public void setText(int textRes) {
        tv.setText(textRes);
    }
}

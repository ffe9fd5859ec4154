/*
 * Builds one row of a settings-style list: a FrameLayout that inflates a fixed layout into itself
 * and shows or hides its parts according to XML attributes. The three-argument constructor first
 * calls getConfig, which copies the set attributes into private fields. It then calls initView,
 * which binds the child views, hides every optional part and calls setView to turn on what the
 * fields ask for. getConfig must run first because setView only reads those fields. Public getters
 * and setters let callers reach the child views after construction.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;
import com.telvaro.util.StringUtils;

public class CustomItemView extends FrameLayout {

	/**
	 * Filled by getConfig and read once by setView; changing them later does not update any view.
	 */
	private Drawable leftDrawable;
	private String leftText;
	private String rightText;
	private boolean bottomLineIsShow;
	private boolean rightImgIsShow;
	private boolean switchStatus;
	private boolean switchIsShow;
	private boolean circleLeftImgIsShow;
	private boolean circleRightImgIsShow;

	/**
	 * Bound in initView after inflation, so these are null until the constructor finishes.
	 */
	View customeBottomLine;
	ImageView customeLeftImg;
	ImageView customeRightImg;
	TextView customeLeftTextView;
	TextView customeRightTextView;
	CircleImageView customeLeftCircleImg;
	CircleImageView customeRightCricleImg;
	Switch customeSwitch;
	FilterEmojiEditText customEdittext;
	private Context context;

	public CustomItemView(Context context) {
		this(context, null);
		this.context = context;
	}

	public CustomItemView(Context context, AttributeSet attrs) {
		this(context, attrs, R.style.AppBaseTheme);
	}

	public CustomItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		getConfig(context, attrs);
		initView(context);
	}

	private void getConfig(Context context, AttributeSet attrs) {
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.CustomItemView);
		// getIndexCount counts only attributes actually set in XML, so unset ones keep their field
		// defaults (false or null); for example, rightImgIsShow stays false when its attribute is
		// absent, despite the true passed to getBoolean.
		int count = mTypedArray.getIndexCount();
		for (int i = 0; i < count; i++) {
			int index = mTypedArray.getIndex(i);
			// indices of the CustomItemView styleable attributes
			switch (index) {
			case 0:
				bottomLineIsShow = mTypedArray.getBoolean(index, false);
				break;
			case 1:
				circleLeftImgIsShow = mTypedArray.getBoolean(index, false);
				break;
			case 2:
				leftDrawable = mTypedArray.getDrawable(index);
				break;
			case 3:
				leftText = mTypedArray.getString(index);
				break;
			case 4:
				circleRightImgIsShow = mTypedArray.getBoolean(index, false);
				break;
			case 5:
				rightText = mTypedArray.getString(index);
				break;
			case 6:
				switchStatus = mTypedArray.getBoolean(index, false);
				break;
			case 7:
				switchIsShow = mTypedArray.getBoolean(index, false);
				break;
			case 8:
				rightImgIsShow = mTypedArray.getBoolean(index, true);
				break;
			}
		}
		// Recycling must come after the last read from the array.
		mTypedArray.recycle();
	}

	private void initView(Context context) {
		// With attachToRoot true the layout becomes a child of this view and inflate returns this
		// view, so the lookups below search this row's own children.
		View rootview = LayoutInflater.from(context).inflate(
				R.layout.layout_custom_item, this, true);
		customeBottomLine = rootview
				.findViewById(R.id.view_custom_item_bottom_line);
		customeLeftCircleImg = (CircleImageView) rootview
				.findViewById(R.id.circle_view_custom_left);
		customeRightCricleImg = (CircleImageView) rootview
				.findViewById(R.id.circle_view_custom_right);
		customeLeftImg = (ImageView) rootview
				.findViewById(R.id.iv_custom_item_left);
		customeRightImg = (ImageView) rootview
				.findViewById(R.id.iv_custom_item_right);
		customeLeftTextView = (TextView) rootview
				.findViewById(R.id.tv_custom_item_left);
		customeRightTextView = (TextView) rootview
				.findViewById(R.id.tv_custom_item_right);
		customeSwitch = (Switch) rootview.findViewById(R.id.swith_custom_view);
		customEdittext = (FilterEmojiEditText) rootview.findViewById(R.id.et_custom_view);
		// initialize default
		customeLeftImg.setVisibility(View.GONE);
		customeRightTextView.setVisibility(View.GONE);
		customeRightImg.setVisibility(View.GONE);
		customeBottomLine.setVisibility(View.VISIBLE);
		customeLeftCircleImg.setVisibility(View.GONE);
		customeRightCricleImg.setVisibility(View.GONE);
		customeSwitch.setVisibility(View.GONE);
		customEdittext.setVisibility(View.GONE);

		// set content of attribute
		setView();
		setCustomeRightCricleImg(customeRightCricleImg);
		setCustomeLeftCircleImg(customeLeftCircleImg);
		// A TextView argument selects the TextView overload, not the String one, so this only
		// reassigns the field.
		setCustomeRightTextView(customeRightTextView);
		setCustomEdittext(customEdittext);
	}

	private void setView() {
		if (leftDrawable != null) {
			customeLeftImg.setImageDrawable(leftDrawable);
			customeLeftImg.setVisibility(View.VISIBLE);
		}
		if (leftText != null) {
			customeLeftTextView.setText(leftText);
			customeLeftTextView.setVisibility(View.VISIBLE);
		}
		if (rightText != null) {
			customeRightTextView.setText(rightText);
			customeRightTextView.setVisibility(View.VISIBLE);
		}
		// The arrow icon is fixed; the attribute only controls whether it appears.
		if (rightImgIsShow) {
			customeRightImg.setVisibility(View.VISIBLE);
			customeRightImg.setImageResource(R.drawable.icon_more);
		}
		// The line ends up visible only when its attribute is true, so a row made from code with
		// no attributes has no bottom line.
		if (!bottomLineIsShow) {
			customeBottomLine.setVisibility(View.GONE);
		}

		if (circleRightImgIsShow) {
			customeRightCricleImg.setVisibility(View.VISIBLE);
			customeRightCricleImg.setImageResource(R.drawable.ic_launcher);
		}
		// INVISIBLE rather than GONE keeps the plain image's space in the layout while the circle
		// image is shown.
		if (circleLeftImgIsShow) {
			customeLeftImg.setVisibility(View.INVISIBLE);
			customeLeftCircleImg.setVisibility(View.VISIBLE);
			customeLeftCircleImg.setImageResource(R.drawable.ic_launcher);
		}
		// This runs after the arrow step, so if both flags are true the switch wins and the arrow
		// ends GONE.
		if (switchIsShow) {
			customeSwitch.setVisibility(View.VISIBLE);
			customeRightImg.setVisibility(View.GONE);
			customeSwitch.setChecked(switchStatus);
		}

	}

	/**
	 * When StringUtils.isEmpty reports the text empty the call returns early, so this cannot clear
	 * or hide existing text.
	 */
	public void setCustomeRightTextView(String text) {
		if (StringUtils.isEmpty(text))
			return;
		customeRightTextView.setVisibility(View.VISIBLE);
		customeRightTextView.setText(text);
	}

	public CircleImageView getCustomeLeftCircleImg() {
		return customeLeftCircleImg;
	}

	/**
	 * The edit text starts GONE and nothing here shows it, so callers must set its visibility
	 * themselves.
	 */
	public EditText getCustomEdittext() {
		return customEdittext;
	}

	public void setCustomEdittext(FilterEmojiEditText customEdittext) {
		this.customEdittext = customEdittext;
	}

	/**
	 * Unlike the right-side setter this leaves visibility unchanged.
	 */
	public void setCustomeLeftTextView(String text) {
		if (StringUtils.isEmpty(text))
			return;
		customeLeftTextView.setText(text);
	}

	/**
	 * Replacing the reference does not add the given view to the layout; later getter calls return
	 * the passed object.
	 */
	public void setCustomeLeftCircleImg(CircleImageView customeLeftCircleImg) {
		this.customeLeftCircleImg = customeLeftCircleImg;
	}

	public CircleImageView getCustomeRightCricleImg() {
		return customeRightCricleImg;
	}

	public void setCustomeRightCricleImg(CircleImageView customeRightCricleImg) {
		this.customeRightCricleImg = customeRightCricleImg;
	}

	public TextView getCustomeRightTextView() {
		return customeRightTextView;
	}

	public void setCustomeRightTextView(TextView customeRightTextView) {
		this.customeRightTextView = customeRightTextView;
	}

	public Switch getCustomeSwitch() {
		return customeSwitch;
	}

	public void setCustomeSwitch(Switch customeSwitch) {
		this.customeSwitch = customeSwitch;
	}

}

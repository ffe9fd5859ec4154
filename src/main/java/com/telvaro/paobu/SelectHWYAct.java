/*
 * Bottom-aligned picker for height, weight or birth year, each drawn as a scrollable ruler. The
 * string extra type picks which ruler shows (0 for height, 1 for weight, 2 for year), and the int
 * extra value sets its start, falling back to 175, 65 and 1945. While a ruler scrolls, its label
 * shows the rounded value. OK returns the ruler's current value and the type with result code 102,
 * and cancel returns RESULT_CANCELED.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CustomRuleView;
import java.util.Calendar;

public class SelectHWYAct extends BaseNoTitleTaskActivity  implements
		View.OnClickListener 
{
	private CustomRuleView crv, crv1, crv2;
	/**
	 * Holds the selected type and the fallback start values used when the intent carries no value
	 * extra.
	 */
	private int mType = 0, mH = 175, mW = 65, mY = 1945;
	TextView tv_h, tv_w, tv_y, ok, cancel;
	LinearLayout ll_h, ll_w, ll_y;

	private CustomRuleView.OnScrollEndListener mScrollEndListener = new CustomRuleView.OnScrollEndListener() {

		@Override
		public void onScrollEnd(float value, CustomRuleView crv) {

		}

		@Override
		public void onScrolling(float value, CustomRuleView v) {
			// One listener serves all three rulers, telling them apart by identity; Math.round
			// means 174.6 is shown as 175.
			if (v == crv) {
				tv_h.setText("" + Math.round(value));
			} else if (v == crv1) {
				tv_w.setText("" + Math.round(value));
			} else if (v == crv2) {
				tv_y.setText("" + Math.round(value));
			}
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title feature is requested before super.onCreate and setContentView, since a window
		// feature must be set before the content is.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crv_dlg);
		getWindow().setGravity(Gravity.BOTTOM);
		crv = (CustomRuleView) findViewById(R.id.reg_crv);
		crv.setRes(R.drawable.new_selectheight,
				R.drawable.new_selectedline);
		// The height ruler spans 100 to 210, and the weight ruler below spans 10 to 120.
		crv.setValue(100, 210);
		crv.setSizeAndOffset(1142, 13, 14);
		crv.setOnScrollEndListener(mScrollEndListener);
		
		crv1 = (CustomRuleView) findViewById(R.id.reg_crv2);
		crv1.setRes(R.drawable.new_selectweight,
				R.drawable.new_selectedline);
		crv1.setValue(10, 120);
		crv1.setSizeAndOffset(1142, 13, 14);
		crv1.setOnScrollEndListener(mScrollEndListener);
		
		
		Calendar date = Calendar.getInstance();
		crv2 = (CustomRuleView) findViewById(R.id.reg_crv3);
		crv2.setRes(R.drawable.new_selectyear,
				R.drawable.new_selectedline);
		crv2.setValue(1945, 2025);
		// The year ruler spans 1945 to 2025 and is further limited to the current calendar year.
		crv2.setLimitedValue(date.get(Calendar.YEAR)); 
		crv2.setSizeAndOffset(856, 19, 21);
		crv2.setOnScrollEndListener(mScrollEndListener);
		
		ok = (TextView)findViewById(R.id.tv_ok);
		cancel = (TextView)findViewById(R.id.tv_cancel);
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		
		
		tv_h = (TextView)findViewById(R.id.tv_h);
		tv_w = (TextView)findViewById(R.id.tv_w);
		tv_y = (TextView)findViewById(R.id.tv_y);
		tv_h.setTypeface(ApplicationEx.typeFace);
		tv_w.setTypeface(ApplicationEx.typeFace);
		tv_y.setTypeface(ApplicationEx.typeFace);
		
		
		ll_h = (LinearLayout)findViewById(R.id.ll_height);
		ll_w = (LinearLayout)findViewById(R.id.ll_weight);
		ll_y = (LinearLayout)findViewById(R.id.ll_birth);
		// All three rows start hidden and only the row for mType is shown, so a type other than 0,
		// 1 or 2 leaves every row hidden and OK returns only the type.
		ll_h.setVisibility(View.GONE);
		ll_w.setVisibility(View.GONE);
		ll_y.setVisibility(View.GONE);
        mType = Integer.parseInt(getIntent().getStringExtra("type"));
		if(mType == 0)
		{
			ll_h.setVisibility(View.VISIBLE);
			mH =  getIntent().getIntExtra("value", mH);
			tv_h.setText(""+mH);
			crv.setCurValue(mH);
		}else if(mType == 1)
		{
			ll_w.setVisibility(View.VISIBLE);
			mW =  getIntent().getIntExtra("value", mW);
			tv_w.setText(""+mW);
			crv1.setCurValue(mW);
		}else if(mType == 2)
		{
			ll_y.setVisibility(View.VISIBLE);
			mY =  getIntent().getIntExtra("value", mY);
			tv_y.setText(""+mY);
			crv2.setCurValue(mY);
		}
		
		
	}
	
	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		if(v == ok)
		{
			if(mType == 0)
			{
				it.putExtra("value", crv.getCurValue());
			}else if(mType == 1)
			{
				it.putExtra("value", crv1.getCurValue());
			}else if(mType == 2)
			{
				it.putExtra("value", crv2.getCurValue());
			}
			it.putExtra("type", mType);
			// The result code is 102 rather than RESULT_OK, so a caller has to test for 102 to
			// read the selection.
			setResult(102, it);
		}else if(v == cancel)
		{
			setResult(RESULT_CANCELED);
		}
		finish();
	}


}

/*
 * Shows a fixed three-row list of sport types and returns the chosen index to the calling
 * activity. The caller passes the current type under SPORT_TYPE, and that row's check button
 * starts selected. Tapping a row's check button returns that row's index; tapping the title back
 * button returns the index that came in. Both paths reply with result code 100 and then finish.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.util.Logger;

import java.util.ArrayList;

public class SelectSportActy extends Activity implements View.OnClickListener {
	/**
	 * Extra key used both to read the incoming type and to carry the reply, so callers read the
	 * result under the same key.
	 */
	public static final String SPORT_TYPE = "SPORT_TYPE";
	ListView listview;
	TitleTextView windowTileText;
	Button windowTitleReturnButton;
	Intent intent;
	PosListAdapter posListAdapter = null;
	/**
	 * Selected row index taken from the launching intent; it defaults to 0 when the extra is
	 * absent.
	 */
	int typeIndex;
	/**
	 * Collects every check button that getView inflates; it grows by one on each getView call.
	 */
	ArrayList<Button> checkbtnLst = new ArrayList<Button>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan);

		Logger.v("//////////DistanceActy..RESULT_OK..");
		listview = (ListView)findViewById(R.id.list);
		listview.setAdapter(posListAdapter = new PosListAdapter());

		windowTileText = (TitleTextView)findViewById(R.id.windowTileText);
		windowTileText.setText("选择运动");
		
		typeIndex = getIntent().getIntExtra(SPORT_TYPE, 0);
		Logger.v("typeIndex==" + typeIndex);

		windowTitleReturnButton = (Button)this.findViewById(R.id.windowTitleReturnButton);
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The back button replies with the unchanged incoming index, so leaving without choosing
		// still hands the caller a type.
		Intent intent=new Intent();
		intent.putExtra(SPORT_TYPE, typeIndex);
		setResult(100,intent);
		finish();
	}

	protected void onResume() {
		super.onResume();
		System.out.println("article onresume");
	}

	public void refresh() {
		System.out.println("article refresh");
		if (posListAdapter != null) {
			posListAdapter.notifyDataSetChanged();
		}
	}

	class PosListAdapter extends BaseAdapter {
		/**
		 * The row count is fixed at 3, matching the index 0, 1 and 2 branches in getView.
		 */
		public int getCount() {
			return 3;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int index, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is never reused.
			LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.sportitem, null);

			ImageView logo = (ImageView) view.findViewById(R.id.icon);
			if(index == 1)
				logo.setBackgroundResource(R.drawable.run);
			else if(index == 2)
				logo.setBackgroundResource(R.drawable.moto);
			else if(index == 0)
				logo.setBackgroundResource(R.drawable.sportstep);
			Button b = (Button) view.findViewById(R.id.check);
			checkbtnLst.add(b);
			b.setOnClickListener(new CheckClickListener(index));
			// Only the row whose index equals typeIndex is marked selected; an out-of-range
			// typeIndex leaves all three unselected.
			if(index == typeIndex)
				b.setSelected(true);

			TextView tv = (TextView) view.findViewById(R.id.planitem);
			if(index == 1)
				tv.setText("跑步");
			else if(index == 2)
				tv.setText("骑行");

			return view;
		}
	}

	class CheckClickListener implements View.OnClickListener {
		int index;

		public CheckClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// Each listener keeps the row index it was built with and returns it as the result, so
			// the chosen index, not typeIndex, reaches the caller.
			Intent intent=new Intent();
			intent.putExtra(SPORT_TYPE, index);
			setResult(100,intent);
			finish();
		}

	}

}

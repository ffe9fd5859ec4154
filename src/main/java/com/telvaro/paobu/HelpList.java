/*
 * Shows a help menu with two fixed rows, FAQ and About, supplied by an inner adapter. Tapping row
 * 0 opens QAList and any other row opens AboutUsActivity, while the back image closes the screen.
 * On KitKat and later the status bar is made translucent and put into dark mode through a
 * BaseNoTitleTaskActivity helper. onActivityResult only logs what comes back.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.Logger;

/**
 * 帮助界面
 * 
 */
public class HelpList extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	TextView windowTileText;
	Button windowTitleReturnButton;
	Button windowTitleRightButton;
	ListView listview;
	PosListAdapter posListAdapter = null;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = this.getWindow()
					.getAttributes();
			// The flag is OR'ed into the existing window flags so the others stay set;
			// FLAG_TRANSLUCENT_STATUS needs KitKat, hence the version check.
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
		}
		iv_back = (ImageView)findViewById(R.id.iv_back);
		listview = (ListView) findViewById(R.id.list);
		windowTileText = (TextView) this.findViewById(R.id.windowTileText);
		windowTileText.setText(R.string.help);
		listview.setAdapter(posListAdapter = new PosListAdapter());
		listview.setOnItemClickListener(this);
		iv_back.setOnClickListener(this);
	}
	/**
	 * Only iv_back registers this listener, so any click here closes the screen.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}
	protected void onResume() 
	{
		 super.onResume();
		 System.out.println("article onresume");
		 
	}
	/**
	 * Redraws the list; the rows are fixed, so their content does not change.
	 */
	public void refresh() {

		System.out.println("article refresh");

		if (posListAdapter != null) {
			posListAdapter.notifyDataSetChanged();
		}

	}

	class PosListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Exactly two rows; getItem and getItemId return placeholders because clicks are
			// handled by position.
			return 2;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View arg1, ViewGroup arg2) {
			// A new row is inflated on every call and the recycled view argument is ignored.
			LinearLayout view = (LinearLayout) getLayoutInflater().inflate(
					R.layout.new_planitem, null);

			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			TextView textView = (TextView) view.findViewById(R.id.planitem);

			if (position == 0) {
				icon.setImageResource(R.drawable.new_icon_helpfaq);
				textView.setText(R.string.faq);
			}
			if (position == 1) {
				icon.setImageResource(R.drawable.new_icon_helpabout);
				textView.setText(R.string.about);
			}
			return view;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Any position other than 0 opens the About screen.
		if (position == 0) {
			Intent intent = new Intent(this, QAList.class);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, com.telvaro.paobu.mvvm.ui.activity.AboutUsActivity.class);
			startActivity(intent);
		}
		
	}
	
	@Override
	    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		 Logger.v("//////////onActivityResult..RESULT_OK..");
		 if(data!=null)
		 {
			 // Reads the "code" extra only to log it; requestCode and resultCode are not checked.
			 String code=data.getExtras().getString("code");
			 Logger.v("code="+code);
		 }
		 else
		 {
			 Logger.v("onActivityResult..data is null..");
		 }
		 super.onActivityResult(requestCode, resultCode, data);
		
	 
	    }
	
	private ImageView iv_back;
}

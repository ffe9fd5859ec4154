/*
 * Shows a FAQ list built from the same screen and row layouts as PlanList, with the title changed
 * to the FAQ string. It has three fixed rows, which the resource names mark as data, device
 * connection and other questions. Tapping a row sends an ACTION_VIEW intent for that row's HTML
 * help page to whatever app handles web links. An "-en" suffix is added to the page name unless
 * the system language is Chinese. Back closes the screen, and onActivityResult only logs.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.Logger;

import java.util.Locale;

public class QAList extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	ListView listview;
	TextView windowTileText;
	Button windowTitleReturnButton, windowTitleRightButton;
	/**
	 * Kept in a field so refresh() can notify it; it is null until onCreate sets it.
	 */
	PosListAdapter posListAdapter = null;
	private ImageView iv_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);

		}

		
		iv_back = ((ImageView) findViewById(R.id.iv_back));


		listview = (ListView) findViewById(R.id.list);

		// The layout is shared with PlanList, so the title text is set here to show the FAQ
		// heading.
		windowTileText = (TextView) findViewById(R.id.windowTileText);
		windowTileText.setText(R.string.faq);
		listview.setAdapter(posListAdapter = new PosListAdapter());
		listview.setOnItemClickListener(this);
		// Only iv_back is registered with onClick, so any click closes the screen.
		iv_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();

		System.out.println("article onresume");
	}

	public void refresh() {

		System.out.println("article refresh");

		if (posListAdapter != null)
			posListAdapter.notifyDataSetChanged();
	}

	class PosListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int id) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored; with three rows this
			// only costs one inflate per row shown.
			View view = getLayoutInflater().inflate(R.layout.new_planitem, null);
			ImageView icon = ((ImageView) view.findViewById(R.id.icon));
			TextView title = ((TextView) view.findViewById(R.id.planitem));
			// The three position tests are separate ifs, but each position matches exactly one, so
			// each row gets one icon and one title.
			if (position == 0) {
				icon.setImageResource(R.drawable.new_icon_faqdata);
				title.setText(R.string.ui_datapros);
			}
			if (position == 1) {
				icon.setImageResource(R.drawable.new_icon_faqconnection);
				title.setText(R.string.ui_deviceconnectionpros);
			}
			if (position == 2) {
				icon.setImageResource(R.drawable.new_icon_faqother);
				title.setText(R.string.ui_otherpros);
			}
			return view;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View convertView,
			int position, long id) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// This first URI is used only if position is not 0, 1 or 2.
		Uri content_url = Uri.parse("http://www.baidu.com");
		String lnstr = getLanguage();
		String languageStr = "";
		// getLanguage returns a code such as "zh" or "en". For "en", languageStr becomes "-en" and
		// the page name gains that suffix before ".html"; for "zh" the name is left unchanged.
		if (!lnstr.endsWith("zh")) {
			languageStr = "-en";

		}
		// Each case joins a fixed page name, the language suffix and ".html". Rows map to pages by
		// position in the same order as the adapter's titles.
		switch (position) {
		case 0:
			content_url = Uri
					.parse("http://faq.example:8080/HelpService/images/sjwt"+languageStr+".html");
			break;

		case 1:
			content_url = Uri
					.parse("http://faq.example:8080/HelpService/images/ljwt"+languageStr+".html");
			break;

		case 2:
			content_url = Uri
					.parse("http://faq.example:8080/HelpService/images/qtwt"+languageStr+".html");
			break;
		}
		intent.setData(content_url);
		// Startup goes through the system, which picks an app that can view the URI, usually a
		// browser.
		startActivity(intent);
	}

	/**
	 * Returns the language code of the configuration's primary locale, for example "zh" or "en".
	 */
	public String getLanguage() {
		// 獲取系統語言
		Locale locale = getResources().getConfiguration().locale;
		return locale.getLanguage();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Logger.v("//////////onActivityResult..RESULT_OK..");
		// Only the "code" extra is read and logged. requestCode and resultCode do not change what
		// happens.
		if (data != null) {
			Bundle mBundle = data.getExtras();
			String mResult = mBundle.getString("code");
			Logger.v("code=" + mResult);
		} else {
			Logger.v("onActivityResult..data is null..");
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

}

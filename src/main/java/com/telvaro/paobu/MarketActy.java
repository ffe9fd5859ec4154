/*
 * Shows one of two fixed web articles in a WebView under a title bar whose return button closes
 * the screen. The caller picks the article through the int extra "index". A value of 0, or a
 * missing extra, loads the first address, and any other value loads the second. Links tapped
 * inside the page load in the same WebView.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.telvaro.paobu.view.TitleTextView;

public class MarketActy extends Activity implements View.OnClickListener {

	WebView webView;
	int index = 0;
	TitleTextView windowTileText;
	Button windowTitleReturnButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.xj_artical_title_phone);
		webView =(WebView)findViewById(R.id.webView1);
		// Network images and loads are unblocked and images load automatically, so the article's
		// pictures appear along with its text.
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setBlockNetworkLoads(false);
		webView.getSettings().setLoadsImagesAutomatically(true);
		index = getIntent().getIntExtra("index", 0);
		if (index == 0) {
			webView.loadUrl("http://mp.weixin.qq.com/s?__biz=MzA4MTAyMjUxMg==&mid=207489502&idx=7&sn=15a57cda161220eec4e92fc8c906daeb&key=YOUR_KEY_HERE&ascene=4&uin=YOUR_UIN_HERE&devicetype=android-19&version=26010049&pass_ticket=YOUR_PASS_TICKET_HERE");
		}else {
			webView.loadUrl("http://mp.weixin.qq.com/s?__biz=MzA4MTAyMjUxMg==&mid=207489502&idx=8&sn=3942c01ad9cda33adb17dd7c9ae59ae7&key=YOUR_KEY_HERE&ascene=4&uin=YOUR_UIN_HERE&devicetype=android-19&version=26010049&pass_ticket=YOUR_PASS_TICKET_HERE");
		}
		webView.setWebViewClient(new WebViewClient(){  
		        
		       // Returning true after loadUrl tells the WebView that this navigation has been
		       // handled, so the default handling of the link is skipped.
		       @Override  
		       public boolean shouldOverrideUrlLoading(WebView view, String url){                 
		    	   System.out.println("......load url==="+url);
		           view.loadUrl(url);  
		           return true; //在当前WebView中打开链接
		       }  
		   }
		);
		windowTileText = (TitleTextView) findViewById(R.id.windowTileText);
		windowTileText.setText("健身设备");
		windowTitleReturnButton = (Button) findViewById(R.id.windowTitleReturnButton);
		// The return button is hidden by default in this layout's title bar, so it is made visible
		// here; a click on it finishes the activity through onClick.
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		finish();
	}

}

/*
 * Main screen with a sliding menu: the music button opens the music picker and any other click on
 * this listener toggles the menu.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.telvaro.paobu.view.slidingmenu.SlidingMenuActivity;

//主界面
public class MainActivity extends SlidingMenuActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The two layouts must be set before super.onCreate, which builds the sliding menu from
		// them.
		setLayoutIdsTest(R.layout.gridmain,R.layout.pbmain);
		super.onCreate(savedInstanceState);
		userinfo = (Button) findViewById(R.id.userinfo);
		userinfo.setOnClickListener(this);

		music = (Button) findViewById(R.id.music);
		music.setOnClickListener(this);

	}
	Button userinfo;
	Button music;
	public void onClick(View v) {
		if (v == music) {
			Intent intent = new Intent(MainActivity.this, SelectMusicActy.class);
			startActivity(intent);
			return;
		}
		// Every click other than music, the userinfo button included, opens or closes the menu.
		super.toggleSlidingMenu();
	}
}

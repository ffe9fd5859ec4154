/*
 * Shows eighteen badges in three groups and how many of each group the user has earned, based on
 * run totals read from ApplicationEx. onCreate maps the run count to an earned count for the first
 * eight badges, the distance to one for the next six and the run time to one for the last four,
 * using the threshold ladders in caleCount1, caleCount2 and caleCount3. Every badge beyond a
 * group's earned count gets a grey icon and grey text, and earned badges keep the layout's own
 * look. Each group's count is then written to its counter.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;

public class BadgeList extends Activity implements View.OnClickListener {
    
    private long runTimes;
    private long runCounts;
    private long runDistance;
    
    /**
     * Earned badges per group, from 0 to 8, 0 to 6 and 0 to 4; each stays 0 when no threshold is
     * met.
     */
    private int count1;
    private int count2;
    private int count3 = 0;

    private TextView[] tv_counts = new TextView[3];

    private TextView[] tv_icons = new TextView[18];
    private TextView[] tv_texts = new TextView[18];
    
    /**
     * Grey icons for badge slots 1 to 18, in slot order; slots five to eight use images 6, 7, 8
     * and 5, and ids follows the same order with coloured images.
     */
    public static int[] idsg = {R.drawable.badge1_g,R.drawable.badge2_g,R.drawable.badge3_g,R.drawable.badge4_g,
			    	   R.drawable.badge6_g,R.drawable.badge7_g,R.drawable.badge8_g,R.drawable.badge5_g,
    		    	   R.drawable.badge9_g,R.drawable.badge10_g,R.drawable.badge11_g,R.drawable.badge12_g,R.drawable.badge13_g,R.drawable.badge14_g,
			    	   R.drawable.badge15_g,R.drawable.badge16_g ,R.drawable.badge17_g, R.drawable.badge18_g};

    public static int[] ids = {R.drawable.badge1,R.drawable.badge2,R.drawable.badge3,R.drawable.badge4,
    				    	   R.drawable.badge6,R.drawable.badge7,R.drawable.badge8,R.drawable.badge5,
        		    		   R.drawable.badge9,R.drawable.badge10,R.drawable.badge11,R.drawable.badge12,R.drawable.badge13,R.drawable.badge14,
    				    	   R.drawable.badge15,R.drawable.badge16 ,R.drawable.badge17, R.drawable.badge18};

    private ImageView iv_back;
        
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.new_badge);
      
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
		}
      
        runTimes = ApplicationEx.getInstance().runTimes; 
        runCounts = ApplicationEx.getInstance().runCount; 
        runDistance = ApplicationEx.getInstance().runDistance; 
        
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
    	
    	tv_counts[0] = (TextView) findViewById(R.id.tv_count1);
    	tv_counts[1] = (TextView) findViewById(R.id.tv_count2);
    	tv_counts[2] = (TextView) findViewById(R.id.tv_count3);
    	
        // Views are looked up by generated names tv_icon1 to tv_icon18 and tv_text1 to tv_text18,
        // so the layout must use exactly those ids.
        for (int i=0; i<18; i++) { 
        	int resIcon = getResources().getIdentifier("tv_icon"+(i+1), "id", getPackageName());
        	int resText = getResources().getIdentifier("tv_text"+(i+1), "id", getPackageName());
        	
        	tv_icons[i] = (TextView) findViewById(resIcon);
        	tv_texts[i] = (TextView) findViewById(resText);
        }

    	caleCount1();  
    	caleCount2();  
    	caleCount3();  

    	// Slot i counts as earned while i+1 is no more than count1; for example, 30 runs gives
    	// count1 4, so slots at indexes 4 to 7 turn grey.
    	for (int i=0; i<8; i++) { 
    		if( i+1>count1 ) {
    			tv_icons[0+i].setBackgroundResource(idsg[0+i]);
    		}
    		
    		if( i+1 > count1 ) {
    			tv_texts[0+i].setTextColor(Color.parseColor("#cccccc"));
    		}
    	}

    	// Same rule for the distance group, offset by 8 into the arrays; count2 3 greys indexes 11
    	// to 13.
    	for (int i=0; i<6; i++) { 
    		if( i+1>count2 ) {
    			tv_icons[8+i].setBackgroundResource(idsg[8+i]);
    		}
    		
    		if( i+1 > count2 ) {
    			tv_texts[8+i].setTextColor(Color.parseColor("#cccccc"));
    		}
    	}

    	// Same rule for the time group, offset by 14; count3 0 greys indexes 14 to 17.
    	for (int i=0; i<4; i++) { 
    		if( i+1>count3 ) {
    			tv_icons[14+i].setBackgroundResource(idsg[14+i]);
    		}
    		
    		if( i+1 > count3 ) {
    			tv_texts[14+i].setTextColor(Color.parseColor("#cccccc"));
    		}
    	}
    	
    	tv_counts[0].setText(""+count1);
    	tv_counts[1].setText(""+count2);
    	tv_counts[2].setText(""+count3);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    /**
     * Strict thresholds apart from the last: exactly 150 runs fails the check for more than 150
     * and passes the one for more than 100, giving 6. Zero runs leaves count1 at 0.
     */
    private void caleCount1() {
    	
        if ( this.runCounts > 200 ) {
            this.count1 = 8;
        } else if ( this.runCounts > 150 ) {
            this.count1 = 7;
        } else if ( this.runCounts > 100 ) {
            this.count1 = 6;
        } else if ( this.runCounts > 50 ) {
            this.count1 = 5;
        } else if ( this.runCounts > 25 ) {
            this.count1 = 4;
        } else if ( this.runCounts > 10 ) {
            this.count1 = 3;
        } else if ( this.runCounts > 5 ) {
            this.count1 = 2;
        } else if ( this.runCounts >= 1 ) {
            this.count1 = 1;
        }
    }
    
    /**
     * Inclusive thresholds: exactly 15 gives 4, and anything under 3 leaves count2 at 0.
     */
    private void caleCount2() {
    	
        if ( this.runDistance >= 60 ) {
            this.count2 = 6;
        } else if ( this.runDistance >= 30 ) {
            this.count2 = 5;
        } else if ( this.runDistance >= 15 ) {
            this.count2 = 4;
        } else if ( this.runDistance >= 10 ) {
            this.count2 = 3;
        } else if ( this.runDistance >= 5 ) {
            this.count2 = 2;
        } else if ( this.runDistance >= 3 ) {
            this.count2 = 1;
        } 
    }

    /**
     * Strict thresholds: exactly 1800 leaves count3 at 0, and exactly 6000 gives 2.
     */
    private void caleCount3() {
    	
        if ( this.runTimes > 12000 ) {
            this.count3 = 4;
        } else if ( this.runTimes > 6000 ) {
            this.count3 = 3;
        } else if ( this.runTimes > 3000 ) {
            this.count3 = 2;
        } else if ( this.runTimes > 1800 ) {
            this.count3 = 1;
        }
    }

	/**
	 * Only the back icon registers this listener, so any click closes the screen.
	 */
	@Override
	public void onClick(View v) {
		BadgeList.this.finish();
	}
	
}

/*
 * Sets up a screen that runs shimmer animations on two text views and a button, and lets a touch
 * on one view trigger the broken-view effect drawn into a window-level view. A checkbox starts or
 * stops floatservice. Its state is kept in the private "config" preferences under "isserviceon",
 * so it survives relaunches. The same file holds a "first" flag for a one-time hint. Pause and
 * resume are forwarded to JPushInterface.
 */
package com.example.flodemo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.jcodecraeer.linkedviewpager.UserGuideActivity;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerButton;
import com.romainpiel.shimmer.ShimmerTextView;
import com.zys.brokenview.BrokenTouchListener;
import com.zys.brokenview.BrokenView;

import java.util.Random;

import me.chunyu.spike.wcl_snowfall_demo.views.SnowView;

public class about extends Activity {
	private BrokenView mBrokenView;
	private ShimmerTextView shimmerTv,shimmersousou;
	private Shimmer	shimmer;
	private BrokenTouchListener whiteListener,colorfulListener;
	private Paint whitePaint;
	View view;
	RelativeLayout rl;
	private ShimmerButton sb;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The translucent status and navigation flags are only added on API 19 and above.
		if (Build.VERSION.SDK_INT >= 19) { 
            Window window = getWindow(); 
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); 
        }
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		shimmerTv=(ShimmerTextView) findViewById(R.id.shimmer_tv);
		shimmersousou=(ShimmerTextView) findViewById(R.id.sousou);
		shimmerTv.setTextColor(Color.BLACK);
		shimmer=new Shimmer();
		
		shimmer.start(shimmerTv);
		shimmer.start(shimmersousou);
		
		// The view returned here is passed to the listener builder below, so it must exist before
		// colorfulListener is built.
		mBrokenView = BrokenView.add2Window(this);
		view = findViewById(R.id.bview);
		rl = (RelativeLayout) findViewById(R.id.big);
		sb=(ShimmerButton) findViewById(R.id.sb);
		shimmer.start(sb);
		 final CheckBox ck=(CheckBox) findViewById(R.id.checkBox1);
		 final SnowView snowView=(SnowView) findViewById(R.id.snow);
        final SharedPreferences preferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
        // The hint shows only when the stored value is exactly 1. A missing key reads as 0 and
        // skips it. Writing 3 keeps it from showing again.
        if(preferences.getInt("first", 0)==1){
        	  Toast.makeText(about.this, "第一次玩吧,我提示你下，把手指长按在屏幕上面 试试...", 23000).show();
        	  SharedPreferences.Editor editor = preferences.edit();//存入数据		    
        	  editor.putInt("first", 3);		
        		editor.commit();//提交修改 
        }
        
        // The saved state is restored before the listener is attached, so this setChecked call
        // does not start or stop the service.
        ck.setChecked(preferences.getBoolean("isserviceon", false));
        ck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				 // The new state is committed before the service is started or stopped, so the
				 // checkbox matches the service on the next launch.
				 SharedPreferences.Editor editor = preferences.edit();
				 editor.putBoolean("isserviceon", isChecked);
				 editor.commit();
				 Intent intent=new Intent(about.this,floatservice.class);
					if (isChecked) {
						startService(intent);
						
					} else {
						stopService(intent);
					}
			}
		});
       
        sb.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(about.this,UserGuideActivity.class);
				startActivity(intent);
			}
		});
        whitePaint = new Paint();
        
        colorfulListener = new BrokenTouchListener.Builder(mBrokenView).build();
		setOnTouchListener();
	}
	/**
	 * association
	 */
	public void setOnTouchListener() {
			// Only the R.id.bview view gets the broken-view touch handling.
			view.setOnTouchListener(colorfulListener);
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(getApplicationContext());
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(getApplicationContext());
		
	}
	/**
	 * Writes "isremove" into the same "config" file. commit blocks until the write finishes.
	 */
	public void addisremove(Boolean v){
		SharedPreferences preferences = getSharedPreferences(
				"config", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isremove", v);//存入数据	
		editor.commit();//提交修改 
	}
	
	private int getRandomColor() {
		Random rand = new Random();

		// nextInt(255) yields 0 to 254, so no channel ever reaches 255.
		int r = rand.nextInt(255);
		int g = rand.nextInt(255);
		int b = rand.nextInt(255);

		return Color.rgb(r, g, b);
	}

	private String getRandomstringColor() {
		StringBuffer sb=new StringBuffer();
		Random rand = new Random();
		
		String R=Integer.toHexString(rand.nextInt(255));
		String G=Integer.toHexString(rand.nextInt(255));
		String B=Integer.toHexString(rand.nextInt(255));
		// Single-digit hex values are left-padded to two digits. For example, r=10 gives "a", then
		// "0a"; with g=200 and b=5 the result is "#0AC805".
		if(R.length()==1){
			R="0"+R;
		}
		if(G.length()==1){
			G="0"+G;
		}
		if(B.length()==1){
			B="0"+B;
		}
		
		sb.append("#");
		sb.append(R.toUpperCase());
		sb.append(G.toUpperCase());
		sb.append(B.toUpperCase());
		
		return sb.toString();
	}
}

/*
 * Shows a one-time welcome screen. On first launch it plays the text-surface animation and waits
 * for a button press. That press stores isfirst as false and opens the details screen. Any later
 * launch finds the stored flag and forwards at once, without building the layout.
 */
package com.example.flodemo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.alexvasilkov.foldablelayout.sample.activities.UnfoldableDetailsActivity;
import com.example.textsurface.checks.CookieThumperSample;

import su.levenetc.android.textsurface.TextSurface;

public class welcomeac extends Activity {
	private TextSurface textSurface;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After the first visit the welcome is skipped.
		if (!getSharedPreferences("config", MODE_PRIVATE).getBoolean("isfirst", true)) {
			startActivity(new Intent(this, UnfoldableDetailsActivity.class));
			finish();
			// Returning here skips the layout setup below, since this activity is already
			// finishing.
			return;
		}
		if (Build.VERSION.SDK_INT >= 19) {//这一部分是透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// This must run before setContentView, because calling it afterwards throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcome);
		textSurface = (TextSurface) findViewById(R.id.text_surface);
		Button gotoMain=(Button) findViewById(R.id.gotomain);
		gotoMain.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(welcomeac.this,UnfoldableDetailsActivity.class);
				startActivity(intent);
				SharedPreferences sp=getSharedPreferences("config", MODE_PRIVATE);
				Editor editor=sp.edit();
				editor.putBoolean("isfirst", false);//声明第一次打开标记,不再欢迎
				editor.putInt("first", 1);
				editor.putInt("userfirst", 1);
				// commit writes synchronously, so the flag is saved before finish and the next
				// launch skips the welcome.
				editor.commit();
				// finish drops the welcome from the back stack, so Back does not return to it.
				finish();
			}
		});
		show();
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
	private void show() {
			textSurface.reset();
			CookieThumperSample.play(textSurface,getAssets());
	}
}

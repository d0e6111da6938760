/*
 * Runs a started service that shows a small, looping animated image in a window above other apps.
 * onCreate builds that window once and attaches a touch listener. Dragging moves the window by
 * writing new x and y into the shared wmParams. A press that moves less than 10 pixels on each
 * axis opens the about screen. onDestroy detaches the views that createFloatView added.
 */
package com.example.flodemo;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressLint("NewApi")//声明使用了新的api
public class floatservice extends Service {
	 WindowManager mWindowManager;
	 WindowManager.LayoutParams wmParams;
	 private ImageView mFloatView;
	 private LinearLayout mFloatLayout;
	 /**
	  * These hold the finger position at ACTION_DOWN, shifted by the same offsets that the up
	  * handler uses so the two can be compared; they are reset to 0 after each lift.
	  */
	 int downx=0,downy=0;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		createFloatView();//创建悬浮窗
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 在程序退出时，移除对应的视图
		mFloatLayout.removeView(mFloatView);
		mWindowManager.removeView(mFloatLayout);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		return super.onStartCommand(intent, flags, startId);
	}
	private void createFloatView() {
		wmParams = new WindowManager.LayoutParams();
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wmParams.type = LayoutParams.TYPE_PHONE;
		wmParams.format = PixelFormat.RGBA_8888;
		wmParams.flags =LayoutParams.FLAG_NOT_FOCUSABLE;/*使键盘,home键,menu键,在桌面上能操作,过滤了其他事件,部分机器需要用系统权限*/
		// Top-left gravity makes x and y plain offsets from the screen's top-left corner, so the
		// move handler can write touch coordinates straight into them.
		wmParams.gravity = Gravity.TOP | Gravity.LEFT;
		wmParams.x = 0;
		wmParams.y = 0;
		// 设置悬浮窗口长宽数据
		wmParams.width = LayoutParams.WRAP_CONTENT;
		wmParams.height = LayoutParams.WRAP_CONTENT;
		LayoutInflater inflater = LayoutInflater.from(getApplication());
		mFloatLayout = (LinearLayout) inflater.inflate(R.layout.floaview,null);
		mWindowManager.addView(mFloatLayout, wmParams);
		mFloatView = (ImageView) mFloatLayout.findViewById(R.id.imageView1);
		mFloatView.setBackgroundResource(R.anim.baizihua);
		// The background resource must be an animation-list or this cast fails; setOneShot(false)
		// makes it loop instead of stopping after one pass.
		AnimationDrawable animation = (AnimationDrawable) mFloatView.getBackground();
		animation.setOneShot(false);
		animation.start();
		mFloatView.setOnTouchListener(new OnTouchListener() {
			// Returning true for every event, ACTION_DOWN included, is what lets this view receive
			// the rest of the gesture's MOVE and UP events.
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					{
						downx=(int)(event.getRawX() - mFloatLayout.getWidth() / 2);
						downy=(int)(event.getRawY() - mFloatLayout.getHeight() / 2 - 40);
						break;
					}

					case MotionEvent.ACTION_MOVE:
					{
						// This centers the window under the finger and sets it 40 pixels higher.
						// For example, raw (300, 500) with a 100x80 layout gives x = 250 and y =
						// 420.
						wmParams.x = (int) event.getRawX() - mFloatLayout.getWidth() / 2;
						wmParams.y = (int) event.getRawY() - mFloatLayout.getHeight() / 2 - 40;
						mWindowManager.updateViewLayout(mFloatLayout, wmParams);
						break;
					}

					case MotionEvent.ACTION_UP:
					{
						// This uses the same formula as ACTION_DOWN, so the offsets cancel and the
						// test compares raw positions. Down at x 200 and up at x 207 differ by 7,
						// which is under 10, so with a similar y the press counts as a tap.
						int upx=(int)(event.getRawX() - mFloatLayout.getWidth() / 2);
						int upy=(int)(event.getRawY() - mFloatLayout.getHeight() / 2 - 40);

						// 移动距离很小时视为点击
						if((Math.abs(upx-downx)<10)&&(Math.abs(upy-downy)<10))
						{
							Intent intent = new Intent(floatservice.this, about.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}
						Log.d("touch",downx+"***"+upx+"////"+downy+"////"+upy);
						downx=downy=0;
						break;
					}
				}
				return true;
			}
		});
	}

}

/*
 * Sets up a demo screen where touching a button breaks it apart with BrokenView. onCreate lays out
 * the view and adds a BrokenView to the window. It then builds two touch listeners on that
 * BrokenView, one with default settings and one given a white Paint, and attaches only the default
 * one to the button. MyCallBack maps each animation stage to a showCallback call.
 */
package com.example.brokenview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zys.brokenview.BrokenCallback;
import com.zys.brokenview.BrokenTouchListener;
import com.zys.brokenview.BrokenView;

public class MainActivity extends Activity{

    private BrokenView mBrokenView;
    private Button button;
    private BrokenTouchListener colorfulListener;
    private BrokenTouchListener whiteListener;
    private Paint whitePaint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both listeners below are built on this BrokenView, so it must exist before they are
        // created.
        mBrokenView = BrokenView.add2Window(this);

        button = (Button) findViewById(R.id.demo_button);

        whitePaint=new Paint();
        whitePaint.setColor(Color.WHITE);

        colorfulListener = new BrokenTouchListener.Builder(mBrokenView).build();
        // This listener differs from colorfulListener only by the white Paint passed to the
        // builder.
        whiteListener=new BrokenTouchListener.Builder(mBrokenView).setPaint(whitePaint).build();
        // This call must come after the button lookup and listener creation, because it reads both
        // fields.
        setOnTouchListener();
    }
    private void initView(){
        button = (Button) findViewById(R.id.demo_button);
    }
    private void setViewVisible(){
        button.setVisibility(View.VISIBLE);
    }
    //给动画视图绑定触摸事件
    public void setOnTouchListener(){
        button.setOnTouchListener(colorfulListener);
    }
    //回调
    public void showCallback(View fallingView, String msg){
        int id=fallingView.getId();
    }
    /**
     * Each override passes its stage name to showCallback: the start, cancel and restart stages
     * pass the original view, and the falling stages pass the falling view.
     */
    private class MyCallBack extends BrokenCallback{
        @Override
        public void onStart(View originalView) {
            showCallback(originalView, "onStart");//动画开始
        }

        @Override
        public void onCancel(View originalView) {
            showCallback(originalView, "onCancel");//取消触摸
        }

        @Override
        public void onRestart(View originalView) {
            showCallback(originalView, "onRestart");

        }

        @Override
        public void onFalling(View fallingView) {
            showCallback(fallingView,"onFalling");
        }

        @Override
        public void onFallingEnd(View fallingView) {
            showCallback(fallingView, "onFallingEnd");//破碎图像已全部落下

        }

        @Override
        public void onCancelEnd(View originalView) {
            showCallback(originalView, "onCancelEnd");

        }
    }
}

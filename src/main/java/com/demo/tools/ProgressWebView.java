package com.demo.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of a post's details. */
public class ProgressWebView extends WebView {
	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

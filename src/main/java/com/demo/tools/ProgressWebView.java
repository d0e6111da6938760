/*
 * Adds a horizontal ProgressBar as a child along the web view's top and drives it from the
 * WebChromeClient's progress callback. A plain WebViewClient is also installed, and the bar hides
 * once loading reaches 100.
 */
package com.demo.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** A web view with a thin bar along its top that shows how far the page has loaded. */
public class ProgressWebView extends WebView {
	private final ProgressBar progressbar;

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// WebView's LayoutParams take width, height, x and y: here full width, 8 pixels high,
		// placed at x 0, y 0.
		addView(progressbar, new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
		// links open in this view, not in a browser
		setWebViewClient(new WebViewClient());
		setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is hidden once progress reports 100 and shown again as soon as a later
				// load reports anything less.
				progressbar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
				progressbar.setProgress(newProgress);
			}
		});
	}
}

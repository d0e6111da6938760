/*
 * Inflates the custom_toast layout, puts the text into its toast_message view and shows it in a
 * Toast whose length is picked from a millisecond count.
 */
package com.demo.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.flodemo.R;

public class ToastUil {
	/**
	 * Shows the app's toast (layout custom_toast). millis is how long it should stay: 0, or any
	 * time up to the short toast's two seconds, shows it short; a longer time shows it long.
	 */
	public static void showShortToast(Context context, String text, int millis) {
		View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
		((TextView) view.findViewById(R.id.toast_message)).setText(text);
		Toast toast = new Toast(context);
		toast.setView(view);
		// For example, 2000 gives LENGTH_SHORT and 2001 gives LENGTH_LONG; a negative count also
		// gives short.
		toast.setDuration(millis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.show();
	}
}

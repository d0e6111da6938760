/*
 * A TextView subclass that adds nothing but a constructor taking only a Context.
 */
package com.demo.tools;

import android.content.Context;
import android.widget.TextView;

/** A small text label for a list row. */
public class LabelView extends TextView {
	public LabelView(Context context) {
		super(context);
	}
}

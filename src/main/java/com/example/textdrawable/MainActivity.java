/*
 * Fills three ImageViews with letter tiles built by TextDrawable: a red rectangle with L, a yellow
 * circle with A, and a green rounded rectangle with 1.
 */
package com.example.textdrawable;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;

public class MainActivity extends Activity {
	private ImageView imageView;
	private ImageView imageView2;
	private ImageView imageView3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		imageView = (ImageView) findViewById(R.id.imageView);

		// Each builder call creates a new drawable, so reassigning the variable later does not
		// change the views already set.
		TextDrawable drawable = TextDrawable.builder()
		                                    .buildRect("L", Color.RED);
		imageView.setImageDrawable(drawable);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		drawable = TextDrawable.builder().buildRound("A", Color.YELLOW);
		imageView2.setImageDrawable(drawable);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		drawable =
		    TextDrawable.builder().buildRoundRect("1", Color.GREEN, 15);// radius in px
		imageView3.setImageDrawable(drawable);
	}
}

/*
 * Routes the action bar's home item to onBackPressed and returns true, so nothing else handles it;
 * every other item gets the Activity's default handling.
 */
package com.alexvasilkov.foldablelayout.sample.activities;

import android.app.Activity;
import android.view.MenuItem;

/** The base of the app's action bar screens: the bar's up arrow goes back as the back key does. */
public class BaseActivity extends Activity {

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

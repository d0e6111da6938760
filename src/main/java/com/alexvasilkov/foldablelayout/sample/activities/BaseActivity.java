package com.alexvasilkov.foldablelayout.sample.activities;

import android.app.Activity;

/** The base of the app's action bar screens. */
public class BaseActivity extends Activity {
}

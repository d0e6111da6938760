// Stand-in for the BrokenView library's BrokenCallback: the stages of a crack, all empty here.
package com.zys.brokenview;

import android.view.View;

public abstract class BrokenCallback {

    public void onStart(View originalView) {
    }

    public void onCancel(View originalView) {
    }

    public void onRestart(View originalView) {
    }

    public void onFalling(View fallingView) {
    }

    public void onFallingEnd(View fallingView) {
    }

    public void onCancelEnd(View originalView) {
    }
}

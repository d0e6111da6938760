// Stand-in for the commons library's Views: findViewById with the cast.
package com.alexvasilkov.android.commons.utils;

import android.app.Activity;
import android.view.View;

public final class Views {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}

// Stand-in for the ad service's banner view (the service is not rebuilt): it stays GONE and loads nothing.
package app.adsbrowser.br;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AdSize size) {
        super(context);
        setVisibility(GONE);
    }

    // No ad is ever requested, so the listener is never called.
    public void setAdListener(AdViewListener listener) {
    }
}

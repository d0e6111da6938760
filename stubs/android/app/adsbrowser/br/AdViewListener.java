// Stand-in for the ad service's banner listener (the service is not rebuilt).
package app.adsbrowser.br;

public interface AdViewListener {
    void onSwitchedAd(AdView adView);

    void onReceivedAd(AdView adView);

    void onFailedToReceivedAd(AdView adView);
}

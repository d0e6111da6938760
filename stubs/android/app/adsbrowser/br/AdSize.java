// Stand-in for the ad service's banner size (the service is not rebuilt).
package app.adsbrowser.br;

public enum AdSize {
    FIT_SCREEN
}

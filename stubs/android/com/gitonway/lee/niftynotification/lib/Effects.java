// Stand-in for the NiftyNotification library's effects: how a notice comes in and goes out.
package com.gitonway.lee.niftynotification.lib;

public enum Effects {
    standard, slideOnTop, flip, slideIn, jelly, thumbSlider, scale
}

// Stand-in for the NiftyNotification library's configuration: timings, colours, text layout.
package com.gitonway.lee.niftynotification.lib;

import android.graphics.Color;
import android.view.Gravity;

public class Configuration {

    long animDuration = 700, displayDuration = 1500;
    int backgroundColor = 0xFF333333, textColor = Color.WHITE, iconBackgroundColor = Color.BLACK;
    // padding and height in dp
    int textPadding = 5, viewHeight = 48, textLines = 2, textGravity = Gravity.CENTER;

    public static class Builder {

        private final Configuration c = new Configuration();

        public Builder setAnimDuration(long ms) {
            c.animDuration = ms;
            return this;
        }

        public Builder setDispalyDuration(long ms) {
            c.displayDuration = ms;
            return this;
        }

        public Builder setBackgroundColor(String color) {
            c.backgroundColor = Color.parseColor(color);
            return this;
        }

        public Builder setTextColor(String color) {
            c.textColor = Color.parseColor(color);
            return this;
        }

        public Builder setIconBackgroundColor(String color) {
            c.iconBackgroundColor = Color.parseColor(color);
            return this;
        }

        public Builder setTextPadding(int padding) {
            c.textPadding = padding;
            return this;
        }

        public Builder setViewHeight(int height) {
            c.viewHeight = height;
            return this;
        }

        public Builder setTextLines(int lines) {
            c.textLines = lines;
            return this;
        }

        public Builder setTextGravity(int gravity) {
            c.textGravity = gravity;
            return this;
        }

        public Configuration build() {
            return c;
        }
    }
}

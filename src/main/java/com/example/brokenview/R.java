package com.example.brokenview;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int imgArray=0x7f070000;
    }
    public static final class color {
        public static final int button=0x7f080003;
        public static final int buttonPressed=0x7f080004;
        public static final int colorAccent=0x7f080002;
        public static final int colorPrimary=0x7f080000;
        public static final int colorPrimaryDark=0x7f080001;
    }
    public static final class drawable {
        public static final int demo_button=0x7f02000d;
        public static final int ic_launcher=0x7f020018;
        public static final int img1=0x7f020026;
        public static final int img2=0x7f020027;
        public static final int img3=0x7f020028;
        public static final int img4=0x7f020029;
        public static final int img5=0x7f02002a;
        public static final int img6=0x7f02002b;
        public static final int refresh=0x7f020033;
        public static final int toggle_btn_checked=0x7f020036;
        public static final int toggle_btn_unchecked=0x7f020037;
        public static final int toggle_button=0x7f020038;
    }
    public static final class id {
        public static final int demo_button=0x7f09003e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int SeekBarTextLeft=0x7f060004;
        public static final int SeekBarTextRight=0x7f060005;
        public static final int ToggleButton=0x7f060002;
        public static final int ToggleText=0x7f060003;
    }
}

package com.example.cardmenuview;

public final class R {

    public static final class attr {
        public static final int riv_border_color = 2130771974;
        public static final int riv_border_width = 2130771973;
        public static final int riv_corner_radius = 2130771968;
        public static final int riv_corner_radius_bottom_left = 2130771971;
        public static final int riv_corner_radius_bottom_right = 2130771972;
        public static final int riv_corner_radius_top_left = 2130771969;
        public static final int riv_corner_radius_top_right = 2130771970;
        public static final int riv_mutate_background = 2130771975;
        public static final int riv_oval = 2130771976;
        public static final int riv_tile_mode = 2130771977;
        public static final int riv_tile_mode_x = 2130771978;
        public static final int riv_tile_mode_y = 2130771979;
    }

    public static final class color {
        public static final int bg_gray = 2131230725;
        public static final int theme_color = 2131230729;
        public static final int transparent_black = 2131230726;
        public static final int divider_gray_menu = 2131230727;
        public static final int divider_black_menu = 2131230728;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
    }

    public static final class drawable {
        public static final int bg_card = 2130837514;
        public static final int bg_header = 2130837515;
        public static final int ic_launcher = 2130837528;
        public static final int icon_arrow_right_normal = 2130837530;
        public static final int icon_arrow_right_press = 2130837531;
        public static final int icon_main_com_video = 2130837532;
        public static final int icon_main_creative = 2130837533;
        public static final int icon_main_crowd = 2130837534;
        public static final int icon_main_drama = 2130837535;
        public static final int icon_main_logo = 2130837536;
        public static final int icon_main_message = 2130837537;
        public static final int icon_main_more = 2130837538;
        public static final int icon_main_opus = 2130837539;
        public static final int icon_main_sponsorship = 2130837540;
        public static final int img_portrait_def = 2130837548;
        public static final int img_right_arrow_selector = 2130837549;
    }

    public static final class id {
        public static final int action_settings = 2131296317;
        public static final int clamp = 2131296256;
        public static final int layout = 2131296302;
        public static final int layout_user = 2131296303;
        public static final int img_portrait = 2131296304;
        public static final int txt_name = 2131296305;
        public static final int txt_info = 2131296306;
        public static final int img_go = 2131296307;
        public static final int menus = 2131296308;
        public static final int view_creative = 2131296309;
        public static final int view_opus = 2131296310;
        public static final int view_drama = 2131296311;
        public static final int repeat = 2131296257;
        public static final int mirror = 2131296258;
    }

    public static final class layout {
        public static final int view_main_creative = 2130903055;
        public static final int view_main_drama = 2130903056;
        public static final int view_main_opus = 2130903057;
        public static final int activity_main = 2130903042;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class string {
        public static final int action_settings = 2131034123;
        public static final int app_name = 2131034112;
        public static final int define_roundedimageview = 2131034113;
        public static final int hello_world = 2131034124;
        public static final int library_roundedimageview_author = 2131034114;
        public static final int library_roundedimageview_authorWebsite = 2131034115;
        public static final int library_roundedimageview_isOpenSource = 2131034121;
        public static final int library_roundedimageview_libraryDescription = 2131034117;
        public static final int library_roundedimageview_libraryName = 2131034116;
        public static final int library_roundedimageview_libraryVersion = 2131034118;
        public static final int library_roundedimageview_libraryWebsite = 2131034119;
        public static final int library_roundedimageview_licenseId = 2131034120;
        public static final int library_roundedimageview_repositoryLink = 2131034122;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
    }

    public static final class styleable {
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_corner_radius = 1;
        public static final int RoundedImageView_riv_corner_radius_top_left = 2;
        public static final int RoundedImageView_riv_corner_radius_top_right = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_border_width = 6;
        public static final int RoundedImageView_riv_border_color = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        public static final int[] RoundedImageView = {16843037, R.attr.riv_corner_radius, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_border_width, R.attr.riv_border_color, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y};
    }
}

package com.example.flodemo;

public final class R {

    public static final class array {
        public static final int imgArray = 2131165184;
        public static final int paintings_titles = 2131165185;
        public static final int paintings_years = 2131165186;
        public static final int paintings_locations = 2131165187;
    }

    public static final class attr {
        public static final int riv_corner_radius = 2130771968;
        public static final int riv_corner_radius_top_left = 2130771969;
        public static final int riv_corner_radius_top_right = 2130771970;
        public static final int riv_corner_radius_bottom_left = 2130771971;
        public static final int riv_corner_radius_bottom_right = 2130771972;
        public static final int riv_border_width = 2130771973;
        public static final int riv_border_color = 2130771974;
        public static final int riv_mutate_background = 2130771975;
        public static final int riv_oval = 2130771976;
        public static final int riv_tile_mode = 2130771977;
        public static final int riv_tile_mode_x = 2130771978;
        public static final int riv_tile_mode_y = 2130771979;
        public static final int shadowColor = 2130771980;
        public static final int padding = 2130771981;
        public static final int strokeWidth = 2130771982;
        public static final int cornerRadius = 2130771983;
        public static final int halfBaseOfLeg = 2130771984;
        public static final int reflectionColor = 2130771985;
    }

    public static final class anim {
        public static final int anim_splash_enter = 2130968576;
        public static final int bacin = 2130968577;
        public static final int bacout = 2130968578;
        public static final int baizihua = 2130968579;
        public static final int demo = 2130968580;
        public static final int fade_in = 2130968581;
        public static final int fadeout = 2130968582;
        public static final int out = 2130968583;
        public static final int push_bottom_in = 2130968584;
        public static final int scale_off = 2130968585;
        public static final int scale_on = 2130968586;
    }

    public static final class color {
        public static final int button = 2131230723;
        public static final int buttonPressed = 2131230724;
        public static final int bg_gray = 2131230725;
        public static final int transparent_black = 2131230726;
        public static final int divider_gray_menu = 2131230727;
        public static final int divider_black_menu = 2131230728;
        public static final int theme_color = 2131230729;
        public static final int window_background = 2131230730;
        public static final int color_accent = 2131230731;
        public static final int color_success = 2131230732;
        public static final int color_error = 2131230733;
        public static final int transparent_background = 2131230734;
        public static final int colorPrimary = 2131230720;
        public static final int colorPrimaryDark = 2131230721;
        public static final int colorAccent = 2131230722;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
        public static final int default_margin = 2131361794;
        public static final int detail_menu_item_height = 2131361795;
        public static final int detail_menu_margin_top_up = 2131361796;
        public static final int detail_menu_margin_top = 2131361797;
    }

    public static final class drawable {
        public static final int a1 = 2130837504;
        public static final int a2 = 2130837505;
        public static final int a3 = 2130837506;
        public static final int a4 = 2130837507;
        public static final int a5 = 2130837508;
        public static final int a6 = 2130837509;
        public static final int a7 = 2130837510;
        public static final int a8 = 2130837511;
        public static final int a9 = 2130837512;
        public static final int background = 2130837513;
        public static final int bg_card = 2130837514;
        public static final int bg_header = 2130837515;
        public static final int christmas = 2130837516;
        public static final int demo_button = 2130837517;
        public static final int frame_view1 = 2130837518;
        public static final int frame_view2 = 2130837519;
        public static final int frame_view3 = 2130837520;
        public static final int frame_view4 = 2130837521;
        public static final int frame_view5 = 2130837522;
        public static final int hehua = 2130837523;
        public static final int hua = 2130837524;
        public static final int huajixiao = 2130837525;
        public static final int huaqiangu = 2130837526;
        public static final int ic_error = 2130837527;
        public static final int ic_launcher = 2130837528;
        public static final int ic_navigation_check = 2130837529;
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
        public static final int image_text_shadow = 2130837541;
        public static final int img1 = 2130837542;
        public static final int img2 = 2130837543;
        public static final int img3 = 2130837544;
        public static final int img4 = 2130837545;
        public static final int img5 = 2130837546;
        public static final int img6 = 2130837547;
        public static final int img_portrait_def = 2130837548;
        public static final int img_right_arrow_selector = 2130837549;
        public static final int logo = 2130837550;
        public static final int mei = 2130837551;
        public static final int mingyue = 2130837552;
        public static final int phone_frame = 2130837553;
        public static final int pugongying = 2130837554;
        public static final int refresh = 2130837555;
        public static final int snow = 2130837556;
        public static final int toastbac = 2130837557;
        public static final int toggle_btn_checked = 2130837558;
        public static final int toggle_btn_unchecked = 2130837559;
        public static final int toggle_button = 2130837560;
        public static final int unfold_glance = 2130837561;
        public static final int warning = 2130837562;
        public static final int zhi = 2130837563;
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
        public static final int text = 2131296312;
        public static final int button = 2131296313;
        public static final int image = 2131296314;
        public static final int text_surface = 2131296315;
        public static final int gotomain = 2131296316;
        public static final int repeat = 2131296257;
        public static final int mirror = 2131296258;
        public static final int big = 2131296259;
        public static final int shimmer_tv = 2131296260;
        public static final int shimmerTextView1 = 2131296261;
        public static final int sb = 2131296262;
        public static final int linearLayout1 = 2131296263;
        public static final int sousou = 2131296264;
        public static final int bview = 2131296265;
        public static final int checkBox1 = 2131296266;
        public static final int snow = 2131296267;
        public static final int foldable_list = 2131296268;
        public static final int rel = 2131296269;
        public static final int listdemo = 2131296270;
        public static final int list_view = 2131296271;
        public static final int emptyview = 2131296272;
        public static final int touch_interceptor_view = 2131296273;
        public static final int details_layout = 2131296274;
        public static final int webView = 2131296275;
        public static final int unfoldable_view = 2131296276;
        public static final int pager = 2131296277;
        public static final int main_scrolllayout = 2131296278;
        public static final int sv_searchview = 2131296279;
        public static final int toast_message = 2131296280;
        public static final int floaview = 2131296281;
        public static final int imageView1 = 2131296282;
        public static final int ll_popup = 2131296283;
        public static final int tv_weibo = 2131296284;
        public static final int rl_weixin = 2131296285;
        public static final int seekbbar = 2131296286;
        public static final int rl_weibo = 2131296287;
        public static final int checkbox = 2131296288;
        public static final int rl_duanxin = 2131296289;
        public static final int about = 2131296290;
        public static final int list_item_view = 2131296293;
        public static final int tv_duanxin = 2131296291;
        public static final int bt_cancle = 2131296292;
        public static final int list_item_image = 2131296294;
        public static final int date = 2131296295;
        public static final int from = 2131296296;
        public static final int contont = 2131296297;
        public static final int title = 2131296298;
        public static final int imageView = 2131296299;
        public static final int imageView2 = 2131296300;
        public static final int imageView3 = 2131296301;
    }

    public static final class layout {
        public static final int view_main_creative = 2130903055;
        public static final int view_main_drama = 2130903056;
        public static final int view_main_opus = 2130903057;
        public static final int activity_unfoldable_details = 2130903043;
        public static final int about = 2130903040;
        public static final int activity_foldable_list = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int activity_viewpager_slash = 2130903044;
        public static final int custom_searchview = 2130903045;
        public static final int custom_toast = 2130903046;
        public static final int floaview = 2130903047;
        public static final int guideac = 2130903048;
        public static final int list_item = 2130903049;
        public static final int main = 2130903050;
        public static final int setting = 2130903051;
        public static final int share_popup_menu = 2130903052;
        public static final int transparent_layer = 2130903053;
        public static final int transparent_layer_image = 2130903054;
        public static final int welcome = 2130903058;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int define_roundedimageview = 2131034113;
        public static final int library_roundedimageview_author = 2131034114;
        public static final int library_roundedimageview_authorWebsite = 2131034115;
        public static final int library_roundedimageview_libraryName = 2131034116;
        public static final int library_roundedimageview_libraryDescription = 2131034117;
        public static final int library_roundedimageview_libraryVersion = 2131034118;
        public static final int library_roundedimageview_libraryWebsite = 2131034119;
        public static final int library_roundedimageview_licenseId = 2131034120;
        public static final int library_roundedimageview_isOpenSource = 2131034121;
        public static final int library_roundedimageview_repositoryLink = 2131034122;
        public static final int action_settings = 2131034123;
        public static final int hello_world = 2131034124;
        public static final int year = 2131034125;
        public static final int location = 2131034126;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int ToggleButton = 2131099650;
        public static final int ToggleText = 2131099651;
        public static final int SeekBarTextLeft = 2131099652;
        public static final int SeekBarTextRight = 2131099653;
        public static final int AnimationPopup = 2131099654;
        public static final int Transparent = 2131099655;
    }

    public static final class styleable {
        public static final int ShimmerView_reflectionColor = 0;
        public static final int bubble_intro_helper_shadowColor = 0;
        public static final int bubble_intro_helper_padding = 1;
        public static final int bubble_intro_helper_strokeWidth = 2;
        public static final int bubble_intro_helper_cornerRadius = 3;
        public static final int bubble_intro_helper_halfBaseOfLeg = 4;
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
        public static final int[] ShimmerView = {R.attr.reflectionColor};
        public static final int[] bubble_intro_helper = {R.attr.shadowColor, R.attr.padding, R.attr.strokeWidth, R.attr.cornerRadius, R.attr.halfBaseOfLeg};
        public static final int[] RoundedImageView = {16843037, R.attr.riv_corner_radius, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_border_width, R.attr.riv_border_color, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y};
    }
}

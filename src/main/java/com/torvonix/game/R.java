package com.torvonix.game;

public final class R {
    private R() {}

    public static final class color {
        public static int accent = 2131034137;
        public static int amber = 2131034140;
        public static int black = 2131034147;
        public static int blue = 2131034148;
        public static int blue_grey = 2131034149;
        public static int brown = 2131034156;
        public static int cyan = 2131034161;
        public static int dark = 2131034162;
        public static int deep_orange = 2131034163;
        public static int deep_purple = 2131034164;
        public static int green = 2131034173;
        public static int grey = 2131034174;
        public static int grey_1 = 2131034175;
        public static int grey_10 = 2131034176;
        public static int grey_2 = 2131034177;
        public static int grey_3 = 2131034178;
        public static int grey_4 = 2131034179;
        public static int grey_5 = 2131034180;
        public static int grey_6 = 2131034181;
        public static int grey_7 = 2131034182;
        public static int grey_8 = 2131034183;
        public static int grey_9 = 2131034184;
        public static int indigo = 2131034187;
        public static int info = 2131034188;
        public static int light_blue = 2131034189;
        public static int light_green = 2131034190;
        public static int lime = 2131034191;
        public static int negative = 2131034204;
        public static int orange = 2131034207;
        public static int pink = 2131034208;
        public static int positive = 2131034209;
        public static int primary = 2131034210;
        public static int purple = 2131034219;
        public static int purple_200 = 2131034220;
        public static int purple_500 = 2131034221;
        public static int purple_700 = 2131034222;
        public static int red = 2131034223;
        public static int secondary = 2131034226;
        public static int teal = 2131034237;
        public static int teal_200 = 2131034238;
        public static int teal_700 = 2131034239;
        public static int warning = 2131034242;
        public static int white = 2131034243;
        public static int yellow = 2131034244;

        private color() {}
    }

    public static final class drawable {
        public static int background_radius_black = 2131165263;
        public static int background_radius_grey = 2131165264;
        public static int background_radius_grey3 = 2131165265;
        public static int background_radius_primary = 2131165266;
        public static int background_radius_white = 2131165267;
        public static int background_radius_white_100dp = 2131165268;
        public static int baseline_account_circle_24_grey = 2131165269;
        public static int baseline_check_box_outline_blank_24_primary = 2131165270;
        public static int baseline_close_24_grey = 2131165271;
        public static int baseline_close_24_primary = 2131165272;
        public static int baseline_feed_24_primary = 2131165273;
        public static int baseline_file_copy_24_grey = 2131165274;
        public static int baseline_keyboard_arrow_down_24_primary = 2131165275;
        public static int baseline_keyboard_arrow_left_24_grey = 2131165276;
        public static int baseline_keyboard_arrow_left_24_primary = 2131165277;
        public static int baseline_keyboard_arrow_right_24_grey = 2131165278;
        public static int baseline_lock_24_grey = 2131165279;
        public static int baseline_logout_24_grey = 2131165280;
        public static int baseline_people_24_grey = 2131165281;
        public static int baseline_perm_identity_24_grey = 2131165282;
        public static int baseline_person_24_primary = 2131165283;
        public static int baseline_redeem_24_grey = 2131165284;
        public static int baseline_refresh_24_primary = 2131165285;
        public static int baseline_support_agent_24_grey = 2131165286;
        public static int baseline_visibility_24_grey = 2131165287;
        public static int baseline_visibility_off_24_grey = 2131165288;
        public static int icon = 2131165303;
        public static int logo_alipay = 2131165304;
        public static int logo_alipay_grey = 2131165305;
        public static int logo_google = 2131165306;
        public static int logo_google_grey = 2131165307;
        public static int logo_wechat = 2131165308;
        public static int logo_wechat_grey = 2131165309;
        public static int outline_check_box_24_primary = 2131165322;
        public static int outline_feed_24_grey = 2131165323;
        public static int outline_person_24_grey = 2131165324;
        public static int sdk_list_bg = 2131165325;
        public static int selector_checkbox = 2131165326;
        public static int selector_gift_state = 2131165327;
        public static int selector_news_state = 2131165328;
        public static int selector_show_password = 2131165329;
        public static int selector_tab_state = 2131165330;
        public static int selector_tab_state_check = 2131165331;
        public static int selector_tab_state_uncheck = 2131165332;
        public static int selector_tab_text_color = 2131165333;
        public static int selector_user_state = 2131165334;
        public static int twotone_redeem_24_primary = 2131165338;

        private drawable() {}
    }

    public static final class id {
        public static int button_box = 2131230787;
        public static int close_button = 2131230792;
        public static int content_text = 2131230797;
        public static int login_content = 2131230826;
        public static int no_button = 2131230831;
        public static int ok_button = 2131230838;
        public static int title = 2131230896;
        public static int title_text = 2131230899;
        public static int web_view_target = 2131230911;

        private id() {}
    }

    public static final class layout {
        public static int activity_splash = 2131427356;
        public static int view_agreement = 2131427368;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131492892;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131558405;
        public static int DialogTheme = 2131558562;
        public static int Theme_App = 2131558647;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131689472;
        public static int data_extraction_rules = 2131689473;

        private xml() {}
    }
}

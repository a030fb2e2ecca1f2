package com.test.forhealth;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int blk_alpha = 2130903139;
        public static final int blk_blurRadius = 2130903140;
        public static final int blk_cornerRadius = 2130903141;
        public static final int blk_downscaleFactor = 2130903142;
        public static final int blk_fps = 2130903143;

        private attr() {
        }
    }

    public static final class color {
        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int btnDarkColor = 2131034157;
        public static final int btnLightColor = 2131034158;
        public static final int purple_200 = 2131034309;
        public static final int purple_500 = 2131034310;
        public static final int purple_700 = 2131034311;
        public static final int teal_200 = 2131034325;
        public static final int teal_700 = 2131034326;
        public static final int white = 2131034331;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int fab_margin = 2131099797;
        public static final int nav_header_height = 2131100041;
        public static final int nav_header_vertical_spacing = 2131100042;
        public static final int navigation_drawer_width = 2131100043;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_card = 2131165272;
        public static final int background_view = 2131165273;
        public static final int gradient_buy_button = 2131165287;
        public static final int header_card = 2131165288;
        public static final int ic_apps = 2131165289;
        public static final int ic_caution = 2131165290;
        public static final int ic_email = 2131165292;
        public static final int ic_importance = 2131165293;
        public static final int ic_launcher_background = 2131165295;
        public static final int ic_launcher_foreground = 2131165296;
        public static final int ic_metallic = 2131165297;
        public static final int ic_more = 2131165298;
        public static final int ic_remove_ads = 2131165303;
        public static final int ic_restore = 2131165304;
        public static final int ic_right_dose = 2131165305;
        public static final int ic_share = 2131165306;
        public static final int ic_side_effects = 2131165307;
        public static final int ic_symptoms = 2131165308;
        public static final int ic_twitter = 2131165309;
        public static final int ic_vitamin = 2131165310;
        public static final int ic_where_is = 2131165311;
        public static final int icon = 2131165312;
        public static final int nutrition = 2131165346;
        public static final int pr_a = 2131165347;
        public static final int pr_b1 = 2131165348;
        public static final int pr_b12 = 2131165349;
        public static final int pr_b2 = 2131165350;
        public static final int pr_b3 = 2131165351;
        public static final int pr_b5 = 2131165352;
        public static final int pr_b6 = 2131165353;
        public static final int pr_b9 = 2131165354;
        public static final int pr_c = 2131165355;
        public static final int pr_calcium = 2131165356;
        public static final int pr_chromium = 2131165357;
        public static final int pr_copper = 2131165358;
        public static final int pr_d = 2131165359;
        public static final int pr_e = 2131165360;
        public static final int pr_iodine = 2131165361;
        public static final int pr_iron = 2131165362;
        public static final int pr_k = 2131165363;
        public static final int pr_magnesium = 2131165364;
        public static final int pr_manganese = 2131165365;
        public static final int pr_phosphorous = 2131165366;
        public static final int pr_potassium = 2131165367;
        public static final int pr_selenium = 2131165368;
        public static final int pr_sodium = 2131165369;
        public static final int pr_sulfur = 2131165370;
        public static final int pr_zinc = 2131165371;
        public static final int shadow = 2131165372;
        public static final int side_nav_bar = 2131165373;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_main_appbarlayout = 2131230790;
        public static final int activity_main_content_id = 2131230791;
        public static final int activity_main_toolbar = 2131230792;
        public static final int activity_main_toolbar_title = 2131230793;
        public static final int adView = 2131230794;
        public static final int banner_layout = 2131230812;
        public static final int blurDrawerLayout = 2131230819;
        public static final int blurImageView = 2131230820;
        public static final int blurLayout = 2131230821;
        public static final int buyButton = 2131230833;
        public static final int contentText = 2131230864;
        public static final int detailsListView = 2131230886;
        public static final int drawer_layout = 2131230903;
        public static final int header = 2131230939;
        public static final int imageView = 2131230952;
        public static final int itemImageView = 2131230963;
        public static final int main_activity_content_id = 2131230977;
        public static final int metallicListView = 2131231001;
        public static final int navigation_icon = 2131231042;
        public static final int navigation_layout = 2131231043;
        public static final int navigation_rv = 2131231044;
        public static final int navigation_title = 2131231045;
        public static final int playerYoutube = 2131231075;
        public static final int separator = 2131231113;
        public static final int supplementIcon = 2131231151;
        public static final int supplementNameText = 2131231152;
        public static final int textView = 2131231179;
        public static final int text_slideshow = 2131231183;
        public static final int titleIcon = 2131231193;
        public static final int titleText = 2131231194;
        public static final int vitaminName = 2131231221;
        public static final int vitaminsListView = 2131231222;

        private id() {
        }
    }

    public static final class integer {
        public static final int show_interstitial_after = 2131296284;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_details = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_splash = 2131427358;
        public static final int banner_view = 2131427359;
        public static final int buy_button = 2131427362;
        public static final int fragment_metallic = 2131427379;
        public static final int fragment_slideshow = 2131427380;
        public static final int fragment_vitamins = 2131427381;
        public static final int item_details = 2131427382;
        public static final int item_supplement = 2131427383;
        public static final int navigation_header = 2131427427;
        public static final int row_nav_drawer = 2131427434;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131689499;
        public static final int admob_app_id = 2131689500;
        public static final int app_name = 2131689502;
        public static final int banner_id = 2131689504;
        public static final int buy_now = 2131689507;
        public static final int caution = 2131689508;
        public static final int contact_us = 2131689515;
        public static final int email = 2131689516;
        public static final int email_message = 2131689517;
        public static final int email_subject = 2131689518;
        public static final int google_play_account = 2131689523;
        public static final int importance = 2131689526;
        public static final int interstitial_id = 2131689527;
        public static final int menu_my_metals = 2131689549;
        public static final int menu_my_vitamins = 2131689550;
        public static final int monetize_licensing = 2131689551;
        public static final int navigation_drawer_close = 2131689589;
        public static final int navigation_drawer_open = 2131689590;
        public static final int other_apps = 2131689598;
        public static final int product_id = 2131689604;
        public static final int remove_ad = 2131689605;
        public static final int restore = 2131689606;
        public static final int right_dose = 2131689607;
        public static final int share = 2131689616;
        public static final int share_message = 2131689617;
        public static final int side_effects = 2131689618;
        public static final int symptoms = 2131689620;
        public static final int twitter = 2131689621;
        public static final int twitter_profile = 2131689622;
        public static final int where_is = 2131689623;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ForHealth = 2131755425;
        public static final int Theme_ForHealth_AppBarOverlay = 2131755426;
        public static final int Theme_ForHealth_NoActionBar = 2131755427;
        public static final int Theme_ForHealth_PopupOverlay = 2131755428;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BlurLayout;
        public static final int BlurLayout_blk_alpha = 0;
        public static final int BlurLayout_blk_blurRadius = 1;
        public static final int BlurLayout_blk_cornerRadius = 2;
        public static final int BlurLayout_blk_downscaleFactor = 3;
        public static final int BlurLayout_blk_fps = 4;

        private styleable() {
        }

        static {
            int[] attrs = new int[5];
            attrs[0] = 2130903139;
            attrs[1] = 2130903140;
            attrs[2] = 2130903141;
            attrs[3] = 2130903142;
            attrs[4] = 2130903143;
            BlurLayout = attrs;
        }
    }
}

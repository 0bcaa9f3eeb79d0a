package com.google.firebase;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903092;
        public static int coordinatorLayoutStyle = 2130903443;
        public static int font = 2130903659;
        public static int fontProviderAuthority = 2130903661;
        public static int fontProviderCerts = 2130903662;
        public static int fontProviderFetchStrategy = 2130903664;
        public static int fontProviderFetchTimeout = 2130903665;
        public static int fontProviderPackage = 2130903666;
        public static int fontProviderQuery = 2130903667;
        public static int fontStyle = 2130903669;
        public static int fontVariationSettings = 2130903670;
        public static int fontWeight = 2130903671;
        public static int keylines = 2130903796;
        public static int layout_anchor = 2130903813;
        public static int layout_anchorGravity = 2130903814;
        public static int layout_behavior = 2130903815;
        public static int layout_dodgeInsetEdges = 2130903864;
        public static int layout_insetEdge = 2130903874;
        public static int layout_keyline = 2130903875;
        public static int statusBarBackground = 2130904366;
        public static int ttcIndex = 2130904609;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131035049;
        public static int notification_icon_bg_color = 2131035050;
        public static int ripple_material_light = 2131035060;
        public static int secondary_text_default_material_light = 2131035062;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099737;
        public static int compat_button_inset_vertical_material = 2131099738;
        public static int compat_button_padding_horizontal_material = 2131099739;
        public static int compat_button_padding_vertical_material = 2131099740;
        public static int compat_control_corner_material = 2131099741;
        public static int compat_notification_large_icon_max_height = 2131099742;
        public static int compat_notification_large_icon_max_width = 2131099743;
        public static int notification_action_icon_size = 2131100659;
        public static int notification_action_text_size = 2131100660;
        public static int notification_big_circle_margin = 2131100661;
        public static int notification_content_margin_start = 2131100662;
        public static int notification_large_icon_height = 2131100663;
        public static int notification_large_icon_width = 2131100664;
        public static int notification_main_column_padding_top = 2131100665;
        public static int notification_media_narrow_margin = 2131100666;
        public static int notification_right_icon_size = 2131100667;
        public static int notification_right_side_padding_top = 2131100668;
        public static int notification_small_icon_background_padding = 2131100669;
        public static int notification_small_icon_size_as_large = 2131100670;
        public static int notification_subtext_size = 2131100671;
        public static int notification_top_pad = 2131100672;
        public static int notification_top_pad_large_text = 2131100673;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165433;
        public static int notification_bg = 2131165434;
        public static int notification_bg_low = 2131165435;
        public static int notification_bg_low_normal = 2131165436;
        public static int notification_bg_low_pressed = 2131165437;
        public static int notification_bg_normal = 2131165438;
        public static int notification_bg_normal_pressed = 2131165439;
        public static int notification_icon_background = 2131165440;
        public static int notification_template_icon_bg = 2131165442;
        public static int notification_template_icon_low_bg = 2131165443;
        public static int notification_tile_bg = 2131165444;
        public static int notify_panel_notification_icon_bg = 2131165445;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131230735;
        public static int accessibility_custom_action_0 = 2131230739;
        public static int accessibility_custom_action_1 = 2131230740;
        public static int accessibility_custom_action_10 = 2131230741;
        public static int accessibility_custom_action_11 = 2131230742;
        public static int accessibility_custom_action_12 = 2131230743;
        public static int accessibility_custom_action_13 = 2131230744;
        public static int accessibility_custom_action_14 = 2131230745;
        public static int accessibility_custom_action_15 = 2131230746;
        public static int accessibility_custom_action_16 = 2131230747;
        public static int accessibility_custom_action_17 = 2131230748;
        public static int accessibility_custom_action_18 = 2131230749;
        public static int accessibility_custom_action_19 = 2131230750;
        public static int accessibility_custom_action_2 = 2131230751;
        public static int accessibility_custom_action_20 = 2131230752;
        public static int accessibility_custom_action_21 = 2131230753;
        public static int accessibility_custom_action_22 = 2131230754;
        public static int accessibility_custom_action_23 = 2131230755;
        public static int accessibility_custom_action_24 = 2131230756;
        public static int accessibility_custom_action_25 = 2131230757;
        public static int accessibility_custom_action_26 = 2131230758;
        public static int accessibility_custom_action_27 = 2131230759;
        public static int accessibility_custom_action_28 = 2131230760;
        public static int accessibility_custom_action_29 = 2131230761;
        public static int accessibility_custom_action_3 = 2131230762;
        public static int accessibility_custom_action_30 = 2131230763;
        public static int accessibility_custom_action_31 = 2131230764;
        public static int accessibility_custom_action_4 = 2131230765;
        public static int accessibility_custom_action_5 = 2131230766;
        public static int accessibility_custom_action_6 = 2131230767;
        public static int accessibility_custom_action_7 = 2131230768;
        public static int accessibility_custom_action_8 = 2131230769;
        public static int accessibility_custom_action_9 = 2131230770;
        public static int action_container = 2131230791;
        public static int action_divider = 2131230793;
        public static int action_image = 2131230794;
        public static int action_text = 2131230800;
        public static int actions = 2131230801;
        public static int async = 2131230824;
        public static int blocking = 2131230842;
        public static int bottom = 2131230843;
        public static int chronometer = 2131230870;
        public static int dialog_button = 2131230912;
        public static int end = 2131230944;
        public static int forever = 2131230972;
        public static int icon = 2131230996;
        public static int icon_group = 2131230997;
        public static int info = 2131231012;
        public static int italic = 2131231016;
        public static int left = 2131231028;
        public static int line1 = 2131231032;
        public static int line3 = 2131231033;
        public static int none = 2131231120;
        public static int normal = 2131231121;
        public static int notification_background = 2131231123;
        public static int notification_main_column = 2131231124;
        public static int notification_main_column_container = 2131231125;
        public static int right = 2131231185;
        public static int right_icon = 2131231187;
        public static int right_side = 2131231188;
        public static int start = 2131231257;
        public static int tag_accessibility_actions = 2131231275;
        public static int tag_accessibility_clickable_spans = 2131231276;
        public static int tag_accessibility_heading = 2131231277;
        public static int tag_accessibility_pane_title = 2131231278;
        public static int tag_screen_reader_focusable = 2131231283;
        public static int tag_transition_group = 2131231286;
        public static int tag_unhandled_key_event_manager = 2131231287;
        public static int tag_unhandled_key_listeners = 2131231288;
        public static int text = 2131231290;
        public static int text2 = 2131231291;
        public static int time = 2131231309;
        public static int title = 2131231310;
        public static int top = 2131231316;

        private id() {
        }
    }

    public static final class integer {
        public static int google_play_services_version = 2131296264;
        public static int status_bar_notification_info_maxnum = 2131296328;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131427360;
        public static int notification_action = 2131427435;
        public static int notification_action_tombstone = 2131427436;
        public static int notification_template_custom_big = 2131427437;
        public static int notification_template_icon_group = 2131427438;
        public static int notification_template_part_chronometer = 2131427439;
        public static int notification_template_part_time = 2131427440;

        private layout() {
        }
    }

    public static final class raw {
        public static int firebase_common_keep = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static int common_google_play_services_unknown_issue = 2131820641;
        public static int status_bar_notification_info_overflow = 2131820831;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131886582;
        public static int TextAppearance_Compat_Notification_Info = 2131886583;
        public static int TextAppearance_Compat_Notification_Line2 = 2131886584;
        public static int TextAppearance_Compat_Notification_Time = 2131886585;
        public static int TextAppearance_Compat_Notification_Title = 2131886586;
        public static int Widget_Compat_NotificationActionContainer = 2131886999;
        public static int Widget_Compat_NotificationActionText = 2131887000;
        public static int Widget_Support_CoordinatorLayout = 2131887338;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903092, 2130903797};
        public static int[] CoordinatorLayout = {2130903796, 2130904366};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130903813, 2130903814, 2130903815, 2130903864, 2130903874, 2130903875};
        public static int[] FontFamily = {2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903659, 2130903669, 2130903670, 2130903671, 2130904609};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}

package com.cynofen;

public final class R {
    private R() {
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131296326;

        private integer() {
        }
    }

    public static final class raw {
        public static int keep = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static int CODE_PUSH_APK_BUILD_TIME = 2131820544;
        public static int CodePushDeploymentKey = 2131820545;
        public static int CodePushServerUrl = 2131820546;
        public static int app_name = 2131820577;
        public static int react_native_dev_server_ip = 2131820814;

        private string() {
        }
    }

    public static final class drawable {
        public static int ic_onesignal_large_icon_default = 2131165361;
        public static int ic_stat_onesignal_default = 2131165366;
        public static int large_image = 2131165367;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131165428;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131165429;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131165430;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131165431;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131165432;
        public static int res_image_bank_card = 2131165451;
        public static int res_image_bank_card_back = 2131165452;
        public static int res_image_bank_card_front = 2131165453;
        public static int res_image_bida_logo = 2131165454;
        public static int res_image_bida_name_and_logo = 2131165455;
        public static int res_image_buy_bg = 2131165456;
        public static int res_image_cd_applay_bg = 2131165457;
        public static int res_image_cd_blance_bg = 2131165458;
        public static int res_image_cd_title_bg = 2131165459;
        public static int res_image_default_avatar = 2131165460;
        public static int res_image_early = 2131165461;
        public static int res_image_empty = 2131165462;
        public static int res_image_ic_launcher_bida = 2131165463;
        public static int res_image_ic_logo = 2131165464;
        public static int res_image_ic_navigation_assets = 2131165465;
        public static int res_image_ic_navigation_assets_selected = 2131165466;
        public static int res_image_ic_navigation_home = 2131165467;
        public static int res_image_ic_navigation_home_selected = 2131165468;
        public static int res_image_ic_navigation_quotation = 2131165469;
        public static int res_image_ic_navigation_quotation_selected = 2131165470;
        public static int res_image_ic_navigation_transaction = 2131165471;
        public static int res_image_ic_navigation_transaction_selected = 2131165472;
        public static int res_image_icon_add = 2131165473;
        public static int res_image_icon_address = 2131165474;
        public static int res_image_icon_api = 2131165475;
        public static int res_image_icon_assets = 2131165476;
        public static int res_image_icon_back = 2131165477;
        public static int res_image_icon_book = 2131165478;
        public static int res_image_icon_c2c = 2131165479;
        public static int res_image_icon_c2c_home_selected = 2131165480;
        public static int res_image_icon_c2c_order = 2131165481;
        public static int res_image_icon_c2c_order_selected = 2131165482;
        public static int res_image_icon_c2c_payment = 2131165483;
        public static int res_image_icon_c2c_payment_selected = 2131165484;
        public static int res_image_icon_c2c_trans = 2131165485;
        public static int res_image_icon_c2c_trans_selected = 2131165486;
        public static int res_image_icon_card = 2131165487;
        public static int res_image_icon_cd_bill = 2131165488;
        public static int res_image_icon_cd_card = 2131165489;
        public static int res_image_icon_cd_manager = 2131165490;
        public static int res_image_icon_cd_recharge = 2131165491;
        public static int res_image_icon_chain_default = 2131165492;
        public static int res_image_icon_check = 2131165493;
        public static int res_image_icon_coin = 2131165494;
        public static int res_image_icon_coin_default = 2131165495;
        public static int res_image_icon_condition = 2131165496;
        public static int res_image_icon_delete = 2131165497;
        public static int res_image_icon_diamond = 2131165498;
        public static int res_image_icon_edit = 2131165499;
        public static int res_image_icon_err = 2131165500;
        public static int res_image_icon_fail = 2131165501;
        public static int res_image_icon_fin = 2131165502;
        public static int res_image_icon_global = 2131165503;
        public static int res_image_icon_idcard = 2131165504;
        public static int res_image_icon_ie = 2131165505;
        public static int res_image_icon_info = 2131165506;
        public static int res_image_icon_info_gray = 2131165507;
        public static int res_image_icon_info_white = 2131165508;
        public static int res_image_icon_information = 2131165509;
        public static int res_image_icon_invite = 2131165510;
        public static int res_image_icon_kon = 2131165511;
        public static int res_image_icon_language = 2131165512;
        public static int res_image_icon_lever_gary = 2131165513;
        public static int res_image_icon_main_logo = 2131165514;
        public static int res_image_icon_market = 2131165515;
        public static int res_image_icon_market_all = 2131165516;
        public static int res_image_icon_market_buy = 2131165517;
        public static int res_image_icon_market_sell = 2131165518;
        public static int res_image_icon_mining = 2131165519;
        public static int res_image_icon_more = 2131165520;
        public static int res_image_icon_more_gary = 2131165521;
        public static int res_image_icon_notify = 2131165522;
        public static int res_image_icon_notify_activity = 2131165523;
        public static int res_image_icon_notify_assets = 2131165524;
        public static int res_image_icon_notify_c2c = 2131165525;
        public static int res_image_icon_notify_dex = 2131165526;
        public static int res_image_icon_notify_early = 2131165527;
        public static int res_image_icon_notify_gift = 2131165528;
        public static int res_image_icon_notify_new = 2131165529;
        public static int res_image_icon_notify_notice = 2131165530;
        public static int res_image_icon_notify_system = 2131165531;
        public static int res_image_icon_notify_warning = 2131165532;
        public static int res_image_icon_order_manager = 2131165533;
        public static int res_image_icon_question = 2131165534;
        public static int res_image_icon_question_orange = 2131165535;
        public static int res_image_icon_recharge = 2131165536;
        public static int res_image_icon_round_kf = 2131165537;
        public static int res_image_icon_round_share = 2131165538;
        public static int res_image_icon_round_up_rate = 2131165539;
        public static int res_image_icon_safe = 2131165540;
        public static int res_image_icon_scan = 2131165541;
        public static int res_image_icon_search = 2131165542;
        public static int res_image_icon_selected = 2131165543;
        public static int res_image_icon_service = 2131165544;
        public static int res_image_icon_setting = 2131165545;
        public static int res_image_icon_sgin_in = 2131165546;
        public static int res_image_icon_sorry = 2131165547;
        public static int res_image_icon_stagging = 2131165548;
        public static int res_image_icon_succes_yellow = 2131165549;
        public static int res_image_icon_success = 2131165550;
        public static int res_image_icon_success_green = 2131165551;
        public static int res_image_icon_switch_other = 2131165552;
        public static int res_image_icon_telegram = 2131165553;
        public static int res_image_icon_trades = 2131165554;
        public static int res_image_icon_transfer = 2131165555;
        public static int res_image_icon_tutorial = 2131165556;
        public static int res_image_icon_twitter = 2131165557;
        public static int res_image_icon_uncheck = 2131165558;
        public static int res_image_icon_unionpay = 2131165559;
        public static int res_image_icon_unionpay_bg = 2131165560;
        public static int res_image_icon_up = 2131165561;
        public static int res_image_icon_usd = 2131165562;
        public static int res_image_icon_usdt = 2131165563;
        public static int res_image_icon_user = 2131165564;
        public static int res_image_icon_warn = 2131165565;
        public static int res_image_icon_warning_gary = 2131165566;
        public static int res_image_icon_welfare = 2131165567;
        public static int res_image_idcard_back = 2131165568;
        public static int res_image_idcard_front = 2131165569;
        public static int res_image_ikt_history = 2131165570;
        public static int res_image_ikt_position = 2131165571;
        public static int res_image_inco_warn = 2131165572;
        public static int res_image_ipayhere_cn = 2131165573;
        public static int res_image_ipayhere_en = 2131165574;
        public static int res_image_loading_bg = 2131165575;
        public static int res_image_network_check = 2131165576;
        public static int res_image_network_error = 2131165577;
        public static int res_image_passport = 2131165578;
        public static int res_image_passport_img = 2131165579;
        public static int res_image_persion_avatar = 2131165580;
        public static int res_image_phone_logo = 2131165581;
        public static int res_image_rewards_hub_en = 2131165582;
        public static int res_image_rewards_hub_en_1 = 2131165583;
        public static int res_image_rewards_hub_zh = 2131165584;
        public static int res_image_rewards_hub_zh_1 = 2131165585;
        public static int res_image_scan_line = 2131165586;
        public static int res_image_sell_bg = 2131165587;
        public static int res_image_step_bg = 2131165588;
        public static int res_image_switch_off = 2131165589;
        public static int res_image_switch_on = 2131165590;
        public static int res_image_tips_logo = 2131165591;
        public static int res_image_video = 2131165592;
        public static int res_image_wechat_logo = 2131165593;
        public static int res_image_whatsapp_logo = 2131165594;
        public static int rn_edit_text_material = 2131165596;
        public static int small_image = 2131165598;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_bida = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017160;

        private xml() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886093;
        public static int AppThemeDark = 2131886094;
        public static int DatePickerTheme = 2131886380;

        private style() {
        }
    }
}

package com.quaneza.mobile.ACXQRsetup;

public final class R {

    public static final class anim {
        public static int gallery_in = 2130771980;
        public static int left_in = 2130771981;
        public static int left_out = 2130771982;
        public static int right_in = 2130771987;
        public static int right_out = 2130771988;

        private anim() {
        }
    }

    public static final class attr {
        public static int count = 2130837599;
        public static int max = 2130837679;
        public static int point_normal_color = 2130837695;
        public static int point_radius = 2130837696;
        public static int point_seleted_color = 2130837697;
        public static int point_size = 2130837698;
        public static int progress = 2130837703;
        public static int space = 2130837723;
        public static int type = 2130837782;

        private attr() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131034187;
        public static int activity_vertical_margin = 2131034188;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int a1 = 2131099648;
        public static int a2 = 2131099649;
        public static int a3 = 2131099650;
        public static int a4 = 2131099651;
        public static int b1 = 2131099736;
        public static int b2 = 2131099737;
        public static int b3 = 2131099738;
        public static int b4 = 2131099739;
        public static int back = 2131099740;
        public static int background = 2131099741;
        public static int bluetooth_logo = 2131099742;
        public static int butn_close = 2131099743;
        public static int butn_open = 2131099744;
        public static int card = 2131099745;
        public static int clock_key = 2131099746;
        public static int clock_sync = 2131099747;
        public static int detail_icon_schedule_ball = 2131099748;
        public static int dot_focused = 2131099749;
        public static int dot_normal = 2131099750;
        public static int exit = 2131099751;
        public static int far = 2131099752;
        public static int home_group_bg = 2131099753;
        public static int icon = 2131099754;
        public static int icon1024 = 2131099755;
        public static int icon_sutup = 2131099756;
        public static int lamp = 2131099757;
        public static int left_return = 2131099758;
        public static int line = 2131099759;
        public static int list_function = 2131099760;
        public static int loading = 2131099761;
        public static int lock = 2131099762;
        public static int logo = 2131099763;
        public static int near = 2131099764;
        public static int player_setting_bright_progressbar = 2131099777;
        public static int po_seekbar = 2131099778;
        public static int progress_holo_light = 2131099779;
        public static int qr_code = 2131099780;
        public static int rongcha2 = 2131099781;
        public static int rounded_edittext = 2131099782;
        public static int seekbar_thumb = 2131099783;
        public static int seekbar_thumb_normal = 2131099784;
        public static int seekbar_thumb_pressed = 2131099785;
        public static int select_language = 2131099786;
        public static int selector_butn_toggle = 2131099787;
        public static int setting_bright_seekbar_background = 2131099789;
        public static int setting_bright_seekbar_progress = 2131099790;
        public static int shape = 2131099791;
        public static int text_view_background = 2131099792;
        public static int title_bar = 2131099793;
        public static int unlock = 2131099796;
        public static int volumn_bg = 2131099797;
        public static int volumn_front = 2131099798;
        public static int volumn_primary = 2131099799;

        private drawable() {
        }
    }

    public static final class id {
        public static int backBtn = 2131165215;
        public static int btnExit = 2131165220;
        public static int btnLayout = 2131165221;
        public static int cardBtn = 2131165225;
        public static int changeBLEKeyBtn = 2131165230;
        public static int changeKeyBtn = 2131165231;
        public static int changeLayout = 2131165232;
        public static int checkBox_HID = 2131165233;
        public static int checkBox_iclass = 2131165234;
        public static int checkBox_sync = 2131165235;
        public static int clockSyncBtn = 2131165240;
        public static int confirmBtn = 2131165242;
        public static int confirm_lamp = 2131165243;
        public static int connectKey = 2131165244;
        public static int connectKey_BLE = 2131165245;
        public static int connectKey_lamp = 2131165246;
        public static int img_logo = 2131165275;
        public static int lampStateBtn = 2131165278;
        public static int layoutMain = 2131165279;
        public static int linearLayout1 = 2131165283;
        public static int linearLayout2 = 2131165284;
        public static int linearLayout4 = 2131165285;
        public static int loginBtn = 2131165288;
        public static int newKey = 2131165296;
        public static int oldKeyET = 2131165302;
        public static int popupLayout = 2131165309;
        public static int popupLayout_gv = 2131165310;
        public static int pwEdit = 2131165313;
        public static int pwEditText = 2131165314;
        public static int pwLayout = 2131165315;
        public static int qrImg = 2131165316;
        public static int qrLayout = 2131165317;
        public static int qrcodeImg = 2131165318;
        public static int rq_code = 2131165323;
        public static int seekCircle = 2131165340;
        public static int settingType_BLE = 2131165342;
        public static int settingType_lamp = 2131165343;
        public static int txtqr_code_Time = 2131165373;
        public static int userEdit = 2131165377;
        public static int userLayout = 2131165378;
        public static int validET = 2131165379;
        public static int validTimeBtn = 2131165380;
        public static int validType = 2131165381;

        private id() {
        }
    }

    public static final class layout {
        public static int change_blekey_login_layout = 2131296284;
        public static int change_bluetoothkey_layout = 2131296285;
        public static int changekey_layou = 2131296286;
        public static int index = 2131296288;
        public static int index_loginlayout = 2131296289;
        public static int lampstate = 2131296290;
        public static int limit_card = 2131296292;
        public static int mobile_bt_qr_code_main1 = 2131296293;
        public static int popup = 2131296311;
        public static int start_layout = 2131296315;
        public static int valid_time = 2131296317;

        private layout() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131492869;
        public static int AppTheme = 2131492870;
        public static int MyEditText = 2131493026;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131623936;

        private xml() {
        }
    }

    public static final class raw {
        public static int confirm = 2131361792;

        private raw() {
        }
    }

    public static final class string {
        public static int allowedTimeSYNC = 2131427367;
        public static int app_name = 2131427368;
        public static int ble_not_supported = 2131427369;
        public static int btn_Register_OK = 2131427370;
        public static int cancel = 2131427371;
        public static int changeKeyBtn = 2131427372;
        public static int clockSync = 2131427373;
        public static int clock_sync = 2131427374;
        public static int close_HID_125K = 2131427375;
        public static int close_iClass = 2131427376;
        public static int close_led = 2131427377;
        public static int confirm = 2131427378;
        public static int connect_key = 2131427379;
        public static int connected = 2131427380;
        public static int disableTimeSYNC = 2131427381;
        public static int disconnected = 2131427382;
        public static int error_bluetooth_not_supported = 2131427383;
        public static int filter_vcode_name = 2131427384;
        public static int filter_vcode_pw = 2131427385;
        public static int inputNewKey = 2131427386;
        public static int inputOldKey = 2131427387;
        public static int label_data = 2131427388;
        public static int label_device_address = 2131427389;
        public static int label_state = 2131427390;
        public static int lampStaet = 2131427391;
        public static int limir_visitor_time = 2131427392;
        public static int limit_staff_time = 2131427393;
        public static int limit_time = 2131427394;
        public static int limited_number = 2131427395;
        public static int loginBtn = 2131427396;
        public static int menu_connect = 2131427397;
        public static int menu_disconnect = 2131427398;
        public static int menu_scan = 2131427399;
        public static int menu_stop = 2131427400;
        public static int message_exit_program = 2131427401;
        public static int noInfo = 2131427402;
        public static int no_data = 2131427403;
        public static int ok = 2131427404;
        public static int open_HID_125K = 2131427405;
        public static int open_iClass = 2131427406;
        public static int open_led = 2131427407;
        public static int open_led_readCard = 2131427408;
        public static int params = 2131427409;
        public static int pw_textView = 2131427418;
        public static int qr_in = 2131427419;
        public static int qr_out = 2131427420;
        public static int reg_enter_code = 2131427421;
        public static int reg_user_identity = 2131427422;
        public static int title_devices = 2131427425;
        public static int tolerance_time_type_QR_Read = 2131427426;
        public static int tolerance_time_type_onlyQR = 2131427427;
        public static int tolerance_time_type_onlyRead = 2131427428;
        public static int unknown_characteristic = 2131427429;
        public static int unknown_device = 2131427430;
        public static int unknown_service = 2131427431;
        public static int unlimit_time = 2131427432;
        public static int unlimited_number = 2131427433;
        public static int user_name_textView = 2131427434;
        public static int validTime = 2131427435;
        public static int validTimeType = 2131427436;
        public static int validTime_outOfRange = 2131427437;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] FlowIndicator = {2130837599, 2130837695, 2130837696, 2130837697, 2130837698, 2130837723};
        public static int FlowIndicator_count = 0;
        public static int FlowIndicator_point_normal_color = 1;
        public static int FlowIndicator_point_radius = 2;
        public static int FlowIndicator_point_seleted_color = 3;
        public static int FlowIndicator_point_size = 4;
        public static int FlowIndicator_space = 5;
        public static int[] ProgressBarImageView = {2130837782};
        public static int ProgressBarImageView_type = 0;
        public static int[] SeekCircle = {2130837679, 2130837703};
        public static int SeekCircle_max = 0;
        public static int SeekCircle_progress = 1;

        private styleable() {
        }
    }

    private R() {
    }
}

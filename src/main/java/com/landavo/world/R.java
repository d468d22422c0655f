package com.landavo.world;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bottom_dialog_exit = 2130771981;
        public static final int bottom_dialog_in = 2130771982;
        public static final int center_dialog_exit = 2130771999;
        public static final int center_dialog_in = 2130772000;
        public static final int right_dialog_exit = 2130772100;
        public static final int right_dialog_in = 2130772101;
        public static final int top_dialog_exit = 2130772120;
        public static final int top_dialog_in = 2130772121;

        private anim() {}
    }

    public static final class attr {
        public static final int dbBackground = 2130969167;
        public static final int dbRadius = 2130969168;
        public static final int dbText = 2130969169;
        public static final int dbTextColor = 2130969170;
        public static final int dbTextSize = 2130969171;
        public static final int dividerColor = 2130969201;
        public static final int gravity = 2130969342;
        public static final int left_bottom_radius = 2130969670;
        public static final int left_top_radius = 2130969672;
        public static final int lineColor = 2130969677;
        public static final int lineLen = 2130969679;
        public static final int lineSpacingMultiplier = 2130969682;
        public static final int lineWhiteLen = 2130969684;
        public static final int mcInnerColor = 2130969752;
        public static final int mcLineWidth = 2130969753;
        public static final int mcOutColor = 2130969754;
        public static final int mcTextColor = 2130969755;
        public static final int mcTextSize = 2130969756;
        public static final int orientation = 2130970016;
        public static final int radius = 2130970110;
        public static final int right_bottom_radius = 2130970138;
        public static final int right_top_radius = 2130970140;
        public static final int selectedColor = 2130970439;
        public static final int selectedRaduis = 2130970440;
        public static final int spacing = 2130970485;
        public static final int textColorCenter = 2130970768;
        public static final int textColorOut = 2130970769;
        public static final int textSize = 2130970790;
        public static final int unSelectedColor = 2130970905;
        public static final int unSelectedRaduis = 2130970906;

        private attr() {}
    }

    public static final class color {
        public static final int _00b42a = 2131099648;
        public static final int _063e41 = 2131099649;
        public static final int _1e1e1e = 2131099650;
        public static final int _353541 = 2131099651;
        public static final int _353752 = 2131099652;
        public static final int _3BC7B5 = 2131099653;
        public static final int _5f3920 = 2131099654;
        public static final int _80132e2f = 2131099655;
        public static final int _9e9e9e = 2131099656;
        public static final int _b6b6b6 = 2131099657;
        public static final int _bcbcbc = 2131099658;
        public static final int _ee5840 = 2131099659;
        public static final int _efb622 = 2131099660;
        public static final int _f53f3f = 2131099661;
        public static final int _f6f8fa = 2131099662;
        public static final int _f7d271 = 2131099663;
        public static final int _ff7d00 = 2131099664;
        public static final int _ff952b = 2131099665;
        public static final int _ffd096 = 2131099666;
        public static final int _ffeed0 = 2131099667;
        public static final int black = 2131099703;
        public static final int black_0d4850 = 2131099704;
        public static final int black_104C50 = 2131099705;
        public static final int black_333333 = 2131099706;
        public static final int black_3D3D3D = 2131099707;
        public static final int black_4c = 2131099708;
        public static final int common_black = 2131099825;
        public static final int common_blue = 2131099826;
        public static final int common_gray_858585 = 2131099827;
        public static final int common_gray_999999 = 2131099828;
        public static final int common_green = 2131099829;
        public static final int gray_B6B6B6 = 2131100004;
        public static final int gray_E4E4E4 = 2131100005;
        public static final int gray_F4F4F4 = 2131100006;
        public static final int gray_F6F8FA = 2131100007;
        public static final int green_61e1d2 = 2131100009;
        public static final int green_d0fff9 = 2131100010;
        public static final int invite_text1 = 2131100018;
        public static final int light_green = 2131100057;
        public static final int red_f53f3f = 2131100218;
        public static final int text3 = 2131100256;
        public static final int text9 = 2131100257;
        public static final int transpant = 2131100281;
        public static final int white = 2131100328;

        private color() {}
    }

    public static final class dimen {
        public static final int _100dp = 2131165186;
        public static final int _10dp = 2131165189;
        public static final int _1_5dp = 2131165185;
        public static final int _120dp = 2131165192;
        public static final int _12dp = 2131165194;
        public static final int _12sp = 2131165195;
        public static final int _14dp = 2131165203;
        public static final int _14sp = 2131165204;
        public static final int _150dp = 2131165206;
        public static final int _15dp = 2131165207;
        public static final int _16sp = 2131165212;
        public static final int _180dp = 2131165216;
        public static final int _18sp = 2131165219;
        public static final int _200dp = 2131165225;
        public static final int _20dp = 2131165226;
        public static final int _20sp = 2131165227;
        public static final int _22dp = 2131165230;
        public static final int _24dp = 2131165235;
        public static final int _24sp = 2131165236;
        public static final int _25dp = 2131165239;
        public static final int _25sp = 2131165240;
        public static final int _280dp = 2131165244;
        public static final int _2_5dp = 2131165224;
        public static final int _2dp = 2131165249;
        public static final int _300dp = 2131165251;
        public static final int _30_5dp = 2131165250;
        public static final int _30dp = 2131165254;
        public static final int _30sp = 2131165255;
        public static final int _32dp = 2131165258;
        public static final int _34dp = 2131165259;
        public static final int _3dp = 2131165263;
        public static final int _40dp = 2131165264;
        public static final int _45dp = 2131165268;
        public static final int _48dp = 2131165271;
        public static final int _4dp = 2131165272;
        public static final int _50dp = 2131165275;
        public static final int _5dp = 2131165278;
        public static final int _60dp = 2131165279;
        public static final int _6dp = 2131165284;
        public static final int _70dp = 2131165285;
        public static final int _75dp = 2131165286;
        public static final int _7dp = 2131165287;
        public static final int _80dp = 2131165288;
        public static final int _85dp = 2131165289;
        public static final int _8dp = 2131165291;
        public static final int _90dp = 2131165293;
        public static final int activity_horizontal_margin = 2131165378;
        public static final int activity_vertical_margin = 2131165379;
        public static final int fab_margin = 2131165730;
        public static final int fixed_height_bottom_padding = 2131165734;
        public static final int line_0_5_dp = 2131165990;
        public static final int size10dp = 2131166284;
        public static final int size10sp = 2131166285;
        public static final int size112dp = 2131166286;
        public static final int size11sp = 2131166287;
        public static final int size12sp = 2131166288;
        public static final int size13dp = 2131166289;
        public static final int size14dp = 2131166290;
        public static final int size14sp = 2131166291;
        public static final int size15sp = 2131166292;
        public static final int size16sp = 2131166293;
        public static final int size17sp = 2131166294;
        public static final int size185dp = 2131166295;
        public static final int size18sp = 2131166296;
        public static final int size20dp = 2131166297;
        public static final int size20sp = 2131166298;
        public static final int size22dp = 2131166299;
        public static final int size23dp = 2131166300;
        public static final int size23sp = 2131166301;
        public static final int size24sp = 2131166302;
        public static final int size29sp = 2131166303;
        public static final int size32dp = 2131166304;
        public static final int size36dp = 2131166305;
        public static final int size36sp = 2131166306;
        public static final int size40dp = 2131166307;
        public static final int size44 = 2131166308;
        public static final int size44sp = 2131166309;
        public static final int size64dp = 2131166310;
        public static final int wheel_text_size = 2131166368;
        public static final int yms_dimens_50_0_px = 2131166501;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_bottom_dialog = 2131230916;
        public static final int bg_bt_white = 2131230917;
        public static final int bg_common_25 = 2131230920;
        public static final int bg_common_cannel_25 = 2131230921;
        public static final int bg_edt_5 = 2131230922;
        public static final int bg_hot_5 = 2131230925;
        public static final int bg_line_gray_10 = 2131230926;
        public static final int bg_line_green_10 = 2131230927;
        public static final int bg_line_green_13 = 2131230928;
        public static final int bg_oval_green = 2131230930;
        public static final int bg_oval_king1 = 2131230931;
        public static final int bg_oval_king2 = 2131230932;
        public static final int bg_oval_king3 = 2131230933;
        public static final int bg_oval_king4 = 2131230934;
        public static final int bg_rank_shape_green_8 = 2131230935;
        public static final int bg_rank_shape_green_8_1 = 2131230936;
        public static final int bg_shape_black_8 = 2131230942;
        public static final int bg_shape_green_10 = 2131230943;
        public static final int bg_shape_white_8 = 2131230944;
        public static final int bg_share = 2131230945;
        public static final int bg_title_shape_green_8 = 2131230946;
        public static final int bg_title_shape_green_8_1 = 2131230947;
        public static final int bg_white_15 = 2131230950;
        public static final int bg_white_line_green_10 = 2131230951;
        public static final int bg_white_line_green_10_1 = 2131230952;
        public static final int black10_radius_bg = 2131230953;
        public static final int black21_radius_bg = 2131230954;
        public static final int black2_radius_bg = 2131230955;
        public static final int black4_radius_bg = 2131230956;
        public static final int black4_sign_radius_bg = 2131230957;
        public static final int blank10_radius_bg = 2131230958;
        public static final int blue_radius_progress_bg = 2131230959;
        public static final int bot_white10_radius_bg = 2131230960;
        public static final int common_toast_radius_bg = 2131231164;
        public static final int di_select_18radius_bg = 2131231268;
        public static final int di_unselect_18radius_bg = 2131231269;
        public static final int dis_tab_select = 2131231270;
        public static final int eye_checkbox = 2131231357;
        public static final int gouxuan_checkbox = 2131231365;
        public static final int gray10_radius_bg = 2131231366;
        public static final int gray14_radius_bg = 2131231367;
        public static final int gray17_radius_bg = 2131231368;
        public static final int gray19_radius_bg = 2131231369;
        public static final int gray1_in_white_14radius_bg = 2131231370;
        public static final int gray1_radius_bg = 2131231371;
        public static final int gray22_radius_bg = 2131231372;
        public static final int gray22_sign_radius_bg = 2131231373;
        public static final int gray4_comment_radius_bg = 2131231374;
        public static final int gray4_radius_bg = 2131231375;
        public static final int gray8_radius_bg = 2131231376;
        public static final int gray_20radius_bg = 2131231377;
        public static final int gray_5radius_bg = 2131231378;
        public static final int gray_out_in_white_18radius_bg = 2131231380;
        public static final int green14_radius_bg = 2131231382;
        public static final int green1_radius_bg = 2131231383;
        public static final int green22_radius_bg = 2131231384;
        public static final int green5_radius_bg = 2131231385;
        public static final int green7_radius_bg = 2131231386;
        public static final int green8_hrank_radius_bg = 2131231387;
        public static final int green8_hrank_radius_bg_1 = 2131231388;
        public static final int green8_invite_radius_bg = 2131231389;
        public static final int green_1out_inwhite_radius_bg = 2131231390;
        public static final int green_1out_inwhite_radius_bg_1 = 2131231391;
        public static final int green_in_outwhite_17_radius = 2131231392;
        public static final int green_low_12_radius = 2131231393;
        public static final int green_out_in_low_18radius_bg = 2131231394;
        public static final int green_out_in_low_8radius_bg = 2131231395;
        public static final int green_out_in_white_12_radius = 2131231396;
        public static final int green_top10_radius_bg = 2131231397;
        public static final int green_top24_radius_bg = 2131231398;
        public static final int head68_radius_bg = 2131231425;
        public static final int head76_radius_bg = 2131231426;
        public static final int home_tab1_imgsec = 2131231427;
        public static final int home_tab2_imgsec = 2131231428;
        public static final int home_tab3_imgsec = 2131231429;
        public static final int home_tab4_imgsec = 2131231430;
        public static final int home_tab_txt_color = 2131231431;
        public static final int ic_video = 2131231462;
        public static final int icon_fanhui2 = 2131231474;
        public static final int inivte22_radius_bg = 2131231480;
        public static final int invite_head_radius_bg = 2131231481;
        public static final int invite_search_bg = 2131231482;
        public static final int invite_search_gold_bg = 2131231483;
        public static final int invite_ticket_databg = 2131231484;
        public static final int invitegray_10radius_bg = 2131231485;
        public static final int item_page_select = 2131231487;
        public static final int king_tv_bg = 2131231490;
        public static final int login22_gray_radius_bg = 2131231704;
        public static final int login22_green_radius_bg = 2131231705;
        public static final int login_btn = 2131231706;
        public static final int login_btn_text = 2131231707;
        public static final int low_green8_radius_bg = 2131231709;
        public static final int personhome_10_radius = 2131231776;
        public static final int ph_select_12radius_bg = 2131231779;
        public static final int privacy_cancel_bg = 2131231873;
        public static final int privacy_sure_bg = 2131231874;
        public static final int recycle13_radius_bg = 2131231886;
        public static final int search17_radius_bg = 2131231894;
        public static final int search_bg = 2131231895;
        public static final int selector_com_like = 2131231897;
        public static final int selector_com_top = 2131231898;
        public static final int selector_com_trample = 2131231899;
        public static final int selector_com_upvote = 2131231900;
        public static final int selector_invite_lowbtn = 2131231902;
        public static final int selector_report_2 = 2131231903;
        public static final int selector_report_type = 2131231904;
        public static final int shap_radius12_bg_ea = 2131231905;
        public static final int shape_down_app = 2131231909;
        public static final int shape_invite_bg1 = 2131231911;
        public static final int shape_invite_bg2 = 2131231912;
        public static final int shape_invite_search_bg = 2131231913;
        public static final int shape_open_vip = 2131231914;
        public static final int shape_pb_apkadbanner = 2131231915;
        public static final int shape_pb_bg = 2131231916;
        public static final int shape_pb_vip_bg = 2131231917;
        public static final int shape_radius20_stroke85 = 2131231918;
        public static final int shape_task_invite_bg = 2131231922;
        public static final int sq_tab_select = 2131231945;
        public static final int tab_indicator = 2131231960;
        public static final int top_green10_radius_bg = 2131232003;
        public static final int top_white10_radius_bg = 2131232004;
        public static final int top_white16_radius_bg = 2131232005;
        public static final int up_btn = 2131232092;
        public static final int update_btn_bg = 2131232093;
        public static final int update_dialog_bg = 2131232094;
        public static final int update_greeen_version_bg = 2131232095;
        public static final int white10_radius_bg = 2131232105;
        public static final int white12_radius_bg = 2131232106;
        public static final int white15_radius_bg = 2131232107;
        public static final int white20_radius_bg = 2131232108;
        public static final int winner_room_tv_bg = 2131232110;
        public static final int yellow20_radius_bg = 2131232189;
        public static final int yellow22_radius_bg = 2131232190;
        public static final int yellow5_radius_bg = 2131232191;
        public static final int yellow5_radius_bg2 = 2131232192;
        public static final int yellow8_hrank_radius_bg = 2131232193;
        public static final int yellow_1out_inwhite_radius_bg = 2131232194;
        public static final int yellow_share_bg = 2131232195;
        public static final int yellow_top24_radius_bg = 2131232196;

        private drawable() {}
    }

    public static final class id {
        public static final int ViewPager = 2131361848;
        public static final int all_view = 2131361950;
        public static final int app_recyclerview = 2131361958;
        public static final int author_recyclerview = 2131361971;
        public static final int back = 2131361996;
        public static final int banner = 2131362001;
        public static final int bezierBannerView = 2131362014;
        public static final int btn = 2131362045;
        public static final int btnVideo = 2131362051;
        public static final int btn_back = 2131362054;
        public static final int btn_cancel = 2131362055;
        public static final int btn_down = 2131362059;
        public static final int btn_login = 2131362063;
        public static final int btn_logout = 2131362064;
        public static final int btn_modify = 2131362065;
        public static final int btn_msgcode = 2131362067;
        public static final int btn_noteone = 2131362069;
        public static final int btn_register = 2131362071;
        public static final int btn_sure = 2131362072;
        public static final int btn_test = 2131362073;
        public static final int btn_unbind = 2131362074;
        public static final int btn_upload = 2131362075;
        public static final int btncancel = 2131362076;
        public static final int btnsure = 2131362077;
        public static final int cb_eye = 2131362111;
        public static final int cb_eye2 = 2131362112;
        public static final int cb_gouxuan = 2131362113;
        public static final int cb_pic = 2131362115;
        public static final int cb_proto = 2131362116;
        public static final int cb_word = 2131362117;
        public static final int cb_word_eye = 2131362118;
        public static final int center = 2131362119;
        public static final int comment_image = 2131362174;
        public static final int comment_image_2 = 2131362175;
        public static final int commit_recyclerview = 2131362176;
        public static final int day = 2131362248;
        public static final int diag_common_msg_btncancel = 2131362271;
        public static final int diag_common_msg_btnsure = 2131362272;
        public static final int diag_common_msg_content = 2131362273;
        public static final int diag_update_v_content = 2131362274;
        public static final int ed_invitecode = 2131362317;
        public static final int ed_msgcode = 2131362318;
        public static final int ed_phone = 2131362319;
        public static final int ed_pswd = 2131362320;
        public static final int ed_pswd2 = 2131362321;
        public static final int edtInput = 2131362330;
        public static final int edt_code = 2131362331;
        public static final int edt_content = 2131362332;
        public static final int edt_input = 2131362333;
        public static final int edt_pswd = 2131362334;
        public static final int edt_search = 2131362335;
        public static final int edt_zfb = 2131362336;
        public static final int edt_zfb_name = 2131362337;
        public static final int et_input_count = 2131362352;
        public static final int finish_now_page = 2131362450;
        public static final int fl = 2131362463;
        public static final int flAd = 2131362464;
        public static final int fl_body = 2131362465;
        public static final int fl_content = 2131362467;
        public static final int footer = 2131362478;
        public static final int fragment_container = 2131362502;
        public static final int gpVideo = 2131362531;
        public static final int head_image = 2131362614;
        public static final int head_image1 = 2131362615;
        public static final int head_image2 = 2131362616;
        public static final int head_image3 = 2131362617;
        public static final int header = 2131362618;
        public static final int home_image = 2131362625;
        public static final int home_main_fl = 2131362626;
        public static final int home_recyclerview = 2131362627;
        public static final int home_tab1 = 2131362629;
        public static final int home_tab2 = 2131362630;
        public static final int home_tab3 = 2131362631;
        public static final int home_tab4 = 2131362632;
        public static final int horizontal = 2131362634;
        public static final int iconApp = 2131362641;
        public static final int icon_cover = 2131362642;
        public static final int icon_image = 2131362644;
        public static final int image_del = 2131362655;
        public static final int image_recyclerview = 2131362661;
        public static final int img = 2131362673;
        public static final int imgNoVip = 2131362674;
        public static final int imgSex = 2131362675;
        public static final int imgTab = 2131362676;
        public static final int img_add = 2131362677;
        public static final int img_baodi = 2131362678;
        public static final int img_bg = 2131362679;
        public static final int img_chat = 2131362680;
        public static final int img_close = 2131362681;
        public static final int img_download = 2131362682;
        public static final int img_email = 2131362683;
        public static final int img_exchagne = 2131362684;
        public static final int img_exchange = 2131362685;
        public static final int img_filter_dis = 2131362686;
        public static final int img_getreward = 2131362687;
        public static final int img_gold = 2131362688;
        public static final int img_head = 2131362689;
        public static final int img_head1 = 2131362690;
        public static final int img_head2 = 2131362691;
        public static final int img_head3 = 2131362692;
        public static final int img_head4 = 2131362693;
        public static final int img_head5 = 2131362694;
        public static final int img_home_add = 2131362695;
        public static final int img_hotrank = 2131362696;
        public static final int img_id_change = 2131362697;
        public static final int img_judge = 2131362698;
        public static final int img_nodata = 2131362700;
        public static final int img_other = 2131362701;
        public static final int img_qq = 2131362702;
        public static final int img_qq_qun = 2131362703;
        public static final int img_rank = 2131362704;
        public static final int img_recyclerview = 2131362705;
        public static final int img_rewardrecycle = 2131362706;
        public static final int img_rll = 2131362707;
        public static final int img_sanjiao = 2131362708;
        public static final int img_search_x = 2131362709;
        public static final int img_sex = 2131362710;
        public static final int img_sign = 2131362711;
        public static final int img_state = 2131362712;
        public static final int img_status = 2131362713;
        public static final int img_sure = 2131362714;
        public static final int img_sy = 2131362715;
        public static final int img_sy_icon = 2131362716;
        public static final int img_tab = 2131362717;
        public static final int img_tcickrecycle = 2131362718;
        public static final int img_tixian = 2131362719;
        public static final int img_topbg = 2131362720;
        public static final int img_video = 2131362721;
        public static final int img_vip = 2131362722;
        public static final int img_welfare_x = 2131362723;
        public static final int img_welfrae_btns = 2131362724;
        public static final int img_wx = 2131362725;
        public static final int img_x = 2131362726;
        public static final int img_yuan = 2131362727;
        public static final int imgbtn_back = 2131362728;
        public static final int imgkefu = 2131362729;
        public static final int imgshowall = 2131362730;
        public static final int item_image_key = 2131362755;
        public static final int ivHead = 2131362767;
        public static final int iv_add_contact = 2131362771;
        public static final int iv_back = 2131362773;
        public static final int iv_bg = 2131362774;
        public static final int iv_close = 2131362775;
        public static final int iv_contact = 2131362776;
        public static final int iv_copy = 2131362778;
        public static final int iv_download = 2131362781;
        public static final int iv_download2 = 2131362782;
        public static final int iv_get = 2131362785;
        public static final int iv_head = 2131362786;
        public static final int iv_head1 = 2131362787;
        public static final int iv_head2 = 2131362788;
        public static final int iv_head_small = 2131362789;
        public static final int iv_hot_comment = 2131362790;
        public static final int iv_invite = 2131362793;
        public static final int iv_leaderboard = 2131362794;
        public static final int iv_like = 2131362795;
        public static final int iv_more = 2131362806;
        public static final int iv_my_head = 2131362807;
        public static final int iv_near_filter = 2131362808;
        public static final int iv_pic = 2131362810;
        public static final int iv_play = 2131362811;
        public static final int iv_qrcode = 2131362813;
        public static final int iv_rank = 2131362814;
        public static final int iv_record = 2131362815;
        public static final int iv_rydt_rank = 2131362816;
        public static final int iv_rydt_record = 2131362817;
        public static final int iv_setting = 2131362818;
        public static final int iv_share = 2131362819;
        public static final int iv_to_post = 2131362820;
        public static final int iv_today_data = 2131362821;
        public static final int iv_top = 2131362822;
        public static final int iv_trample = 2131362823;
        public static final int iv_upvote = 2131362824;
        public static final int iv_wallet = 2131362826;
        public static final int iv_zan = 2131362827;
        public static final int judge_image = 2131362829;
        public static final int judge_recyclerview = 2131362830;
        public static final int left = 2131363460;
        public static final int line_left = 2131363474;
        public static final int line_pswd = 2131363475;
        public static final int line_right = 2131363476;
        public static final int ll = 2131363484;
        public static final int ll1 = 2131363485;
        public static final int ll2 = 2131363486;
        public static final int ll_1 = 2131363487;
        public static final int ll_2 = 2131363488;
        public static final int ll_5 = 2131363489;
        public static final int ll_5_content = 2131363490;
        public static final int ll_6 = 2131363491;
        public static final int ll_account_record = 2131363492;
        public static final int ll_account_security = 2131363493;
        public static final int ll_alipay = 2131363495;
        public static final int ll_all = 2131363496;
        public static final int ll_app_helper = 2131363497;
        public static final int ll_app_record_number = 2131363498;
        public static final int ll_atten = 2131363499;
        public static final int ll_attention = 2131363500;
        public static final int ll_bg = 2131363502;
        public static final int ll_bindother = 2131363503;
        public static final int ll_bindphone = 2131363504;
        public static final int ll_birth = 2131363505;
        public static final int ll_blacklist = 2131363506;
        public static final int ll_cc_record = 2131363507;
        public static final int ll_changpswd = 2131363508;
        public static final int ll_chat = 2131363509;
        public static final int ll_check = 2131363510;
        public static final int ll_code = 2131363511;
        public static final int ll_contact_us = 2131363512;
        public static final int ll_content = 2131363514;
        public static final int ll_del = 2131363515;
        public static final int ll_edit_profile = 2131363517;
        public static final int ll_email = 2131363518;
        public static final int ll_error = 2131363519;
        public static final int ll_exchange = 2131363520;
        public static final int ll_fans = 2131363521;
        public static final int ll_friend = 2131363522;
        public static final int ll_gold = 2131363523;
        public static final int ll_gold_record = 2131363524;
        public static final int ll_head = 2131363525;
        public static final int ll_hidenum = 2131363526;
        public static final int ll_hot = 2131363527;
        public static final int ll_hotJudge = 2131363528;
        public static final int ll_intro = 2131363529;
        public static final int ll_invite = 2131363530;
        public static final int ll_item_hot_list = 2131363531;
        public static final int ll_judge = 2131363532;
        public static final int ll_like = 2131363533;
        public static final int ll_loc = 2131363534;
        public static final int ll_location = 2131363535;
        public static final int ll_logout = 2131363536;
        public static final int ll_me = 2131363537;
        public static final int ll_nickname = 2131363538;
        public static final int ll_no = 2131363539;
        public static final int ll_nodata = 2131363540;
        public static final int ll_normal = 2131363541;
        public static final int ll_num = 2131363542;
        public static final int ll_pic = 2131363543;
        public static final int ll_praise = 2131363544;
        public static final int ll_privacy_agreement = 2131363545;
        public static final int ll_pswd = 2131363546;
        public static final int ll_qq = 2131363547;
        public static final int ll_qq_qun = 2131363548;
        public static final int ll_record = 2131363549;
        public static final int ll_reply = 2131363550;
        public static final int ll_report = 2131363551;
        public static final int ll_roll = 2131363552;
        public static final int ll_rongyudiantang = 2131363553;
        public static final int ll_rydt = 2131363554;
        public static final int ll_search = 2131363555;
        public static final int ll_search_content = 2131363556;
        public static final int ll_sex = 2131363557;
        public static final int ll_show5 = 2131363558;
        public static final int ll_sign = 2131363559;
        public static final int ll_ticket = 2131363560;
        public static final int ll_time = 2131363561;
        public static final int ll_title = 2131363562;
        public static final int ll_today_gold = 2131363563;
        public static final int ll_top = 2131363564;
        public static final int ll_top1 = 2131363565;
        public static final int ll_top2 = 2131363566;
        public static final int ll_trample = 2131363567;
        public static final int ll_upvote = 2131363568;
        public static final int ll_user_agreement = 2131363569;
        public static final int ll_version_info = 2131363570;
        public static final int ll_vip = 2131363571;
        public static final int ll_vip_detail = 2131363572;
        public static final int ll_word = 2131363573;
        public static final int ll_wx = 2131363574;
        public static final int lllow5 = 2131363575;
        public static final int llupset = 2131363576;
        public static final int llvipopen = 2131363577;
        public static final int llviptime = 2131363578;
        public static final int load_more_load_complete = 2131363579;
        public static final int load_more_load_end = 2131363581;
        public static final int load_more_load_fail = 2131363583;
        public static final int load_more_loading = 2131363585;
        public static final int loading = 2131363587;
        public static final int loading_text = 2131363589;
        public static final int lowcontent = 2131363593;
        public static final int ltAddDot = 2131363594;
        public static final int main = 2131363595;
        public static final int me_gold = 2131363640;
        public static final int mine_address_county_hint = 2131363673;
        public static final int month = 2131363681;
        public static final int more_layoutClose = 2131363694;
        public static final int more_layoutOpen = 2131363695;
        public static final int more_tvClose = 2131363697;
        public static final int more_tvMore = 2131363698;
        public static final int msg_content = 2131363709;
        public static final int page_indictor = 2131363815;
        public static final int page_login_edphone = 2131363816;
        public static final int page_login_edpswd = 2131363817;
        public static final int page_login_lt1 = 2131363818;
        public static final int page_title = 2131363819;
        public static final int page_title_invite = 2131363820;
        public static final int page_title_save = 2131363828;
        public static final int page_topview = 2131363829;
        public static final int pb = 2131363840;
        public static final int pb_down = 2131363841;
        public static final int pb_level = 2131363842;
        public static final int pb_test = 2131363843;
        public static final int pb_vip_lv = 2131363844;
        public static final int personinfo_dia_btnagree = 2131363852;
        public static final int personinfo_dia_refuse = 2131363853;
        public static final int personinfo_dia_tvcontent = 2131363854;
        public static final int photoView = 2131363855;
        public static final int player_view = 2131363872;
        public static final int progressBar = 2131363904;
        public static final int recharge_details_smart = 2131363938;
        public static final int recyclerView = 2131363944;
        public static final int recyclerview = 2131363945;
        public static final int recyclerview_txt = 2131363946;
        public static final int recycleview = 2131363947;
        public static final int reduce_img = 2131363948;
        public static final int right = 2131363976;
        public static final int rlPics = 2131364012;
        public static final int rlView = 2131364014;
        public static final int rl_1 = 2131364015;
        public static final int rl_2 = 2131364016;
        public static final int rl_3 = 2131364017;
        public static final int rl_4 = 2131364018;
        public static final int rl_5 = 2131364019;
        public static final int rl_add = 2131364020;
        public static final int rl_bg = 2131364021;
        public static final int rl_dialog = 2131364022;
        public static final int rl_home_add = 2131364024;
        public static final int rl_image = 2131364025;
        public static final int rl_invite = 2131364026;
        public static final int rl_num = 2131364027;
        public static final int rl_progress = 2131364028;
        public static final int rl_ticket = 2131364030;
        public static final int rl_title = 2131364031;
        public static final int rl_top = 2131364032;
        public static final int rl_topex = 2131364033;
        public static final int rl_user_info = 2131364034;
        public static final int rl_welfare = 2131364035;
        public static final int root = 2131364037;
        public static final int rootView = 2131364038;
        public static final int rv_concern = 2131364045;
        public static final int rv_fans = 2131364046;
        public static final int rv_helper = 2131364048;
        public static final int rv_history_record = 2131364049;
        public static final int rv_mes_comment = 2131364050;
        public static final int rv_mes_illegal = 2131364051;
        public static final int rv_mes_like = 2131364052;
        public static final int rv_mes_official = 2131364053;
        public static final int rv_near = 2131364054;
        public static final int rv_range = 2131364055;
        public static final int rv_rank = 2131364056;
        public static final int rv_rank_record = 2131364057;
        public static final int rv_upvote = 2131364058;
        public static final int scroll_view = 2131364079;
        public static final int smartRefreshLayout = 2131364221;
        public static final int sw_concern = 2131364289;
        public static final int sw_fans = 2131364290;
        public static final int sw_helper = 2131364291;
        public static final int sw_history_record = 2131364292;
        public static final int sw_mes_comment = 2131364293;
        public static final int sw_mes_illegal = 2131364294;
        public static final int sw_mes_like = 2131364295;
        public static final int sw_mes_official = 2131364296;
        public static final int sw_near = 2131364297;
        public static final int sw_rank = 2131364298;
        public static final int sw_rank_record = 2131364299;
        public static final int sw_upvote = 2131364300;
        public static final int swipeRefreshLayout = 2131364303;
        public static final int tab_indicator = 2131364307;
        public static final int tab_layout = 2131364310;
        public static final int tab_layout_search_content = 2131364311;
        public static final int tab_num = 2131364312;
        public static final int tab_select = 2131364313;
        public static final int tabicon = 2131364316;
        public static final int tag_recyclerview = 2131364324;
        public static final int title = 2131364382;
        public static final int tl_lottery = 2131364392;
        public static final int tv1 = 2131364486;
        public static final int tv2 = 2131364487;
        public static final int tvCurXl = 2131364491;
        public static final int tvId = 2131364492;
        public static final int tvInviteGold = 2131364493;
        public static final int tvInviteNum = 2131364494;
        public static final int tvName = 2131364495;
        public static final int tvOpen = 2131364496;
        public static final int tvOpend = 2131364497;
        public static final int tvRank = 2131364498;
        public static final int tvReward = 2131364499;
        public static final int tvRoll = 2131364500;
        public static final int tvSearchNum = 2131364501;
        public static final int tvSearchNum2 = 2131364502;
        public static final int tvTag = 2131364503;
        public static final int tvTime = 2131364504;
        public static final int tvVipnum = 2131364506;
        public static final int tvXl = 2131364507;
        public static final int tv_add = 2131364511;
        public static final int tv_age = 2131364512;
        public static final int tv_agree = 2131364513;
        public static final int tv_all = 2131364514;
        public static final int tv_app = 2131364515;
        public static final int tv_app_intro = 2131364518;
        public static final int tv_appname = 2131364522;
        public static final int tv_appname2 = 2131364523;
        public static final int tv_atten = 2131364524;
        public static final int tv_author = 2131364525;
        public static final int tv_back = 2131364526;
        public static final int tv_bignum = 2131364527;
        public static final int tv_birth = 2131364528;
        public static final int tv_black = 2131364529;
        public static final int tv_bonus = 2131364530;
        public static final int tv_bonus_num = 2131364531;
        public static final int tv_bot_getall = 2131364532;
        public static final int tv_btn = 2131364533;
        public static final int tv_btn2 = 2131364534;
        public static final int tv_cancel = 2131364535;
        public static final int tv_cannel = 2131364536;
        public static final int tv_cc_amount = 2131364537;
        public static final int tv_cc_amount_total = 2131364538;
        public static final int tv_chat = 2131364539;
        public static final int tv_city = 2131364541;
        public static final int tv_code = 2131364542;
        public static final int tv_comment = 2131364543;
        public static final int tv_comment_content = 2131364544;
        public static final int tv_complete = 2131364545;
        public static final int tv_confirm = 2131364546;
        public static final int tv_confirm_count = 2131364547;
        public static final int tv_content = 2131364548;
        public static final int tv_count = 2131364549;
        public static final int tv_date = 2131364550;
        public static final int tv_date2 = 2131364551;
        public static final int tv_day = 2131364552;
        public static final int tv_days = 2131364554;
        public static final int tv_delete = 2131364555;
        public static final int tv_desc = 2131364556;
        public static final int tv_dh = 2131364557;
        public static final int tv_down_progress = 2131364558;
        public static final int tv_email = 2131364561;
        public static final int tv_error = 2131364563;
        public static final int tv_eye = 2131364564;
        public static final int tv_finish = 2131364565;
        public static final int tv_finish_no = 2131364566;
        public static final int tv_follow = 2131364568;
        public static final int tv_forget_pswd = 2131364569;
        public static final int tv_friend_num = 2131364570;
        public static final int tv_friend_total = 2131364571;
        public static final int tv_get = 2131364572;
        public static final int tv_getall_yc = 2131364573;
        public static final int tv_gold = 2131364576;
        public static final int tv_gold_amount = 2131364577;
        public static final int tv_gongxian = 2131364578;
        public static final int tv_gx1 = 2131364580;
        public static final int tv_gx2 = 2131364581;
        public static final int tv_heelo = 2131364582;
        public static final int tv_hide = 2131364583;
        public static final int tv_hot = 2131364584;
        public static final int tv_hotrank = 2131364585;
        public static final int tv_hotrank_pool = 2131364586;
        public static final int tv_hour = 2131364587;
        public static final int tv_id = 2131364589;
        public static final int tv_id1 = 2131364590;
        public static final int tv_id2 = 2131364591;
        public static final int tv_idFans = 2131364592;
        public static final int tv_idx = 2131364593;
        public static final int tv_illegal = 2131364594;
        public static final int tv_indicator = 2131364596;
        public static final int tv_intro = 2131364597;
        public static final int tv_invite_today = 2131364598;
        public static final int tv_judge = 2131364600;
        public static final int tv_judge_num = 2131364601;
        public static final int tv_like = 2131364603;
        public static final int tv_loc = 2131364607;
        public static final int tv_location = 2131364608;
        public static final int tv_lownum = 2131364610;
        public static final int tv_lowtext = 2131364611;
        public static final int tv_lv = 2131364612;
        public static final int tv_minute = 2131364615;
        public static final int tv_month = 2131364617;
        public static final int tv_more = 2131364619;
        public static final int tv_my_id = 2131364623;
        public static final int tv_my_name = 2131364624;
        public static final int tv_my_rank = 2131364625;
        public static final int tv_my_reward = 2131364626;
        public static final int tv_my_xl = 2131364627;
        public static final int tv_myticket = 2131364628;
        public static final int tv_name = 2131364629;
        public static final int tv_name1 = 2131364630;
        public static final int tv_name2 = 2131364631;
        public static final int tv_near = 2131364632;
        public static final int tv_nearl = 2131364633;
        public static final int tv_nick = 2131364634;
        public static final int tv_nick1 = 2131364635;
        public static final int tv_nick2 = 2131364636;
        public static final int tv_nick3 = 2131364637;
        public static final int tv_nick4 = 2131364638;
        public static final int tv_nick5 = 2131364639;
        public static final int tv_nickname = 2131364640;
        public static final int tv_num = 2131364641;
        public static final int tv_num1 = 2131364642;
        public static final int tv_num2 = 2131364643;
        public static final int tv_num3 = 2131364644;
        public static final int tv_num4 = 2131364645;
        public static final int tv_num6 = 2131364646;
        public static final int tv_official = 2131364647;
        public static final int tv_ok = 2131364648;
        public static final int tv_open = 2131364649;
        public static final int tv_per = 2131364650;
        public static final int tv_phone = 2131364653;
        public static final int tv_pic = 2131364654;
        public static final int tv_pic1 = 2131364655;
        public static final int tv_pic2 = 2131364656;
        public static final int tv_pool = 2131364657;
        public static final int tv_price = 2131364658;
        public static final int tv_process = 2131364659;
        public static final int tv_prompt = 2131364660;
        public static final int tv_prop_title = 2131364661;
        public static final int tv_proto = 2131364662;
        public static final int tv_qq = 2131364663;
        public static final int tv_qq_qun = 2131364664;
        public static final int tv_rank = 2131364665;
        public static final int tv_reason = 2131364666;
        public static final int tv_register = 2131364667;
        public static final int tv_reply = 2131364668;
        public static final int tv_report = 2131364669;
        public static final int tv_reward = 2131364670;
        public static final int tv_roll = 2131364671;
        public static final int tv_rule = 2131364672;
        public static final int tv_save = 2131364673;
        public static final int tv_search = 2131364674;
        public static final int tv_search_num = 2131364675;
        public static final int tv_second = 2131364676;
        public static final int tv_sex = 2131364679;
        public static final int tv_share_ = 2131364680;
        public static final int tv_sign = 2131364681;
        public static final int tv_signnum1 = 2131364682;
        public static final int tv_signnum2 = 2131364683;
        public static final int tv_star = 2131364685;
        public static final int tv_state = 2131364687;
        public static final int tv_status = 2131364688;
        public static final int tv_sure = 2131364689;
        public static final int tv_tab_title = 2131364690;
        public static final int tv_text = 2131364692;
        public static final int tv_ticket = 2131364693;
        public static final int tv_time = 2131364694;
        public static final int tv_tips = 2131364697;
        public static final int tv_title = 2131364698;
        public static final int tv_today = 2131364699;
        public static final int tv_today_gold = 2131364700;
        public static final int tv_today_num = 2131364701;
        public static final int tv_top = 2131364702;
        public static final int tv_total = 2131364703;
        public static final int tv_trample = 2131364704;
        public static final int tv_txt = 2131364705;
        public static final int tv_type = 2131364706;
        public static final int tv_upset = 2131364707;
        public static final int tv_upvote = 2131364708;
        public static final int tv_user_date = 2131364709;
        public static final int tv_user_id = 2131364710;
        public static final int tv_usernum = 2131364711;
        public static final int tv_version = 2131364712;
        public static final int tv_view_post = 2131364713;
        public static final int tv_vip = 2131364714;
        public static final int tv_word1 = 2131364715;
        public static final int tv_word2 = 2131364716;
        public static final int tv_wx = 2131364717;
        public static final int tv_xl = 2131364718;
        public static final int tv_xl1 = 2131364719;
        public static final int tv_xl2 = 2131364720;
        public static final int tv_xl_con1 = 2131364721;
        public static final int tv_xl_con2 = 2131364722;
        public static final int tv_xuli = 2131364723;
        public static final int tv_xuli_con = 2131364724;
        public static final int tv_xuli_title = 2131364725;
        public static final int tv_yc_gold = 2131364726;
        public static final int tv_yc_num = 2131364727;
        public static final int tv_zan = 2131364729;
        public static final int tv_zfb = 2131364730;
        public static final int tv_zfbname = 2131364731;
        public static final int tv_zlnum = 2131364732;
        public static final int tvall = 2131364733;
        public static final int tvdown = 2131364734;
        public static final int tvgetalllow = 2131364735;
        public static final int tvhidenum = 2131364736;
        public static final int tvmodifyset = 2131364737;
        public static final int tvnum = 2131364738;
        public static final int tvshare = 2131364739;
        public static final int update_view = 2131364757;
        public static final int v_bg = 2131364773;
        public static final int v_line = 2131364774;
        public static final int v_titleimg = 2131364775;
        public static final int vertical = 2131364780;
        public static final int viewLine = 2131364796;
        public static final int viewPager = 2131364797;
        public static final int view_pager = 2131364809;
        public static final int view_pager_search_content = 2131364810;
        public static final int vp_contact = 2131364828;
        public static final int vp_lottery = 2131364829;
        public static final int webview = 2131364831;
        public static final int wheel_view1 = 2131364834;
        public static final int wheel_view2 = 2131364835;
        public static final int wheel_view3 = 2131364836;
        public static final int year = 2131364851;

        private id() {}
    }

    public static final class layout {
        public static final int activitty_contact = 2131558428;
        public static final int activitty_test = 2131558429;
        public static final int activity_account_detail = 2131558430;
        public static final int activity_community_detail = 2131558431;
        public static final int activity_conghua = 2131558432;
        public static final int activity_demo = 2131558433;
        public static final int activity_gpvideoplayer = 2131558435;
        public static final int activity_helper = 2131558438;
        public static final int activity_history_record = 2131558439;
        public static final int activity_home_report = 2131558440;
        public static final int activity_home_report_item = 2131558441;
        public static final int activity_hot_data = 2131558442;
        public static final int activity_hot_data_gold = 2131558443;
        public static final int activity_hot_data_gold_item = 2131558444;
        public static final int activity_hot_data_item = 2131558445;
        public static final int activity_hot_rank = 2131558446;
        public static final int activity_hot_rank_gold = 2131558447;
        public static final int activity_hot_rank_item = 2131558448;
        public static final int activity_hot_rank_ticket = 2131558449;
        public static final int activity_hot_search_item = 2131558450;
        public static final int activity_hotrank_search = 2131558451;
        public static final int activity_image_info = 2131558452;
        public static final int activity_image_preview_photo = 2131558453;
        public static final int activity_invite = 2131558454;
        public static final int activity_invite_search = 2131558455;
        public static final int activity_invite_search_gt = 2131558456;
        public static final int activity_invite_task = 2131558457;
        public static final int activity_king_rank = 2131558458;
        public static final int activity_king_rank_record = 2131558459;
        public static final int activity_king_rank_record1 = 2131558460;
        public static final int activity_light_detail = 2131558461;
        public static final int activity_light_detail_app = 2131558462;
        public static final int activity_light_detail_com_item = 2131558463;
        public static final int activity_light_detail_item = 2131558464;
        public static final int activity_login_off = 2131558465;
        public static final int activity_lottery_records = 2131558466;
        public static final int activity_me_alipay = 2131558467;
        public static final int activity_me_atten_list = 2131558468;
        public static final int activity_me_follow = 2131558469;
        public static final int activity_me_info = 2131558470;
        public static final int activity_me_map = 2131558471;
        public static final int activity_message_comment = 2131558472;
        public static final int activity_message_illega = 2131558473;
        public static final int activity_message_like = 2131558474;
        public static final int activity_message_official = 2131558475;
        public static final int activity_near_people = 2131558477;
        public static final int activity_prop = 2131558478;
        public static final int activity_rank = 2131558479;
        public static final int activity_rank_record = 2131558480;
        public static final int activity_recycle = 2131558481;
        public static final int activity_rename = 2131558482;
        public static final int activity_safe = 2131558484;
        public static final int activity_search = 2131558485;
        public static final int activity_setting = 2131558487;
        public static final int activity_share = 2131558488;
        public static final int activity_sign = 2131558489;
        public static final int activity_sign_ditem = 2131558490;
        public static final int activity_sign_item = 2131558491;
        public static final int activity_upload = 2131558495;
        public static final int activity_video_player = 2131558496;
        public static final int activity_wallet = 2131558497;
        public static final int activity_winner_room = 2131558498;
        public static final int activity_winner_room1 = 2131558499;
        public static final int activity_winner_room_rank_record = 2131558500;
        public static final int activity_winner_room_rank_record_1 = 2131558501;
        public static final int activity_winner_room_record = 2131558502;
        public static final int activity_winner_room_record_1 = 2131558503;
        public static final int apk_ad_banner = 2131558504;
        public static final int banner_item = 2131558508;
        public static final int common_toast = 2131558563;
        public static final int dialog_acitivity_common = 2131558634;
        public static final int dialog_app_select = 2131558635;
        public static final int dialog_commment = 2131558636;
        public static final int dialog_commment_item = 2131558637;
        public static final int dialog_common_msg = 2131558639;
        public static final int dialog_desc = 2131558642;
        public static final int dialog_dis = 2131558643;
        public static final int dialog_honer_reward_gold = 2131558644;
        public static final int dialog_honer_reward_ticket = 2131558645;
        public static final int dialog_hotrank_gold_reward = 2131558646;
        public static final int dialog_hotrank_reward = 2131558647;
        public static final int dialog_hotrank_time = 2131558648;
        public static final int dialog_hotrank_time_item = 2131558649;
        public static final int dialog_location = 2131558650;
        public static final int dialog_near = 2131558651;
        public static final int dialog_noad = 2131558652;
        public static final int dialog_rank_reward = 2131558653;
        public static final int dialog_rank_reward_gold = 2131558654;
        public static final int dialog_rank_reward_new = 2131558655;
        public static final int dialog_reward = 2131558656;
        public static final int dialog_saveimg = 2131558657;
        public static final int dialog_sign_intro = 2131558658;
        public static final int dialog_ticket_low = 2131558659;
        public static final int dialog_ticket_recycle = 2131558660;
        public static final int dialog_ticket_reward = 2131558661;
        public static final int dialog_update_version = 2131558662;
        public static final int dialog_upload_msg = 2131558663;
        public static final int dialog_webview = 2131558664;
        public static final int dialog_winner_room = 2131558665;
        public static final int dialog_winner_room_1 = 2131558666;
        public static final int dialog_y_dateselect = 2131558667;
        public static final int dialog_ym_dateselect = 2131558668;
        public static final int dialog_ymd_dateselect = 2131558669;
        public static final int empty_view = 2131558671;
        public static final int fragment_a = 2131558696;
        public static final int fragment_account = 2131558697;
        public static final int fragment_b = 2131558698;
        public static final int fragment_b_item = 2131558699;
        public static final int fragment_concern = 2131558701;
        public static final int fragment_dynamic = 2131558702;
        public static final int fragment_fans = 2131558704;
        public static final int fragment_home_me = 2131558705;
        public static final int fragment_hot_list = 2131558706;
        public static final int fragment_hot_search = 2131558707;
        public static final int fragment_image_photo_layout = 2131558708;
        public static final int fragment_invite_gold = 2131558709;
        public static final int fragment_invite_item = 2131558710;
        public static final int fragment_invite_ticket = 2131558711;
        public static final int fragment_invited = 2131558712;
        public static final int fragment_king_rank_gold = 2131558713;
        public static final int fragment_king_rank_ticket = 2131558714;
        public static final int fragment_me_dynamic = 2131558715;
        public static final int fragment_message = 2131558716;
        public static final int fragment_normal = 2131558717;
        public static final int fragment_normal_item = 2131558718;
        public static final int fragment_search_all = 2131558719;
        public static final int fragment_search_com = 2131558720;
        public static final int fragment_task = 2131558721;
        public static final int fragment_task_item = 2131558722;
        public static final int fragment_upvote = 2131558724;
        public static final int item_app = 2131558765;
        public static final int item_blackname = 2131558766;
        public static final int item_com_emoji_list = 2131558767;
        public static final int item_comment_ad_list = 2131558768;
        public static final int item_comment_list = 2131558769;
        public static final int item_comment_reply_list = 2131558770;
        public static final int item_comment_scroll_list = 2131558771;
        public static final int item_community_collect_list = 2131558772;
        public static final int item_community_hot_list = 2131558773;
        public static final int item_community_list = 2131558774;
        public static final int item_community_me_list = 2131558775;
        public static final int item_community_me_one_list = 2131558776;
        public static final int item_community_me_three_list = 2131558777;
        public static final int item_community_me_two_list = 2131558778;
        public static final int item_community_search_list = 2131558779;
        public static final int item_community_tag2_list = 2131558780;
        public static final int item_community_tag3_list = 2131558781;
        public static final int item_community_tag_list = 2131558782;
        public static final int item_dis = 2131558783;
        public static final int item_dyimage_list = 2131558784;
        public static final int item_fans_list = 2131558786;
        public static final int item_gold_list = 2131558787;
        public static final int item_helper_list = 2131558788;
        public static final int item_hight_imgs = 2131558789;
        public static final int item_home_tag_body_list = 2131558790;
        public static final int item_home_tag_head_list = 2131558791;
        public static final int item_home_type = 2131558792;
        public static final int item_hot_list = 2131558793;
        public static final int item_invite = 2131558794;
        public static final int item_invite_gold = 2131558795;
        public static final int item_invite_low_list = 2131558796;
        public static final int item_invite_search = 2131558797;
        public static final int item_invite_search_gt = 2131558798;
        public static final int item_king_rank = 2131558799;
        public static final int item_king_rank_1 = 2131558800;
        public static final int item_lv_invite_gold = 2131558801;
        public static final int item_me_fans = 2131558802;
        public static final int item_mes_comment_list = 2131558803;
        public static final int item_mes_illagel_list = 2131558804;
        public static final int item_mes_like_list = 2131558805;
        public static final int item_mes_official_list = 2131558806;
        public static final int item_message_concern = 2131558807;
        public static final int item_near_people = 2131558808;
        public static final int item_page_com = 2131558809;
        public static final int item_page_indictor = 2131558810;
        public static final int item_poi_list = 2131558811;
        public static final int item_range = 2131558812;
        public static final int item_rank = 2131558813;
        public static final int item_rank_record = 2131558814;
        public static final int item_recycle = 2131558815;
        public static final int item_search_com = 2131558816;
        public static final int item_share_me_list = 2131558817;
        public static final int item_share_me_one_list = 2131558818;
        public static final int item_share_me_three_list = 2131558819;
        public static final int item_share_me_two_list = 2131558820;
        public static final int item_task_list = 2131558821;
        public static final int item_today_record = 2131558822;
        public static final int item_upvote = 2131558823;
        public static final int item_winner_room_record = 2131558824;
        public static final int item_winner_room_record_1 = 2131558825;
        public static final int main_layout = 2131558999;
        public static final int message_nearl_pop = 2131559027;
        public static final int more_commend_layout = 2131559067;
        public static final int one_key_login = 2131559120;
        public static final int other_head_info = 2131559121;
        public static final int page_common_topview = 2131559122;
        public static final int page_loading = 2131559123;
        public static final int page_modify_pswd = 2131559124;
        public static final int page_phone_login = 2131559125;
        public static final int page_register = 2131559126;
        public static final int page_webview = 2131559127;
        public static final int personinfo_tips_dialog = 2131559130;
        public static final int pop_change_gold = 2131559155;
        public static final int pop_change_stone = 2131559156;
        public static final int pop_com_delete = 2131559157;
        public static final int pop_com_ivmore = 2131559158;
        public static final int pop_connect = 2131559159;
        public static final int pop_error = 2131559161;
        public static final int pop_illegal = 2131559162;
        public static final int pop_rest = 2131559164;
        public static final int pop_set_b = 2131559165;
        public static final int pop_set_comment = 2131559166;
        public static final int pop_set_more = 2131559167;
        public static final int pop_set_upload = 2131559168;
        public static final int popup_custom_ui_wheel_address = 2131559170;
        public static final int tab_layout_contact = 2131559205;
        public static final int tab_layout_item = 2131559206;
        public static final int tab_layout_light = 2131559207;
        public static final int tab_layout_task = 2131559208;
        public static final int tab_layout_text = 2131559209;
        public static final int toast_reward = 2131559230;
        public static final int view_comment_empty = 2131559283;
        public static final int view_comment_load_more = 2131559284;
        public static final int view_period_picker = 2131559287;
        public static final int view_sex_picker = 2131559289;
        public static final int view_time_picker = 2131559290;
        public static final int winner_room_rank_record_item = 2131559294;
        public static final int winner_room_rank_record_item_1 = 2131559295;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ad_biaoti = 2131689472;
        public static final int ad_prop1 = 2131689473;
        public static final int ad_prop2 = 2131689474;
        public static final int app_loading = 2131689475;
        public static final int babang = 2131689476;
        public static final int babang1 = 2131689477;
        public static final int babang_record = 2131689478;
        public static final int babang_record1 = 2131689479;
        public static final int babang_tv_bg = 2131689480;
        public static final int babang_tv_bg1 = 2131689481;
        public static final int bg_babang_record = 2131689482;
        public static final int bg_babang_record1 = 2131689483;
        public static final int bg_history_today = 2131689484;
        public static final int bg_invite_rewards = 2131689485;
        public static final int bg_invite_top = 2131689486;
        public static final int bg_lottery = 2131689487;
        public static final int bg_rename = 2131689488;
        public static final int btn_get_all = 2131689489;
        public static final int btn_get_gold = 2131689490;
        public static final int btn_get_roll = 2131689491;
        public static final int common_bg = 2131689492;
        public static final int day_rank_gold_bg = 2131689493;
        public static final int day_rank_gold_btn = 2131689494;
        public static final int dialog_app1 = 2131689495;
        public static final int dialog_app9 = 2131689496;
        public static final int dialog_app_privavy = 2131689497;
        public static final int dialog_rank_reward_new_bg = 2131689498;
        public static final int dialog_rank_reward_new_confirm = 2131689499;
        public static final int female = 2131689500;
        public static final int home_ctab_1 = 2131689501;
        public static final int home_hotrank_icon = 2131689502;
        public static final int home_tab11 = 2131689503;
        public static final int home_tab12 = 2131689504;
        public static final int home_tab21 = 2131689505;
        public static final int home_tab22 = 2131689506;
        public static final int home_tab31 = 2131689507;
        public static final int home_tab32 = 2131689508;
        public static final int home_tab41 = 2131689509;
        public static final int home_tab42 = 2131689510;
        public static final int home_welfare_btns = 2131689511;
        public static final int home_welfare_x = 2131689512;
        public static final int honer_gold_bg = 2131689513;
        public static final int honer_gold_btn = 2131689514;
        public static final int honer_ticket_bg = 2131689515;
        public static final int honer_ticket_btn = 2131689516;
        public static final int hotrank_bgnew = 2131689517;
        public static final int hotrank_btn_gold = 2131689518;
        public static final int htgold_bg = 2131689519;
        public static final int htgold_bg9 = 2131689520;
        public static final int htgold_x = 2131689521;
        public static final int ic_launcher = 2131689522;
        public static final int icon_add_contact = 2131689523;
        public static final int icon_add_photo = 2131689524;
        public static final int icon_app_gengduobaise = 2131689525;
        public static final int icon_app_shuru = 2131689526;
        public static final int icon_app_xialazhanshi = 2131689527;
        public static final int icon_arrow_right = 2131689528;
        public static final int icon_atop_shanxuan = 2131689529;
        public static final int icon_back_white = 2131689530;
        public static final int icon_baodi_bg = 2131689531;
        public static final int icon_baodi_btn = 2131689532;
        public static final int icon_baodi_jinbi = 2131689533;
        public static final int icon_bg_invitelv = 2131689534;
        public static final int icon_black_bg = 2131689535;
        public static final int icon_cc_bg = 2131689536;
        public static final int icon_chat_nomsg = 2131689537;
        public static final int icon_com_reping = 2131689538;
        public static final int icon_com_share = 2131689539;
        public static final int icon_comm_shuru = 2131689540;
        public static final int icon_comm_xuanze = 2131689541;
        public static final int icon_comment = 2131689542;
        public static final int icon_commore_guanzhu = 2131689543;
        public static final int icon_commore_jubao = 2131689544;
        public static final int icon_commore_shanchu = 2131689545;
        public static final int icon_commore_shantie = 2131689546;
        public static final int icon_commore_siliao = 2131689547;
        public static final int icon_contact = 2131689548;
        public static final int icon_copy = 2131689549;
        public static final int icon_cu_fuzhi = 2131689550;
        public static final int icon_cu_qq = 2131689551;
        public static final int icon_cu_weixin = 2131689552;
        public static final int icon_cu_x = 2131689553;
        public static final int icon_cu_youxiang = 2131689554;
        public static final int icon_cup = 2131689555;
        public static final int icon_detail_meau = 2131689556;
        public static final int icon_edit_pic = 2131689557;
        public static final int icon_exchange_bg = 2131689558;
        public static final int icon_fanhui = 2131689559;
        public static final int icon_guanbi = 2131689561;
        public static final int icon_head_test = 2131689562;
        public static final int icon_home_like_no = 2131689563;
        public static final int icon_home_like_yes = 2131689564;
        public static final int icon_hot_comment = 2131689565;
        public static final int icon_hrank_beijing = 2131689566;
        public static final int icon_hrank_beijing1 = 2131689567;
        public static final int icon_hrank_beijing2 = 2131689568;
        public static final int icon_hrank_beijing3 = 2131689569;
        public static final int icon_hrank_beijing31 = 2131689570;
        public static final int icon_hrank_huangguan1 = 2131689571;
        public static final int icon_hrank_huangguan2 = 2131689572;
        public static final int icon_hrank_huangguan3 = 2131689573;
        public static final int icon_hrank_hudiejie = 2131689574;
        public static final int icon_hrank_jilu = 2131689575;
        public static final int icon_hrank_liebiao1 = 2131689576;
        public static final int icon_hrank_liebiao2 = 2131689577;
        public static final int icon_hrank_liebiao3 = 2131689578;
        public static final int icon_hrank_liebiao4 = 2131689579;
        public static final int icon_hrank_xu = 2131689580;
        public static final int icon_hrdata_beijing = 2131689581;
        public static final int icon_hrdata_beijing2 = 2131689582;
        public static final int icon_hrdata_hudiejie = 2131689583;
        public static final int icon_hrdata_sousuo = 2131689584;
        public static final int icon_hrdata_zhuangshi = 2131689585;
        public static final int icon_hrdata_zhuangshi1 = 2131689586;
        public static final int icon_hrdata_zhuangshi12 = 2131689587;
        public static final int icon_hrdata_zhuangshi2 = 2131689588;
        public static final int icon_hts_shanchu = 2131689589;
        public static final int icon_hts_sousuo = 2131689590;
        public static final int icon_idchange_my = 2131689591;
        public static final int icon_invite_active = 2131689592;
        public static final int icon_invite_back = 2131689593;
        public static final int icon_invite_bg = 2131689594;
        public static final int icon_invite_bg1 = 2131689595;
        public static final int icon_invite_bg2 = 2131689596;
        public static final int icon_invite_exception = 2131689597;
        public static final int icon_invite_goldtab = 2131689598;
        public static final int icon_invite_search = 2131689599;
        public static final int icon_invite_sousuobiaozhi = 2131689600;
        public static final int icon_ivtick_bg1 = 2131689601;
        public static final int icon_ivtick_bg2 = 2131689602;
        public static final int icon_ivtick_haoyouzongshu = 2131689603;
        public static final int icon_ivtick_jiangquantab = 2131689604;
        public static final int icon_ivtick_jinrijinbi = 2131689605;
        public static final int icon_ivtick_juxing14529 = 2131689606;
        public static final int icon_ivtick_sousuo = 2131689607;
        public static final int icon_ivtick_yaoqinghaoyou = 2131689608;
        public static final int icon_kaihuiyuan = 2131689609;
        public static final int icon_ld_jiachuangjian = 2131689610;
        public static final int icon_ld_shipin = 2131689611;
        public static final int icon_light_shiping = 2131689612;
        public static final int icon_loading = 2131689613;
        public static final int icon_location_sq = 2131689614;
        public static final int icon_login_eye1 = 2131689615;
        public static final int icon_login_eye2 = 2131689616;
        public static final int icon_login_icon = 2131689617;
        public static final int icon_login_logo = 2131689618;
        public static final int icon_login_x = 2131689619;
        public static final int icon_lottery_top = 2131689621;
        public static final int icon_me_com_num = 2131689622;
        public static final int icon_mes_more = 2131689623;
        public static final int icon_mes_search = 2131689624;
        public static final int icon_message_comment = 2131689625;
        public static final int icon_message_illegal = 2131689626;
        public static final int icon_message_official = 2131689627;
        public static final int icon_message_zan = 2131689628;
        public static final int icon_my_edit = 2131689629;
        public static final int icon_my_paihang = 2131689630;
        public static final int icon_my_qianbao = 2131689631;
        public static final int icon_my_setting = 2131689632;
        public static final int icon_my_share = 2131689633;
        public static final int icon_my_yaoqing = 2131689634;
        public static final int icon_noad_bg = 2131689635;
        public static final int icon_ph_chat = 2131689636;
        public static final int icon_ph_more = 2131689637;
        public static final int icon_ph_share = 2131689638;
        public static final int icon_pop_add = 2131689639;
        public static final int icon_pop_nearl = 2131689640;
        public static final int icon_queshengtu = 2131689641;
        public static final int icon_rank_leaderboard = 2131689642;
        public static final int icon_rank_today = 2131689643;
        public static final int icon_recycle_bg = 2131689644;
        public static final int icon_recycle_btn = 2131689645;
        public static final int icon_recycle_choujiangduihuan = 2131689646;
        public static final int icon_recycle_choujianghuishou = 2131689647;
        public static final int icon_recycle_putongduihua = 2131689648;
        public static final int icon_recycle_putonghuishou = 2131689649;
        public static final int icon_recycle_x = 2131689650;
        public static final int icon_recycled_bg = 2131689651;
        public static final int icon_recycler_bg = 2131689652;
        public static final int icon_recycler_btn = 2131689653;
        public static final int icon_reg_check1 = 2131689654;
        public static final int icon_reg_check2 = 2131689655;
        public static final int icon_right = 2131689656;
        public static final int icon_rw_bg = 2131689657;
        public static final int icon_rw_logo = 2131689658;
        public static final int icon_rw_shine = 2131689659;
        public static final int icon_save_ll1 = 2131689660;
        public static final int icon_save_local = 2131689661;
        public static final int icon_save_sy = 2131689662;
        public static final int icon_search1 = 2131689663;
        public static final int icon_search_1 = 2131689664;
        public static final int icon_search_10 = 2131689665;
        public static final int icon_search_2 = 2131689666;
        public static final int icon_search_3 = 2131689667;
        public static final int icon_search_4 = 2131689668;
        public static final int icon_search_5 = 2131689669;
        public static final int icon_search_6 = 2131689670;
        public static final int icon_search_7 = 2131689671;
        public static final int icon_search_8 = 2131689672;
        public static final int icon_search_9 = 2131689673;
        public static final int icon_search_del = 2131689674;
        public static final int icon_search_icon = 2131689675;
        public static final int icon_search_tab_bg = 2131689676;
        public static final int icon_sex_nan = 2131689677;
        public static final int icon_sex_nv = 2131689678;
        public static final int icon_sgold_bg = 2131689679;
        public static final int icon_share = 2131689680;
        public static final int icon_share_bottom = 2131689681;
        public static final int icon_share_download = 2131689682;
        public static final int icon_sign_biaoti = 2131689683;
        public static final int icon_sign_dingbutu = 2131689684;
        public static final int icon_sign_introbg = 2131689685;
        public static final int icon_sign_introx = 2131689686;
        public static final int icon_sign_liebiaotu = 2131689687;
        public static final int icon_sign_listtu = 2131689688;
        public static final int icon_sign_rongqi1 = 2131689689;
        public static final int icon_sign_zhuangtai1 = 2131689690;
        public static final int icon_sign_zhuangtai2 = 2131689691;
        public static final int icon_sign_zthuise = 2131689692;
        public static final int icon_sticket_bg = 2131689693;
        public static final int icon_sticket_sousuo = 2131689694;
        public static final int icon_success = 2131689695;
        public static final int icon_tab_indicator = 2131689696;
        public static final int icon_ticket_enter = 2131689697;
        public static final int icon_tip_dabaicai = 2131689698;
        public static final int icon_tip_xiuxiyixia = 2131689699;
        public static final int icon_tixian_bg = 2131689700;
        public static final int icon_tixian_cha = 2131689701;
        public static final int icon_top_no = 2131689702;
        public static final int icon_top_yes = 2131689703;
        public static final int icon_trample = 2131689704;
        public static final int icon_trample_yes = 2131689705;
        public static final int icon_tx_left = 2131689706;
        public static final int icon_tx_right = 2131689707;
        public static final int icon_txt_haoyouzongshu = 2131689708;
        public static final int icon_up_back = 2131689709;
        public static final int icon_up_shiping = 2131689710;
        public static final int icon_up_weizhi = 2131689711;
        public static final int icon_upload_x = 2131689712;
        public static final int icon_upvote_no = 2131689713;
        public static final int icon_upvote_yes = 2131689714;
        public static final int icon_v_chakanquanbu = 2131689715;
        public static final int icon_wallet_account = 2131689716;
        public static final int icon_wallet_bg = 2131689717;
        public static final int icon_wallet_conghua = 2131689718;
        public static final int icon_wallet_exchange = 2131689719;
        public static final int icon_wallet_invite = 2131689720;
        public static final int icon_wallet_jinbi = 2131689721;
        public static final int icon_wallet_tixian = 2131689722;
        public static final int icon_wallet_zfb = 2131689723;
        public static final int icon_xie_bg = 2131689724;
        public static final int icon_yc_178 = 2131689725;
        public static final int icon_yc_ditu1 = 2131689726;
        public static final int icon_yc_ditu2 = 2131689727;
        public static final int icon_yc_fanhui = 2131689728;
        public static final int icon_yc_icon = 2131689729;
        public static final int icon_yc_txtlow5 = 2131689730;
        public static final int icon_yq_bg = 2131689731;
        public static final int icon_yq_ditu3 = 2131689732;
        public static final int icon_yq_per = 2131689733;
        public static final int icon_yq_txt2 = 2131689734;
        public static final int icon_zfb = 2131689735;
        public static final int icon_zfb_code = 2131689736;
        public static final int icon_zfb_name = 2131689737;
        public static final int icon_zfb_pwd = 2131689738;
        public static final int invite_bg9 = 2131689739;
        public static final int invite_bg_1 = 2131689740;
        public static final int invite_bg_2 = 2131689741;
        public static final int invite_bg_3 = 2131689742;
        public static final int invite_bg_head = 2131689743;
        public static final int invite_btn = 2131689744;
        public static final int invite_rv_top = 2131689745;
        public static final int invite_rv_top_bg = 2131689746;
        public static final int invite_search = 2131689747;
        public static final int invite_see = 2131689748;
        public static final int ivticket_infobg = 2131689749;
        public static final int kefu_login = 2131689750;
        public static final int male = 2131689753;
        public static final int me_bg = 2131689754;
        public static final int me_white = 2131689755;
        public static final int record = 2131689756;
        public static final int record1 = 2131689757;
        public static final int release_reduce_img = 2131689758;
        public static final int reward_hall_icon = 2131689759;
        public static final int rongyudiantang = 2131689760;
        public static final int rongyudiantang1 = 2131689761;
        public static final int rydt1 = 2131689762;
        public static final int rydt2 = 2131689763;
        public static final int rydt3 = 2131689764;
        public static final int rydt4 = 2131689765;
        public static final int rydt5 = 2131689766;
        public static final int rydt_bg = 2131689767;
        public static final int rydt_bg1 = 2131689768;
        public static final int rydt_bg_dialog = 2131689769;
        public static final int rydt_bg_dialog1 = 2131689770;
        public static final int rydt_bg_top = 2131689771;
        public static final int rydt_bg_top1 = 2131689772;
        public static final int rydt_r_bg = 2131689773;
        public static final int rydt_r_bg1 = 2131689774;
        public static final int rydt_r_bg_top = 2131689775;
        public static final int rydt_r_bg_top1 = 2131689776;
        public static final int rydt_rank = 2131689777;
        public static final int rydt_rank1 = 2131689778;
        public static final int rydt_record = 2131689779;
        public static final int rydt_record1 = 2131689780;
        public static final int sex_nan = 2131689781;
        public static final int sex_nv = 2131689782;
        public static final int sing_page_bg = 2131689783;
        public static final int touxiang = 2131689784;
        public static final int update_iconlogo = 2131689801;
        public static final int update_newtitle = 2131689802;
        public static final int vip1 = 2131689803;
        public static final int vip2 = 2131689804;
        public static final int vip3 = 2131689805;
        public static final int vip4 = 2131689806;
        public static final int vip5 = 2131689807;
        public static final int vip_bg_1 = 2131689808;
        public static final int vip_bg_2 = 2131689809;
        public static final int vip_bg_3 = 2131689810;
        public static final int vip_bg_play = 2131689811;
        public static final int winner_room_default = 2131689812;
        public static final int xugold_bg = 2131689813;
        public static final int xugold_data_bg = 2131689814;
        public static final int xugold_data_sousuo = 2131689815;
        public static final int xugold_huangguan1 = 2131689816;
        public static final int xugold_huangguan2 = 2131689817;
        public static final int xugold_huangguan3 = 2131689818;
        public static final int xugold_hudiejie = 2131689819;
        public static final int xugold_jiangquananniu = 2131689820;
        public static final int xugold_jilu = 2131689821;
        public static final int xugold_paiming1 = 2131689822;
        public static final int xugold_paiming2 = 2131689823;
        public static final int xugold_paiming3 = 2131689824;
        public static final int xugold_paiming4 = 2131689825;
        public static final int xugold_tengzi = 2131689826;
        public static final int xuticket_bg = 2131689827;

        private mipmap() {}
    }

    public static final class raw {
        public static final int keep = 2131820544;

        private raw() {}
    }

    public static final class string {
        public static final int Playback_failed = 2131886080;
        public static final int app_name = 2131886479;
        public static final int home_tab1_txt = 2131886871;
        public static final int home_tab2_txt = 2131886872;
        public static final int home_tab3_txt = 2131886873;
        public static final int home_tab4_txt = 2131886874;
        public static final int open_vip = 2131887032;
        public static final int permission_desc = 2131887041;
        public static final int permission_down_write = 2131887042;
        public static final int permission_location = 2131887043;
        public static final int renewal_vip = 2131887149;
        public static final int string_count = 2131887210;
        public static final int task_decs = 2131887220;

        private string() {}
    }

    public static final class style {
        public static final int BottomDialogAnimation = 2131951856;
        public static final int BottomDialogStyle = 2131951857;
        public static final int CenterDialogAnimation = 2131951883;
        public static final int CenterScaleDialogStyle = 2131951884;
        public static final int CustomDialog = 2131951897;
        public static final int RightDialogAnimation = 2131952020;
        public static final int RightDialogStyle = 2131952021;
        public static final int TabTextSize = 2131952114;
        public static final int Theme_Androidjh_bcc = 2131952224;
        public static final int Theme_loading = 2131952308;
        public static final int TopDialogAnimation = 2131952359;
        public static final int TopDialogStyle = 2131952360;
        public static final int mydialog = 2131952621;
        public static final int style_apkad_banner = 2131952634;
        public static final int style_down_app = 2131952635;
        public static final int style_invitetask_progressbar = 2131952636;
        public static final int style_order_myprogressbar = 2131952637;
        public static final int style_vip_myprogressbar = 2131952638;

        private style() {}
    }

    public static final class styleable {
        /** Attributes that can be used with a BezierBannerView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #BezierBannerView_bbv_selectedColor com.landavo.world:bbv_selectedColor}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_bbv_selectedRadius com.landavo.world:bbv_selectedRadius}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_bbv_spacing com.landavo.world:bbv_spacing}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_bbv_unSelectedColor com.landavo.world:bbv_unSelectedColor}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_bbv_unSelectedRadius com.landavo.world:bbv_unSelectedRadius}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_selectedColor com.landavo.world:selectedColor}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_selectedRaduis com.landavo.world:selectedRaduis}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_spacing com.landavo.world:spacing}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_unSelectedColor com.landavo.world:unSelectedColor}</code></td><td></td></tr>
       <tr><td><code>{@link #BezierBannerView_unSelectedRaduis com.landavo.world:unSelectedRaduis}</code></td><td></td></tr>
       </table>
       @see #BezierBannerView_bbv_selectedColor
       @see #BezierBannerView_bbv_selectedRadius
       @see #BezierBannerView_bbv_spacing
       @see #BezierBannerView_bbv_unSelectedColor
       @see #BezierBannerView_bbv_unSelectedRadius
       @see #BezierBannerView_selectedColor
       @see #BezierBannerView_selectedRaduis
       @see #BezierBannerView_spacing
       @see #BezierBannerView_unSelectedColor
       @see #BezierBannerView_unSelectedRaduis
     */
        public static final int[] BezierBannerView = {
                0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2,
                0x7f0100b3, 0x7f010747, 0x7f010748, 0x7f010775,
                0x7f010919, 0x7f01091a
        };
        /**
       @attr name com.landavo.world:bbv_selectedColor
     */
        public static final int BezierBannerView_bbv_selectedColor = 0;
        /**
       @attr name com.landavo.world:bbv_selectedRadius
     */
        public static final int BezierBannerView_bbv_selectedRadius = 1;
        /**
       @attr name com.landavo.world:bbv_spacing
     */
        public static final int BezierBannerView_bbv_spacing = 2;
        /**
       @attr name com.landavo.world:bbv_unSelectedColor
     */
        public static final int BezierBannerView_bbv_unSelectedColor = 3;
        /**
       @attr name com.landavo.world:bbv_unSelectedRadius
     */
        public static final int BezierBannerView_bbv_unSelectedRadius = 4;
        /**
       @attr name com.landavo.world:selectedColor
     */
        public static final int BezierBannerView_selectedColor = 5;
        public static final int BezierBannerView_selectedRaduis = 6;
        public static final int BezierBannerView_spacing = 7;
        public static final int BezierBannerView_unSelectedColor = 8;
        public static final int BezierBannerView_unSelectedRaduis = 9;
        /** Attributes that can be used with a CustomLineView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #CustomLineView_lineColor com.landavo.world:lineColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomLineView_lineLen com.landavo.world:lineLen}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomLineView_lineWhiteLen com.landavo.world:lineWhiteLen}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomLineView_orientation com.landavo.world:orientation}</code></td><td></td></tr>
       </table>
       @see #CustomLineView_lineColor
       @see #CustomLineView_lineLen
       @see #CustomLineView_lineWhiteLen
       @see #CustomLineView_orientation
     */
        public static final int[] CustomLineView = {
                0x7f01044d, 0x7f01044f, 0x7f010454, 0x7f0105a0
        };
        /**
       @attr name com.landavo.world:lineColor
     */
        public static final int CustomLineView_lineColor = 0;
        /**
       @attr name com.landavo.world:lineLen
     */
        public static final int CustomLineView_lineLen = 1;
        /**
       @attr name com.landavo.world:lineWhiteLen
     */
        public static final int CustomLineView_lineWhiteLen = 2;
        /**
       @attr name com.landavo.world:orientation
     */
        public static final int CustomLineView_orientation = 3;
        /** Attributes that can be used with a DownloadButton.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #DownloadButton_dbBackground com.landavo.world:dbBackground}</code></td><td></td></tr>
       <tr><td><code>{@link #DownloadButton_dbRadius com.landavo.world:dbRadius}</code></td><td></td></tr>
       <tr><td><code>{@link #DownloadButton_dbText com.landavo.world:dbText}</code></td><td></td></tr>
       <tr><td><code>{@link #DownloadButton_dbTextColor com.landavo.world:dbTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #DownloadButton_dbTextSize com.landavo.world:dbTextSize}</code></td><td></td></tr>
       </table>
       @see #DownloadButton_dbBackground
       @see #DownloadButton_dbRadius
       @see #DownloadButton_dbText
       @see #DownloadButton_dbTextColor
       @see #DownloadButton_dbTextSize
     */
        public static final int[] DownloadButton = {
                0x7f01024f, 0x7f010250, 0x7f010251, 0x7f010252,
                0x7f010253
        };
        /**
       <p>This symbol is the offset where the {@link com.landavo.world.R.attr#dbBackground}
       attribute's value can be found in the {@link #DownloadButton} array.

       @attr name com.landavo.world:dbBackground
     */
        public static final int DownloadButton_dbBackground = 0;
        /**
       @attr name com.landavo.world:dbRadius
     */
        public static final int DownloadButton_dbRadius = 1;
        /**
       @attr name com.landavo.world:dbText
     */
        public static final int DownloadButton_dbText = 2;
        /**
       @attr name com.landavo.world:dbTextColor
     */
        public static final int DownloadButton_dbTextColor = 3;
        /**
       @attr name com.landavo.world:dbTextSize
     */
        public static final int DownloadButton_dbTextSize = 4;
        /** Attributes that can be used with a MCustomView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #MCustomView_mcInnerColor com.landavo.world:mcInnerColor}</code></td><td></td></tr>
       <tr><td><code>{@link #MCustomView_mcLineWidth com.landavo.world:mcLineWidth}</code></td><td></td></tr>
       <tr><td><code>{@link #MCustomView_mcOutColor com.landavo.world:mcOutColor}</code></td><td></td></tr>
       <tr><td><code>{@link #MCustomView_mcTextColor com.landavo.world:mcTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #MCustomView_mcTextSize com.landavo.world:mcTextSize}</code></td><td></td></tr>
       </table>
       @see #MCustomView_mcInnerColor
       @see #MCustomView_mcLineWidth
       @see #MCustomView_mcOutColor
       @see #MCustomView_mcTextColor
       @see #MCustomView_mcTextSize
     */
        public static final int[] MCustomView = {
                0x7f010498, 0x7f010499, 0x7f01049a, 0x7f01049b,
                0x7f01049c
        };
        /**
       <p>This symbol is the offset where the {@link com.landavo.world.R.attr#mcInnerColor}
       attribute's value can be found in the {@link #MCustomView} array.
    @attr name com.landavo.world:mcInnerColor
  */
        public static final int MCustomView_mcInnerColor = 0;
        public static final int MCustomView_mcLineWidth = 1;
        public static final int MCustomView_mcOutColor = 2;
        public static final int MCustomView_mcTextColor = 3;
        public static final int MCustomView_mcTextSize = 4;
        /** Attributes that can be used with a RoundCornerImageView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #RoundCornerImageView_corner_radius com.landavo.world:corner_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_left_bottom_corner_radius com.landavo.world:left_bottom_corner_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_left_bottom_radius com.landavo.world:left_bottom_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_left_top_corner_radius com.landavo.world:left_top_corner_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_left_top_radius com.landavo.world:left_top_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_radius com.landavo.world:radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_right_bottom_corner_radius com.landavo.world:right_bottom_corner_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_right_bottom_radius com.landavo.world:right_bottom_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_right_top_corner_radius com.landavo.world:right_top_corner_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #RoundCornerImageView_right_top_radius com.landavo.world:right_top_radius}</code></td><td></td></tr>
       </table>
       @see #RoundCornerImageView_corner_radius
       @see #RoundCornerImageView_left_bottom_corner_radius
       @see #RoundCornerImageView_left_bottom_radius
       @see #RoundCornerImageView_left_top_corner_radius
       @see #RoundCornerImageView_left_top_radius
       @see #RoundCornerImageView_radius
       @see #RoundCornerImageView_right_bottom_corner_radius
       @see #RoundCornerImageView_right_bottom_radius
       @see #RoundCornerImageView_right_top_corner_radius
       @see #RoundCornerImageView_right_top_radius
     */
        public static final int[] RoundCornerImageView = {
                0x7f010222, 0x7f010445, 0x7f010446, 0x7f010447,
                0x7f010448, 0x7f0105fe, 0x7f010619, 0x7f01061a,
                0x7f01061b, 0x7f01061c
        };
        /**
       @attr name com.landavo.world:corner_radius
     */
        public static final int RoundCornerImageView_corner_radius = 0;
        /**
       @attr name com.landavo.world:left_bottom_corner_radius
     */
        public static final int RoundCornerImageView_left_bottom_corner_radius = 1;
        /**
       @attr name com.landavo.world:left_bottom_radius
     */
        public static final int RoundCornerImageView_left_bottom_radius = 2;
        public static final int RoundCornerImageView_left_top_corner_radius = 3;
        public static final int RoundCornerImageView_left_top_radius = 4;
        public static final int RoundCornerImageView_radius = 5;
        public static final int RoundCornerImageView_right_bottom_corner_radius = 6;
        public static final int RoundCornerImageView_right_bottom_radius = 7;
        /**
       @attr name com.landavo.world:right_top_corner_radius
     */
        public static final int RoundCornerImageView_right_top_corner_radius = 8;
        public static final int RoundCornerImageView_right_top_radius = 9;
        public static final int[] wheelView = {
                0x7f010271, 0x7f0102fe, 0x7f010452, 0x7f010890,
                0x7f010891, 0x7f0108a6
        };
        public static final int wheelView_dividerColor = 0;
        /**
       @attr name com.landavo.world:gravity
     */
        public static final int wheelView_gravity = 1;
        /**
       @attr name com.landavo.world:lineSpacingMultiplier
     */
        public static final int wheelView_lineSpacingMultiplier = 2;
        /**
       @attr name com.landavo.world:textColorCenter
     */
        public static final int wheelView_textColorCenter = 3;
        /**
       @attr name com.landavo.world:textColorOut
     */
        public static final int wheelView_textColorOut = 4;
        /**
       @attr name com.landavo.world:textSize
     */
        public static final int wheelView_textSize = 5;

        private styleable() {}
    }

    public static final class xml {
        public static final int autoupdate = 2132082688;
        public static final int file_paths = 2132082690;
        public static final int gdt_file_path = 2132082692;
        public static final int network_config = 2132082694;
        public static final int network_security_config = 2132082695;

        private xml() {}
    }
}

package com.cymevik.warmvideo;

/**
 * Each nested class holds int constants that are public static final with literal values, so they
 * are compile-time constants. A class that reads one gets the number copied into its own bytecode.
 * If a value here changes, classes compiled earlier keep the old number until they are recompiled.
 * The same property lets these fields appear in switch case labels and annotation arguments, where
 * a non-constant field would not compile.
 */
public final class R2 {

    /**
     * Drawable values run without a gap from 1399 to 1700, which is 1700 - 1399 + 1 = 302 entries,
     * one value per name. The highest value, 1700, is below the lowest value in R2.id, 2732. So no
     * number shown in this file appears in both classes, and a value alone tells which class it
     * came from.
     */
    public static final class drawable {
        /**
         * Names are in ascending character-code order and the values rise by one in the same
         * order. A new name placed in this order has no free number between its neighbours,
         * because neighbouring values are consecutive. Any unique int still compiles, but it
         * breaks the one-per-step pattern.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1399;
        public static final int abc_action_bar_item_background_material = 1400;
        public static final int abc_btn_borderless_material = 1401;
        public static final int abc_btn_check_material = 1402;
        public static final int abc_btn_check_material_anim = 1403;
        public static final int abc_btn_check_to_on_mtrl_000 = 1404;
        public static final int abc_btn_check_to_on_mtrl_015 = 1405;
        public static final int abc_btn_colored_material = 1406;
        public static final int abc_btn_default_mtrl_shape = 1407;
        public static final int abc_btn_radio_material = 1408;
        public static final int abc_btn_radio_material_anim = 1409;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1410;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1411;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1412;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1413;
        public static final int abc_cab_background_internal_bg = 1414;
        public static final int abc_cab_background_top_material = 1415;
        public static final int abc_cab_background_top_mtrl_alpha = 1416;
        public static final int abc_control_background_material = 1417;
        public static final int abc_dialog_material_background = 1418;
        public static final int abc_edit_text_material = 1419;
        public static final int abc_ic_ab_back_material = 1420;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1421;
        public static final int abc_ic_clear_material = 1422;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1423;
        public static final int abc_ic_go_search_api_material = 1424;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1425;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1426;
        public static final int abc_ic_menu_overflow_material = 1427;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1428;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1429;
        public static final int abc_ic_menu_share_mtrl_alpha = 1430;
        public static final int abc_ic_search_api_material = 1431;
        public static final int abc_ic_star_black_16dp = 1432;
        public static final int abc_ic_star_black_36dp = 1433;
        public static final int abc_ic_star_black_48dp = 1434;
        public static final int abc_ic_star_half_black_16dp = 1435;
        public static final int abc_ic_star_half_black_36dp = 1436;
        public static final int abc_ic_star_half_black_48dp = 1437;
        public static final int abc_ic_voice_search_api_material = 1438;
        public static final int abc_item_background_holo_dark = 1439;
        public static final int abc_item_background_holo_light = 1440;
        public static final int abc_list_divider_material = 1441;
        public static final int abc_list_divider_mtrl_alpha = 1442;
        public static final int abc_list_focused_holo = 1443;
        public static final int abc_list_longpressed_holo = 1444;
        public static final int abc_list_pressed_holo_dark = 1445;
        public static final int abc_list_pressed_holo_light = 1446;
        public static final int abc_list_selector_background_transition_holo_dark = 1447;
        public static final int abc_list_selector_background_transition_holo_light = 1448;
        public static final int abc_list_selector_disabled_holo_dark = 1449;
        public static final int abc_list_selector_disabled_holo_light = 1450;
        public static final int abc_list_selector_holo_dark = 1451;
        public static final int abc_list_selector_holo_light = 1452;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1453;
        public static final int abc_popup_background_mtrl_mult = 1454;
        public static final int abc_ratingbar_indicator_material = 1455;
        public static final int abc_ratingbar_material = 1456;
        public static final int abc_ratingbar_small_material = 1457;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1458;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1459;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1460;
        public static final int abc_scrubber_primary_mtrl_alpha = 1461;
        public static final int abc_scrubber_track_mtrl_alpha = 1462;
        public static final int abc_seekbar_thumb_material = 1463;
        public static final int abc_seekbar_tick_mark_material = 1464;
        public static final int abc_seekbar_track_material = 1465;
        public static final int abc_spinner_mtrl_am_alpha = 1466;
        public static final int abc_spinner_textfield_background_material = 1467;
        public static final int abc_switch_thumb_material = 1468;
        public static final int abc_switch_track_mtrl_alpha = 1469;
        public static final int abc_tab_indicator_material = 1470;
        public static final int abc_tab_indicator_mtrl_alpha = 1471;
        public static final int abc_text_cursor_material = 1472;
        public static final int abc_text_select_handle_left_mtrl_dark = 1473;
        public static final int abc_text_select_handle_left_mtrl_light = 1474;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1475;
        public static final int abc_text_select_handle_middle_mtrl_light = 1476;
        public static final int abc_text_select_handle_right_mtrl_dark = 1477;
        public static final int abc_text_select_handle_right_mtrl_light = 1478;
        public static final int abc_textfield_activated_mtrl_alpha = 1479;
        public static final int abc_textfield_default_mtrl_alpha = 1480;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1481;
        public static final int abc_textfield_search_default_mtrl_alpha = 1482;
        public static final int abc_textfield_search_material = 1483;
        public static final int abc_vector_test = 1484;
        /**
         * The abc_ prefixed run ends here with no gap. abc_vector_test is 1484 and about_android
         * is 1485, so the prefix change has no effect on numbering.
         */
        public static final int about_android = 1485;
        public static final int account_left_back = 1486;
        public static final int active_camera = 1487;
        public static final int active_image_lock = 1488;
        public static final int actor_verifying = 1489;
        public static final int actore_share_one = 1490;
        public static final int add_post = 1491;
        public static final int album = 1492;
        public static final int alipay_gold = 1493;
        public static final int alipay_one = 1494;
        public static final int alipay_round = 1495;
        public static final int anchor_data_more = 1496;
        public static final int another = 1497;
        public static final int apply_company = 1498;
        public static final int apply_new = 1499;
        public static final int arrow_black_new = 1500;
        public static final int arrow_down = 1501;
        public static final int arrow_red = 1502;
        public static final int arrow_up = 1503;
        public static final int audio_zhong = 1504;
        public static final int avd_hide_password = 1505;
        public static final int avd_show_password = 1506;
        /**
         * This name sorts after avd_show_password because '_' (code 95) is below 'a' (code 97).
         * "b_" therefore comes before every "ba" name below it, and that is why it takes 1507
         * ahead of back_black_new at 1508.
         */
        public static final int b_rec_black_99000000_solids_r5dp = 1507;
        public static final int back_black_new = 1508;
        public static final int back_small_white = 1509;
        public static final int base_title_navigation_bar_background = 1510;
        public static final int beauty_rank_back = 1511;
        public static final int beauty_setting = 1512;
        public static final int become_master = 1513;
        public static final int bg_di = 1514;
        public static final int bg_giftitem = 1515;
        public static final int bg_handsfree = 1516;
        public static final int bg_mine_rentangle = 1517;
        public static final int bg_mute_mic = 1518;
        public static final int bg_sign = 1519;
        public static final int bg_signing = 1520;
        public static final int bg_tv_age = 1521;
        public static final int bg_white_rentangle = 1522;
        public static final int big_button_back = 1523;
        public static final int big_rating_stars = 1524;
        public static final int bother_close = 1525;
        public static final int bother_close_one = 1526;
        public static final int bother_open = 1527;
        public static final int bother_open_one = 1528;
        public static final int boy = 1529;
        public static final int boy_not = 1530;
        public static final int brvah_sample_footer_loading = 1531;
        public static final int brvah_sample_footer_loading_progress = 1532;
        public static final int btn_checkbox_checked_mtrl = 1533;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1534;
        public static final int btn_checkbox_unchecked_mtrl = 1535;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1536;
        public static final int btn_radio_off_mtrl = 1537;
        public static final int btn_radio_off_to_on_mtrl_animation = 1538;
        public static final int btn_radio_on_mtrl = 1539;
        public static final int btn_radio_on_to_off_mtrl_animation = 1540;
        public static final int btn_voice_normal = 1541;
        public static final int btn_voice_pressed = 1542;
        public static final int button_audio = 1543;
        public static final int button_border = 1544;
        public static final int button_mic = 1545;
        public static final int button_play = 1546;
        public static final int call_in = 1547;
        public static final int call_in_fail = 1548;
        public static final int call_out = 1549;
        public static final int call_out_fail = 1550;
        public static final int camera_new = 1551;
        public static final int camera_open = 1552;
        public static final int camere_off = 1553;
        public static final int can_with_draw_back = 1554;
        public static final int cancel_white_big = 1555;
        /**
         * chang_eight sits before change_camera because '_' (95) sorts below 'e' (101). The name
         * is used as it stands, and it is not part of the change_ group that follows.
         */
        public static final int chang_eight = 1556;
        public static final int change_camera = 1557;
        public static final int change_corner = 1558;
        public static final int change_five = 1559;
        public static final int change_four = 1560;
        public static final int change_nine = 1561;
        public static final int change_one = 1562;
        public static final int change_seven = 1563;
        public static final int change_six = 1564;
        public static final int change_three = 1565;
        public static final int change_two = 1566;
        public static final int charge_new = 1567;
        public static final int charge_select = 1568;
        public static final int chart_gift = 1569;
        public static final int chat_back = 1570;
        public static final int chat_gift = 1571;
        public static final int chat_her_back = 1572;
        public static final int chat_quick = 1573;
        public static final int chat_text = 1574;
        public static final int check_gray = 1575;
        public static final int check_red = 1576;
        public static final int checked_bg = 1577;
        public static final int close_black = 1578;
        public static final int close_rank_first = 1579;
        public static final int close_rank_second = 1580;
        public static final int close_rank_third = 1581;
        public static final int close_red = 1582;
        public static final int comment_arrow_white = 1583;
        public static final int comment_black = 1584;
        public static final int comment_red = 1585;
        public static final int company_agree = 1586;
        public static final int company_not_agree = 1587;
        public static final int complain_background = 1588;
        public static final int copy_back = 1589;
        public static final int cost_rank_back = 1590;
        public static final int cover_change = 1591;
        public static final int cps_down_back = 1592;
        public static final int cps_intro_head = 1593;
        public static final int cps_new = 1594;
        public static final int default_back = 1595;
        public static final int default_back_small = 1596;
        public static final int default_head_img = 1597;
        public static final int delete_background = 1598;
        public static final int delete_red = 1599;
        public static final int demo_one = 1600;
        public static final int design_bottom_navigation_item_background = 1601;
        public static final int design_fab_background = 1602;
        public static final int design_ic_visibility = 1603;
        public static final int design_ic_visibility_off = 1604;
        public static final int design_password_eye = 1605;
        public static final int design_snackbar_background = 1606;
        public static final int detail_text = 1607;
        public static final int dialog_close = 1608;
        public static final int dian_black = 1609;
        public static final int dian_white = 1610;
        public static final int dilireba = 1611;
        public static final int fade_back = 1612;
        public static final int fbi_warn = 1613;
        public static final int female_red = 1614;
        public static final int female_white = 1615;
        public static final int female_white_new = 1616;
        public static final int fire = 1617;
        public static final int focus_gray = 1618;
        public static final int focus_red = 1619;
        public static final int get_now = 1620;
        public static final int gift_new = 1621;
        public static final int gift_new_1 = 1622;
        public static final int girl = 1623;
        public static final int gold_back = 1624;
        public static final int gold_five = 1625;
        public static final int gold_four = 1626;
        public static final int gold_not_selected = 1627;
        public static final int gold_one = 1628;
        public static final int gold_selected = 1629;
        public static final int gold_three = 1630;
        public static final int gold_two = 1631;
        public static final int gou = 1632;
        public static final int grade_moon = 1633;
        public static final int grade_star = 1634;
        public static final int grade_sun = 1635;
        public static final int gradient = 1636;
        /**
         * gril_not follows gradient because 'i' is above 'a' at the third character. It is kept
         * apart from girl at 1623 and boy_not at 1530, so code that pairs these by name must use
         * the exact spelling.
         */
        public static final int gril_not = 1637;
        public static final int guide_anchor = 1638;
        public static final int guide_user = 1639;
        public static final int hang_up = 1640;
        public static final int hang_up_small = 1641;
        public static final int have_off_camera = 1642;
        public static final int have_verify = 1643;
        public static final int head_back = 1644;
        public static final int heart_black = 1645;
        public static final int heart_new = 1646;
        public static final int heart_new_select = 1647;
        public static final int heart_red = 1648;
        public static final int home_toll = 1649;
        public static final int huawei_one = 1650;
        public static final int huawei_three = 1651;
        public static final int huawei_two = 1652;
        public static final int ic_add = 1653;
        public static final int ic_arrow_drop_down_white_24dp = 1654;
        public static final int ic_audio_off = 1655;
        public static final int ic_audio_on = 1656;
        public static final int ic_back = 1657;
        public static final int ic_camera = 1658;
        public static final int ic_check_white_18dp = 1659;
        public static final int ic_dialing = 1660;
        public static final int ic_empty_dracula = 1661;
        public static final int ic_empty_zhihu = 1662;
        /**
         * This spelling sorts after ic_empty_zhihu because "emt" is above "emp". The names around
         * it must be written exactly as shown for any lookup by name to match.
         */
        public static final int ic_emtpy_light = 1663;
        public static final int ic_flash_auto = 1664;
        public static final int ic_flash_off = 1665;
        public static final int ic_flash_on = 1666;
        public static final int ic_gif = 1667;
        public static final int ic_gold = 1668;
        public static final int ic_handsfree_disable = 1669;
        public static final int ic_handsfree_enable = 1670;
        public static final int ic_hangup = 1671;
        public static final int ic_heart = 1672;
        public static final int ic_image = 1673;
        public static final int ic_keyboard = 1674;
        public static final int ic_mic_disable = 1675;
        public static final int ic_mic_off = 1676;
        public static final int ic_mic_on = 1677;
        public static final int ic_more = 1678;
        public static final int ic_mtrl_chip_checked_black = 1679;
        public static final int ic_mtrl_chip_checked_circle = 1680;
        public static final int ic_mtrl_chip_close_circle = 1681;
        public static final int ic_music = 1682;
        public static final int ic_mutemic_disable = 1683;
        public static final int ic_mutemic_enable = 1684;
        public static final int ic_photo = 1685;
        public static final int ic_photo_camera_white_24dp = 1686;
        public static final int ic_play_circle_outline_white_48dp = 1687;
        public static final int ic_preview_radio_off = 1688;
        public static final int ic_preview_radio_on = 1689;
        public static final int ic_red = 1690;
        public static final int ic_video = 1691;
        public static final int ic_voice_changer = 1692;
        public static final int ic_voice_effector = 1693;
        public static final int ic_volume = 1694;
        public static final int icon_accept = 1695;
        public static final int icon_arrow_black = 1696;
        public static final int icon_arrow_gray = 1697;
        public static final int icon_back_white = 1698;
        public static final int icon_category = 1699;
        /**
         * 1700 is the highest drawable value, so the class covers exactly 1399..1700 inclusive.
         */
        public static final int icon_company = 1700;
    }

    /**
     * Unlike drawable, this class is not one unbroken run. The first field holds 2732, and the
     * rest run from 3316 to 3483, which is 3483 - 3316 + 1 = 168 values, plus one, for 169
     * entries. Numbers 2733 to 3315 are assigned to nothing in this class.
     */
    public static final class id {
        /**
         * The field shares its name with its enclosing class, and Java allows this because field
         * and type names are looked up separately. From outside it is written R2.id.id. Inside
         * this class a bare id in an expression means this field.
         */
        public static final int id = 2732;
        /**
         * The second run starts here at 3316. tv_gift_5 comes before tv_gift_520 because it is a
         * prefix of it, and a shorter prefix sorts first.
         */
        public static final int tv_gift_5 = 3316;
        public static final int tv_gift_520 = 3317;
        public static final int tv_gift_myself = 3318;
        public static final int tv_gift_num = 3319;
        public static final int tv_hot_num = 3320;
        public static final int tv_inviting_tag = 3321;
        public static final int tv_land_count = 3322;
        public static final int tv_live_status = 3323;
        public static final int tv_manage = 3324;
        public static final int tv_mark = 3325;
        public static final int tv_mic_vol = 3326;
        public static final int tv_msg = 3327;
        public static final int tv_mymark = 3328;
        public static final int tv_mymark_lev = 3329;
        public static final int tv_name = 3330;
        public static final int tv_num = 3331;
        public static final int tv_online_number = 3332;
        public static final int tv_pack = 3333;
        public static final int tv_position = 3334;
        public static final int tv_prompt = 3335;
        public static final int tv_rank = 3336;
        public static final int tv_report = 3337;
        public static final int tv_reverb = 3338;
        public static final int tv_reward = 3339;
        public static final int tv_room_name = 3340;
        public static final int tv_roomid = 3341;
        public static final int tv_select_name = 3342;
        /**
         * The names on this and nearby lines, such as tv_selevt_all, tv_serch and tv_toom_name,
         * are used exactly as written. Code that refers to them must match these spellings
         * character for character.
         */
        public static final int tv_selevt_all = 3343;
        public static final int tv_send_num = 3344;
        public static final int tv_serch = 3345;
        public static final int tv_sign_room = 3346;
        public static final int tv_signature = 3347;
        public static final int tv_sponsor_user_name = 3348;
        public static final int tv_sponsor_video_tag = 3349;
        public static final int tv_text = 3350;
        public static final int tv_time = 3351;
        public static final int tv_title = 3352;
        public static final int tv_to_name = 3353;
        public static final int tv_to_select_bg = 3354;
        public static final int tv_toom_name = 3355;
        public static final int tv_total_count = 3356;
        public static final int tv_tototo = 3357;
        public static final int tv_union = 3358;
        public static final int tv_unread = 3359;
        public static final int tv_up_mic = 3360;
        public static final int tv_up_name = 3361;
        public static final int tv_update = 3362;
        public static final int tv_user_name = 3363;
        public static final int tv_username = 3364;
        public static final int tv_voice_change = 3365;
        public static final int tv_wechart_num = 3366;
        public static final int two_chat_number_tv = 3367;
        public static final int two_gold_tv = 3368;
        public static final int two_head_iv = 3369;
        public static final int two_image_ll = 3370;
        public static final int two_image_one_fl = 3371;
        public static final int two_image_one_iv = 3372;
        public static final int two_image_two_fl = 3373;
        public static final int two_image_two_iv = 3374;
        public static final int two_lock_one_iv = 3375;
        public static final int two_lock_two_iv = 3376;
        public static final int two_nick_tv = 3377;
        /**
         * type_16_9 sorts before type_4_3 because '1' (49) is below '4' (52). Digits compare one
         * character at a time, not as numbers.
         */
        public static final int type_16_9 = 3378;
        public static final int type_4_3 = 3379;
        public static final int type_center_crop = 3380;
        public static final int type_default = 3381;
        public static final int type_iv = 3382;
        public static final int type_match_parent = 3383;
        public static final int type_original = 3384;
        public static final int type_tv = 3385;
        public static final int ucrop = 3386;
        public static final int ucrop_frame = 3387;
        public static final int ucrop_photobox = 3388;
        public static final int unchecked = 3389;
        public static final int uniform = 3390;
        public static final int unlabeled = 3391;
        public static final int up = 3392;
        public static final int update_iv = 3393;
        public static final int update_tv = 3394;
        public static final int update_tv1 = 3395;
        public static final int upgrade_tv = 3396;
        public static final int upload_fl = 3397;
        public static final int upload_head_img_ll = 3398;
        public static final int upload_iv = 3399;
        public static final int upload_tv = 3400;
        public static final int url_tv = 3401;
        /**
         * Upper-case letters sort below lower-case ones, so useLogo ('L', 76) comes before
         * user_help_iv ('r', 114) and takes 3402 ahead of it.
         */
        public static final int useLogo = 3402;
        public static final int user_help_iv = 3403;
        public static final int user_rv = 3404;
        public static final int user_total_tv = 3405;
        public static final int v_one = 3406;
        public static final int value = 3407;
        public static final int verify_big_tv = 3408;
        public static final int verify_code_ll = 3409;
        public static final int verify_iv = 3410;
        public static final int verify_small_tv = 3411;
        public static final int verify_v = 3412;
        public static final int vertical = 3413;
        public static final int vibrate_iv = 3414;
        public static final int video_big_tv = 3415;
        public static final int video_charge_tv = 3416;
        public static final int video_chat_fl = 3417;
        public static final int video_chat_iv = 3418;
        public static final int video_chat_rl = 3419;
        public static final int video_chat_tv = 3420;
        public static final int video_delete_iv = 3421;
        public static final int video_done_tv = 3422;
        public static final int video_duration = 3423;
        public static final int video_fl = 3424;
        public static final int video_iv = 3425;
        public static final int video_layout = 3426;
        public static final int video_like = 3427;
        public static final int video_play_button = 3428;
        public static final int video_preview = 3429;
        public static final int video_rl = 3430;
        public static final int video_rv = 3431;
        public static final int video_sv = 3432;
        public static final int video_time_tv = 3433;
        public static final int video_tv = 3434;
        public static final int video_v = 3435;
        public static final int video_view = 3436;
        public static final int video_view_ac = 3437;
        public static final int videorate = 3438;
        public static final int view_line = 3439;
        public static final int view_offset_helper = 3440;
        public static final int view_overlay = 3441;
        public static final int view_video_play = 3442;
        public static final int viewpage = 3443;
        public static final int vip_iv = 3444;
        public static final int vip_ll = 3445;
        public static final int vip_tv = 3446;
        public static final int visible = 3447;
        public static final int voice_panel = 3448;
        public static final int vp2 = 3449;
        public static final int vp2_chart = 3450;
        public static final int we_chat_account_et = 3451;
        public static final int we_chat_et = 3452;
        public static final int we_chat_fl = 3453;
        public static final int we_chat_iv = 3454;
        public static final int we_chat_ll = 3455;
        public static final int we_chat_rl = 3456;
        public static final int we_chat_tv = 3457;
        public static final int we_chat_v = 3458;
        public static final int wechat_check_iv = 3459;
        public static final int wechat_iv = 3460;
        public static final int wechat_rl = 3461;
        public static final int week_fl = 3462;
        public static final int week_iv = 3463;
        public static final int week_tv = 3464;
        public static final int weight_tv = 3465;
        public static final int where_iv = 3466;
        public static final int where_ll = 3467;
        public static final int where_tv = 3468;
        /**
         * withText comes before with_draw_tv because 'T' (84) is below '_' (95). Mixed-case names
         * are kept in this order and are not folded to lower case.
         */
        public static final int withText = 3469;
        public static final int with_draw_tv = 3470;
        public static final int withdraw_way_tv = 3471;
        public static final int wrap = 3472;
        public static final int wrap_content = 3473;
        public static final int wrapper_controls = 3474;
        public static final int wrapper_reset_rotate = 3475;
        public static final int wrapper_rotate_by_angle = 3476;
        public static final int wrapper_states = 3477;
        /**
         * wvPopwin follows wrapper_states because 'v' is above 'r' at the second character. Its
         * capital P does not affect its place here.
         */
        public static final int wvPopwin = 3478;
        public static final int year_ll = 3479;
        public static final int year_rl = 3480;
        public static final int year_tv = 3481;
        public static final int yes = 3482;
        /**
         * 3483 is the highest id value, so the second run covers exactly 3316..3483 inclusive.
         */
        public static final int yes_tv = 3483;
    }
}

package com.cymevik.warmvideo;

// Resource identifier constants for string, menu and layout resources.
public final class R2 {
    /**
     * Layout ids form one unbroken run from 3500 to 3854, one per name in text order, which gives
     * 355 entries (3854 - 3500 + 1). Adding a layout in the middle while keeping both the order
     * and the unbroken run shifts every later layout id and the menu id up by one.
     */
    public static final class layout {
        /**
         * Each value is a compile-time constant, so Java copies the number into every class that
         * reads it instead of looking it up at run time. A caller compiled against an old number
         * keeps using it until that caller is compiled again. Because they are constant
         * expressions, these ids can also be used as switch case labels and annotation arguments.
         */
        public static final int abc_action_bar_title_item = 3500;
        public static final int abc_action_bar_up_container = 3501;
        public static final int abc_action_menu_item_layout = 3502;
        public static final int abc_action_menu_layout = 3503;
        public static final int abc_action_mode_bar = 3504;
        public static final int abc_action_mode_close_item_material = 3505;
        public static final int abc_activity_chooser_view = 3506;
        public static final int abc_activity_chooser_view_list_item = 3507;
        public static final int abc_alert_dialog_button_bar_material = 3508;
        public static final int abc_alert_dialog_material = 3509;
        public static final int abc_alert_dialog_title_material = 3510;
        public static final int abc_cascading_menu_item_layout = 3511;
        public static final int abc_dialog_title_material = 3512;
        public static final int abc_expanded_menu_layout = 3513;
        public static final int abc_list_menu_item_checkbox = 3514;
        public static final int abc_list_menu_item_icon = 3515;
        public static final int abc_list_menu_item_layout = 3516;
        public static final int abc_list_menu_item_radio = 3517;
        public static final int abc_popup_menu_header_item_layout = 3518;
        public static final int abc_popup_menu_item_layout = 3519;
        public static final int abc_screen_content_include = 3520;
        public static final int abc_screen_simple = 3521;
        public static final int abc_screen_simple_overlay_action_mode = 3522;
        public static final int abc_screen_toolbar = 3523;
        public static final int abc_search_dropdown_item_icons_2line = 3524;
        public static final int abc_search_view = 3525;
        public static final int abc_select_dialog_material = 3526;
        public static final int abc_tooltip = 3527;
        /**
         * The activity_ names continue the same run at 3528, directly after abc_tooltip at 3527.
         * All prefixes share one numbering sequence rather than separate ranges.
         */
        public static final int activity_account_balance_layout = 3528;
        public static final int activity_active_comment_layout = 3529;
        public static final int activity_actor_earn_detail_layout = 3530;
        public static final int activity_actor_verifying_layout = 3531;
        public static final int activity_actor_video_play_layout = 3532;
        public static final int activity_alipay_account_layout = 3533;
        public static final int activity_apply_company_layout = 3534;
        public static final int activity_apply_cps_layout = 3535;
        public static final int activity_apply_verify_layout = 3536;
        public static final int activity_call_list_layout = 3537;
        public static final int activity_camera = 3538;
        public static final int activity_change_psd = 3539;
        public static final int activity_charge_layout = 3540;
        public static final int activity_chat_layout = 3541;
        public static final int activity_choose_gender_layout = 3542;
        public static final int activity_close_rank_layout = 3543;
        public static final int activity_comment_layout = 3544;
        public static final int activity_comment_message_layout = 3545;
        public static final int activity_common_web_view_layout = 3546;
        public static final int activity_contact_service = 3547;
        public static final int activity_cps_introduce_layout = 3548;
        public static final int activity_create_room = 3549;
        public static final int activity_er_wei_code_layout = 3550;
        public static final int activity_gift_pack_layout = 3551;
        public static final int activity_gold_not_anouth_layout = 3552;
        public static final int activity_help_center_layout = 3553;
        public static final int activity_info_active_layout = 3554;
        public static final int activity_info_one_layout = 3555;
        public static final int activity_invite_earn_layout = 3556;
        public static final int activity_kefu_web_view_layout = 3557;
        public static final int activity_login_layout = 3558;
        public static final int activity_main = 3559;
        public static final int activity_matisse = 3560;
        public static final int activity_media_preview = 3561;
        public static final int activity_modify_user_info_layout = 3562;
        public static final int activity_modify_voice = 3563;
        public static final int activity_my_actor_layout = 3564;
        public static final int activity_my_cps_layout = 3565;
        public static final int activity_my_focus_layout = 3566;
        public static final int activity_my_voice_room = 3567;
        public static final int activity_new_only_video_play = 3568;
        /**
         * The trailing underscore is part of this name, and callers must spell it exactly that
         * way.
         */
        public static final int activity_new_user_info_ = 3569;
        public static final int activity_opinion_layout = 3570;
        public static final int activity_phone_huawei_layout = 3571;
        public static final int activity_phone_meizu_layout = 3572;
        public static final int activity_phone_navi_layout = 3573;
        public static final int activity_phone_oppo_layout = 3574;
        public static final int activity_phone_verify_layout = 3575;
        public static final int activity_phone_vivo_layout = 3576;
        public static final int activity_phone_xiaomi_layout = 3577;
        public static final int activity_photo_layout = 3578;
        public static final int activity_photo_view_layout = 3579;
        public static final int activity_post_active_layout = 3580;
        public static final int activity_quick_video_chat_layout = 3581;
        public static final int activity_rank_layout = 3582;
        public static final int activity_receive_gift_list_layout = 3583;
        public static final int activity_recommend_layout = 3584;
        public static final int activity_red_pack_layout = 3585;
        public static final int activity_register_layout = 3586;
        public static final int activity_report_layout = 3587;
        public static final int activity_scroll_login_layout = 3588;
        public static final int activity_search_layout = 3589;
        public static final int activity_search_room = 3590;
        public static final int activity_select_position_layout = 3591;
        public static final int activity_select_voice_bg = 3592;
        public static final int activity_set_charge_layout = 3593;
        public static final int activity_setting_layout = 3594;
        public static final int activity_share_article_layout = 3595;
        public static final int activity_splash_layout = 3596;
        public static final int activity_system_message_layout = 3597;
        public static final int activity_upload_layout = 3598;
        public static final int activity_user_album_list_layout = 3599;
        public static final int activity_user_self_active_layout = 3600;
        public static final int activity_user_view_quick_layout = 3601;
        public static final int activity_video_chat_one_layout = 3602;
        public static final int activity_video_play = 3603;
        public static final int activity_vip_center_layout = 3604;
        public static final int activity_voice_chaer_room = 3605;
        public static final int activity_wait_actor_layout = 3606;
        public static final int activity_we_chat_account_layout = 3607;
        public static final int activity_with_draw_detail_layout = 3608;
        public static final int activity_with_draw_layout = 3609;
        public static final int adapter_game_vp = 3610;
        public static final int album_list_item = 3611;
        public static final int audio_remote_window = 3612;
        public static final int base_activity_base = 3613;
        public static final int base_app_head = 3614;
        public static final int brvah_quick_view_load_more = 3615;
        public static final int camera_view = 3616;
        public static final int chat_input = 3617;
        public static final int custom_dialog = 3618;
        public static final int design_bottom_navigation_item = 3619;
        public static final int design_bottom_sheet_dialog = 3620;
        public static final int design_layout_snackbar = 3621;
        public static final int design_layout_snackbar_include = 3622;
        public static final int design_layout_tab_icon = 3623;
        public static final int design_layout_tab_text = 3624;
        public static final int design_menu_item_action_area = 3625;
        public static final int design_navigation_item = 3626;
        public static final int design_navigation_item_header = 3627;
        public static final int design_navigation_item_separator = 3628;
        public static final int design_navigation_item_subheader = 3629;
        public static final int design_navigation_menu = 3630;
        public static final int design_navigation_menu_item = 3631;
        public static final int design_text_input_password_icon = 3632;
        public static final int dialog_active_more_layout = 3633;
        public static final int dialog_agreement_layout = 3634;
        public static final int dialog_anchor_quick_notice_layout = 3635;
        public static final int dialog_beauty_detail_layout = 3636;
        public static final int dialog_been_close_layout = 3637;
        public static final int dialog_choose_image_from_layout = 3638;
        public static final int dialog_city_picker_layout = 3639;
        public static final int dialog_connect_qq_layout = 3640;
        public static final int dialog_edit = 3641;
        public static final int dialog_er_code_layout = 3642;
        public static final int dialog_gift_layout = 3643;
        public static final int dialog_home_game = 3644;
        public static final int dialog_input_invite_code_layout = 3645;
        public static final int dialog_join_company_layout = 3646;
        public static final int dialog_label_list_layout = 3647;
        public static final int dialog_map_info_layout = 3648;
        public static final int dialog_money_not_enough_layout = 3649;
        public static final int dialog_my_special_url_layout = 3650;
        public static final int dialog_new_gift_layout = 3651;
        public static final int dialog_new_user_red_pack_layout = 3652;
        public static final int dialog_one_minute_layout = 3653;
        public static final int dialog_pay_video_layout = 3654;
        public static final int dialog_post_active_layout = 3655;
        public static final int dialog_progress_loading = 3656;
        public static final int dialog_red_pack_layout = 3657;
        public static final int dialog_reward_rule_layout = 3658;
        public static final int dialog_search_position_layout = 3659;
        public static final int dialog_see_we_chat_number_layout = 3660;
        public static final int dialog_select_gift_layout = 3661;
        public static final int dialog_select_person_layout = 3662;
        public static final int dialog_select_video_image_layout = 3663;
        public static final int dialog_set_charge_layout = 3664;
        public static final int dialog_set_cover_layout = 3665;
        public static final int dialog_set_float_permission_layout = 3666;
        public static final int dialog_set_permission_layout = 3667;
        public static final int dialog_set_unkown_permission_layout = 3668;
        public static final int dialog_share_layout = 3669;
        public static final int dialog_share_qun_success_layout = 3670;
        public static final int dialog_show_play_layout = 3671;
        public static final int dialog_sigin = 3672;
        public static final int dialog_sms_verify_layout = 3673;
        public static final int dialog_thanks_layout = 3674;
        public static final int dialog_update_layout = 3675;
        public static final int dialog_voice_more_layout = 3676;
        public static final int dialog_we_chat_number_layout = 3677;
        public static final int dialog_wechat_qun_share_layout = 3678;
        public static final int dialog_year_month_picker_layout = 3679;
        public static final int dialog_year_picker_layout = 3680;
        public static final int empty_view = 3681;
        public static final int fg_trtc = 3682;
        public static final int float_view_layout = 3683;
        public static final int fragment_active_layout = 3684;
        public static final int fragment_actor_video_layout = 3685;
        public static final int fragment_album_layout = 3686;
        public static final int fragment_beauty_rank_layout = 3687;
        public static final int fragment_cost_rank_layout = 3688;
        public static final int fragment_date_layout = 3689;
        public static final int fragment_distance_layout = 3690;
        public static final int fragment_fans_layout = 3691;
        public static final int fragment_focus_layout = 3692;
        public static final int fragment_gift_rank_layout = 3693;
        public static final int fragment_girl_layout = 3694;
        /**
         * The double underscore is part of the name. It puts this entry before
         * fragment_home_one_layout because the second underscore sorts before the letter o.
         */
        public static final int fragment_home__hot = 3695;
        public static final int fragment_home_one_layout = 3696;
        public static final int fragment_info_active_layout = 3697;
        public static final int fragment_info_layout = 3698;
        public static final int fragment_man_layout = 3699;
        public static final int fragment_map_layout = 3700;
        public static final int fragment_media_selection = 3701;
        public static final int fragment_message_layout = 3702;
        public static final int fragment_mine_layout = 3703;
        public static final int fragment_mine_new_layout = 3704;
        public static final int fragment_near_layout = 3705;
        public static final int fragment_new_home = 3706;
        public static final int fragment_new_man_layout = 3707;
        public static final int fragment_new_user_info = 3708;
        public static final int fragment_new_userphoto = 3709;
        public static final int fragment_person_info_layout = 3710;
        public static final int fragment_person_info_one_layout = 3711;
        public static final int fragment_photo_layout = 3712;
        public static final int fragment_preview_item = 3713;
        public static final int fragment_quick_layout = 3714;
        public static final int fragment_reward_layout = 3715;
        public static final int fragment_trtc = 3716;
        public static final int fragment_tudi_layout = 3717;
        public static final int fragment_tusun_layout = 3718;
        public static final int fragment_user_active_layout = 3719;
        public static final int fragment_user_info = 3720;
        public static final int fragment_video = 3721;
        public static final int fragment_video_list = 3722;
        public static final int fragment_voice_char_room = 3723;
        public static final int fragment_voice_chat = 3724;
        public static final int item_account_balance_recycler_layout = 3725;
        public static final int item_active_comment_recycler_layout = 3726;
        public static final int item_active_image_recycler_layout = 3727;
        public static final int item_active_recycler_layout = 3728;
        public static final int item_actor_earn_detail_recycler_layout = 3729;
        public static final int item_album_recycler_layout = 3730;
        public static final int item_beauty_rank_recycler_content_layout = 3731;
        public static final int item_call_list_recycler_layout = 3732;
        public static final int item_charge_recycler_layout = 3733;
        public static final int item_city_picker_recycler_layout = 3734;
        public static final int item_close_gift_recycler_layout = 3735;
        public static final int item_close_rank_recycler_layout = 3736;
        public static final int item_comment_message_recycler_layout = 3737;
        public static final int item_distance_recycler_layout = 3738;
        public static final int item_edit_info_cover_recycler_layout = 3739;
        public static final int item_fans_recycler_layout = 3740;
        public static final int item_focus_recycler_layout = 3741;
        public static final int item_gift = 3742;
        public static final int item_gift_grid_recycler_layout = 3743;
        public static final int item_gift_pack_recycler_layout = 3744;
        public static final int item_gift_view_pager_recycler_layout = 3745;
        public static final int item_girl_recycler_grid_layout = 3746;
        public static final int item_girl_recycler_top_layout = 3747;
        public static final int item_gold_grid_recycler_layout = 3748;
        public static final int item_gold_not_enough_layout = 3749;
        public static final int item_help_center_recycler_layout = 3750;
        public static final int item_home_horizontal = 3751;
        public static final int item_home_video_recycler_layout = 3752;
        public static final int item_hot_fragment = 3753;
        public static final int item_info_comment_recycler_layout = 3754;
        public static final int item_info_image_vp_layout = 3755;
        public static final int item_info_video_recycler_layout = 3756;
        public static final int item_invite_man_recycler_layout = 3757;
        public static final int item_invite_recycler_layout = 3758;
        public static final int item_map_marker_layout = 3759;
        public static final int item_message = 3760;
        public static final int item_message_recycler_layout = 3761;
        public static final int item_my_actor_recycler_layout = 3762;
        public static final int item_my_cps_user_recycler_layout = 3763;
        public static final int item_position_recycler_layout = 3764;
        public static final int item_post_active_recycler_layout = 3765;
        public static final int item_quick_flash_layout = 3766;
        public static final int item_quick_user_recycler_layout = 3767;
        public static final int item_receive_gift_recycler_layout = 3768;
        public static final int item_recommend_adver_layout = 3769;
        public static final int item_recommend_recycler_layout = 3770;
        public static final int item_reward_gold_recycler_layout = 3771;
        public static final int item_search_position_recycler_layout = 3772;
        public static final int item_search_recycler_layout = 3773;
        public static final int item_search_room_ac = 3774;
        public static final int item_select_bg = 3775;
        public static final int item_select_person = 3776;
        public static final int item_set_charge_recycler_layout = 3777;
        public static final int item_share_article_recycler_layout = 3778;
        public static final int item_share_layout = 3779;
        public static final int item_splash = 3780;
        public static final int item_system_message_recycler_layout = 3781;
        /**
         * This name and item_system_message_recycler_layout at 3781 are separate constants. The
         * exact spelling decides both which id a caller gets and where the entry sorts.
         */
        public static final int item_system_messgae_layout = 3782;
        public static final int item_systitle_bg = 3783;
        public static final int item_tag_grid_layout = 3784;
        public static final int item_tag_user_info_layout = 3785;
        public static final int item_tik_tok = 3786;
        public static final int item_top_banner_layout = 3787;
        public static final int item_tudi_recycler_layout = 3788;
        public static final int item_user_active_recycler_layout = 3789;
        public static final int item_user_album_list_recycler_layout = 3790;
        public static final int item_video_chat_text_layout = 3791;
        public static final int item_vip_money_recyler_layout = 3792;
        public static final int item_voice_room_msg = 3793;
        public static final int item_with_draw_recycler_layout = 3794;
        public static final int item_withdraw_detail_recycler_layout = 3795;
        public static final int item_year_picker_recycler_layout = 3796;
        public static final int jpush_popwin_layout = 3797;
        public static final int jpush_webview_layout = 3798;
        public static final int layout_danmu = 3799;
        public static final int layout_quick_guide_view_stub = 3800;
        public static final int layout_tiktok_controller = 3801;
        public static final int media_grid_content = 3802;
        public static final int media_grid_item = 3803;
        public static final int module_dialog_layout = 3804;
        public static final int mtrl_layout_snackbar = 3805;
        public static final int mtrl_layout_snackbar_include = 3806;
        public static final int mz_banner_effect_layout = 3807;
        public static final int mz_banner_normal_layout = 3808;
        public static final int notification_action = 3809;
        public static final int notification_action_tombstone = 3810;
        public static final int notification_media_action = 3811;
        public static final int notification_media_cancel_action = 3812;
        public static final int notification_template_big_media = 3813;
        public static final int notification_template_big_media_custom = 3814;
        public static final int notification_template_big_media_narrow = 3815;
        public static final int notification_template_big_media_narrow_custom = 3816;
        public static final int notification_template_custom_big = 3817;
        public static final int notification_template_icon_group = 3818;
        public static final int notification_template_lines_media = 3819;
        public static final int notification_template_media = 3820;
        public static final int notification_template_media_custom = 3821;
        public static final int notification_template_part_chronometer = 3822;
        public static final int notification_template_part_time = 3823;
        public static final int permission_dialog_wait = 3824;
        public static final int photo_capture_item = 3825;
        public static final int popup_complain_layout = 3826;
        public static final int popup_photo_delete_layout = 3827;
        public static final int popup_window_view = 3828;
        public static final int qzone_header = 3829;
        public static final int select_dialog_item_material = 3830;
        public static final int select_dialog_multichoice_material = 3831;
        public static final int select_dialog_singlechoice_material = 3832;
        public static final int support_simple_spinner_dropdown_item = 3833;
        public static final int table_media_info = 3834;
        public static final int table_media_info_row1 = 3835;
        public static final int table_media_info_row2 = 3836;
        public static final int table_media_info_section = 3837;
        public static final int tv = 3838;
        public static final int ucrop_activity_photobox = 3839;
        public static final int ucrop_aspect_ratio = 3840;
        public static final int ucrop_controls = 3841;
        public static final int ucrop_fragment_photobox = 3842;
        public static final int ucrop_layout_rotate_wheel = 3843;
        public static final int ucrop_layout_scale_wheel = 3844;
        public static final int ucrop_view = 3845;
        public static final int videocall_activity_online_call = 3846;
        public static final int videocall_item_user_user_layout = 3847;
        public static final int voiceroom_activity_main = 3848;
        public static final int voiceroom_fragment_bgm = 3849;
        public static final int voiceroom_fragment_effect = 3850;
        public static final int voiceroom_fragment_more = 3851;
        public static final int voiceroom_fragment_voice_changer = 3852;
        public static final int voiceroom_item_seat_layout = 3853;
        public static final int voiceroom_item_setting_sound_effect = 3854;
    }

    /**
     * Nested classes per resource kind keep R2.layout, R2.menu and R2.string names apart, so the
     * same name could appear under two kinds without clashing. The numbers are still distinct
     * across all three groups.
     */
    public static final class menu {
        /**
         * The single menu id takes the next value after the last layout (3854 + 1 = 3855), so the
         * layout and menu runs do not overlap. Any layout pushed past 3854 would collide with this
         * value.
         */
        public static final int ucrop_menu_activity = 3855;
    }

    /**
     * String ids start at 4799 rather than continuing from the menu id at 3855. The run from 4799
     * to 4864 holds 66 entries. No value in this class is shared by two constants, and new entries
     * must keep it that way. Two equal ids used as labels in one switch would not compile, and
     * anywhere else they could not be told apart.
     */
    public static final class string {
        /**
         * Entries are sorted by name as plain text, not by the number word inside the name. So
         * vivo_des_five (4799) comes before vivo_des_one (4801), and vivo_des_two is last of the
         * group at 4805. Keep this text order when adding a name, and expect every later id to
         * move.
         */
        public static final int vivo_des_five = 4799;
        public static final int vivo_des_four = 4800;
        public static final int vivo_des_one = 4801;
        public static final int vivo_des_seven = 4802;
        public static final int vivo_des_six = 4803;
        public static final int vivo_des_three = 4804;
        public static final int vivo_des_two = 4805;
        public static final int vivo_title = 4806;
        public static final int voiceroom_bgm_local_tag = 4807;
        public static final int voiceroom_bgm_online_tag = 4808;
        public static final int voiceroom_bgm_title = 4809;
        public static final int voiceroom_bgm_type = 4810;
        public static final int voiceroom_bgm_vol_tag = 4811;
        public static final int voiceroom_confirm = 4812;
        public static final int voiceroom_effect_title = 4813;
        public static final int voiceroom_mic_vol_tag = 4814;
        public static final int voiceroom_more_title = 4815;
        public static final int voiceroom_reverb = 4816;
        public static final int voiceroom_reverb_vol_tag = 4817;
        public static final int voiceroom_voice_changer = 4818;
        public static final int voiceroom_voice_changer_title = 4819;
        public static final int warn = 4820;
        public static final int we_chat_account = 4821;
        public static final int we_chat_des = 4822;
        public static final int we_chat_fail = 4823;
        public static final int we_chat_login = 4824;
        public static final int we_chat_num_des = 4825;
        public static final int we_chat_num_des_one = 4826;
        public static final int we_chat_number = 4827;
        public static final int we_chat_number_des = 4828;
        public static final int we_chat_number_des_one = 4829;
        public static final int we_chat_one = 4830;
        public static final int we_chat_qun = 4831;
        /**
         * web_site follows every we_chat_ entry because the underscore sorts before the letter b.
         * The wechat_ entries follow web_site because b sorts before c.
         */
        public static final int web_site = 4832;
        public static final int wechat_account_number = 4833;
        /**
         * These constants hold resource ids, not the text of the resources. Their values are 4834
         * and 4835 like any other entry.
         */
        public static final int wechat_appid = 4834;
        public static final int wechat_secret = 4835;
        public static final int wechat_way = 4836;
        public static final int week_rank = 4837;
        /**
         * A shorter name sorts before any longer name it starts with, so weight (4838) precedes
         * weight_one (4839), which precedes weight_one_des (4840).
         */
        public static final int weight = 4838;
        public static final int weight_one = 4839;
        public static final int weight_one_des = 4840;
        public static final int where = 4841;
        /**
         * The with_draw_ entries sit ahead of withdraw because the underscore after "with" sorts
         * before the letter d. Both spellings are kept as separate constants, so 4842 and 4847 are
         * different string ids.
         */
        public static final int with_draw_money = 4842;
        public static final int with_draw_need_know = 4843;
        public static final int with_draw_not_select = 4844;
        public static final int with_draw_now = 4845;
        public static final int with_draw_total = 4846;
        public static final int withdraw = 4847;
        public static final int withdraw_account = 4848;
        public static final int withdraw_fail = 4849;
        public static final int withdraw_ing = 4850;
        public static final int withdraw_successful = 4851;
        public static final int withdraw_way = 4852;
        public static final int withdraw_way_one = 4853;
        public static final int wrong_image_code = 4854;
        public static final int wrong_phone_number = 4855;
        /**
         * By the same prefix rule, xiaomi is 4856 and its two _des variants follow at 4857 and
         * 4858.
         */
        public static final int xiaomi = 4856;
        public static final int xiaomi_des = 4857;
        public static final int xiaomi_des_one = 4858;
        public static final int year = 4859;
        public static final int yes = 4860;
        public static final int you_have = 4861;
        public static final int your_friend = 4862;
        public static final int your_friend_one = 4863;
        /**
         * This is the last string id at 4864 because z sorts after every other leading letter used
         * here. Its value is 4864, not 0; the name says nothing about the number it holds.
         */
        public static final int zero = 4864;
    }
}

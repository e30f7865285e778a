package com.cymevik.warmvideo;

/**
 * Holds only int constants, grouped by resource type in nested classes, so nothing here runs code.
 * Every edit changes either a name or a number. Renaming a field breaks each reference to it at
 * compile time, so the compiler catches it. Changing a number compiles cleanly everywhere and is
 * not caught.
 */
public final class R2 {
    /**
     * Style IDs run without gaps from 5354 to 5414, one per field, which is 5414 - 5354 + 1 = 61
     * entries. Each number is used once. Two fields with the same number could not both be case
     * labels in one switch, and a lookup by number could not tell them apart.
     */
    public static final class style {
        /**
         * Because these are constant expressions, they may be used as annotation element values
         * and as switch case labels. A non-final or computed int is rejected by the compiler in
         * both places.
         */
        public static final int Widget_Compat_NotificationActionContainer = 5354;
        public static final int Widget_Compat_NotificationActionText = 5355;
        public static final int Widget_Design_AppBarLayout = 5356;

        /**
         * Bottom Navigation
         */
        public static final int Widget_Design_BottomNavigationView = 5357;

        /**
         * Bottom Sheet
         */
        public static final int Widget_Design_BottomSheet_Modal = 5358;
        public static final int Widget_Design_CollapsingToolbar = 5359;

        /**
         * FAB
         */
        public static final int Widget_Design_FloatingActionButton = 5360;

        /**
         * Navigation View
         */
        public static final int Widget_Design_NavigationView = 5361;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5362;
        public static final int Widget_Design_Snackbar = 5363;
        public static final int Widget_Design_TabLayout = 5364;
        public static final int Widget_Design_TextInputLayout = 5365;

        /**
         * Bottom App Bar
         */
        public static final int Widget_MaterialComponents_BottomAppBar = 5366;

        /**
         * Bottom App Bar
         */
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5367;

        /**
         * Bottom Navigation
         */
        public static final int Widget_MaterialComponents_BottomNavigationView = 5368;

        /**
         * Bottom Navigation
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5369;

        /**
         * Bottom Sheet
         */
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5370;
        public static final int Widget_MaterialComponents_Button = 5371;
        public static final int Widget_MaterialComponents_Button_Icon = 5372;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5373;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5374;

        /**
         * Text Button
         */
        public static final int Widget_MaterialComponents_Button_TextButton = 5375;

        /**
         * Text Button - Dialog
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5376;

        /**
         * Text Button - Dialog
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5377;

        /**
         * Text Button
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5378;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5379;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5380;

        /**
         * Card View
         */
        public static final int Widget_MaterialComponents_CardView = 5381;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Action = 5382;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Choice = 5383;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Entry = 5384;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Filter = 5385;
        public static final int Widget_MaterialComponents_ChipGroup = 5386;

        /**
         * FAB
         */
        public static final int Widget_MaterialComponents_FloatingActionButton = 5387;

        /**
         * Navigation View
         */
        public static final int Widget_MaterialComponents_NavigationView = 5388;
        public static final int Widget_MaterialComponents_Snackbar = 5389;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5390;
        public static final int Widget_MaterialComponents_TabLayout = 5391;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5392;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5393;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5394;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5395;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5396;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5397;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5398;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5399;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5400;
        public static final int Widget_MaterialComponents_Toolbar = 5401;
        public static final int Widget_Support_CoordinatorLayout = 5402;
        /**
         * From here the names no longer carry the Widget_ prefix and start in lowercase. The
         * numbering still steps by one from the entry above, 5402 then 5403, so the style run
         * stays gap-free across the change of naming.
         */
        public static final int customdialogstyle = 5403;
        public static final int loading_dialog = 5404;
        public static final int myRatingBarBig = 5405;
        public static final int myRatingBarRed = 5406;
        public static final int permission_PermissionActivity = 5407;
        public static final int tabText = 5408;
        public static final int translucent = 5409;
        /**
         * The names in this group share the ucrop_ prefix. Like every field here, they are plain
         * ints, and the prefix carries no meaning to the Java compiler.
         */
        public static final int ucrop_ImageViewWidgetIcon = 5410;
        public static final int ucrop_TextViewCropAspectRatio = 5411;
        public static final int ucrop_TextViewWidgetText = 5412;
        public static final int ucrop_WrapperIconState = 5413;
        /**
         * This is the last style ID, 5414. Keeping the run without gaps means the next style
         * number would be 5415, and every number from 5354 to 5414 is already taken.
         */
        public static final int ucrop_WrapperRotateButton = 5414;
    }

    /**
     * String IDs run without gaps from 3856 to 4274, which is 4274 - 3856 + 1 = 419 fields. This
     * range sits wholly below the style range, which starts at 5354. So no string ID equals a
     * style ID, and an int holding either kind can still be told apart by its value alone.
     */
    public static final class string {
        /**
         * The field holds an int identifier, not text. Reading it yields the number 3856, never
         * the words of the string it names. The same holds for every field in this class.
         */
        public static final int N_A = 3856;
        /**
         * Field names are case-sensitive Java identifiers. TRTC and TrackType_audio are different
         * fields even though they start with the same letters, and each has its own number.
         */
        public static final int TRTC = 3857;
        public static final int TrackType_audio = 3858;
        public static final int TrackType_metadata = 3859;
        public static final int TrackType_subtitle = 3860;
        public static final int TrackType_timedtext = 3861;
        public static final int TrackType_unknown = 3862;
        public static final int TrackType_video = 3863;
        /**
         * Digits inside a name are part of the identifier and carry no value of their own.
         * VideoView_ar_16_9_fit_parent is simply the ID 3864, and VideoView_ar_4_3_fit_parent is
         * 3865. Nothing here computes a ratio from those digits.
         */
        public static final int VideoView_ar_16_9_fit_parent = 3864;
        public static final int VideoView_ar_4_3_fit_parent = 3865;
        public static final int VideoView_ar_aspect_fill_parent = 3866;
        public static final int VideoView_ar_aspect_fit_parent = 3867;
        public static final int VideoView_ar_aspect_wrap_content = 3868;
        public static final int VideoView_ar_match_parent = 3869;
        public static final int VideoView_error_button = 3870;
        public static final int VideoView_error_text_invalid_progressive_playback = 3871;
        public static final int VideoView_error_text_unknown = 3872;
        public static final int VideoView_player_AndroidMediaPlayer = 3873;
        public static final int VideoView_player_IjkExoMediaPlayer = 3874;
        public static final int VideoView_player_IjkMediaPlayer = 3875;
        public static final int VideoView_player_none = 3876;
        public static final int VideoView_render_none = 3877;
        public static final int VideoView_render_surface_view = 3878;
        public static final int VideoView_render_texture_view = 3879;
        /**
         * Names in this class may differ only by an underscore or suffix, as a_cache and
         * abc_action_bar_home_description do. Each one still needs its own unique number within
         * the string block.
         */
        public static final int a_cache = 3880;
        public static final int abc_action_bar_home_description = 3881;
        public static final int abc_action_bar_up_description = 3882;
        public static final int abc_action_menu_overflow_description = 3883;
        public static final int abc_action_mode_done = 3884;
        public static final int abc_activity_chooser_view_see_all = 3885;
        public static final int abc_activitychooserview_choose_application = 3886;
        public static final int abc_capital_off = 3887;
        public static final int abc_capital_on = 3888;
        public static final int abc_menu_alt_shortcut_label = 3889;
        public static final int abc_menu_ctrl_shortcut_label = 3890;
        public static final int abc_menu_delete_shortcut_label = 3891;
        public static final int abc_menu_enter_shortcut_label = 3892;
        public static final int abc_menu_function_shortcut_label = 3893;
        public static final int abc_menu_meta_shortcut_label = 3894;
        public static final int abc_menu_shift_shortcut_label = 3895;
        public static final int abc_menu_space_shortcut_label = 3896;
        public static final int abc_menu_sym_shortcut_label = 3897;
        public static final int abc_prepend_shortcut_label = 3898;
        public static final int abc_search_hint = 3899;
        public static final int abc_searchview_description_clear = 3900;
        public static final int abc_searchview_description_query = 3901;
        public static final int abc_searchview_description_search = 3902;
        public static final int abc_searchview_description_submit = 3903;
        public static final int abc_searchview_description_voice = 3904;
        public static final int abc_shareactionprovider_share_with = 3905;
        public static final int abc_shareactionprovider_share_with_application = 3906;
        public static final int abc_toolbar_collapse_description = 3907;
        public static final int accept = 3908;
        public static final int accept_des = 3909;
        public static final int accept_rate = 3910;
        public static final int account_detail = 3911;
        public static final int account_left = 3912;
        public static final int account_not_bind = 3913;
        public static final int account_password = 3914;
        public static final int active = 3915;
        public static final int active_user = 3916;
        public static final int actor_at_least_upload_one = 3917;
        public static final int actor_earn_detail_title = 3918;
        public static final int actor_earn_gold = 3919;
        public static final int actor_ing = 3920;
        public static final int actor_ing_des = 3921;
        public static final int actor_tag = 3922;
        public static final int actor_total_number = 3923;
        public static final int actor_verifying = 3924;
        public static final int add = 3925;
        public static final int add_tag_comment = 3926;
        public static final int against_low = 3927;
        public static final int age = 3928;
        public static final int age_des = 3929;
        public static final int age_title = 3930;
        public static final int agree_des = 3931;
        public static final int agree_detail = 3932;
        public static final int album = 3933;
        public static final int album_name_all = 3934;
        public static final int ali_pay_des = 3935;
        public static final int alipay_account = 3936;
        public static final int alipay_account_number = 3937;
        public static final int alipay_name = 3938;
        public static final int alipay_pay = 3939;
        public static final int all = 3940;
        public static final int already_the_latest = 3941;
        /**
         * Like its neighbours, this field is only the number 4236's predecessor in sequence, 3942.
         * Whatever the named resource holds is not stored in this class.
         */
        public static final int amap_key = 3942;
        public static final int app_name = 3943;
        public static final int appbar_scrolling_view_behavior = 3944;
        public static final int apply_actor = 3945;
        public static final int apply_chat = 3946;
        public static final int apply_company = 3947;
        public static final int apply_company_ing = 3948;
        public static final int apply_company_ing_des = 3949;
        public static final int apply_count_des = 3950;
        public static final int apply_cps = 3951;
        public static final int apply_cps_ing_des = 3952;
        public static final int apply_fail = 3953;
        public static final int apply_fail_des = 3954;
        public static final int apply_name_des = 3955;
        public static final int apply_step_one = 3956;
        public static final int apply_step_three = 3957;
        public static final int apply_success = 3958;
        public static final int apply_union = 3959;
        public static final int apply_verify = 3960;
        public static final int apply_withdraw_success = 3961;
        public static final int back_and_verify = 3962;
        public static final int back_app = 3963;
        public static final int bad_adver = 3964;
        public static final int bad_attitude = 3965;
        /**
         * The names in this group end in _error, but the fields are ordinary int constants.
         * Nothing in this class throws, checks or reports an error when one of them is read.
         */
        public static final int banner_adapter_null_error = 3966;
        public static final int banner_adapter_use_error = 3967;
        public static final int beauty_rank = 3968;
        public static final int been_suspend = 3969;
        public static final int bei_jing = 3970;
        public static final int bei_jing_des = 3971;
        public static final int belong_company = 3972;
        public static final int bind_fail = 3973;
        public static final int bind_man_not_exist = 3974;
        public static final int bind_now = 3975;
        public static final int bind_success = 3976;
        public static final int bit_rate = 3977;
        public static final int body_des = 3978;
        public static final int body_title_des = 3979;
        public static final int bottom_sheet_behavior = 3980;
        public static final int brvah_load_complete = 3981;
        public static final int brvah_load_end = 3982;
        public static final int brvah_load_failed = 3983;
        public static final int brvah_loading = 3984;
        public static final int busy = 3985;
        public static final int busy_actor = 3986;
        public static final int button_apply = 3987;
        public static final int button_apply_default = 3988;
        public static final int button_back = 3989;
        public static final int button_ok = 3990;
        public static final int button_original = 3991;
        public static final int button_preview = 3992;
        public static final int button_sure = 3993;
        public static final int button_sure_default = 3994;
        public static final int cache_des = 3995;
        public static final int call_time = 3996;
        public static final int can_carry = 3997;
        public static final int can_not_bind_yourself = 3998;
        public static final int can_not_communicate = 3999;
        public static final int can_not_see = 4000;
        public static final int can_use_gold = 4001;
        public static final int can_use_gold_des = 4002;
        public static final int can_with_draw_one = 4003;
        public static final int cancel = 4004;
        public static final int cancel_focus_success = 4005;
        public static final int card_number = 4006;
        public static final int change = 4007;
        public static final int change_des = 4008;
        public static final int change_one = 4009;
        public static final int change_psw = 4010;
        public static final int channel_name = 4011;
        public static final int character_counter_content_description = 4012;
        public static final int character_counter_pattern = 4013;
        public static final int charge = 4014;
        public static final int charge_can_not = 4015;
        public static final int charge_gold = 4016;
        public static final int charge_one = 4017;
        public static final int charge_one_des = 4018;
        public static final int chart = 4019;
        public static final int chat = 4020;
        public static final int chat_company_agree = 4021;
        public static final int chat_des = 4022;
        public static final int chat_her = 4023;
        public static final int chat_image = 4024;
        public static final int chat_number = 4025;
        public static final int chat_number_one = 4026;
        public static final int chat_photo = 4027;
        public static final int chat_press_talk = 4028;
        public static final int chat_release_send = 4029;
        public static final int chat_room_online_number = 4030;
        public static final int chat_room_title = 4031;
        public static final int chat_title = 4032;
        public static final int chat_user = 4033;
        public static final int chat_video = 4034;
        public static final int check_version = 4035;
        public static final int checking = 4036;
        public static final int choose_again = 4037;
        public static final int choose_city = 4038;
        public static final int choose_gender = 4039;
        public static final int choose_gender_careful = 4040;
        public static final int choose_pay_way = 4041;
        public static final int choose_picture_failed = 4042;
        public static final int choose_success = 4043;
        public static final int city = 4044;
        public static final int city_one = 4045;
        public static final int city_one_des = 4046;
        public static final int clear = 4047;
        public static final int clear_all = 4048;
        public static final int clear_cache = 4049;
        public static final int clear_done = 4050;
        public static final int click_copy = 4051;
        public static final int click_copy_number = 4052;
        public static final int click_here = 4053;
        public static final int click_star = 4054;
        public static final int click_to_know = 4055;
        public static final int click_to_see = 4056;
        public static final int click_upload_head_image = 4057;
        public static final int close = 4058;
        public static final int close_bottom_des = 4059;
        public static final int close_des = 4060;
        public static final int close_rank = 4061;
        public static final int close_to_mee = 4062;
        public static final int code = 4063;
        public static final int collapse = 4064;
        public static final int comment_fail = 4065;
        public static final int comment_fail_one = 4066;
        public static final int comment_message = 4067;
        public static final int comment_number = 4068;
        public static final int comment_quickly = 4069;
        public static final int comment_success = 4070;
        public static final int comment_success_one = 4071;
        public static final int company = 4072;
        public static final int company_down = 4073;
        public static final int company_earn = 4074;
        public static final int company_hint = 4075;
        public static final int company_name_des = 4076;
        public static final int complain = 4077;
        public static final int complain_des = 4078;
        public static final int complain_fail = 4079;
        public static final int confirm = 4080;
        public static final int confirm_apply = 4081;
        public static final int confirm_one = 4082;
        public static final int congratulation = 4083;
        public static final int connect_fail = 4084;
        public static final int connect_way = 4085;
        public static final int contact_way = 4086;
        public static final int contact_way_des = 4087;
        public static final int continue_share = 4088;
        public static final int copy = 4089;
        public static final int copy_success = 4090;
        public static final int cost_des = 4091;
        public static final int cost_rank = 4092;
        public static final int cps_des = 4093;
        public static final int cps_down = 4094;
        public static final int cps_intro = 4095;
        public static final int cps_share = 4096;
        public static final int day_rank = 4097;
        public static final int delete = 4098;
        public static final int delete_fail = 4099;
        public static final int delete_success = 4100;
        public static final int depend_on_gender = 4101;
        public static final int des_one = 4102;
        public static final int des_two = 4103;
        public static final int distance = 4104;
        public static final int distance_one = 4105;
        public static final int dong_cheng = 4106;
        public static final int earn_gold_des = 4107;
        public static final int earn_rank = 4108;
        public static final int earn_rule = 4109;
        public static final int earn_total = 4110;
        public static final int edit_fail = 4111;
        public static final int edit_verify_info = 4112;
        /**
         * Number-like words in names, such as eighteen here or fourty_kg further down, are just
         * identifiers. Their values follow the running sequence (4113, 4155) and have no link to
         * the word.
         */
        public static final int eighteen = 4113;
        public static final int empty_text = 4114;
        public static final int end_quick = 4115;
        public static final int error_file_type = 4116;
        public static final int error_no_video_activity = 4117;
        public static final int error_over_count = 4118;
        public static final int error_over_count_default = 4119;
        public static final int error_over_quality = 4120;
        public static final int error_type_conflict = 4121;
        public static final int error_under_quality = 4122;
        public static final int exit = 4123;
        public static final int exit_login = 4124;
        public static final int fab_transformation_scrim_behavior = 4125;
        public static final int fab_transformation_sheet_behavior = 4126;
        public static final int fans_number = 4127;
        public static final int faster = 4128;
        public static final int fgh_mask_bottom = 4129;
        public static final int fgh_mask_top_pull = 4130;
        public static final int fgh_mask_top_release = 4131;
        public static final int fgh_text_game_over = 4132;
        public static final int fgh_text_loading = 4133;
        public static final int fgh_text_loading_failed = 4134;
        public static final int fgh_text_loading_finish = 4135;
        public static final int file_invalidate = 4136;
        public static final int file_not_exist = 4137;
        public static final int file_too_big = 4138;
        public static final int finish = 4139;
        public static final int finish_verify = 4140;
        public static final int five = 4141;
        public static final int five_des = 4142;
        public static final int five_most = 4143;
        public static final int five_one = 4144;
        public static final int five_title = 4145;
        public static final int focus = 4146;
        public static final int focus_can_see = 4147;
        public static final int focus_success = 4148;
        public static final int forget_password = 4149;
        public static final int four = 4150;
        public static final int four_des = 4151;
        public static final int four_most = 4152;
        public static final int four_suf = 4153;
        public static final int four_title = 4154;
        public static final int fourty_kg = 4155;
        public static final int fps = 4156;
        public static final int free = 4157;
        public static final int free_one = 4158;
        public static final int get_actor_des = 4159;
        public static final int get_actor_title = 4160;
        public static final int get_code = 4161;
        public static final int get_code_one = 4162;
        public static final int get_download_url_fail = 4163;
        public static final int get_gold_free = 4164;
        public static final int get_now_big = 4165;
        public static final int get_permission_fail = 4166;
        public static final int gift = 4167;
        public static final int gift_pack = 4168;
        public static final int gift_pack_title = 4169;
        public static final int gift_rank = 4170;
        public static final int gift_total = 4171;
        public static final int go_open = 4172;
        public static final int go_pay = 4173;
        public static final int go_set = 4174;
        public static final int gold = 4175;
        public static final int gold_des = 4176;
        public static final int gold_des_one = 4177;
        public static final int gold_not_enough = 4178;
        public static final int gravity_center = 4179;
        public static final int gravity_left = 4180;
        public static final int gravity_right = 4181;
        public static final int green_agree = 4182;
        public static final int hang_up = 4183;
        public static final int have_bind = 4184;
        public static final int have_finish = 4185;
        public static final int have_focus = 4186;
        public static final int have_hang_up = 4187;
        public static final int have_hang_up_one = 4188;
        public static final int have_off_camera = 4189;
        public static final int have_save = 4190;
        public static final int have_save_to_gallery = 4191;
        public static final int have_verify = 4192;
        public static final int head_img = 4193;
        public static final int heart_success = 4194;
        public static final int height = 4195;
        public static final int hello_blank_fragment = 4196;
        public static final int help_center = 4197;
        public static final int hide_bottom_view_on_scroll_behavior = 4198;
        public static final int high_beauty = 4199;
        public static final int high_des = 4200;
        public static final int high_get = 4201;
        public static final int high_money_des = 4202;
        public static final int high_one = 4203;
        public static final int high_one_des = 4204;
        public static final int high_title_des = 4205;
        public static final int home = 4206;
        public static final int home_page = 4207;
        public static final int huawei = 4208;
        public static final int huawei_des = 4209;
        public static final int huawei_des_one = 4210;
        public static final int huawei_des_two = 4211;
        public static final int i_need_apply = 4212;
        public static final int i_need_warn = 4213;
        public static final int i_upload = 4214;
        public static final int i_want_see = 4215;
        public static final int id_card = 4216;
        public static final int id_card_picture_not_choose = 4217;
        public static final int ignore = 4218;
        public static final int ijkplayer_dummy = 4219;
        public static final int image = 4220;
        public static final int image_too_big = 4221;
        public static final int income = 4222;
        public static final int indicator_color_error = 4223;
        public static final int indicator_null_error = 4224;
        public static final int info = 4225;
        public static final int input_invite_code = 4226;
        public static final int input_next = 4227;
        public static final int input_your_opinion = 4228;
        public static final int input_your_report = 4229;
        public static final int install_alipay_plz = 4230;
        public static final int invite_actor = 4231;
        public static final int invite_by = 4232;
        public static final int invite_earn = 4233;
        public static final int invite_gold = 4234;
        public static final int invite_man = 4235;
        public static final int invite_you = 4236;
        /**
         * This is an int identifier like every other field here, 4237 in the sequence. Any text
         * the resource holds is not stored in this class.
         */
        public static final int j_push_key = 4237;
        public static final int job = 4238;
        public static final int ju = 4239;
        public static final int last_time = 4240;
        public static final int last_time_des = 4241;
        public static final int last_time_one = 4242;
        public static final int law_des = 4243;
        public static final int law_des_one = 4244;
        public static final int lazy = 4245;
        public static final int lazy_one = 4246;
        public static final int left = 4247;
        public static final int left_gold = 4248;
        public static final int length_wrong = 4249;
        public static final int level_five = 4250;
        public static final int level_four = 4251;
        public static final int level_one = 4252;
        public static final int level_three = 4253;
        public static final int level_two = 4254;
        public static final int listen_one = 4255;
        public static final int listen_rate = 4256;
        public static final int little_couple = 4257;
        public static final int load_cost = 4258;
        public static final int login = 4259;
        public static final int login_agree = 4260;
        public static final int login_agree_des = 4261;
        public static final int login_cancel = 4262;
        public static final int login_fail = 4263;
        public static final int login_one = 4264;
        public static final int login_success = 4265;
        public static final int male_fan = 4266;
        public static final int male_not = 4267;
        public static final int man_des = 4268;
        public static final int map = 4269;
        public static final int master = 4270;
        public static final int me = 4271;
        public static final int me_one = 4272;
        public static final int media_information = 4273;
        /**
         * This is the last string ID, 4274. The string run is gap-free from 3856 up to here, so
         * the next free number after it is 4275. Reusing any number at or below 4274 would give
         * two string fields the same value.
         */
        public static final int meizu = 4274;
    }

}

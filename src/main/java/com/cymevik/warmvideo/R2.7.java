package com.cymevik.warmvideo;

/**
 * Holds the integer identifiers for drawable and dimension resources as nested classes, so a name
 * such as R2.drawable.warn reads like an ordinary resource reference. Every field is a static
 * final int set to a literal, which makes it a compile-time constant. It can therefore appear in
 * switch case labels and annotation arguments. Java also copies the number into each class that
 * uses it, so changing a value here has no effect on classes that were compiled earlier until they
 * are recompiled.
 */
public final class R2
{
    /** Integer identifiers of drawable resources. */
    public static final class drawable
    {
        /**
         * Drawable identifiers start at 0x00000873 and rise by exactly one per line, ending at
         * 0x000008dd. That is 0x8dd - 0x873 + 1 = 107 entries, one per field, with no gaps and no
         * repeats. Fields are listed in ascending name order, so a field's position in the list
         * matches its value. Adding a name in the middle while keeping both the order and the
         * density means renumbering every field after it.
         */
        public static final int tag_11                                      = 0x00000873;
        /**
         * Names are sorted character by character, not numerically. As a result tag_11 (0x873) and
         * tag_12 (0x874) come before tag_2 (0x875), because '1' sorts before '2' at the first
         * differing character.
         */
        public static final int tag_12                                      = 0x00000874;
        /**
         * tag_2 is not numbered 2 in any sense. Its value follows from its sorted position after
         * tag_12, and the digits in a name say nothing about the number it gets.
         */
        public static final int tag_2                                       = 0x00000875;
        public static final int tag_3                                       = 0x00000876;
        public static final int tag_4                                       = 0x00000877;
        public static final int tag_5                                       = 0x00000878;
        public static final int tag_6                                       = 0x00000879;
        public static final int tag_7                                       = 0x0000087a;
        public static final int tag_8                                       = 0x0000087b;
        public static final int tag_9                                       = 0x0000087c;
        /**
         * tag_bg follows tag_9 because letters sort after digits. It takes the next value, 0x87d.
         */
        public static final int tag_bg                                      = 0x0000087d;
        /**
         * text_color and text_message sit in the drawable class, so they are drawable identifiers
         * whatever their names suggest. The nested class, not the name, decides what kind of
         * resource a field refers to.
         */
        public static final int text_color                                  = 0x0000087e;
        public static final int text_message                                = 0x0000087f;
        public static final int time                                        = 0x00000880;
        public static final int tooltip_frame_dark                          = 0x00000881;
        public static final int tooltip_frame_light                         = 0x00000882;
        public static final int tv_select_anchor                            = 0x00000883;
        public static final int ucrop_ic_angle                              = 0x00000884;
        public static final int ucrop_ic_crop                               = 0x00000885;
        public static final int ucrop_ic_cross                              = 0x00000886;
        public static final int ucrop_ic_done                               = 0x00000887;
        public static final int ucrop_ic_next                               = 0x00000888;
        public static final int ucrop_ic_reset                              = 0x00000889;
        public static final int ucrop_ic_rotate                             = 0x0000088a;
        public static final int ucrop_ic_scale                              = 0x0000088b;
        public static final int ucrop_shadow_upside                         = 0x0000088c;
        public static final int ucrop_vector_ic_crop                        = 0x0000088d;
        public static final int ucrop_vector_loader                         = 0x0000088e;
        public static final int ucrop_vector_loader_animated                = 0x0000088f;
        public static final int unupdate_button                             = 0x00000890;
        public static final int update_back                                 = 0x00000891;
        public static final int update_button                               = 0x00000892;
        public static final int update_now                                  = 0x00000893;
        public static final int upload_big                                  = 0x00000894;
        public static final int upload_cover                                = 0x00000895;
        public static final int upload_image                                = 0x00000896;
        public static final int user_help                                   = 0x00000897;
        public static final int user_red_back                               = 0x00000898;
        public static final int verify_quick                                = 0x00000899;
        public static final int verify_red                                  = 0x0000089a;
        public static final int video_chat_back_new                         = 0x0000089b;
        public static final int video_chat_back_new_1                       = 0x0000089c;
        public static final int video_chat_gray                             = 0x0000089d;
        public static final int video_chat_yellow                           = 0x0000089e;
        public static final int video_close                                 = 0x0000089f;
        public static final int video_contact                               = 0x000008a0;
        public static final int video_gift                                  = 0x000008a1;
        public static final int video_gray                                  = 0x000008a2;
        public static final int video_icon_new                              = 0x000008a3;
        public static final int video_icon_new_1                            = 0x000008a4;
        public static final int video_new                                   = 0x000008a5;
        public static final int video_not_select                            = 0x000008a6;
        public static final int video_one                                   = 0x000008a7;
        public static final int video_open                                  = 0x000008a8;
        public static final int video_select                                = 0x000008a9;
        public static final int video_small_one                             = 0x000008aa;
        public static final int vip_account                                 = 0x000008ab;
        public static final int vip_alipay                                  = 0x000008ac;
        public static final int vip_back                                    = 0x000008ad;
        public static final int vip_chat                                    = 0x000008ae;
        public static final int vip_gold_head                               = 0x000008af;
        public static final int vip_new                                     = 0x000008b0;
        public static final int vip_new_not                                 = 0x000008b1;
        public static final int vip_new_one                                 = 0x000008b2;
        public static final int vip_pay_way_not_select                      = 0x000008b3;
        public static final int vip_pay_way_select                          = 0x000008b4;
        public static final int vip_picture                                 = 0x000008b5;
        public static final int vip_red_new                                 = 0x000008b6;
        public static final int vip_selected                                = 0x000008b7;
        public static final int vip_unselected                              = 0x000008b8;
        public static final int vip_video                                   = 0x000008b9;
        public static final int vip_wechat                                  = 0x000008ba;
        public static final int vivo_eight                                  = 0x000008bb;
        public static final int vivo_five                                   = 0x000008bc;
        public static final int vivo_four                                   = 0x000008bd;
        public static final int vivo_nine                                   = 0x000008be;
        public static final int vivo_one                                    = 0x000008bf;
        public static final int vivo_seven                                  = 0x000008c0;
        public static final int vivo_six                                    = 0x000008c1;
        public static final int vivo_ten                                    = 0x000008c2;
        public static final int vivo_three                                  = 0x000008c3;
        public static final int vivo_tiao_one                               = 0x000008c4;
        public static final int vivo_tiao_two                               = 0x000008c5;
        public static final int vivo_two                                    = 0x000008c6;
        public static final int voice_more_dialog_bg                        = 0x000008c7;
        public static final int voiceroom_ic_play_start                     = 0x000008c8;
        public static final int voiceroom_ic_play_stop                      = 0x000008c9;
        public static final int wait_background                             = 0x000008ca;
        public static final int warn                                        = 0x000008cb;
        public static final int we_chat_gold                                = 0x000008cc;
        public static final int we_chat_one                                 = 0x000008cd;
        public static final int we_chat_round                               = 0x000008ce;
        public static final int we_chat_white_circle                        = 0x000008cf;
        public static final int we_chat_with_one                            = 0x000008d0;
        public static final int we_chat_yellow                              = 0x000008d1;
        public static final int where_gray                                  = 0x000008d2;
        public static final int where_red                                   = 0x000008d3;
        public static final int white_arrow                                 = 0x000008d4;
        public static final int xiaomi_five_five                            = 0x000008d5;
        public static final int xiaomi_four                                 = 0x000008d6;
        public static final int xiaomi_four_four                            = 0x000008d7;
        public static final int xiaomi_one                                  = 0x000008d8;
        public static final int xiaomi_one_one                              = 0x000008d9;
        public static final int xiaomi_three                                = 0x000008da;
        public static final int xiaomi_three_three                          = 0x000008db;
        public static final int xiaomi_two                                  = 0x000008dc;
        /**
         * This is the last and highest drawable value, 0x000008dd. It is well above the largest
         * dimen value, 0x00000576, so no drawable identifier equals any dimen identifier.
         */
        public static final int xiaomi_two_two                              = 0x000008dd;
    }
    
    
    /** Integer identifiers of dimension resources. */
    public static final class dimen
    {
        /**
         * Dimen identifiers start at 0x00000468 and rise by one per line, ending at 0x00000576.
         * That is 0x576 - 0x468 + 1 = 271 entries with no gaps or repeats, ordered by name like
         * the drawable block. The whole range lies below the drawable range, so a single int
         * identifies the resource kind as well as the entry within these two classes.
         */
        public static final int abc_action_bar_content_inset_material                  = 0x00000468;
        public static final int abc_action_bar_content_inset_with_nav                  = 0x00000469;
        public static final int abc_action_bar_default_height_material                 = 0x0000046a;
        public static final int abc_action_bar_default_padding_end_material            = 0x0000046b;
        public static final int abc_action_bar_default_padding_start_material          = 0x0000046c;
        public static final int abc_action_bar_elevation_material                      = 0x0000046d;
        public static final int abc_action_bar_icon_vertical_padding_material          = 0x0000046e;
        public static final int abc_action_bar_overflow_padding_end_material           = 0x0000046f;
        public static final int abc_action_bar_overflow_padding_start_material         = 0x00000470;
        public static final int abc_action_bar_stacked_max_height                      = 0x00000471;
        public static final int abc_action_bar_stacked_tab_max_width                   = 0x00000472;
        public static final int abc_action_bar_subtitle_bottom_margin_material         = 0x00000473;
        public static final int abc_action_bar_subtitle_top_margin_material            = 0x00000474;
        public static final int abc_action_button_min_height_material                  = 0x00000475;
        public static final int abc_action_button_min_width_material                   = 0x00000476;
        public static final int abc_action_button_min_width_overflow_material          = 0x00000477;
        public static final int abc_alert_dialog_button_bar_height                     = 0x00000478;
        public static final int abc_alert_dialog_button_dimen                          = 0x00000479;
        public static final int abc_button_inset_horizontal_material                   = 0x0000047a;
        public static final int abc_button_inset_vertical_material                     = 0x0000047b;
        public static final int abc_button_padding_horizontal_material                 = 0x0000047c;
        public static final int abc_button_padding_vertical_material                   = 0x0000047d;
        public static final int abc_cascading_menus_min_smallest_width                 = 0x0000047e;
        public static final int abc_config_prefDialogWidth                             = 0x0000047f;
        public static final int abc_control_corner_material                            = 0x00000480;
        public static final int abc_control_inset_material                             = 0x00000481;
        public static final int abc_control_padding_material                           = 0x00000482;
        public static final int abc_dialog_corner_radius_material                      = 0x00000483;
        public static final int abc_dialog_fixed_height_major                          = 0x00000484;
        public static final int abc_dialog_fixed_height_minor                          = 0x00000485;
        public static final int abc_dialog_fixed_width_major                           = 0x00000486;
        public static final int abc_dialog_fixed_width_minor                           = 0x00000487;
        public static final int abc_dialog_list_padding_bottom_no_buttons              = 0x00000488;
        public static final int abc_dialog_list_padding_top_no_title                   = 0x00000489;
        public static final int abc_dialog_min_width_major                             = 0x0000048a;
        public static final int abc_dialog_min_width_minor                             = 0x0000048b;
        public static final int abc_dialog_padding_material                            = 0x0000048c;
        public static final int abc_dialog_padding_top_material                        = 0x0000048d;
        public static final int abc_dialog_title_divider_material                      = 0x0000048e;
        /**
         * Fields here are dimen identifiers even when the name mentions alpha. The nested class
         * fixes the kind of resource; the name does not.
         */
        public static final int abc_disabled_alpha_material_dark                       = 0x0000048f;
        public static final int abc_disabled_alpha_material_light                      = 0x00000490;
        public static final int abc_dropdownitem_icon_width                            = 0x00000491;
        public static final int abc_dropdownitem_text_padding_left                     = 0x00000492;
        public static final int abc_dropdownitem_text_padding_right                    = 0x00000493;
        public static final int abc_edit_text_inset_bottom_material                    = 0x00000494;
        public static final int abc_edit_text_inset_horizontal_material                = 0x00000495;
        public static final int abc_edit_text_inset_top_material                       = 0x00000496;
        public static final int abc_floating_window_z                                  = 0x00000497;
        public static final int abc_list_item_height_large_material                    = 0x00000498;
        public static final int abc_list_item_height_material                          = 0x00000499;
        public static final int abc_list_item_height_small_material                    = 0x0000049a;
        public static final int abc_list_item_padding_horizontal_material              = 0x0000049b;
        public static final int abc_panel_menu_list_width                              = 0x0000049c;
        public static final int abc_progress_bar_height_material                       = 0x0000049d;
        public static final int abc_search_view_preferred_height                       = 0x0000049e;
        public static final int abc_search_view_preferred_width                        = 0x0000049f;
        public static final int abc_seekbar_track_background_height_material           = 0x000004a0;
        public static final int abc_seekbar_track_progress_height_material             = 0x000004a1;
        public static final int abc_select_dialog_padding_start_material               = 0x000004a2;
        public static final int abc_switch_padding                                     = 0x000004a3;
        public static final int abc_text_size_body_1_material                          = 0x000004a4;
        public static final int abc_text_size_body_2_material                          = 0x000004a5;
        public static final int abc_text_size_button_material                          = 0x000004a6;
        public static final int abc_text_size_caption_material                         = 0x000004a7;
        public static final int abc_text_size_display_1_material                       = 0x000004a8;
        public static final int abc_text_size_display_2_material                       = 0x000004a9;
        public static final int abc_text_size_display_3_material                       = 0x000004aa;
        public static final int abc_text_size_display_4_material                       = 0x000004ab;
        public static final int abc_text_size_headline_material                        = 0x000004ac;
        public static final int abc_text_size_large_material                           = 0x000004ad;
        public static final int abc_text_size_medium_material                          = 0x000004ae;
        public static final int abc_text_size_menu_header_material                     = 0x000004af;
        public static final int abc_text_size_menu_material                            = 0x000004b0;
        public static final int abc_text_size_small_material                           = 0x000004b1;
        public static final int abc_text_size_subhead_material                         = 0x000004b2;
        public static final int abc_text_size_subtitle_material_toolbar                = 0x000004b3;
        public static final int abc_text_size_title_material                           = 0x000004b4;
        public static final int abc_text_size_title_material_toolbar                   = 0x000004b5;
        public static final int album_item_height                                      = 0x000004b6;
        public static final int cardview_compat_inset_shadow                           = 0x000004b7;
        public static final int cardview_default_elevation                             = 0x000004b8;
        public static final int cardview_default_radius                                = 0x000004b9;
        public static final int compat_button_inset_horizontal_material                = 0x000004ba;
        public static final int compat_button_inset_vertical_material                  = 0x000004bb;
        public static final int compat_button_padding_horizontal_material              = 0x000004bc;
        public static final int compat_button_padding_vertical_material                = 0x000004bd;
        public static final int compat_control_corner_material                         = 0x000004be;
        public static final int compat_notification_large_icon_max_height              = 0x000004bf;
        public static final int compat_notification_large_icon_max_width               = 0x000004c0;
        public static final int def_height                                             = 0x000004c1;
        public static final int design_appbar_elevation                                = 0x000004c2;
        public static final int design_bottom_navigation_active_item_max_width         = 0x000004c3;
        public static final int design_bottom_navigation_active_item_min_width         = 0x000004c4;
        public static final int design_bottom_navigation_active_text_size              = 0x000004c5;
        public static final int design_bottom_navigation_elevation                     = 0x000004c6;
        public static final int design_bottom_navigation_height                        = 0x000004c7;
        public static final int design_bottom_navigation_icon_size                     = 0x000004c8;
        public static final int design_bottom_navigation_item_max_width                = 0x000004c9;
        public static final int design_bottom_navigation_item_min_width                = 0x000004ca;
        public static final int design_bottom_navigation_margin                        = 0x000004cb;
        public static final int design_bottom_navigation_shadow_height                 = 0x000004cc;
        public static final int design_bottom_navigation_text_size                     = 0x000004cd;
        public static final int design_bottom_sheet_modal_elevation                    = 0x000004ce;
        public static final int design_bottom_sheet_peek_height_min                    = 0x000004cf;
        public static final int design_fab_border_width                                = 0x000004d0;
        public static final int design_fab_elevation                                   = 0x000004d1;
        public static final int design_fab_image_size                                  = 0x000004d2;
        public static final int design_fab_size_mini                                   = 0x000004d3;
        public static final int design_fab_size_normal                                 = 0x000004d4;
        public static final int design_fab_translation_z_hovered_focused               = 0x000004d5;
        public static final int design_fab_translation_z_pressed                       = 0x000004d6;
        public static final int design_navigation_elevation                            = 0x000004d7;
        public static final int design_navigation_icon_padding                         = 0x000004d8;
        public static final int design_navigation_icon_size                            = 0x000004d9;
        public static final int design_navigation_item_horizontal_padding              = 0x000004da;
        public static final int design_navigation_item_icon_padding                    = 0x000004db;
        public static final int design_navigation_max_width                            = 0x000004dc;
        public static final int design_navigation_padding_bottom                       = 0x000004dd;
        public static final int design_navigation_separator_vertical_padding           = 0x000004de;
        public static final int design_snackbar_action_inline_max_width                = 0x000004df;
        public static final int design_snackbar_background_corner_radius               = 0x000004e0;
        public static final int design_snackbar_elevation                              = 0x000004e1;
        public static final int design_snackbar_extra_spacing_horizontal               = 0x000004e2;
        public static final int design_snackbar_max_width                              = 0x000004e3;
        public static final int design_snackbar_min_width                              = 0x000004e4;
        public static final int design_snackbar_padding_horizontal                     = 0x000004e5;
        public static final int design_snackbar_padding_vertical                       = 0x000004e6;
        public static final int design_snackbar_padding_vertical_2lines                = 0x000004e7;
        public static final int design_snackbar_text_size                              = 0x000004e8;
        public static final int design_tab_max_width                                   = 0x000004e9;
        public static final int design_tab_scrollable_min_width                        = 0x000004ea;
        public static final int design_tab_text_size                                   = 0x000004eb;
        public static final int design_tab_text_size_2line                             = 0x000004ec;
        public static final int design_textinput_caption_translate_y                   = 0x000004ed;
        public static final int dialog_margin_bottom                                   = 0x000004ee;
        public static final int disabled_alpha_material_dark                           = 0x000004ef;
        public static final int disabled_alpha_material_light                          = 0x000004f0;
        /**
         * Sorting is by character, so dp_10 (0x4f1) comes before dp_4 (0x4f2), and dp_40 (0x4f3)
         * comes after dp_4. This is because the shorter name sorts first when one name is a prefix
         * of the other.
         */
        public static final int dp_10                                                  = 0x000004f1;
        public static final int dp_4                                                   = 0x000004f2;
        public static final int dp_40                                                  = 0x000004f3;
        public static final int fastscroll_default_thickness                           = 0x000004f4;
        public static final int fastscroll_margin                                      = 0x000004f5;
        public static final int fastscroll_minimum_range                               = 0x000004f6;
        public static final int grid_expected_size                                     = 0x000004f7;
        public static final int highlight_alpha_material_colored                       = 0x000004f8;
        public static final int highlight_alpha_material_dark                          = 0x000004f9;
        public static final int highlight_alpha_material_light                         = 0x000004fa;
        public static final int hint_alpha_material_dark                               = 0x000004fb;
        public static final int hint_alpha_material_light                              = 0x000004fc;
        public static final int hint_pressed_alpha_material_dark                       = 0x000004fd;
        public static final int hint_pressed_alpha_material_light                      = 0x000004fe;
        public static final int item_touch_helper_max_drag_scroll_per_frame            = 0x000004ff;
        public static final int item_touch_helper_swipe_escape_max_velocity            = 0x00000500;
        public static final int item_touch_helper_swipe_escape_velocity                = 0x00000501;
        public static final int media_grid_size                                        = 0x00000502;
        public static final int media_grid_spacing                                     = 0x00000503;
        /**
         * Mixed case sorts by character code. The uppercase 'O' in fabOffsetEndMode (0x4F) sorts
         * before '_' (0x5F), which places this field ahead of the fab_cradle fields that follow
         * it.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode                     = 0x00000504;
        public static final int mtrl_bottomappbar_fab_cradle_margin                    = 0x00000505;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius     = 0x00000506;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset           = 0x00000507;
        public static final int mtrl_bottomappbar_height                               = 0x00000508;
        public static final int mtrl_btn_corner_radius                                 = 0x00000509;
        public static final int mtrl_btn_dialog_btn_min_width                          = 0x0000050a;
        public static final int mtrl_btn_disabled_elevation                            = 0x0000050b;
        public static final int mtrl_btn_disabled_z                                    = 0x0000050c;
        public static final int mtrl_btn_elevation                                     = 0x0000050d;
        public static final int mtrl_btn_focused_z                                     = 0x0000050e;
        public static final int mtrl_btn_hovered_z                                     = 0x0000050f;
        public static final int mtrl_btn_icon_btn_padding_left                         = 0x00000510;
        public static final int mtrl_btn_icon_padding                                  = 0x00000511;
        public static final int mtrl_btn_inset                                         = 0x00000512;
        public static final int mtrl_btn_letter_spacing                                = 0x00000513;
        public static final int mtrl_btn_padding_bottom                                = 0x00000514;
        public static final int mtrl_btn_padding_left                                  = 0x00000515;
        public static final int mtrl_btn_padding_right                                 = 0x00000516;
        public static final int mtrl_btn_padding_top                                   = 0x00000517;
        public static final int mtrl_btn_pressed_z                                     = 0x00000518;
        public static final int mtrl_btn_stroke_size                                   = 0x00000519;
        public static final int mtrl_btn_text_btn_icon_padding                         = 0x0000051a;
        public static final int mtrl_btn_text_btn_padding_left                         = 0x0000051b;
        public static final int mtrl_btn_text_btn_padding_right                        = 0x0000051c;
        public static final int mtrl_btn_text_size                                     = 0x0000051d;
        public static final int mtrl_btn_z                                             = 0x0000051e;
        public static final int mtrl_card_elevation                                    = 0x0000051f;
        public static final int mtrl_card_spacing                                      = 0x00000520;
        public static final int mtrl_chip_pressed_translation_z                        = 0x00000521;
        public static final int mtrl_chip_text_size                                    = 0x00000522;
        public static final int mtrl_fab_elevation                                     = 0x00000523;
        public static final int mtrl_fab_translation_z_hovered_focused                 = 0x00000524;
        public static final int mtrl_fab_translation_z_pressed                         = 0x00000525;
        public static final int mtrl_navigation_elevation                              = 0x00000526;
        public static final int mtrl_navigation_item_horizontal_padding                = 0x00000527;
        public static final int mtrl_navigation_item_icon_padding                      = 0x00000528;
        public static final int mtrl_snackbar_background_corner_radius                 = 0x00000529;
        public static final int mtrl_snackbar_margin                                   = 0x0000052a;
        public static final int mtrl_textinput_box_bottom_offset                       = 0x0000052b;
        public static final int mtrl_textinput_box_corner_radius_medium                = 0x0000052c;
        public static final int mtrl_textinput_box_corner_radius_small                 = 0x0000052d;
        public static final int mtrl_textinput_box_label_cutout_padding                = 0x0000052e;
        public static final int mtrl_textinput_box_padding_end                         = 0x0000052f;
        public static final int mtrl_textinput_box_stroke_width_default                = 0x00000530;
        public static final int mtrl_textinput_box_stroke_width_focused                = 0x00000531;
        public static final int mtrl_textinput_outline_box_expanded_padding            = 0x00000532;
        public static final int mtrl_toolbar_default_height                            = 0x00000533;
        public static final int notification_action_icon_size                          = 0x00000534;
        public static final int notification_action_text_size                          = 0x00000535;
        public static final int notification_big_circle_margin                         = 0x00000536;
        public static final int notification_content_margin_start                      = 0x00000537;
        public static final int notification_large_icon_height                         = 0x00000538;
        public static final int notification_large_icon_width                          = 0x00000539;
        public static final int notification_main_column_padding_top                   = 0x0000053a;
        public static final int notification_media_narrow_margin                       = 0x0000053b;
        public static final int notification_right_icon_size                           = 0x0000053c;
        public static final int notification_right_side_padding_top                    = 0x0000053d;
        public static final int notification_small_icon_background_padding             = 0x0000053e;
        public static final int notification_small_icon_size_as_large                  = 0x0000053f;
        public static final int notification_subtext_size                              = 0x00000540;
        public static final int notification_top_pad                                   = 0x00000541;
        public static final int notification_top_pad_large_text                        = 0x00000542;
        /**
         * The permission_dp_ names follow the same character order: 10, 15, 20, 25, 3, 30, 35, 40,
         * 5. Their values therefore run from 0x543 to 0x54b in that order, not in numeric order of
         * the suffix.
         */
        public static final int permission_dp_10                                       = 0x00000543;
        public static final int permission_dp_15                                       = 0x00000544;
        public static final int permission_dp_20                                       = 0x00000545;
        public static final int permission_dp_25                                       = 0x00000546;
        public static final int permission_dp_3                                        = 0x00000547;
        public static final int permission_dp_30                                       = 0x00000548;
        public static final int permission_dp_35                                       = 0x00000549;
        public static final int permission_dp_40                                       = 0x0000054a;
        public static final int permission_dp_5                                        = 0x0000054b;
        /**
         * The permission_sp_ names take 0x54c to 0x550 in character order. Because they share the
         * prefix permission_, they sort after every permission_dp_ name, since 'd' comes before
         * 's'.
         */
        public static final int permission_sp_12                                       = 0x0000054c;
        public static final int permission_sp_14                                       = 0x0000054d;
        public static final int permission_sp_16                                       = 0x0000054e;
        public static final int permission_sp_18                                       = 0x0000054f;
        public static final int permission_sp_20                                       = 0x00000550;
        public static final int small_image_left_margin                                = 0x00000551;
        public static final int small_image_size                                       = 0x00000552;
        /**
         * sp_14 (0x553) comes after small_image_size (0x552) because "sm" sorts before "sp". Its
         * place depends only on its characters, not on what it is related to.
         */
        public static final int sp_14                                                  = 0x00000553;
        public static final int subtitle_corner_radius                                 = 0x00000554;
        public static final int subtitle_outline_width                                 = 0x00000555;
        public static final int subtitle_shadow_offset                                 = 0x00000556;
        public static final int subtitle_shadow_radius                                 = 0x00000557;
        public static final int text_size_large                                        = 0x00000558;
        public static final int text_size_middle                                       = 0x00000559;
        public static final int text_size_small                                        = 0x0000055a;
        public static final int title_text_size                                        = 0x0000055b;
        public static final int tooltip_corner_radius                                  = 0x0000055c;
        public static final int tooltip_horizontal_padding                             = 0x0000055d;
        public static final int tooltip_margin                                         = 0x0000055e;
        public static final int tooltip_precise_anchor_extra_offset                    = 0x0000055f;
        public static final int tooltip_precise_anchor_threshold                       = 0x00000560;
        public static final int tooltip_vertical_padding                               = 0x00000561;
        public static final int tooltip_y_offset_non_touch                             = 0x00000562;
        public static final int tooltip_y_offset_touch                                 = 0x00000563;
        public static final int ucrop_default_crop_frame_stoke_width                   = 0x00000564;
        public static final int ucrop_default_crop_grid_stoke_width                    = 0x00000565;
        public static final int ucrop_default_crop_logo_size                           = 0x00000566;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length  = 0x00000567;
        public static final int ucrop_default_crop_rect_corner_touch_threshold         = 0x00000568;
        public static final int ucrop_default_crop_rect_min_size                       = 0x00000569;
        public static final int ucrop_height_crop_aspect_ratio_text                    = 0x0000056a;
        public static final int ucrop_height_divider_shadow                            = 0x0000056b;
        public static final int ucrop_height_horizontal_wheel_progress_line            = 0x0000056c;
        public static final int ucrop_height_wrapper_controls                          = 0x0000056d;
        public static final int ucrop_height_wrapper_states                            = 0x0000056e;
        public static final int ucrop_margin_horizontal_wheel_progress_line            = 0x0000056f;
        public static final int ucrop_margit_top_widget_text                           = 0x00000570;
        public static final int ucrop_padding_crop_frame                               = 0x00000571;
        public static final int ucrop_progress_size                                    = 0x00000572;
        public static final int ucrop_size_dot_scale_text_view                         = 0x00000573;
        public static final int ucrop_size_wrapper_rotate_button                       = 0x00000574;
        public static final int ucrop_text_size_widget_text                            = 0x00000575;
        /**
         * This is the last and highest dimen value, 0x00000576. Together with the drawable block,
         * the two ranges 0x468–0x576 and 0x873–0x8dd do not overlap, and each has exactly one
         * field per value.
         */
        public static final int ucrop_width_horizontal_wheel_progress_line             = 0x00000576;
    }
}

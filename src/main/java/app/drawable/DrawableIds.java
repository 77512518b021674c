/*
 * Maps drawable names to fixed int ids as public static final constants, with no methods or state.
 * Each value is a compile-time constant, so code that reads one gets the number copied into its
 * own class file, and editing a value here changes nothing for callers until they are recompiled.
 * The values are all distinct and rise by one from top to bottom except for two gaps, so an
 * entry's neighbours can be found by number alone.
 */
package app.drawable;

/**
 * Container class holding ID constants for drawables.
 */
final public class DrawableIds {
    /**
     * First of 86 values that climb by exactly one per line through abc_vector_test, so each entry
     * in that run equals this value plus its offset.
     */
    final public static int abc_ab_share_pack_mtrl_alpha = 2131099648;
    final public static int abc_action_bar_item_background_material = 2131099649;
    final public static int abc_btn_borderless_material = 2131099650;
    final public static int abc_btn_check_material = 2131099651;
    final public static int abc_btn_check_material_anim = 2131099652;
    /**
     * The _000 and _015 entries here and the radio pair below are separate constants with adjacent
     * values; the numeric suffix belongs to the name only and plays no part in the value.
     */
    final public static int abc_btn_check_to_on_mtrl_000 = 2131099653;
    final public static int abc_btn_check_to_on_mtrl_015 = 2131099654;
    final public static int abc_btn_colored_material = 2131099655;
    final public static int abc_btn_default_mtrl_shape = 2131099656;
    final public static int abc_btn_radio_material = 2131099657;
    final public static int abc_btn_radio_material_anim = 2131099658;
    final public static int abc_btn_radio_to_on_mtrl_000 = 2131099659;
    final public static int abc_btn_radio_to_on_mtrl_015 = 2131099660;
    /**
     * Example of the one-per-line rule: this entry sits 13 lines after the first one, and its
     * value is 13 above it.
     */
    final public static int abc_btn_switch_to_on_mtrl_00001 = 2131099661;
    final public static int abc_btn_switch_to_on_mtrl_00012 = 2131099662;
    final public static int abc_cab_background_internal_bg = 2131099663;
    final public static int abc_cab_background_top_material = 2131099664;
    final public static int abc_cab_background_top_mtrl_alpha = 2131099665;
    final public static int abc_control_background_material = 2131099666;
    final public static int abc_dialog_material_background = 2131099667;
    final public static int abc_edit_text_material = 2131099668;
    final public static int abc_ic_ab_back_material = 2131099669;
    final public static int abc_ic_arrow_drop_right_black_24dp = 2131099670;
    final public static int abc_ic_clear_material = 2131099671;
    final public static int abc_ic_commit_search_api_mtrl_alpha = 2131099672;
    final public static int abc_ic_go_search_api_material = 2131099673;
    final public static int abc_ic_menu_copy_mtrl_am_alpha = 2131099674;
    final public static int abc_ic_menu_cut_mtrl_alpha = 2131099675;
    final public static int abc_ic_menu_overflow_material = 2131099676;
    final public static int abc_ic_menu_paste_mtrl_am_alpha = 2131099677;
    final public static int abc_ic_menu_selectall_mtrl_alpha = 2131099678;
    final public static int abc_ic_menu_share_mtrl_alpha = 2131099679;
    final public static int abc_ic_search_api_material = 2131099680;
    final public static int abc_ic_star_black_16dp = 2131099681;
    final public static int abc_ic_star_black_36dp = 2131099682;
    final public static int abc_ic_star_black_48dp = 2131099683;
    final public static int abc_ic_star_half_black_16dp = 2131099684;
    final public static int abc_ic_star_half_black_36dp = 2131099685;
    final public static int abc_ic_star_half_black_48dp = 2131099686;
    final public static int abc_ic_voice_search_api_material = 2131099687;
    /**
     * The holo_dark and holo_light entries come in pairs whose values differ by one, with dark
     * first.
     */
    final public static int abc_item_background_holo_dark = 2131099688;
    final public static int abc_item_background_holo_light = 2131099689;
    final public static int abc_list_divider_material = 2131099690;
    final public static int abc_list_divider_mtrl_alpha = 2131099691;
    final public static int abc_list_focused_holo = 2131099692;
    final public static int abc_list_longpressed_holo = 2131099693;
    final public static int abc_list_pressed_holo_dark = 2131099694;
    final public static int abc_list_pressed_holo_light = 2131099695;
    final public static int abc_list_selector_background_transition_holo_dark = 2131099696;
    final public static int abc_list_selector_background_transition_holo_light = 2131099697;
    final public static int abc_list_selector_disabled_holo_dark = 2131099698;
    final public static int abc_list_selector_disabled_holo_light = 2131099699;
    final public static int abc_list_selector_holo_dark = 2131099700;
    final public static int abc_list_selector_holo_light = 2131099701;
    final public static int abc_menu_hardkey_panel_mtrl_mult = 2131099702;
    final public static int abc_popup_background_mtrl_mult = 2131099703;
    final public static int abc_ratingbar_indicator_material = 2131099704;
    final public static int abc_ratingbar_material = 2131099705;
    final public static int abc_ratingbar_small_material = 2131099706;
    final public static int abc_scrubber_control_off_mtrl_alpha = 2131099707;
    /**
     * The _000 and _005 variants are likewise distinct adjacent constants; nothing ties them
     * together beyond the name.
     */
    final public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131099708;
    final public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131099709;
    final public static int abc_scrubber_primary_mtrl_alpha = 2131099710;
    final public static int abc_scrubber_track_mtrl_alpha = 2131099711;
    final public static int abc_seekbar_thumb_material = 2131099712;
    final public static int abc_seekbar_tick_mark_material = 2131099713;
    final public static int abc_seekbar_track_material = 2131099714;
    final public static int abc_spinner_mtrl_am_alpha = 2131099715;
    final public static int abc_spinner_textfield_background_material = 2131099716;
    final public static int abc_switch_thumb_material = 2131099717;
    final public static int abc_switch_track_mtrl_alpha = 2131099718;
    final public static int abc_tab_indicator_material = 2131099719;
    final public static int abc_tab_indicator_mtrl_alpha = 2131099720;
    final public static int abc_text_cursor_material = 2131099721;
    /**
     * Six text_select_handle constants follow, for left, middle and right, each in dark then light
     * order with consecutive values.
     */
    final public static int abc_text_select_handle_left_mtrl_dark = 2131099722;
    final public static int abc_text_select_handle_left_mtrl_light = 2131099723;
    final public static int abc_text_select_handle_middle_mtrl_dark = 2131099724;
    final public static int abc_text_select_handle_middle_mtrl_light = 2131099725;
    final public static int abc_text_select_handle_right_mtrl_dark = 2131099726;
    final public static int abc_text_select_handle_right_mtrl_light = 2131099727;
    final public static int abc_textfield_activated_mtrl_alpha = 2131099728;
    final public static int abc_textfield_default_mtrl_alpha = 2131099729;
    final public static int abc_textfield_search_activated_mtrl_alpha = 2131099730;
    final public static int abc_textfield_search_default_mtrl_alpha = 2131099731;
    final public static int abc_textfield_search_material = 2131099732;
    /**
     * Last entry of the first run; the next value is four higher, not one, so the three numbers in
     * between are not assigned in this class.
     */
    final public static int abc_vector_test = 2131099733;
    /**
     * Second run: eight consecutive values, from the checkbox entries through
     * btn_radio_on_to_off_mtrl_animation.
     */
    final public static int btn_checkbox_checked_mtrl = 2131099737;
    final public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099738;
    final public static int btn_checkbox_unchecked_mtrl = 2131099739;
    final public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099740;
    /**
     * The radio entries continue the same run; off, off-to-on, on and on-to-off hold four
     * consecutive values.
     */
    final public static int btn_radio_off_mtrl = 2131099741;
    final public static int btn_radio_off_to_on_mtrl_animation = 2131099742;
    final public static int btn_radio_on_mtrl = 2131099743;
    final public static int btn_radio_on_to_off_mtrl_animation = 2131099744;
    /**
     * The third run starts four above the last radio value, again leaving three numbers
     * unassigned; from here to the end the values climb by one per line, 14 entries in all.
     */
    final public static int notification_action_background = 2131099748;
    final public static int notification_bg = 2131099749;
    final public static int notification_bg_low = 2131099750;
    final public static int notification_bg_low_normal = 2131099751;
    final public static int notification_bg_low_pressed = 2131099752;
    /**
     * The _low and _normal groups each hold a base name plus variants, all as separate constants
     * with adjacent values.
     */
    final public static int notification_bg_normal = 2131099753;
    final public static int notification_bg_normal_pressed = 2131099754;
    /**
     * notification_icon_background and the icon_bg entries below are unrelated constants despite
     * their similar names; only the name decides which value a caller gets.
     */
    final public static int notification_icon_background = 2131099755;
    final public static int notification_template_icon_bg = 2131099756;
    final public static int notification_template_icon_low_bg = 2131099757;
    final public static int notification_tile_bg = 2131099758;
    final public static int notify_panel_notification_icon_bg = 2131099759;
    /**
     * The last two constants, dark then light, close the class with the highest values it defines.
     */
    final public static int tooltip_frame_dark = 2131099760;
    final public static int tooltip_frame_light = 2131099761;
}

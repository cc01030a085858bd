/*
 * Holds the integer identifiers of the app's color resources as 706 public constants, one per
 * color name, and no methods beyond a private constructor. Each value has the Android resource-id
 * layout: 0x7f in the top byte marks the app's own package, and the second byte, 0x05, is the same
 * in every constant here, so it marks this one resource type. The low 16 bits are the entry index.
 * The indices run without gaps from 0x0000 to 0x02c1 (705), in the order the names sort character
 * by character, so a name's position and its value move together. A constant is an id to look up
 * in the app's resources, not a color value itself.
 */
package com.jalriren.protect;

/**
 * Final, with only static fields and a private constructor, so it is never subclassed or
 * instantiated and serves purely as a namespace. Every field is static final and set from a
 * literal, so each is a compile-time constant. javac copies the number into any class that names
 * it, and a caller compiled against these values keeps the old number until that caller is
 * recompiled, even if this class changes. The same rule lets these names be used as case labels in
 * a switch.
 */
public final class R$color {

	/**
	 * The _xpopup_ names take indices 0 to 5. They sort ahead of every other name because '_' is
	 * character 95, and every other name here starts with a lowercase letter, 97 or above. That
	 * puts _xpopup_content_color at index 0, the lowest value, 0x7f050000.
	 */
	public static final int _xpopup_content_color = 0x7f050000;

	public static final int _xpopup_dark_color = 0x7f050001;

	public static final int _xpopup_list_dark_divider = 0x7f050002;

	public static final int _xpopup_list_divider = 0x7f050003;

	public static final int _xpopup_title_color = 0x7f050004;

	public static final int _xpopup_white_color = 0x7f050005;

	/**
	 * The 25 abc_ names fill indices 6 through 30: 0x1e - 0x06 + 1 = 25. They all come before
	 * accent_material_dark (0x1f) because "abc" and "acc" first differ at the second character,
	 * where 'b' precedes 'c'.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f050006;

	public static final int abc_background_cache_hint_selector_material_light = 0x7f050007;

	public static final int abc_btn_colored_borderless_text_material = 0x7f050008;

	public static final int abc_btn_colored_text_material = 0x7f050009;

	public static final int abc_color_highlight_material = 0x7f05000a;

	public static final int abc_decor_view_status_guard = 0x7f05000b;

	public static final int abc_decor_view_status_guard_light = 0x7f05000c;

	public static final int abc_hint_foreground_material_dark = 0x7f05000d;

	public static final int abc_hint_foreground_material_light = 0x7f05000e;

	/**
	 * Within a prefix, the first differing character decides the order.
	 * abc_primary_text_disable_only_material_dark (0x0f) precedes abc_primary_text_material_dark
	 * (0x11) because, after the shared "abc_primary_text_", 'd' comes before 'm'.
	 */
	public static final int abc_primary_text_disable_only_material_dark = 0x7f05000f;

	public static final int abc_primary_text_disable_only_material_light = 0x7f050010;

	public static final int abc_primary_text_material_dark = 0x7f050011;

	public static final int abc_primary_text_material_light = 0x7f050012;

	public static final int abc_search_url_text = 0x7f050013;

	public static final int abc_search_url_text_normal = 0x7f050014;

	public static final int abc_search_url_text_pressed = 0x7f050015;

	public static final int abc_search_url_text_selected = 0x7f050016;

	public static final int abc_secondary_text_material_dark = 0x7f050017;

	public static final int abc_secondary_text_material_light = 0x7f050018;

	public static final int abc_tint_btn_checkable = 0x7f050019;

	public static final int abc_tint_default = 0x7f05001a;

	public static final int abc_tint_edittext = 0x7f05001b;

	public static final int abc_tint_seek_thumb = 0x7f05001c;

	public static final int abc_tint_spinner = 0x7f05001d;

	public static final int abc_tint_switch_track = 0x7f05001e;

	public static final int accent_material_dark = 0x7f05001f;

	public static final int accent_material_light = 0x7f050020;

	/**
	 * The androidx_core_ names (0x21, 0x22) fall between accent_material_light and
	 * background_floating_material_dark. "acc" < "and" at the second character, and 'a' < 'b' at
	 * the first.
	 */
	public static final int androidx_core_ripple_material_light = 0x7f050021;

	public static final int androidx_core_secondary_text_default_material_light = 0x7f050022;

	public static final int background_floating_material_dark = 0x7f050023;

	public static final int background_floating_material_light = 0x7f050024;

	public static final int background_material_dark = 0x7f050025;

	public static final int background_material_light = 0x7f050026;

	/**
	 * Plain names such as black and blue sit in the sorted run like any other, at 0x27 and 0x28.
	 * The field holds the identifier 0x7f050027, not a color. Passing the number straight to a
	 * method that expects an ARGB int would use the id's own bits rather than the color defined
	 * under the name black.
	 */
	public static final int black = 0x7f050027;

	public static final int blue = 0x7f050028;

	public static final int bright_foreground_disabled_material_dark = 0x7f050029;

	public static final int bright_foreground_disabled_material_light = 0x7f05002a;

	public static final int bright_foreground_inverse_material_dark = 0x7f05002b;

	public static final int bright_foreground_inverse_material_light = 0x7f05002c;

	public static final int bright_foreground_material_dark = 0x7f05002d;

	public static final int bright_foreground_material_light = 0x7f05002e;

	public static final int button_material_dark = 0x7f05002f;

	public static final int button_material_light = 0x7f050030;

	/**
	 * cardview_shadow_end_color (0x33) comes before cardview_shadow_start_color (0x34) only
	 * because 'e' sorts before 's'. Adjacent ids here reflect spelling, not any link between the
	 * colors.
	 */
	public static final int cardview_dark_background = 0x7f050031;

	public static final int cardview_light_background = 0x7f050032;

	public static final int cardview_shadow_end_color = 0x7f050033;

	public static final int cardview_shadow_start_color = 0x7f050034;

	public static final int checkbox_themeable_attribute_color = 0x7f050035;

	/**
	 * code_end (0x36) precedes code_ing (0x37): the sixth characters are 'e' and 'i'.
	 */
	public static final int code_end = 0x7f050036;

	public static final int code_ing = 0x7f050037;

	/**
	 * The order is by character code, not case-insensitive. colorAccent (0x38), colorPrimary
	 * (0x39) and colorPrimaryDark (0x3a) all come before color_F6F6F9 (0x3b) because uppercase 'A'
	 * (65) and 'P' (80) are lower than '_' (95). colorPrimary precedes colorPrimaryDark because a
	 * name that is a prefix of another sorts first.
	 */
	public static final int colorAccent = 0x7f050038;

	public static final int colorPrimary = 0x7f050039;

	public static final int colorPrimaryDark = 0x7f05003a;

	public static final int color_F6F6F9 = 0x7f05003b;

	public static final int color_theme = 0x7f05003c;

	public static final int dark_gray = 0x7f05003d;

	public static final int dark_green = 0x7f05003e;

	/**
	 * The three default_ names take 0x3f to 0x41, ordered cancel, edt, text by their first letter
	 * after the prefix.
	 */
	public static final int default_cancel_btn_color = 0x7f05003f;

	public static final int default_edt_hint_color = 0x7f050040;

	public static final int default_text_color = 0x7f050041;

	public static final int design_bottom_navigation_shadow_color = 0x7f050042;

	public static final int design_box_stroke_color = 0x7f050043;

	/**
	 * design_dark_default_color_ names form 13 entries, 0x44 to 0x50: background, error, six on_
	 * names, primary with two variants, secondary with one, and surface. The on_ names sort
	 * between error and primary because 'e' < 'o' < 'p'.
	 */
	public static final int design_dark_default_color_background = 0x7f050044;

	public static final int design_dark_default_color_error = 0x7f050045;

	public static final int design_dark_default_color_on_background = 0x7f050046;

	public static final int design_dark_default_color_on_error = 0x7f050047;

	public static final int design_dark_default_color_on_primary = 0x7f050048;

	public static final int design_dark_default_color_on_secondary = 0x7f050049;

	public static final int design_dark_default_color_on_surface = 0x7f05004a;

	public static final int design_dark_default_color_primary = 0x7f05004b;

	public static final int design_dark_default_color_primary_dark = 0x7f05004c;

	public static final int design_dark_default_color_primary_variant = 0x7f05004d;

	public static final int design_dark_default_color_secondary = 0x7f05004e;

	public static final int design_dark_default_color_secondary_variant = 0x7f05004f;

	public static final int design_dark_default_color_surface = 0x7f050050;

	/**
	 * design_default_color_ repeats the same 13 suffixes from 0x51 to 0x5d. Each entry sits
	 * exactly 13 above its dark twin: design_dark_default_color_error 0x45 + 13 = 0x52 =
	 * design_default_color_error. That holds only while both sets keep identical suffixes.
	 */
	public static final int design_default_color_background = 0x7f050051;

	public static final int design_default_color_error = 0x7f050052;

	public static final int design_default_color_on_background = 0x7f050053;

	public static final int design_default_color_on_error = 0x7f050054;

	public static final int design_default_color_on_primary = 0x7f050055;

	public static final int design_default_color_on_secondary = 0x7f050056;

	public static final int design_default_color_on_surface = 0x7f050057;

	public static final int design_default_color_primary = 0x7f050058;

	public static final int design_default_color_primary_dark = 0x7f050059;

	public static final int design_default_color_primary_variant = 0x7f05005a;

	public static final int design_default_color_secondary = 0x7f05005b;

	public static final int design_default_color_secondary_variant = 0x7f05005c;

	public static final int design_default_color_surface = 0x7f05005d;

	/**
	 * design_error (0x5e) follows design_default_color_surface because "design_e" > "design_d",
	 * and it precedes the design_fab_ names because 'e' < 'f'.
	 */
	public static final int design_error = 0x7f05005e;

	/**
	 * The seven design_fab_ names take 0x5f to 0x65. shadow comes before stroke ('h' < 't'), and
	 * within shadow, end, mid and start follow alphabetical order.
	 */
	public static final int design_fab_shadow_end_color = 0x7f05005f;

	public static final int design_fab_shadow_mid_color = 0x7f050060;

	public static final int design_fab_shadow_start_color = 0x7f050061;

	public static final int design_fab_stroke_end_inner_color = 0x7f050062;

	public static final int design_fab_stroke_end_outer_color = 0x7f050063;

	public static final int design_fab_stroke_top_inner_color = 0x7f050064;

	public static final int design_fab_stroke_top_outer_color = 0x7f050065;

	public static final int design_icon_tint = 0x7f050066;

	public static final int design_snackbar_background_color = 0x7f050067;

	public static final int dim_foreground_disabled_material_dark = 0x7f050068;

	public static final int dim_foreground_disabled_material_light = 0x7f050069;

	public static final int dim_foreground_material_dark = 0x7f05006a;

	public static final int dim_foreground_material_light = 0x7f05006b;

	public static final int ec_store_window_background = 0x7f05006c;

	public static final int error_color_material_dark = 0x7f05006d;

	public static final int error_color_material_light = 0x7f05006e;

	public static final int foreground_material_dark = 0x7f05006f;

	public static final int foreground_material_light = 0x7f050070;

	public static final int gray = 0x7f050071;

	public static final int green = 0x7f050072;

	public static final int highlighted_text_material_dark = 0x7f050073;

	public static final int highlighted_text_material_light = 0x7f050074;

	public static final int less_black = 0x7f050075;

	/**
	 * lvse is used as it stands. It sits at 0x76 between less_black (0x75) and
	 * m3_appbar_overlay_color (0x77), following the same character order as every other name: "le"
	 * < "lv" < "m".
	 */
	public static final int lvse = 0x7f050076;

	/**
	 * m3_ names run from 0x77 to m3_tonal_button_ripple_color_selector at 0x1b4, which is 436 -
	 * 119 + 1 = 318 entries. They come before every material_ name because the second characters
	 * are '3' (51) and 'a' (97).
	 */
	public static final int m3_appbar_overlay_color = 0x7f050077;

	public static final int m3_assist_chip_icon_tint_color = 0x7f050078;

	public static final int m3_assist_chip_stroke_color = 0x7f050079;

	public static final int m3_button_background_color_selector = 0x7f05007a;

	public static final int m3_button_foreground_color_selector = 0x7f05007b;

	public static final int m3_button_outline_color_selector = 0x7f05007c;

	public static final int m3_button_ripple_color = 0x7f05007d;

	public static final int m3_button_ripple_color_selector = 0x7f05007e;

	public static final int m3_calendar_item_disabled_text = 0x7f05007f;

	public static final int m3_calendar_item_stroke_color = 0x7f050080;

	public static final int m3_card_foreground_color = 0x7f050081;

	public static final int m3_card_ripple_color = 0x7f050082;

	public static final int m3_card_stroke_color = 0x7f050083;

	public static final int m3_chip_assist_text_color = 0x7f050084;

	public static final int m3_chip_background_color = 0x7f050085;

	public static final int m3_chip_ripple_color = 0x7f050086;

	public static final int m3_chip_stroke_color = 0x7f050087;

	public static final int m3_chip_text_color = 0x7f050088;

	public static final int m3_dark_default_color_primary_text = 0x7f050089;

	public static final int m3_dark_default_color_secondary_text = 0x7f05008a;

	public static final int m3_dark_highlighted_text = 0x7f05008b;

	public static final int m3_dark_hint_foreground = 0x7f05008c;

	public static final int m3_dark_primary_text_disable_only = 0x7f05008d;

	public static final int m3_default_color_primary_text = 0x7f05008e;

	public static final int m3_default_color_secondary_text = 0x7f05008f;

	public static final int m3_dynamic_dark_default_color_primary_text = 0x7f050090;

	public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f050091;

	public static final int m3_dynamic_dark_highlighted_text = 0x7f050092;

	public static final int m3_dynamic_dark_hint_foreground = 0x7f050093;

	public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f050094;

	public static final int m3_dynamic_default_color_primary_text = 0x7f050095;

	public static final int m3_dynamic_default_color_secondary_text = 0x7f050096;

	public static final int m3_dynamic_highlighted_text = 0x7f050097;

	public static final int m3_dynamic_hint_foreground = 0x7f050098;

	public static final int m3_dynamic_primary_text_disable_only = 0x7f050099;

	public static final int m3_elevated_chip_background_color = 0x7f05009a;

	public static final int m3_highlighted_text = 0x7f05009b;

	public static final int m3_hint_foreground = 0x7f05009c;

	public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f05009d;

	public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f05009e;

	public static final int m3_navigation_bar_ripple_color_selector = 0x7f05009f;

	public static final int m3_navigation_item_background_color = 0x7f0500a0;

	public static final int m3_navigation_item_icon_tint = 0x7f0500a1;

	public static final int m3_navigation_item_ripple_color = 0x7f0500a2;

	public static final int m3_navigation_item_text_color = 0x7f0500a3;

	public static final int m3_popupmenu_overlay_color = 0x7f0500a4;

	public static final int m3_primary_text_disable_only = 0x7f0500a5;

	public static final int m3_radiobutton_ripple_tint = 0x7f0500a6;

	/**
	 * m3_ref_palette_black (0xa7) precedes the whole m3_ref_palette_dynamic_ block because 'b' <
	 * 'd' after the shared prefix.
	 */
	public static final int m3_ref_palette_black = 0x7f0500a7;

	/**
	 * m3_ref_palette_dynamic_ holds five tone groups: neutral, neutral_variant, primary, secondary
	 * and tertiary. Each group has 13 entries, 65 in all from 0xa8 to 0xe8 (232 - 168 + 1). The
	 * tone numbers sort as text, not as numbers: 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95,
	 * 99.
	 */
	public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0500a8;

	public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0500a9;

	/**
	 * Text order puts neutral100 (0x7f0500aa) between neutral10 (0xa9) and neutral20 (0xab),
	 * because comparing "100" with "20" stops at '1' < '2'. The highest tone is third in its
	 * group, not last.
	 */
	public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0500aa;

	public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0500ab;

	public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0500ac;

	public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0500ad;

	public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0500ae;

	public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0500af;

	public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0500b0;

	public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0500b1;

	public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0500b2;

	public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0500b3;

	public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0500b4;

	/**
	 * Variant tones begin at 0xb5 only after every plain neutral tone. When "neutral99" is
	 * compared with "neutral_variant0", the ninth characters are '9' (57) and '_' (95).
	 */
	public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0500b5;

	public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0500b6;

	public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0500b7;

	public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0500b8;

	public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0500b9;

	public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0500ba;

	public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0500bb;

	public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0500bc;

	public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0500bd;

	public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0500be;

	public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0500bf;

	public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0500c0;

	public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0500c1;

	public static final int m3_ref_palette_dynamic_primary0 = 0x7f0500c2;

	public static final int m3_ref_palette_dynamic_primary10 = 0x7f0500c3;

	public static final int m3_ref_palette_dynamic_primary100 = 0x7f0500c4;

	public static final int m3_ref_palette_dynamic_primary20 = 0x7f0500c5;

	public static final int m3_ref_palette_dynamic_primary30 = 0x7f0500c6;

	public static final int m3_ref_palette_dynamic_primary40 = 0x7f0500c7;

	public static final int m3_ref_palette_dynamic_primary50 = 0x7f0500c8;

	public static final int m3_ref_palette_dynamic_primary60 = 0x7f0500c9;

	public static final int m3_ref_palette_dynamic_primary70 = 0x7f0500ca;

	public static final int m3_ref_palette_dynamic_primary80 = 0x7f0500cb;

	public static final int m3_ref_palette_dynamic_primary90 = 0x7f0500cc;

	public static final int m3_ref_palette_dynamic_primary95 = 0x7f0500cd;

	public static final int m3_ref_palette_dynamic_primary99 = 0x7f0500ce;

	public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0500cf;

	public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0500d0;

	public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0500d1;

	public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0500d2;

	public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0500d3;

	public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0500d4;

	public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0500d5;

	public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0500d6;

	public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0500d7;

	public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0500d8;

	public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0500d9;

	public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0500da;

	public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0500db;

	public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0500dc;

	public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0500dd;

	public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0500de;

	public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0500df;

	public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0500e0;

	public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0500e1;

	public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0500e2;

	public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0500e3;

	public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0500e4;

	public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0500e5;

	public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0500e6;

	public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0500e7;

	public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0500e8;

	/**
	 * The non-dynamic palette has six 13-tone groups: error, neutral, neutral_variant, primary,
	 * secondary and tertiary. That is 78 entries from 0xe9 to 0x136 (310 - 233 + 1). The error
	 * group appears only here, not in the dynamic palette above.
	 */
	public static final int m3_ref_palette_error0 = 0x7f0500e9;

	public static final int m3_ref_palette_error10 = 0x7f0500ea;

	public static final int m3_ref_palette_error100 = 0x7f0500eb;

	public static final int m3_ref_palette_error20 = 0x7f0500ec;

	public static final int m3_ref_palette_error30 = 0x7f0500ed;

	public static final int m3_ref_palette_error40 = 0x7f0500ee;

	public static final int m3_ref_palette_error50 = 0x7f0500ef;

	public static final int m3_ref_palette_error60 = 0x7f0500f0;

	public static final int m3_ref_palette_error70 = 0x7f0500f1;

	public static final int m3_ref_palette_error80 = 0x7f0500f2;

	public static final int m3_ref_palette_error90 = 0x7f0500f3;

	public static final int m3_ref_palette_error95 = 0x7f0500f4;

	public static final int m3_ref_palette_error99 = 0x7f0500f5;

	public static final int m3_ref_palette_neutral0 = 0x7f0500f6;

	public static final int m3_ref_palette_neutral10 = 0x7f0500f7;

	public static final int m3_ref_palette_neutral100 = 0x7f0500f8;

	public static final int m3_ref_palette_neutral20 = 0x7f0500f9;

	public static final int m3_ref_palette_neutral30 = 0x7f0500fa;

	public static final int m3_ref_palette_neutral40 = 0x7f0500fb;

	public static final int m3_ref_palette_neutral50 = 0x7f0500fc;

	public static final int m3_ref_palette_neutral60 = 0x7f0500fd;

	public static final int m3_ref_palette_neutral70 = 0x7f0500fe;

	public static final int m3_ref_palette_neutral80 = 0x7f0500ff;

	/**
	 * The entry index is a 16-bit field, so neutral80 at 0x7f0500ff (index 255) is followed by
	 * neutral90 at 0x7f050100 (index 256). The carry moves into the third byte, and the 0x05 type
	 * byte stays fixed. With a top index of 0x2c1, this table uses a small part of the 0xffff
	 * range.
	 */
	public static final int m3_ref_palette_neutral90 = 0x7f050100;

	public static final int m3_ref_palette_neutral95 = 0x7f050101;

	public static final int m3_ref_palette_neutral99 = 0x7f050102;

	public static final int m3_ref_palette_neutral_variant0 = 0x7f050103;

	public static final int m3_ref_palette_neutral_variant10 = 0x7f050104;

	public static final int m3_ref_palette_neutral_variant100 = 0x7f050105;

	public static final int m3_ref_palette_neutral_variant20 = 0x7f050106;

	public static final int m3_ref_palette_neutral_variant30 = 0x7f050107;

	public static final int m3_ref_palette_neutral_variant40 = 0x7f050108;

	public static final int m3_ref_palette_neutral_variant50 = 0x7f050109;

	public static final int m3_ref_palette_neutral_variant60 = 0x7f05010a;

	public static final int m3_ref_palette_neutral_variant70 = 0x7f05010b;

	public static final int m3_ref_palette_neutral_variant80 = 0x7f05010c;

	public static final int m3_ref_palette_neutral_variant90 = 0x7f05010d;

	public static final int m3_ref_palette_neutral_variant95 = 0x7f05010e;

	public static final int m3_ref_palette_neutral_variant99 = 0x7f05010f;

	public static final int m3_ref_palette_primary0 = 0x7f050110;

	public static final int m3_ref_palette_primary10 = 0x7f050111;

	public static final int m3_ref_palette_primary100 = 0x7f050112;

	public static final int m3_ref_palette_primary20 = 0x7f050113;

	public static final int m3_ref_palette_primary30 = 0x7f050114;

	public static final int m3_ref_palette_primary40 = 0x7f050115;

	public static final int m3_ref_palette_primary50 = 0x7f050116;

	public static final int m3_ref_palette_primary60 = 0x7f050117;

	public static final int m3_ref_palette_primary70 = 0x7f050118;

	public static final int m3_ref_palette_primary80 = 0x7f050119;

	public static final int m3_ref_palette_primary90 = 0x7f05011a;

	public static final int m3_ref_palette_primary95 = 0x7f05011b;

	public static final int m3_ref_palette_primary99 = 0x7f05011c;

	public static final int m3_ref_palette_secondary0 = 0x7f05011d;

	public static final int m3_ref_palette_secondary10 = 0x7f05011e;

	public static final int m3_ref_palette_secondary100 = 0x7f05011f;

	public static final int m3_ref_palette_secondary20 = 0x7f050120;

	public static final int m3_ref_palette_secondary30 = 0x7f050121;

	public static final int m3_ref_palette_secondary40 = 0x7f050122;

	public static final int m3_ref_palette_secondary50 = 0x7f050123;

	public static final int m3_ref_palette_secondary60 = 0x7f050124;

	public static final int m3_ref_palette_secondary70 = 0x7f050125;

	public static final int m3_ref_palette_secondary80 = 0x7f050126;

	public static final int m3_ref_palette_secondary90 = 0x7f050127;

	public static final int m3_ref_palette_secondary95 = 0x7f050128;

	public static final int m3_ref_palette_secondary99 = 0x7f050129;

	public static final int m3_ref_palette_tertiary0 = 0x7f05012a;

	public static final int m3_ref_palette_tertiary10 = 0x7f05012b;

	public static final int m3_ref_palette_tertiary100 = 0x7f05012c;

	public static final int m3_ref_palette_tertiary20 = 0x7f05012d;

	public static final int m3_ref_palette_tertiary30 = 0x7f05012e;

	public static final int m3_ref_palette_tertiary40 = 0x7f05012f;

	public static final int m3_ref_palette_tertiary50 = 0x7f050130;

	public static final int m3_ref_palette_tertiary60 = 0x7f050131;

	public static final int m3_ref_palette_tertiary70 = 0x7f050132;

	public static final int m3_ref_palette_tertiary80 = 0x7f050133;

	public static final int m3_ref_palette_tertiary90 = 0x7f050134;

	public static final int m3_ref_palette_tertiary95 = 0x7f050135;

	public static final int m3_ref_palette_tertiary99 = 0x7f050136;

	/**
	 * m3_ref_palette_white (0x137) closes the palette after the last tertiary tone, since 'w'
	 * follows 't'.
	 */
	public static final int m3_ref_palette_white = 0x7f050137;

	public static final int m3_selection_control_button_tint = 0x7f050138;

	public static final int m3_selection_control_ripple_color_selector = 0x7f050139;

	public static final int m3_slider_active_track_color = 0x7f05013a;

	public static final int m3_slider_halo_color = 0x7f05013b;

	public static final int m3_slider_inactive_track_color = 0x7f05013c;

	public static final int m3_slider_thumb_color = 0x7f05013d;

	public static final int m3_switch_thumb_tint = 0x7f05013e;

	public static final int m3_switch_track_tint = 0x7f05013f;

	/**
	 * m3_sys_color_ spans 96 entries, 0x140 to 0x19f, in four groups: dark (26), dynamic_dark
	 * (22), dynamic_light (22) and light (26). The dynamic groups lack error, error_container,
	 * on_error and on_error_container, which is the whole difference of 26 - 22 = 4. The groups
	 * run dark, dynamic, light because 'a' < 'y' at the second letter and 'd' < 'l' at the first.
	 */
	public static final int m3_sys_color_dark_background = 0x7f050140;

	public static final int m3_sys_color_dark_error = 0x7f050141;

	public static final int m3_sys_color_dark_error_container = 0x7f050142;

	public static final int m3_sys_color_dark_inverse_on_surface = 0x7f050143;

	public static final int m3_sys_color_dark_inverse_primary = 0x7f050144;

	public static final int m3_sys_color_dark_inverse_surface = 0x7f050145;

	public static final int m3_sys_color_dark_on_background = 0x7f050146;

	public static final int m3_sys_color_dark_on_error = 0x7f050147;

	public static final int m3_sys_color_dark_on_error_container = 0x7f050148;

	public static final int m3_sys_color_dark_on_primary = 0x7f050149;

	public static final int m3_sys_color_dark_on_primary_container = 0x7f05014a;

	public static final int m3_sys_color_dark_on_secondary = 0x7f05014b;

	public static final int m3_sys_color_dark_on_secondary_container = 0x7f05014c;

	public static final int m3_sys_color_dark_on_surface = 0x7f05014d;

	public static final int m3_sys_color_dark_on_surface_variant = 0x7f05014e;

	public static final int m3_sys_color_dark_on_tertiary = 0x7f05014f;

	public static final int m3_sys_color_dark_on_tertiary_container = 0x7f050150;

	public static final int m3_sys_color_dark_outline = 0x7f050151;

	public static final int m3_sys_color_dark_primary = 0x7f050152;

	public static final int m3_sys_color_dark_primary_container = 0x7f050153;

	public static final int m3_sys_color_dark_secondary = 0x7f050154;

	public static final int m3_sys_color_dark_secondary_container = 0x7f050155;

	public static final int m3_sys_color_dark_surface = 0x7f050156;

	public static final int m3_sys_color_dark_surface_variant = 0x7f050157;

	public static final int m3_sys_color_dark_tertiary = 0x7f050158;

	public static final int m3_sys_color_dark_tertiary_container = 0x7f050159;

	/**
	 * The dynamic dark group starts at 0x15a, right after m3_sys_color_dark_tertiary_container at
	 * 0x159. With no error names, inverse_surface (0x15d) leads straight into on_background
	 * (0x15e).
	 */
	public static final int m3_sys_color_dynamic_dark_background = 0x7f05015a;

	public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f05015b;

	public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f05015c;

	public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f05015d;

	public static final int m3_sys_color_dynamic_dark_on_background = 0x7f05015e;

	public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f05015f;

	public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f050160;

	public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f050161;

	public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f050162;

	public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f050163;

	public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f050164;

	public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f050165;

	public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f050166;

	public static final int m3_sys_color_dynamic_dark_outline = 0x7f050167;

	public static final int m3_sys_color_dynamic_dark_primary = 0x7f050168;

	public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f050169;

	public static final int m3_sys_color_dynamic_dark_secondary = 0x7f05016a;

	public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f05016b;

	public static final int m3_sys_color_dynamic_dark_surface = 0x7f05016c;

	public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f05016d;

	public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f05016e;

	public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f05016f;

	/**
	 * The dynamic light group mirrors dynamic dark entry for entry, 22 higher. For example,
	 * dynamic_dark_background 0x15a (346) + 22 = 368 = 0x170 = dynamic_light_background, and
	 * dynamic_dark_tertiary_container 0x16f + 22 = 0x185.
	 */
	public static final int m3_sys_color_dynamic_light_background = 0x7f050170;

	public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f050171;

	public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f050172;

	public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f050173;

	public static final int m3_sys_color_dynamic_light_on_background = 0x7f050174;

	public static final int m3_sys_color_dynamic_light_on_primary = 0x7f050175;

	public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f050176;

	public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f050177;

	public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f050178;

	public static final int m3_sys_color_dynamic_light_on_surface = 0x7f050179;

	public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f05017a;

	public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f05017b;

	public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f05017c;

	public static final int m3_sys_color_dynamic_light_outline = 0x7f05017d;

	public static final int m3_sys_color_dynamic_light_primary = 0x7f05017e;

	public static final int m3_sys_color_dynamic_light_primary_container = 0x7f05017f;

	public static final int m3_sys_color_dynamic_light_secondary = 0x7f050180;

	public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f050181;

	public static final int m3_sys_color_dynamic_light_surface = 0x7f050182;

	public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f050183;

	public static final int m3_sys_color_dynamic_light_tertiary = 0x7f050184;

	public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f050185;

	/**
	 * The light group mirrors the dark group 70 higher, the 22 + 22 + 26 entries that separate
	 * them. For example, m3_sys_color_dark_background 0x140 (320) + 70 = 390 = 0x186 =
	 * m3_sys_color_light_background, and dark_error 0x141 + 70 = 0x187 = light_error.
	 */
	public static final int m3_sys_color_light_background = 0x7f050186;

	public static final int m3_sys_color_light_error = 0x7f050187;

	public static final int m3_sys_color_light_error_container = 0x7f050188;

	public static final int m3_sys_color_light_inverse_on_surface = 0x7f050189;

	public static final int m3_sys_color_light_inverse_primary = 0x7f05018a;

	public static final int m3_sys_color_light_inverse_surface = 0x7f05018b;

	public static final int m3_sys_color_light_on_background = 0x7f05018c;

	public static final int m3_sys_color_light_on_error = 0x7f05018d;

	public static final int m3_sys_color_light_on_error_container = 0x7f05018e;

	public static final int m3_sys_color_light_on_primary = 0x7f05018f;

	public static final int m3_sys_color_light_on_primary_container = 0x7f050190;

	public static final int m3_sys_color_light_on_secondary = 0x7f050191;

	public static final int m3_sys_color_light_on_secondary_container = 0x7f050192;

	public static final int m3_sys_color_light_on_surface = 0x7f050193;

	public static final int m3_sys_color_light_on_surface_variant = 0x7f050194;

	public static final int m3_sys_color_light_on_tertiary = 0x7f050195;

	public static final int m3_sys_color_light_on_tertiary_container = 0x7f050196;

	public static final int m3_sys_color_light_outline = 0x7f050197;

	public static final int m3_sys_color_light_primary = 0x7f050198;

	public static final int m3_sys_color_light_primary_container = 0x7f050199;

	public static final int m3_sys_color_light_secondary = 0x7f05019a;

	public static final int m3_sys_color_light_secondary_container = 0x7f05019b;

	public static final int m3_sys_color_light_surface = 0x7f05019c;

	public static final int m3_sys_color_light_surface_variant = 0x7f05019d;

	public static final int m3_sys_color_light_tertiary = 0x7f05019e;

	public static final int m3_sys_color_light_tertiary_container = 0x7f05019f;

	/**
	 * The remaining m3_ names run from m3_tabs_icon_color (0x1a0) to
	 * m3_tonal_button_ripple_color_selector (0x1b4). text_button comes before textfield because
	 * '_' (95) < 'f' (102), and timepicker follows because 'i' > 'e'.
	 */
	public static final int m3_tabs_icon_color = 0x7f0501a0;

	public static final int m3_tabs_ripple_color = 0x7f0501a1;

	public static final int m3_text_button_background_color_selector = 0x7f0501a2;

	public static final int m3_text_button_foreground_color_selector = 0x7f0501a3;

	public static final int m3_text_button_ripple_color_selector = 0x7f0501a4;

	public static final int m3_textfield_filled_background_color = 0x7f0501a5;

	public static final int m3_textfield_indicator_text_color = 0x7f0501a6;

	public static final int m3_textfield_input_text_color = 0x7f0501a7;

	public static final int m3_textfield_label_color = 0x7f0501a8;

	public static final int m3_textfield_stroke_color = 0x7f0501a9;

	public static final int m3_timepicker_button_background_color = 0x7f0501aa;

	public static final int m3_timepicker_button_ripple_color = 0x7f0501ab;

	public static final int m3_timepicker_button_text_color = 0x7f0501ac;

	public static final int m3_timepicker_clock_text_color = 0x7f0501ad;

	public static final int m3_timepicker_display_background_color = 0x7f0501ae;

	public static final int m3_timepicker_display_ripple_color = 0x7f0501af;

	public static final int m3_timepicker_display_stroke_color = 0x7f0501b0;

	public static final int m3_timepicker_display_text_color = 0x7f0501b1;

	public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0501b2;

	public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0501b3;

	public static final int m3_tonal_button_ripple_color_selector = 0x7f0501b4;

	/**
	 * The first material_ names, blue_grey at 0x1b5 through divider at 0x1bb, come before
	 * material_dynamic_ because 'b', 'c' and 'd','e' sort ahead of "dy". The blue_grey tones 800,
	 * 900 and 950 happen to be in numeric order here.
	 */
	public static final int material_blue_grey_800 = 0x7f0501b5;

	public static final int material_blue_grey_900 = 0x7f0501b6;

	public static final int material_blue_grey_950 = 0x7f0501b7;

	public static final int material_cursor_color = 0x7f0501b8;

	public static final int material_deep_teal_200 = 0x7f0501b9;

	public static final int material_deep_teal_500 = 0x7f0501ba;

	public static final int material_divider_color = 0x7f0501bb;

	/**
	 * material_dynamic_ repeats the 13-tone, five-group shape: 65 entries from 0x1bc to 0x1fc (508
	 * - 444 + 1). The tones are in the same text order, so material_dynamic_neutral100 is third in
	 * its group at 0x1be.
	 */
	public static final int material_dynamic_neutral0 = 0x7f0501bc;

	public static final int material_dynamic_neutral10 = 0x7f0501bd;

	public static final int material_dynamic_neutral100 = 0x7f0501be;

	public static final int material_dynamic_neutral20 = 0x7f0501bf;

	public static final int material_dynamic_neutral30 = 0x7f0501c0;

	public static final int material_dynamic_neutral40 = 0x7f0501c1;

	public static final int material_dynamic_neutral50 = 0x7f0501c2;

	public static final int material_dynamic_neutral60 = 0x7f0501c3;

	public static final int material_dynamic_neutral70 = 0x7f0501c4;

	public static final int material_dynamic_neutral80 = 0x7f0501c5;

	public static final int material_dynamic_neutral90 = 0x7f0501c6;

	public static final int material_dynamic_neutral95 = 0x7f0501c7;

	public static final int material_dynamic_neutral99 = 0x7f0501c8;

	public static final int material_dynamic_neutral_variant0 = 0x7f0501c9;

	public static final int material_dynamic_neutral_variant10 = 0x7f0501ca;

	public static final int material_dynamic_neutral_variant100 = 0x7f0501cb;

	public static final int material_dynamic_neutral_variant20 = 0x7f0501cc;

	public static final int material_dynamic_neutral_variant30 = 0x7f0501cd;

	public static final int material_dynamic_neutral_variant40 = 0x7f0501ce;

	public static final int material_dynamic_neutral_variant50 = 0x7f0501cf;

	public static final int material_dynamic_neutral_variant60 = 0x7f0501d0;

	public static final int material_dynamic_neutral_variant70 = 0x7f0501d1;

	public static final int material_dynamic_neutral_variant80 = 0x7f0501d2;

	public static final int material_dynamic_neutral_variant90 = 0x7f0501d3;

	public static final int material_dynamic_neutral_variant95 = 0x7f0501d4;

	public static final int material_dynamic_neutral_variant99 = 0x7f0501d5;

	public static final int material_dynamic_primary0 = 0x7f0501d6;

	public static final int material_dynamic_primary10 = 0x7f0501d7;

	public static final int material_dynamic_primary100 = 0x7f0501d8;

	public static final int material_dynamic_primary20 = 0x7f0501d9;

	public static final int material_dynamic_primary30 = 0x7f0501da;

	public static final int material_dynamic_primary40 = 0x7f0501db;

	public static final int material_dynamic_primary50 = 0x7f0501dc;

	public static final int material_dynamic_primary60 = 0x7f0501dd;

	public static final int material_dynamic_primary70 = 0x7f0501de;

	public static final int material_dynamic_primary80 = 0x7f0501df;

	public static final int material_dynamic_primary90 = 0x7f0501e0;

	public static final int material_dynamic_primary95 = 0x7f0501e1;

	public static final int material_dynamic_primary99 = 0x7f0501e2;

	public static final int material_dynamic_secondary0 = 0x7f0501e3;

	public static final int material_dynamic_secondary10 = 0x7f0501e4;

	public static final int material_dynamic_secondary100 = 0x7f0501e5;

	public static final int material_dynamic_secondary20 = 0x7f0501e6;

	public static final int material_dynamic_secondary30 = 0x7f0501e7;

	public static final int material_dynamic_secondary40 = 0x7f0501e8;

	public static final int material_dynamic_secondary50 = 0x7f0501e9;

	public static final int material_dynamic_secondary60 = 0x7f0501ea;

	public static final int material_dynamic_secondary70 = 0x7f0501eb;

	public static final int material_dynamic_secondary80 = 0x7f0501ec;

	public static final int material_dynamic_secondary90 = 0x7f0501ed;

	public static final int material_dynamic_secondary95 = 0x7f0501ee;

	public static final int material_dynamic_secondary99 = 0x7f0501ef;

	public static final int material_dynamic_tertiary0 = 0x7f0501f0;

	public static final int material_dynamic_tertiary10 = 0x7f0501f1;

	public static final int material_dynamic_tertiary100 = 0x7f0501f2;

	public static final int material_dynamic_tertiary20 = 0x7f0501f3;

	public static final int material_dynamic_tertiary30 = 0x7f0501f4;

	public static final int material_dynamic_tertiary40 = 0x7f0501f5;

	public static final int material_dynamic_tertiary50 = 0x7f0501f6;

	public static final int material_dynamic_tertiary60 = 0x7f0501f7;

	public static final int material_dynamic_tertiary70 = 0x7f0501f8;

	public static final int material_dynamic_tertiary80 = 0x7f0501f9;

	public static final int material_dynamic_tertiary90 = 0x7f0501fa;

	public static final int material_dynamic_tertiary95 = 0x7f0501fb;

	public static final int material_dynamic_tertiary99 = 0x7f0501fc;

	/**
	 * The material_grey_ tones also sort as text: 100 (0x1fd), 300 (0x1fe), then 50 (0x1ff), then
	 * 600 to 900. Tone 50 lands after 300 because '5' > '3' at the first digit.
	 */
	public static final int material_grey_100 = 0x7f0501fd;

	public static final int material_grey_300 = 0x7f0501fe;

	public static final int material_grey_50 = 0x7f0501ff;

	public static final int material_grey_600 = 0x7f050200;

	public static final int material_grey_800 = 0x7f050201;

	public static final int material_grey_850 = 0x7f050202;

	public static final int material_grey_900 = 0x7f050203;

	/**
	 * The four material_harmonized_color_ names (0x204 to 0x207) put error and error_container
	 * ahead of the on_ pair because 'e' < 'o'.
	 */
	public static final int material_harmonized_color_error = 0x7f050204;

	public static final int material_harmonized_color_error_container = 0x7f050205;

	public static final int material_harmonized_color_on_error = 0x7f050206;

	public static final int material_harmonized_color_on_error_container = 0x7f050207;

	public static final int material_on_background_disabled = 0x7f050208;

	public static final int material_on_background_emphasis_high_type = 0x7f050209;

	public static final int material_on_background_emphasis_medium = 0x7f05020a;

	public static final int material_on_primary_disabled = 0x7f05020b;

	public static final int material_on_primary_emphasis_high_type = 0x7f05020c;

	public static final int material_on_primary_emphasis_medium = 0x7f05020d;

	public static final int material_on_surface_disabled = 0x7f05020e;

	public static final int material_on_surface_emphasis_high_type = 0x7f05020f;

	public static final int material_on_surface_emphasis_medium = 0x7f050210;

	public static final int material_on_surface_stroke = 0x7f050211;

	public static final int material_slider_active_tick_marks_color = 0x7f050212;

	public static final int material_slider_active_track_color = 0x7f050213;

	public static final int material_slider_halo_color = 0x7f050214;

	public static final int material_slider_inactive_tick_marks_color = 0x7f050215;

	public static final int material_slider_inactive_track_color = 0x7f050216;

	public static final int material_slider_thumb_color = 0x7f050217;

	public static final int material_timepicker_button_background = 0x7f050218;

	public static final int material_timepicker_button_stroke = 0x7f050219;

	public static final int material_timepicker_clock_text_color = 0x7f05021a;

	public static final int material_timepicker_clockface = 0x7f05021b;

	public static final int material_timepicker_modebutton_tint = 0x7f05021c;

	/**
	 * me_fragment_color (0x21d) sits between material_timepicker_modebutton_tint (0x21c) and the
	 * mtrl_ names because the second characters compare 'a' < 'e' < 't'.
	 */
	public static final int me_fragment_color = 0x7f05021d;

	/**
	 * The mtrl_ names take 0x21e to 0x250, which is 592 - 542 + 1 = 51 entries. mtrl_btn_ comes
	 * first and mtrl_textinput_ last by the same character order.
	 */
	public static final int mtrl_btn_bg_color_selector = 0x7f05021e;

	public static final int mtrl_btn_ripple_color = 0x7f05021f;

	public static final int mtrl_btn_stroke_color_selector = 0x7f050220;

	public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050221;

	public static final int mtrl_btn_text_btn_ripple_color = 0x7f050222;

	public static final int mtrl_btn_text_color_disabled = 0x7f050223;

	public static final int mtrl_btn_text_color_selector = 0x7f050224;

	public static final int mtrl_btn_transparent_bg_color = 0x7f050225;

	public static final int mtrl_calendar_item_stroke_color = 0x7f050226;

	public static final int mtrl_calendar_selected_range = 0x7f050227;

	public static final int mtrl_card_view_foreground = 0x7f050228;

	public static final int mtrl_card_view_ripple = 0x7f050229;

	public static final int mtrl_chip_background_color = 0x7f05022a;

	public static final int mtrl_chip_close_icon_tint = 0x7f05022b;

	public static final int mtrl_chip_surface_color = 0x7f05022c;

	public static final int mtrl_chip_text_color = 0x7f05022d;

	public static final int mtrl_choice_chip_background_color = 0x7f05022e;

	public static final int mtrl_choice_chip_ripple_color = 0x7f05022f;

	public static final int mtrl_choice_chip_text_color = 0x7f050230;

	public static final int mtrl_error = 0x7f050231;

	public static final int mtrl_fab_bg_color_selector = 0x7f050232;

	public static final int mtrl_fab_icon_text_color_selector = 0x7f050233;

	public static final int mtrl_fab_ripple_color = 0x7f050234;

	public static final int mtrl_filled_background_color = 0x7f050235;

	public static final int mtrl_filled_icon_tint = 0x7f050236;

	public static final int mtrl_filled_stroke_color = 0x7f050237;

	public static final int mtrl_indicator_text_color = 0x7f050238;

	public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050239;

	public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f05023a;

	public static final int mtrl_navigation_bar_item_tint = 0x7f05023b;

	public static final int mtrl_navigation_bar_ripple_color = 0x7f05023c;

	public static final int mtrl_navigation_item_background_color = 0x7f05023d;

	public static final int mtrl_navigation_item_icon_tint = 0x7f05023e;

	public static final int mtrl_navigation_item_text_color = 0x7f05023f;

	public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050240;

	public static final int mtrl_on_surface_ripple_color = 0x7f050241;

	public static final int mtrl_outlined_icon_tint = 0x7f050242;

	public static final int mtrl_outlined_stroke_color = 0x7f050243;

	public static final int mtrl_popupmenu_overlay_color = 0x7f050244;

	public static final int mtrl_scrim_color = 0x7f050245;

	public static final int mtrl_tabs_colored_ripple_color = 0x7f050246;

	public static final int mtrl_tabs_icon_color_selector = 0x7f050247;

	public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050248;

	public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050249;

	public static final int mtrl_tabs_ripple_color = 0x7f05024a;

	public static final int mtrl_text_btn_text_color_selector = 0x7f05024b;

	public static final int mtrl_textinput_default_box_stroke_color = 0x7f05024c;

	public static final int mtrl_textinput_disabled_color = 0x7f05024d;

	public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05024e;

	public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05024f;

	public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050250;

	/**
	 * The three notification_ names take 0x251 to 0x253. orange follows at 0x254 because 'n' <
	 * 'o'.
	 */
	public static final int notification_action_color_filter = 0x7f050251;

	public static final int notification_icon_bg_color = 0x7f050252;

	public static final int notification_material_background_media_default_color = 0x7f050253;

	public static final int orange = 0x7f050254;

	public static final int primary_dark_material_dark = 0x7f050255;

	public static final int primary_dark_material_light = 0x7f050256;

	public static final int primary_material_dark = 0x7f050257;

	public static final int primary_material_light = 0x7f050258;

	public static final int primary_text_default_material_dark = 0x7f050259;

	public static final int primary_text_default_material_light = 0x7f05025a;

	public static final int primary_text_disabled_material_dark = 0x7f05025b;

	public static final int primary_text_disabled_material_light = 0x7f05025c;

	public static final int radiobutton_themeable_attribute_color = 0x7f05025d;

	public static final int red = 0x7f05025e;

	public static final int ripple_material_dark = 0x7f05025f;

	public static final int ripple_material_light = 0x7f050260;

	public static final int secondary_text_default_material_dark = 0x7f050261;

	public static final int secondary_text_default_material_light = 0x7f050262;

	public static final int secondary_text_disabled_material_dark = 0x7f050263;

	public static final int secondary_text_disabled_material_light = 0x7f050264;

	public static final int sky_blue = 0x7f050265;

	/**
	 * smart_show_edt_cursor_color (0x266) precedes smart_show_light_gray (0x267) because 'e' <
	 * 'l'. The switch_thumb_ names that follow fall after 'm' because 's','w' > 's','m'.
	 */
	public static final int smart_show_edt_cursor_color = 0x7f050266;

	public static final int smart_show_light_gray = 0x7f050267;

	public static final int switch_thumb_disabled_material_dark = 0x7f050268;

	public static final int switch_thumb_disabled_material_light = 0x7f050269;

	public static final int switch_thumb_material_dark = 0x7f05026a;

	public static final int switch_thumb_material_light = 0x7f05026b;

	public static final int switch_thumb_normal_material_dark = 0x7f05026c;

	public static final int switch_thumb_normal_material_light = 0x7f05026d;

	/**
	 * test_color (0x26e) precedes test_mtrl_calendar_day (0x26f): after "test_", 'c' < 'm'.
	 */
	public static final int test_color = 0x7f05026e;

	public static final int test_mtrl_calendar_day = 0x7f05026f;

	public static final int test_mtrl_calendar_day_selected = 0x7f050270;

	/**
	 * text_clolor is used as it stands. It comes at 0x271, before text_color_2 (0x272), because
	 * the seventh characters are 'l' and 'o'.
	 */
	public static final int text_clolor = 0x7f050271;

	public static final int text_color_2 = 0x7f050272;

	public static final int text_color_3 = 0x7f050273;

	public static final int tooltip_background_dark = 0x7f050274;

	public static final int tooltip_background_light = 0x7f050275;

	public static final int topbar_background_color = 0x7f050276;

	/**
	 * transparent (0x277) precedes every tt_ name because the second characters are 'r' and 't'.
	 */
	public static final int transparent = 0x7f050277;

	/**
	 * The tt_ group covers 72 entries, 0x278 to 0x2bf (703 - 632 + 1). Numbered names inside it
	 * sort as text: tt_appdownloader_s1, s13, s18, s4 and s8 take 0x281 to 0x285 in that order.
	 */
	public static final int tt_adx_logo_des_bg = 0x7f050278;

	public static final int tt_adx_logo_desc = 0x7f050279;

	public static final int tt_app_detail_line_bg = 0x7f05027a;

	public static final int tt_app_detail_privacy_text_bg = 0x7f05027b;

	public static final int tt_app_detail_stroke_bg = 0x7f05027c;

	public static final int tt_app_tag_background = 0x7f05027d;

	public static final int tt_app_tag_text_color = 0x7f05027e;

	public static final int tt_appdownloader_notification_material_background_color = 0x7f05027f;

	public static final int tt_appdownloader_notification_title_color = 0x7f050280;

	public static final int tt_appdownloader_s1 = 0x7f050281;

	public static final int tt_appdownloader_s13 = 0x7f050282;

	public static final int tt_appdownloader_s18 = 0x7f050283;

	public static final int tt_appdownloader_s4 = 0x7f050284;

	public static final int tt_appdownloader_s8 = 0x7f050285;

	public static final int tt_cancle_bg = 0x7f050286;

	public static final int tt_dislike_dialog_background = 0x7f050287;

	public static final int tt_dislike_transparent = 0x7f050288;

	public static final int tt_divider = 0x7f050289;

	public static final int tt_download_app_name = 0x7f05028a;

	public static final int tt_download_bar_background = 0x7f05028b;

	public static final int tt_download_bar_background_new = 0x7f05028c;

	public static final int tt_download_text_background = 0x7f05028d;

	public static final int tt_draw_btn_back = 0x7f05028e;

	public static final int tt_full_background = 0x7f05028f;

	public static final int tt_full_interaction_bar_background = 0x7f050290;

	public static final int tt_full_interaction_dialog_background = 0x7f050291;

	public static final int tt_full_screen_skip_bg = 0x7f050292;

	public static final int tt_full_status_bar_color = 0x7f050293;

	public static final int tt_header_font = 0x7f050294;

	public static final int tt_heise3 = 0x7f050295;

	public static final int tt_listview = 0x7f050296;

	public static final int tt_listview_press = 0x7f050297;

	public static final int tt_rating_comment = 0x7f050298;

	public static final int tt_rating_comment_vertical = 0x7f050299;

	public static final int tt_rating_star = 0x7f05029a;

	public static final int tt_reward_live_dialog_bg = 0x7f05029b;

	public static final int tt_reward_slide_up_bg = 0x7f05029c;

	public static final int tt_skip_red = 0x7f05029d;

	public static final int tt_splash_click_bar_text_shadow = 0x7f05029e;

	public static final int tt_ssxinbaise4 = 0x7f05029f;

	public static final int tt_ssxinbaise4_press = 0x7f0502a0;

	public static final int tt_ssxinheihui3 = 0x7f0502a1;

	public static final int tt_ssxinhongse1 = 0x7f0502a2;

	public static final int tt_ssxinmian1 = 0x7f0502a3;

	public static final int tt_ssxinmian11 = 0x7f0502a4;

	public static final int tt_ssxinmian15 = 0x7f0502a5;

	public static final int tt_ssxinmian6 = 0x7f0502a6;

	public static final int tt_ssxinmian7 = 0x7f0502a7;

	public static final int tt_ssxinmian8 = 0x7f0502a8;

	public static final int tt_ssxinxian11 = 0x7f0502a9;

	public static final int tt_ssxinxian11_selected = 0x7f0502aa;

	public static final int tt_ssxinxian3 = 0x7f0502ab;

	public static final int tt_ssxinxian3_press = 0x7f0502ac;

	public static final int tt_ssxinzi12 = 0x7f0502ad;

	public static final int tt_ssxinzi15 = 0x7f0502ae;

	public static final int tt_ssxinzi4 = 0x7f0502af;

	public static final int tt_ssxinzi9 = 0x7f0502b0;

	public static final int tt_text_font = 0x7f0502b1;

	public static final int tt_titlebar_background_dark = 0x7f0502b2;

	public static final int tt_titlebar_background_ffffff = 0x7f0502b3;

	public static final int tt_titlebar_background_light = 0x7f0502b4;

	public static final int tt_trans_black = 0x7f0502b5;

	public static final int tt_trans_half_black = 0x7f0502b6;

	public static final int tt_transparent = 0x7f0502b7;

	public static final int tt_video_player_text = 0x7f0502b8;

	public static final int tt_video_player_text_withoutnight = 0x7f0502b9;

	public static final int tt_video_shadow_color = 0x7f0502ba;

	public static final int tt_video_shaoow_color_fullscreen = 0x7f0502bb;

	public static final int tt_video_time_color = 0x7f0502bc;

	public static final int tt_video_traffic_tip_background_color = 0x7f0502bd;

	public static final int tt_video_transparent = 0x7f0502be;

	public static final int tt_white = 0x7f0502bf;

	/**
	 * ttdownloader_transparent (0x2c0) comes after tt_white (0x2bf) although both start with "tt",
	 * because the third characters are '_' (95) and 'd' (100).
	 */
	public static final int ttdownloader_transparent = 0x7f0502c0;

	/**
	 * white is the last entry, at index 0x2c1 = 705, so the table holds 706 ids. Under this
	 * consecutive numbering, a name that sorts after white would take 0x7f0502c2. A name inserted
	 * earlier would raise every later value by one, and callers compiled with the old inlined
	 * numbers would still hold the old ids.
	 */
	public static final int white = 0x7f0502c1;

	/**
	 * Private and the only constructor, so no instance can be made outside this class. Every field
	 * is static, so the constants are read through the class name.
	 */
	private R$color() {}

}

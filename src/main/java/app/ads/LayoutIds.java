package app.ads;

/**
 * Layout ids held as compile-time int constants. Each layout_ name spells its value in hex, so keep
 * the two matched if either changes. The layoutId fields take theirs from the generated R fields.
 */
public final class LayoutIds
{
	public static final int layout_7f030007 = 0x7F030007;

	public static final int layout_7f030002 = 0x7F030002;

	public static final int layout_7f03000b = 0x7F03000B;

	public static final int layout_7f030001 = 0x7F030001;

	public static final int layout_7f030003 = 0x7F030003;

	public static final int layout_7f030006 = 0x7F030006;

	public static final int layout_7f030009 = 0x7F030009;

	public static final int layout_7f030008 = 0x7F030008;

	public static final int layout_7f030005 = 0x7F030005;

	public static final int layout_7f03000a = 0x7F03000A;

	public static final int layout_7f030004 = 0x7F030004;

	public static final int layout_7f030000 = 0x7F030000;

	public static final int layoutId40 = R.layout.activity_red_ad_view;
	public static final int layoutId41 = R.layout.activity_red_admob_video_view;
	public static final int layoutId42 = R.layout.view_red_admob_interstitial;
	public static final int layoutId43 = R.layout.dialog_chartboost_info;
	public static final int layoutId44 = R.layout.dialog_chartboost_award;
	public static final int layoutId45 = R.layout.activity_red_webview;
	public static final int layoutId46 = R.layout.activity_admob_webview;
	public static final int layoutId47 = R.layout.dialog_edit_text;
	public static final int layoutId48 = R.layout.dialog_pop_up;
	public static final int layoutId49 = R.layout.view_push_icon;
	public static final int layoutId50 = R.layout.activity_red_video_view;
	public static final int layoutId51 = R.layout.activity_red_html_view;

}

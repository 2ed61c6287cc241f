package app.ads;

/**
 * Layout resource ids as plain constants, so other classes can use these names instead of the
 * generated R fields.
 */
public final class LayoutIds2 {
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

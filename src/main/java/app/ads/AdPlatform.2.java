package app.ads;

/**
 * Banner network choice read through AdConfig.bannerType. The default there is am.
 */
public enum AdPlatform {
    am,// 国际广告平台 admob
    fb// 国际广告平台 facebook
}

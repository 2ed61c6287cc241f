/*
 * Builds GET request URLs for two fixed endpoints by adding query parameters to a static base URL;
 * values are joined exactly as given, with no URL encoding.
 */
package app.ads;

public class AccountUrlBuilder {
	private static String mUrl = "http://api.adsdk.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mAdWeightUrl = "http://api.adsdk.example/sdkaccount/wwwsdk/getadpos.php";

	public static String getUrlFromParameter(String packName, String uuid,
			int isFirst) {
		return mUrl + "?packName=" + packName + "&uuid=" + uuid + "&isFirst=" + isFirst;
	}

	public static String getAdWeightUrlFromParameter(String packname,
			String xmlName, int version) {
		// packname fills the appPackname parameter and xmlName fills packname, so the argument
		// order matters.
		return mAdWeightUrl + "?appPackname=" + packname + "&packname=" + xmlName + "&version=" + version;
	}
	
	
}

package app.ads;

public class AccountUrlBuilder {
	private static String mUrl = "http://api.adsdk.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mAdWeightUrl = "http://api.adsdk.example/sdkaccount/wwwsdk/getadpos.php";

	/**
	 * Values are appended without URL encoding, so they must not contain "&", "=" or spaces. For
	 * example, "a.b", "u1" and 1 give mUrl + "?packName=a.b&uuid=u1&isFirst=1".
	 */
	public static String getUrlFromParameter(String packName, String uuid,
			int isFirst) {
		String url = new StringBuilder(String.valueOf(mUrl)).append("?packName=")
				.append(packName).append("&uuid=").append(uuid)
				.append("&isFirst=").append(isFirst).toString();
		return url;
	}

	/**
	 * The xmlName goes out as "packname" and packname goes out as "appPackname".
	 */
	public static String getAdWeightUrlFromParameter(String packname,
			String xmlName, int version) {
		String url = new StringBuilder(String.valueOf(mAdWeightUrl))
				.append("?appPackname=").append(packname).append("&packname=")
				.append(xmlName).append("&version=").append(version)
				.toString();
		return url;
	}
	
	
}

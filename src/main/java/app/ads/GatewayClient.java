/*
 * Builds gateway request URLs, fetches them with an HTTP GET and parses the reply as JSON. A URL
 * from getUrlFromParameter goes to getInputStreamFromUrl, whose stream goes to
 * getJSONObjectForInputStream. The serverUrl host override is applied only at fetch time. A
 * separate page URL is stored by setUrlHtml and read back by getUrlHtml.
 */
package app.ads;

import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class GatewayClient {
	private static String mUrlAddress = "http://ads-server.example/selfpush/selfpush/gameframe/www/wwwroot/gateway.php";
	private static String mUrlHtml= "";

	public static InputStream getInputStreamFromUrl(String addr) {

		URL url;
		InputStream inputStream = null;
		try {
			url = new URL(serverUrl(addr));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");

			conn.setDoInput(true);
			conn.connect();
			inputStream = conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}

	/**
	 * The system property adsdk.server (e.g. http://127.0.0.1:8080) takes the place of the ad
	 * servers' host; unset, the addresses stay as written.
	 */
	static String serverUrl(String addr) {
		String server = System.getProperty("adsdk.server");
		return server == null ? addr : addr.replaceFirst("^http://(api\\.adsdk|ads-server)\\.example", server);
	}

	public static String getUrlFromParameter(int act, JSONObject json_param) {

		// The JSON is wrapped in square brackets and URL-encoded, and test=1 is always added. For
		// example, act 3 with {"a":1} gives ?act=3&data=%5B%7B%22a%22%3A1%7D%5D&test=1.
		String url_parameter = mUrlAddress+"?act=" + act + "&data="
		+ Uri.encode("[" + json_param.toString() + "]") + "&test=1";
		return url_parameter;
	}

	public static JSONObject getJSONObjectForInputStream(InputStream in) {
		JSONObject mJSONObject = null;
		String data_string = AppUtils.getStringForInputStream(in);
		AppUtils.log_v("adlog", "data_string:" + data_string);
		// A body of "0", or one that fails to parse, gives null.
		if (!data_string.equals("0")) {
			try {
				mJSONObject = new JSONObject(data_string);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mJSONObject;
	}
	
	public static void setUrlHtml(String frompackname, String topackname, int lan, String screen){
		// The values are joined in without URL-encoding, and getUrlHtml returns an empty string
		// until this runs.
		mUrlHtml = "http://ads-server.example/selfpush/selfpush/gameframe/www/wwwroot/selfpush.php?frompackname="+frompackname+"&topackname="+topackname+"&lan="+lan+"&screen="+screen;
	}
	
	public static String getUrlHtml(){
		return mUrlHtml;
	}
	
}

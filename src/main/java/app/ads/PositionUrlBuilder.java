package app.ads;

import android.net.Uri;

import org.json.JSONObject;

public class PositionUrlBuilder {
	private static String mPositionUrl = "http://ads-server.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
	
	public static String getUrlFromParameter(int act, JSONObject json_param) {

		// Unlike GatewayClient, the JSON goes into data without square brackets; it is URL-encoded.
		// test=1 is always appended.
		String url_parameter = mPositionUrl+"?act=" + act + "&data="
				+ Uri.encode(json_param.toString()) + "&test=1";
		return url_parameter;
	}
}

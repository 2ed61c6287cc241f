package app.ads;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class RedirectFollowTask implements Runnable {
	private final String orgUrl;

	RedirectFollowTask(String orgUrl) {
		this.orgUrl = orgUrl;
	}

	public void run() {
		try {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			// Redirects go through MarketRedirectHandler, which is given this task; the response
			// body is never read, and the connections are released once it is back.
			httpclient.setRedirectHandler(new MarketRedirectHandler(this));
			HttpContext localContext = new BasicHttpContext();
			HttpGet httpget = new HttpGet(orgUrl);
			AppUtils.log_v("tao", "点击chartboot_" + "OrgUrl:"
					+ orgUrl);
			// Any failure here is only printed, and the caller is not told.
			httpclient.execute(httpget, localContext);
			httpclient.getConnectionManager().shutdown();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

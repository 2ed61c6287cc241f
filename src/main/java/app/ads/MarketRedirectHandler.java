package app.ads;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

class MarketRedirectHandler extends DefaultRedirectHandler {
	final RedirectFollowTask task;
	MarketRedirectHandler(RedirectFollowTask task) {
		super();
		this.task = task;
	}

	// Stops following redirects once the location points to the market.
	@Override
	public boolean isRedirectRequested(HttpResponse response,
			HttpContext context) {
		Header locationHeader = response.getLastHeader("location");
		if (locationHeader != null) {
			String redirectLocation = locationHeader.getValue();
			AppUtils.log_v("adlog", "redirectLocation:" + redirectLocation);
			// Matches "market" anywhere in the location. That location goes to AdManager, and
			// returning false stops following there.
			if (redirectLocation.contains("market")){
				AdManager.setValueForJSONObject(redirectLocation);
				return false;
			}
		}
		// Every other response is followed only where the parent sees a redirect.
		return super.isRedirectRequested(response, context);
	}

}

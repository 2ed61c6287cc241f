/*
 * Foreground entry requests the ad for position "6" after a random delay; background entry only
 * logs.
 */
package app.ads;

class ForegroundLifecycleListener extends AppLifecycleListener {

	@Override
	public void enterForeground() {

		AppUtils.log_v("applog", "进入前台");
		// The delay falls in [0.5, 3.0) seconds; a nextFloat of 0.4 gives 1.5.
		double delaySec = 0.5+2.5*RandomSource.mRandom.nextFloat();
		AdSdkFacade.showAdForPosition("6",(float)delaySec);
	}

	@Override
	public void enterBackground() {

		AppUtils.log_v("applog", "进入后台");

	}

}

/*
 * Posted to the UI thread by AdManager.showAdmob. It shows the interstitial for a position, using
 * the default one when the position has no ad of its own.
 */
package app.ads;

import com.google.android.gms.ads.InterstitialAd;

class InterstitialShowTask implements Runnable {

    private final String position;
    InterstitialShowTask(String position) {
        this.position = position;
    }

    @Override
    public void run() {

        InterstitialAd interstitialItem = AdManager.InterstitialAdMap.get(position);
        if (interstitialItem == null) {
            interstitialItem = AdManager.interstitial;
        }
        // When the ad is not loaded, nothing is shown in this call and a reload of the same
        // position is scheduled two seconds later.
        if (interstitialItem.isLoaded()) {
            interstitialItem.show();
            AdManager.activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else {
            // Ad did not load
            AdManager.interstitialRequest(position, 2);
        }
    }
}

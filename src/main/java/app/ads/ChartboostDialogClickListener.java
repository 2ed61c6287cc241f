/*
 * Handles a click on a dialog button by always dismissing the dialog. When built with has set, it
 * also tells AdManager's listener the current ad position and shows the Chartboost "Leaderboard"
 * interstitial.
 */
package app.ads;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class ChartboostDialogClickListener implements DialogInterface.OnClickListener {
	ChartboostDialogClickListener(AwardDialogRunnable runnable, boolean has) {
		awardDialogRunnable = runnable;
		isHas = has;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (isHas) {
            if (AdManager.mAdmobListener != null) {
                AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
            }

			Chartboost.showInterstitial("Leaderboard");
		}
	}

	final AwardDialogRunnable awardDialogRunnable;

	private final boolean isHas;
}

/*
 * Maps purchase indexes 0 to 3 to the values 30, 80, 180 and 380 and reports that value to
 * NativeBridge.nativeDownloadFinished; other indexes are ignored.
 */
package app.ads;

class GooglePayCallback extends GooglePayListener {
	final GameActivity gameActivity;

	GooglePayCallback(GameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}

	@Override
	public void googlePayFinished(int paysIndex) {
		if (paysIndex >= 0 && paysIndex <= 3) {
			int payIndexConst[] = { 30, 80, 180, 380 };
			// Example: index 2 sends 180.
			int payIndexId = payIndexConst[paysIndex];
			NativeBridge.nativeDownloadFinished(payIndexId);
		}
	}
}

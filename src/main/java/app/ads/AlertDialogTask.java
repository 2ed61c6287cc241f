/*
 * A Runnable that builds and shows an alert dialog. The dialog has the stored message, a localized
 * title, and one confirm button that only dismisses it.
 */
package app.ads;

import android.app.AlertDialog;

class AlertDialogTask implements Runnable {
	private final String message;

	AlertDialogTask(String message) {
		this.message = message;
	}

	/**
	 * AdManager.activity must be set before this runs.
	 */
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				AdManager.activity);
		builder.setMessage(this.message);
		builder.setTitle(LocaleStrings.prompt);
		builder.setPositiveButton(LocaleStrings.confirm,
				new DismissOnClickListener(this));
		builder.create().show();
	}
}

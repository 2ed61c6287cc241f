/*
 * Shows the given message in a dialog on InterstitialHelper.mActivity with a single confirm
 * button.
 */
package app.ads;

import android.app.AlertDialog;

class MessageDialogRunnable implements Runnable {

	MessageDialogRunnable(String message) {
		describe = message;
	}

	@Override
	public void run() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				InterstitialHelper.mActivity);
		builder.setMessage(describe);
		builder.setTitle(LocaleStrings.prompt);
		builder.setPositiveButton(LocaleStrings.confirm,
				new MessageConfirmListener(this));
		// With cancel disabled, back presses and outside taps leave the dialog open, so only
		// confirm closes it.
		builder.setCancelable(false);
		builder.create().show();
	}

	private final String describe;
}

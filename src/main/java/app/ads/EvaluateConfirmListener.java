/*
 * Positive-button handler of the rating prompt from EvaluateDialogRunnable; it closes the dialog
 * before opening the store page and saving isEvaluateFinished.
 */
package app.ads;

import android.content.DialogInterface;

class EvaluateConfirmListener implements DialogInterface.OnClickListener {
	final EvaluateDialogRunnable evaluateDialogRunnable;

	EvaluateConfirmListener(EvaluateDialogRunnable evaluateDialogRunnable) {
		this.evaluateDialogRunnable = evaluateDialogRunnable;
	}

	// Opens the store page; the dialog is not asked for again.
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppHelper.evaluateGame();
		AppUtils.putBooleanForKey("isEvaluateFinished", true);
	}
}

/*
 * Button handler of the server message dialog; pressing it only dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;

class MessageConfirmListener implements DialogInterface.OnClickListener {
	final MessageDialogRunnable runnable;

	MessageConfirmListener(MessageDialogRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

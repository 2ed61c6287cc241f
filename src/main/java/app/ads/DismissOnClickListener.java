/*
 * A dialog click listener that dismisses the dialog whichever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
	final AlertDialogTask task;

	DismissOnClickListener(AlertDialogTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

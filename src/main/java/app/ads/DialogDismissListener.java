/*
 * Button listener that only dismisses the dialog it is attached to; the EvaluateDialogRunnable
 * passed in is kept but not read here.
 */
package app.ads;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final EvaluateDialogRunnable evaluateDialogRunnable;

    DialogDismissListener(EvaluateDialogRunnable evaluateDialogRunnable) {
        this.evaluateDialogRunnable = evaluateDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

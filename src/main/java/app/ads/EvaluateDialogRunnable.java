/*
 * Builds and shows a rating prompt on AppHelper.activity, with LocaleStrings text and confirm and
 * cancel listeners. Showing a dialog needs the UI thread, so it must run there.
 */
package app.ads;

import android.app.AlertDialog;

class EvaluateDialogRunnable implements Runnable {
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppHelper.activity);
        builder.setMessage(LocaleStrings.evaluateContent);
        builder.setTitle(LocaleStrings.prompt);
        builder.setPositiveButton(LocaleStrings.confirm, new EvaluateConfirmListener(this));
        builder.setNegativeButton(LocaleStrings.cancel, new DialogDismissListener(this));
        builder.create().show();
    }
}

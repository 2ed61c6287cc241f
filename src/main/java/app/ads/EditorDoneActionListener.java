/*
 * Closes an EditTextDialog when its field reports an editor action, first handing the typed text
 * to EditDialogResult and hiding the keyboard.
 */
package app.ads;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorDoneActionListener implements TextView.OnEditorActionListener {
	final EditTextDialog editTextDialog;

	EditorDoneActionListener(EditTextDialog dialog) {
		editTextDialog = dialog;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean isHandled = false;
		// Any real IME action counts. IME_NULL (Enter) counts only with a non-null key-down event,
		// so the matching key-up does not submit again.
		if (actionId != EditorInfo.IME_NULL
				|| (actionId == EditorInfo.IME_NULL
				&& event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
			EditDialogResult.setEditTextDialogResult(editTextDialog.mInputEditText.getText().toString());
			editTextDialog.closeKeyboard();
			editTextDialog.dismiss();
			isHandled = true;
		}
		return isHandled;
	}
}

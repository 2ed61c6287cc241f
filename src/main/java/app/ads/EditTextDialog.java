/*
 * Builds its layout in code: a title line over one prefilled text field. The keyboard's Done
 * action is routed to EditorDoneActionListener, which is given this dialog and so can reach the
 * field and closeKeyboard.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for one line of text; EditorDoneActionListener hands it to the engine. inputMode,
 * inputFlag and returnType are accepted but not applied.
 */
public class EditTextDialog extends Dialog {
	EditText mInputEditText;

	public EditTextDialog(Context context, String title, String message, int inputMode,
			int inputFlag, int returnType, int maxLength) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		layout.addView(titleView);
		mInputEditText = new EditText(context);
		mInputEditText.setText(message);
		// A maxLength of 0 or less leaves the length unlimited.
		if (maxLength > 0) {
			mInputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		}
		// One line with IME_ACTION_DONE makes the keyboard offer Done instead of a new line, so
		// the editor action listener is where input ends.
		mInputEditText.setSingleLine();
		mInputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mInputEditText.setOnEditorActionListener(new EditorDoneActionListener(this));
		layout.addView(mInputEditText);
		setContentView(layout);
	}

	void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The field's window token names the window whose keyboard is hidden.
		imm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
	}
}

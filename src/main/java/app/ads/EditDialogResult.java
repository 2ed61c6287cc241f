/*
 * Sends the text entered in the edit dialog to native code as UTF-8 bytes.
 */
package app.ads;

import java.nio.charset.StandardCharsets;

class EditDialogResult {

	static void setEditTextDialogResult(String text) {
		nativeSetEditTextDialogResult(text.getBytes(StandardCharsets.UTF_8));
	}

	private static native void nativeSetEditTextDialogResult(byte[] utf8);
}

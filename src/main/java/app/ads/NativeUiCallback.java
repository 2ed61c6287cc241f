/*
 * Callbacks for posting work to the GL thread and for showing plain or text-input dialogs.
 */
package app.ads;

public interface NativeUiCallback
{
  void runOnGLThread(Runnable runnable);
  
  void showDialog(String title, String message);
  
  void showEditTextDialog(String title, String message, int inputMode, int inputFlag, int returnType, int maxLength);
}

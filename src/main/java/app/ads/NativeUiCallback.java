package app.ads;

/**
 * Implemented by the host UI; dialogs and GL-thread work go through it.
 */
public abstract interface NativeUiCallback
{
  public abstract void runOnGLThread(Runnable paramRunnable);
  
  public abstract void showDialog(String title, String message);
  
  public abstract void showEditTextDialog(String title, String message, int inputMode, int inputFlag, int returnType, int maxLength);
}

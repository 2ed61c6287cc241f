package app.ads;

import android.app.AlertDialog;

class AwardDialogRunnable implements Runnable {
	private final boolean isHas;
	AwardDialogRunnable(boolean isHas) {
		super();
		this.isHas = isHas;
	}

	@Override
	public void run() {
		String msg;

		// Both messages share the prefix, count and unit. Only the second case appends a suffix.
		if (isHas) {
			msg = LocaleStrings.cbHasPrefix + " "
					+ AdManager.getAdAwardNum() + " "
					+ AdManager.getAdAwardUnit();
		} else {
			msg = LocaleStrings.cbHasPrefix
					+ " " + AdManager.getAdAwardNum() + " "
					+ AdManager.getAdAwardUnit()
					+ LocaleStrings.cbNoHasSuffix;
		}

		// Only one award dialog is shown at a time.
		if(AdManager.dialog != null && AdManager.dialog.isShowing()){
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
		builder.setMessage(msg);
		builder.setTitle(LocaleStrings.prompt);
		
		builder.setPositiveButton(LocaleStrings.confirm,
				new ChartboostDialogClickListener(this,isHas));
		// Stored on AdManager so the showing check above finds it next time. It is built
		// against the shared AdManager.activity.
		AdManager.dialog = builder.create();
		AdManager.dialog.show();

	}
}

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
					+ AdManager2.getAdAwardNum() + " "
					+ AdManager2.getAdAwardUnit();
		} else {
			msg = LocaleStrings.cbHasPrefix
					+ " " + AdManager2.getAdAwardNum() + " "
					+ AdManager2.getAdAwardUnit()
					+ LocaleStrings.cbNoHasSuffix;
		}

		// Only one award dialog is shown at a time.
		if(AdManager2.dialog != null && AdManager2.dialog.isShowing()){
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(AdManager2.activity);
		builder.setMessage(msg);
		builder.setTitle(LocaleStrings.prompt);
		
		builder.setPositiveButton(LocaleStrings.confirm,
				new ChartboostDialogClickListener(AwardDialogRunnable.this,isHas));
		// Stored on AdManager2 so the showing check above finds it next time. It is built
		// against the shared AdManager2.activity.
		AdManager2.dialog = builder.create();
		AdManager2.dialog.show();

	}
}

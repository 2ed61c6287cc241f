/*
 * Abstract callbacks for a finished download with its award count, for video start and end, and
 * for button clicks.
 */
package app.ads;

public abstract class VideoAdHandler {
	public abstract void downloadFinished(int awardNum);

	public abstract void endVideo();

	public abstract void playVideo();

	public abstract void clickChartboostButton(String position);
}

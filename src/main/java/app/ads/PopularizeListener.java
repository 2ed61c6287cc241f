/*
 * Only holds the GameActivity it was made with; it defines no callbacks.
 */
package app.ads;

/**
 * The game's listener for the self-promotion, kept by InterstitialHelper.
 */
public class PopularizeListener {
	final GameActivity gameActivity;

	PopularizeListener(GameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}
}

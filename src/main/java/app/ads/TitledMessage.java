/*
 * Mutable holder that pairs a title with a message; the constructor takes the title first.
 */
package app.ads;

public class TitledMessage {
	public String message;
	public String title;

	public TitledMessage(String title, String message) {
		this.title = title;
		this.message = message;
	}
}

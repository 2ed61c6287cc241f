package app.ads;

public class TitledMessage {
	public String message;
	/**
	 * The title argument is stored in titile.
	 */
	public String titile;

	public TitledMessage(String title, String message) {
		this.titile = title;
		this.message = message;
	}
}

/*
 * Holds wrapped text lines together with their maximum width, the height of one line and the total
 * height.
 */
package app.ads;

class WrappedText {
	final int mMaxWidth;
	final int mHeightPerLine;
	final int mTotalHeight;
	final String[] mLines;

	WrappedText(final int maxWidth, final int height, final String[] lines) {
		this.mMaxWidth = maxWidth;
		this.mHeightPerLine = height;
		// For example, 3 lines at height 20 give 60. A null lines array throws here.
		this.mTotalHeight = height * lines.length;
		this.mLines = lines;
	}
}

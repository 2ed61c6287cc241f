package app.ads;

/**
 * Layout ids held as compile-time int constants. Each name spells its value in hex, so keep the
 * two matched if either changes.
 */
public final class LayoutIds
{
	public static final int layout_7f030007 = 0x7F030007;

	public static final int layout_7f030002 = 0x7F030002;

	public static final int layout_7f03000b = 0x7F03000B;

	public static final int layout_7f030001 = 0x7F030001;

	public static final int layout_7f030003 = 0x7F030003;

	public static final int layout_7f030006 = 0x7F030006;

	public static final int layout_7f030009 = 0x7F030009;

	public static final int layout_7f030008 = 0x7F030008;

	public static final int layout_7f030005 = 0x7F030005;

	public static final int layout_7f03000a = 0x7F03000A;

	public static final int layout_7f030004 = 0x7F030004;

	public static final int layout_7f030000 = 0x7F030000;

}

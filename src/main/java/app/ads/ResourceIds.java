/*
 * Holds resource ids as compile-time int constants. Each name spells its value in hex, so keep the
 * two matched if either changes. Because they are constants, code that uses them gets the values
 * copied in and must be rebuilt after a change.
 */
package app.ads;

public final class ResourceIds
{
	/**
	 * The 26 constants cover 0x7F050000 through 0x7F050019, each value once, listed out of numeric
	 * order.
	 */
	public static final int res_7f050005 = 0x7F050005;

	public static final int res_7f050003 = 0x7F050003;

	public static final int res_7f050006 = 0x7F050006;

	public static final int res_7f050001 = 0x7F050001;

	public static final int res_7f050012 = 0x7F050012;

	public static final int res_7f05000b = 0x7F05000B;

	public static final int res_7f050002 = 0x7F050002;

	public static final int res_7f050004 = 0x7F050004;

	public static final int res_7f050014 = 0x7F050014;

	public static final int res_7f05000f = 0x7F05000F;

	public static final int res_7f05000c = 0x7F05000C;

	public static final int res_7f050018 = 0x7F050018;

	public static final int res_7f050016 = 0x7F050016;

	public static final int res_7f050011 = 0x7F050011;

	public static final int res_7f050017 = 0x7F050017;

	public static final int res_7f05000e = 0x7F05000E;

	public static final int res_7f050013 = 0x7F050013;

	public static final int res_7f05000a = 0x7F05000A;

	public static final int res_7f050010 = 0x7F050010;

	public static final int res_7f050008 = 0x7F050008;

	public static final int res_7f050019 = 0x7F050019;

	public static final int res_7f050009 = 0x7F050009;

	public static final int res_7f05000d = 0x7F05000D;

	public static final int res_7f050000 = 0x7F050000;

	public static final int res_7f050015 = 0x7F050015;

	/**
	 * Field order carries no meaning here, since each field is read by name.
	 */
	public static final int res_7f050007 = 0x7F050007;

}

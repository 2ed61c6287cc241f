/*
 * Twenty-six int constants whose names give each hex value in decimal. Together they cover
 * 0x7f050000 through 0x7f050019 with no gaps or repeats, listed out of order.
 */
package app.ads;

public final class ResIds {
	public static final int resId2131034117 = 0x7f050005;
	public static final int resId2131034115 = 0x7f050003;
	public static final int resId2131034118 = 0x7f050006;
	public static final int resId2131034113 = 0x7f050001;
	public static final int resId2131034130 = 0x7f050012;
	public static final int resId2131034123 = 0x7f05000b;
	public static final int resId2131034114 = 0x7f050002;
	public static final int resId2131034116 = 0x7f050004;
	public static final int resId2131034132 = 0x7f050014;
	public static final int resId2131034127 = 0x7f05000f;
	public static final int resId2131034124 = 0x7f05000c;
	public static final int resId2131034136 = 0x7f050018;
	public static final int resId2131034134 = 0x7f050016;
	public static final int resId2131034129 = 0x7f050011;
	public static final int resId2131034135 = 0x7f050017;
	public static final int resId2131034126 = 0x7f05000e;
	public static final int resId2131034131 = 0x7f050013;
	public static final int resId2131034122 = 0x7f05000a;
	public static final int resId2131034128 = 0x7f050010;
	public static final int resId2131034120 = 0x7f050008;
	/**
	 * This is the top of the range: 0x7f050019 is 2131034112 + 25.
	 */
	public static final int resId2131034137 = 0x7f050019;
	public static final int resId2131034121 = 0x7f050009;
	public static final int resId2131034125 = 0x7f05000d;
	/**
	 * This is the base of the range: 0x7f050000 is 2131034112. A name's number minus 2131034112
	 * gives its low hex digits, e.g. 2131034117 - 2131034112 = 5 for 0x7f050005.
	 */
	public static final int resId2131034112 = 0x7f050000;
	public static final int resId2131034133 = 0x7f050015;
	public static final int resId2131034119 = 0x7f050007;
}

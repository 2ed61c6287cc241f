/*
 * The same name-to-value pairs as ResIds, plus seven more, for 33 int constants. They fill
 * 0x7f050000 through 0x7f050020 without gaps, and each name is the decimal form of its hex value.
 */
package app.ads;

public final class ResIdsExt {
	/**
	 * This has the same value as ResIds.resId2131034117, as does every name the two classes share.
	 */
	public static final int resId2131034117 = 0x7f050005;
	public static final int resId2131034115 = 0x7f050003;
	public static final int resId2131034118 = 0x7f050006;
	public static final int resId2131034113 = 0x7f050001;
	/**
	 * 0x7f05001e is 2131034112 + 30. This and the other names above 2131034137 are the entries
	 * that ResIds does not have.
	 */
	public static final int resId2131034142 = 0x7f05001e;
	public static final int resId2131034130 = 0x7f050012;
	public static final int resId2131034123 = 0x7f05000b;
	public static final int resId2131034114 = 0x7f050002;
	public static final int resId2131034138 = 0x7f05001a;
	public static final int resId2131034116 = 0x7f050004;
	public static final int resId2131034132 = 0x7f050014;
	public static final int resId2131034140 = 0x7f05001c;
	public static final int resId2131034127 = 0x7f05000f;
	public static final int resId2131034124 = 0x7f05000c;
	public static final int resId2131034139 = 0x7f05001b;
	public static final int resId2131034136 = 0x7f050018;
	public static final int resId2131034134 = 0x7f050016;
	public static final int resId2131034129 = 0x7f050011;
	public static final int resId2131034135 = 0x7f050017;
	public static final int resId2131034126 = 0x7f05000e;
	public static final int resId2131034131 = 0x7f050013;
	public static final int resId2131034141 = 0x7f05001d;
	public static final int resId2131034122 = 0x7f05000a;
	public static final int resId2131034128 = 0x7f050010;
	public static final int resId2131034120 = 0x7f050008;
	/**
	 * This is the highest value: 0x7f050020 is 2131034112 + 32.
	 */
	public static final int resId2131034144 = 0x7f050020;
	public static final int resId2131034137 = 0x7f050019;
	public static final int resId2131034121 = 0x7f050009;
	public static final int resId2131034143 = 0x7f05001f;
	public static final int resId2131034125 = 0x7f05000d;
	public static final int resId2131034112 = 0x7f050000;
	public static final int resId2131034133 = 0x7f050015;
	public static final int resId2131034119 = 0x7f050007;
}

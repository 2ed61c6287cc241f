/*
 * Twelve int constants that run from 0x7F030000 to 0x7F03000B with no gaps. Each is named with its
 * own value in decimal, and they are declared out of order.
 */
package app.ads;

public final class AttrIds {
	public static final int attrId2130903047 = 0x7F030007;
	public static final int attrId2130903042 = 0x7F030002;
	public static final int attrId2130903051 = 0x7F03000B;
	public static final int attrId2130903041 = 0x7F030001;
	public static final int attrId2130903043 = 0x7F030003;
	public static final int attrId2130903046 = 0x7F030006;
	public static final int attrId2130903049 = 0x7F030009;
	public static final int attrId2130903048 = 0x7F030008;
	public static final int attrId2130903045 = 0x7F030005;
	public static final int attrId2130903050 = 0x7F03000A;
	public static final int attrId2130903044 = 0x7F030004;
	/**
	 * This is the lowest value: 0x7F030000 is 2130903040. Every other name adds its last hex
	 * digits to that, e.g. 0x7F03000B gives 2130903051.
	 */
	public static final int attrId2130903040 = 0x7F030000;
}

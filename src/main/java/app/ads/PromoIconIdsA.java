/*
 * Constant table of 29 consecutive ints. promoIconNN equals 2130837504 + (NN - 1), so each name
 * maps to a unique value in a gap-free range.
 */
package app.ads;

public final class PromoIconIdsA {
	public static final int promoIcon01 = 2130837504;
	public static final int promoIcon02 = 2130837505;
	public static final int promoIcon03 = 2130837506;
	public static final int promoIcon04 = 2130837507;
	public static final int promoIcon05 = 2130837508;
	public static final int promoIcon06 = 2130837509;
	public static final int promoIcon07 = 2130837510;
	public static final int promoIcon08 = 2130837511;
	public static final int promoIcon09 = 2130837512;
	/**
	 * Example: promoIcon10 = 2130837504 + 9 = 2130837513.
	 */
	public static final int promoIcon10 = 2130837513;
	public static final int promoIcon11 = 2130837514;
	public static final int promoIcon12 = 2130837515;
	public static final int promoIcon13 = 2130837516;
	public static final int promoIcon14 = 2130837517;
	public static final int promoIcon15 = 2130837518;
	public static final int promoIcon16 = 2130837519;
	public static final int promoIcon17 = 2130837520;
	public static final int promoIcon18 = 2130837521;
	public static final int promoIcon19 = 2130837522;
	public static final int promoIcon20 = 2130837523;
	public static final int promoIcon21 = 2130837524;
	public static final int promoIcon22 = 2130837525;
	public static final int promoIcon23 = 2130837526;
	public static final int promoIcon24 = 2130837527;
	public static final int promoIcon25 = 2130837528;
	public static final int promoIcon26 = 2130837529;
	public static final int promoIcon27 = 2130837530;
	public static final int promoIcon28 = 2130837531;
	public static final int promoIcon29 = 2130837532;
}

/*
 * Holds five map type ids as compile-time int constants, 0x7F040000 through 0x7F040004.
 */
package app.ads;

public final class MapTypeIds
{
	public static final int hybrid = 0x7F040004;

	public static final int none = 0x7F040000;

	public static final int normal = 0x7F040001;

	public static final int satellite = 0x7F040002;

	public static final int terrain = 0x7F040003;

}

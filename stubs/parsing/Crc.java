// Stand-in for the media library's CRC tables: table is CRC-8 with polynomial x^8 + x^2 + x + 1, as
// FLAC frame headers use it.
package parsing;

public final class Crc {
    public static final int[] table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xff : crc << 1 & 0xff;
            }
            table[i] = crc;
        }
    }
}

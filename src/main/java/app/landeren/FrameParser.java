package app.landeren;

/**
 * Reads the progress of a firmware write from a VCI frame: 0xE0, two length bytes, the command
 * 0xB1 and the percentage. Any other frame carries no progress (-2).
 */
public abstract class FrameParser {
    public static int parseProgress(byte[] data) {
        if (data == null || data.length < 5 || data[0] != (byte) 0xE0 || data[3] != (byte) 0xB1) {
            return -2;
        }
        return data[4] & 0xFF;
    }
}

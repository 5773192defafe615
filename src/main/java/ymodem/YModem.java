/*
 * Sends one file as a YModem batch driven by the caller's replies. start reads the whole file into
 * memory and emits the header, then each feedData call moves step through the data blocks, EOT and
 * a closing empty header. Every packet passes through send, which keeps it as lastPacket so that a
 * NAK repeats it byte for byte. finished silences feedData after success, failure or reset. step
 * is static and volatile, so one value is shared by all instances and visible across threads.
 */
package ymodem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * YModem (CRC-16, 1024-byte blocks) sender of one file. The caller writes what
 * {@link YModemListener#onDataReady} hands out to the receiver and feeds the receiver's replies
 * back with {@link #feedData}. {@link #step} tells which reply is awaited.
 */
public class YModem {

    public static final int STEP_HELLO = 0;
    public static final int STEP_FILE_NAME = 1;
    public static final int STEP_FILE_BODY = 2;
    public static final int STEP_EOT = 3;
    public static final int STEP_END = 4;

    private static final byte SOH = 0x01;
    private static final byte STX = 0x02;
    private static final byte EOT = 0x04;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final byte CAN = 0x18;
    private static final byte CTRL_Z = 0x1A;
    private static final byte ST_C = 'C';
    private static final int BLOCK = 1024;
    private static final int HEADER_BLOCK = 128;

    /** The step of the transfer running now. */
    public static volatile int step = STEP_HELLO;

    private final String filePath;
    private final String fileName;
    private final String summary;
    private final YModemListener listener;

    /**
     * file holds the whole file, sent counts the bytes already packed, and blockNumber is the
     * number of the last data block.
     */
    private byte[] file;
    private int sent;
    private int blockNumber;
    private byte[] lastPacket;
    private boolean finished;

    private YModem(YModemBuilder builder) {
        this.filePath = builder.filePath;
        this.fileName = builder.fileName;
        this.summary = builder.summary;
        this.listener = builder.listener;
    }

    /** Reads the file and sends its header packet; the receiver's 'C' was its greeting. */
    public void start() {
        step = STEP_HELLO;
        finished = false;
        sent = 0;
        try {
            file = readFile(filePath);
        } catch (IOException e) {
            fail("cannot read " + filePath + ": " + e.getMessage());
            return;
        }
        listener.onDataReady(new byte[]{ST_C});
        sendFileName();
    }

    /** Hands a reply of the receiver to the sender. */
    public void feedData(byte[] data) {
        // Null replies, empty replies and any reply after finished is set are all dropped.
        if (finished || data == null || data.length == 0) {
            return;
        }
        // A CAN as the first byte ends the transfer in every step, before the step's own handling.
        if (data[0] == CAN) {
            fail("cancelled by the receiver");
            return;
        }
        switch (step) {
            case STEP_FILE_NAME:
                // The ACK and the 'C' must arrive in one reply: a lone ACK is ignored, while a
                // lone 'C' or a NAK repeats the header.
                if (data[0] == ACK && data.length > 1 && data[1] == ST_C) {
                    step = STEP_FILE_BODY;
                    sendNextBlock();
                } else if (data[0] == NAK || data[0] == ST_C) {
                    resend();
                }
                break;
            case STEP_FILE_BODY:
                if (data[0] == ACK) {
                    sendNextBlock();
                } else if (data[0] == NAK) {
                    resend();
                }
                break;
            case STEP_EOT:
                if (data[0] == ACK) {
                    // An empty header block closes the batch.
                    step = STEP_END;
                    // Block 0 with no data goes out as 128 zero bytes plus its CRC; STEP_END then
                    // waits for the ACK.
                    send(packet(0, new byte[0], HEADER_BLOCK, (byte) 0));
                } else if (data[0] == NAK) {
                    send(new byte[]{EOT});
                }
                break;
            case STEP_END:
                if (data[0] == ACK) {
                    finished = true;
                    listener.onSuccess();
                } else if (data[0] == NAK) {
                    resend();
                }
                break;
            default:
                break;
        }
    }

    /** Stops the transfer; later replies are ignored. */
    public void reset() {
        finished = true;
        step = STEP_HELLO;
    }

    private void sendFileName() {
        step = STEP_FILE_NAME;
        // A null or empty fileName falls back to the last element of the path, so
        // "/data/fw/app.bin" gives "app.bin".
        String name = fileName == null || fileName.isEmpty() ? new File(filePath).getName() : fileName;
        // The info is the name, a NUL, the byte length in decimal, then optionally a space and the
        // summary; for example "app.bin", a NUL, then "2048 v2".
        String info = name + '\0' + file.length + (summary == null || summary.isEmpty() ? "" : " " + summary);
        byte[] header = info.getBytes(StandardCharsets.US_ASCII);
        blockNumber = 0;
        // The +1 keeps at least one zero pad after the info: 127 bytes still fit the 128-byte SOH
        // packet, while 128 bytes switch to a 1024-byte STX packet.
        send(packet(0, header, header.length + 1 > HEADER_BLOCK ? BLOCK : HEADER_BLOCK, (byte) 0));
    }

    private void sendNextBlock() {
        // An empty file reaches this on the first ACK after the header and sends EOT straight
        // away.
        if (sent >= file.length) {
            step = STEP_EOT;
            send(new byte[]{EOT});
            return;
        }
        // A 2500-byte file goes out as blocks 1, 2 and 3 of 1024, 1024 and 452 bytes, the last one
        // padded with 572 CTRL_Z bytes.
        int len = Math.min(BLOCK, file.length - sent);
        byte[] data = Arrays.copyOfRange(file, sent, sent + len);
        blockNumber++;
        sent += len;
        send(packet(blockNumber, data, BLOCK, CTRL_Z));
        // Progress counts the bytes packed and is reported as soon as the packet is handed out,
        // before its ACK arrives.
        listener.onProgress(sent, file.length);
    }

    private void resend() {
        if (lastPacket != null) {
            listener.onDataReady(lastPacket);
        }
    }

    private void send(byte[] packet) {
        lastPacket = packet;
        listener.onDataReady(packet);
    }

    private void fail(String reason) {
        finished = true;
        listener.onFailed(reason);
    }

    /** SOH/STX, block number, its complement, the data padded to size, CRC-16 (XMODEM). */
    static byte[] packet(int number, byte[] data, int size, byte pad) {
        // The packet is the marker, the number, its complement, size data bytes and two CRC bytes
        // with the high byte first: 133 or 1029 bytes in total.
        byte[] packet = new byte[size + 5];
        packet[0] = size == BLOCK ? STX : SOH;
        // Numbers wrap through the byte cast, so block 256 goes out as 0 with complement 0xFF.
        packet[1] = (byte) number;
        packet[2] = (byte) ~number;
        Arrays.fill(packet, 3, 3 + size, pad);
        System.arraycopy(data, 0, packet, 3, data.length);
        int crc = crc16(packet, 3, size);
        packet[size + 3] = (byte) (crc >> 8);
        packet[size + 4] = (byte) crc;
        return packet;
    }

    static int crc16(byte[] data, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            // Bitwise CRC-16 over the data area only, with polynomial 0x1021 and a start value of
            // 0; each byte enters at the top bit.
            crc ^= (data[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }

    private static byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[(int) new File(path).length()];
            int off = 0;
            int n;
            while (off < buffer.length && (n = in.read(buffer, off, buffer.length - off)) > 0) {
                off += n;
            }
            return buffer;
        }
    }

    public static class YModemBuilder {
        private String filePath;
        private String fileName;
        private String summary;
        private YModemListener listener;

        public YModemBuilder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public YModemBuilder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public YModemBuilder summary(String summary) {
            this.summary = summary;
            return this;
        }

        public YModemBuilder callback(YModemListener listener) {
            this.listener = listener;
            return this;
        }

        public YModem build() {
            return new YModem(this);
        }
    }
}

package standin.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in base for the devices that the SDK reaches over a byte stream (the Bluetooth VCI, the
 * TPMS tool): reads the host's frames, [type][length, 2 bytes][...][sum] with the length counting
 * the whole frame, answers them, and while a firmware image comes in is a YModem receiver.
 * serve() puts it on the far side of a link, such as the two pipes of Robolectric's
 * ShadowBluetoothSocket.
 */
public abstract class SerialDevice {
    private static final int SOH = 1, STX = 2, EOT = 4, ACK = 6;

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private volatile boolean running;
    private OutputStream toHost;
    private String imageKind;
    private String fileName;
    private long fileSize;
    private boolean ended;

    /** Reads the host's bytes from fromHost on a thread of its own and writes its answers to toHost. */
    public void serve(final InputStream fromHost, OutputStream toHost) {
        this.toHost = toHost;
        running = true;
        Thread reader = new Thread(() -> {
            byte[] chunk = new byte[2048];
            // available() rather than a blocking read: a pipe whose last writer thread ended
            // would otherwise fail.
            while (running) {
                try {
                    int n = fromHost.available();
                    if (n > 0) {
                        take(chunk, fromHost.read(chunk, 0, Math.min(n, chunk.length)));
                    } else {
                        Thread.sleep(1);
                    }
                } catch (IOException | InterruptedException e) {
                    running = false;
                }
            }
        }, getClass().getSimpleName());
        reader.setDaemon(true);
        reader.start();
    }

    public void stop() {
        running = false;
    }

    /** One frame from the host, header and sum included. */
    protected abstract void command(byte[] frame) throws IOException;

    /** A firmware image came in whole; kind is the one given to receiveImage. */
    protected abstract void installed(String kind, String fileName, byte[] data);

    private synchronized void take(byte[] chunk, int n) throws IOException {
        pending.write(chunk, 0, n);
        byte[] bytes = pending.toByteArray();
        int used = 0;
        while (used < bytes.length) {
            int size = imageKind != null ? blockSize(bytes[used]) : frameSize(bytes, used);
            if (size < 0) {
                used++;
                continue;
            }
            if (size == 0 || used + size > bytes.length) {
                break;
            }
            byte[] unit = Arrays.copyOfRange(bytes, used, used + size);
            used += size;
            if (imageKind != null) {
                ymodem(unit);
            } else {
                command(unit);
            }
        }
        pending.reset();
        pending.write(bytes, used, bytes.length - used);
    }

    private static int frameSize(byte[] bytes, int at) {
        if (bytes.length - at < 3) {
            return 0;
        }
        int length = (bytes[at + 1] & 0xFF) << 8 | (bytes[at + 2] & 0xFF);
        return length < 4 ? -1 : length;
    }

    private static int blockSize(byte first) {
        return first == SOH ? 133 : first == STX ? 1029 : first == EOT ? 1 : -1;
    }

    /** Header block with the file name and size, data blocks, EOT, then an empty header block. */
    private void ymodem(byte[] block) throws IOException {
        if (block[0] == EOT) {
            ended = true;
            send(ACK);
            return;
        }
        int length = block.length - 5;
        if (fileName == null || ended) {
            int end = 3;
            while (end < 3 + length && block[end] != 0) {
                end++;
            }
            String name = new String(block, 3, end - 3, StandardCharsets.ISO_8859_1);
            if (fileName == null && !name.isEmpty()) {
                fileName = name;
                String[] size = new String(block, end + 1, 3 + length - end - 1, StandardCharsets.ISO_8859_1).trim().split("[ \u0000]");
                fileSize = size[0].isEmpty() ? Long.MAX_VALUE : Long.parseLong(size[0]);
                send(ACK, 'C');
                return;
            }
            String kind = imageKind;
            imageKind = null;
            send(ACK);
            if (fileName != null) {
                installed(kind, fileName, image.toByteArray());
            }
            return;
        }
        image.write(block, 3, (int) Math.min(length, fileSize - image.size()));
        send(ACK);
    }

    /** Starts taking an image by YModem: asks the host for it with 'C'. */
    protected void receiveImage(String kind) throws IOException {
        imageKind = kind;
        fileName = null;
        ended = false;
        image.reset();
        send('C');
    }

    /** Hands a carried bus message ([type][length][message][sum]) to the car and returns its answer. */
    protected void carry(byte[] frame) throws IOException {
        byte[] answer = Vehicle.answer(Arrays.copyOfRange(frame, 3, frame.length - 1));
        if (answer.length == 0) {
            send(0x00, 0x00, 0x05, 0x02, 0x07);
        } else {
            sendFrame(0x00, answer);
        }
    }

    protected void sendFrame(int type, byte[] payload) throws IOException {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) type;
        frame[1] = (byte) (frame.length >> 8);
        frame[2] = (byte) frame.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) sum;
        write(frame);
    }

    protected void ok() throws IOException {
        send(0x05, 0x00, 0x06, 'O', 'K', 0xA5);
    }

    protected void success() throws IOException {
        send(0x00, 0x00, 0x05, 0x00, 0x05);
    }

    protected void send(int... values) throws IOException {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        write(bytes);
    }

    private void write(byte[] bytes) throws IOException {
        toHost.write(bytes);
        toHost.flush();
    }

    /** Length-prefixed texts, as the information replies carry them. */
    protected static byte[] texts(String... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String value : values) {
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}

/*
 * Plays a YModem receiver against the YModem sender. The callback collects every packet the sender
 * writes and every progress, success and failure event, while feedData hands the sender the
 * receiver's answer bytes. payload checks a packet's framing and CRC-16 and returns its data, so
 * the test can rebuild the file from the blocks. YModem.step is static, so the step read after
 * start is shared by all instances.
 */
package ymodem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The firmware upload to the VCI (and TPMS tool): YModem with CRC-16, as a receiver sees it. */
public class YModemTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private final List<byte[]> written = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private YModem sender(File file) {
        return new YModem.YModemBuilder().filePath(file.getPath()).fileName("fw.bin").summary("")
                .callback(new YModemListener() {
                    @Override public void onDataReady(byte[] data) { written.add(data); }
                    @Override public void onProgress(int current, int total) { events.add(current + "/" + total); }
                    @Override public void onSuccess() { events.add("ok"); }
                    @Override public void onFailed(String reason) { events.add("failed"); }
                }).build();
    }

    private static byte[] last(List<byte[]> l) {
        return l.get(l.size() - 1);
    }

    private static byte[] payload(byte[] packet) {
        // Packets that start with 0x02 carry 1024 data bytes and all others carry 128; three
        // header bytes and two CRC bytes bring them to 1029 or 133.
        int size = packet[0] == 0x02 ? 1024 : 128;
        assertEquals(size + 5, packet.length);
        // The third byte must be the complement of the block number.
        assertEquals((byte) ~packet[1], packet[2]);
        int crc = YModem.crc16(packet, 3, size);
        // The CRC follows the data, high byte first.
        assertEquals(crc, ((packet[size + 3] & 0xff) << 8) | (packet[size + 4] & 0xff));
        return Arrays.copyOfRange(packet, 3, 3 + size);
    }

    @Test
    public void sendsHeaderBlocksEotAndEndAsTheReceiverAnswers() throws Exception {
        byte[] content = new byte[1500];
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        File file = dir.newFile();
        Files.write(file.toPath(), content);
        YModem ymodem = sender(file);

        ymodem.start();
        assertEquals(YModem.STEP_FILE_NAME, YModem.step);
        // Block 0 carries the file name, a NUL, and then the size as decimal text.
        assertTrue(new String(payload(last(written)), "US-ASCII").startsWith("fw.bin\0" + "1500"));

        // An ACK for the header, then 'C' asking for CRC mode; the sender answers with data block
        // 1, which holds the first 1024 bytes.
        ymodem.feedData(new byte[]{6, 'C'});
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        received.write(payload(last(written)));
        ymodem.feedData(new byte[]{0x15});          // NAK: the same block again
        assertArrayEquals(written.get(written.size() - 2), last(written));
        ymodem.feedData(new byte[]{6});
        byte[] second = payload(last(written));
        assertEquals(2, last(written)[1]);
        // Block 2 holds the remaining 476 bytes (1500 - 1024), followed by 0x1A fill up to 1024.
        received.write(second, 0, 1500 - 1024);
        assertEquals(0x1A, second[1500 - 1024]);     // padding
        // Progress counts data bytes against the file size: 1024 after block 1, then 1500, which
        // is the file length rather than the padded 2048.
        assertEquals(Arrays.asList("1024/1500", "1500/1500"), events);

        ymodem.feedData(new byte[]{6});
        // After the last block is acknowledged, the sender writes a single EOT byte.
        assertArrayEquals(new byte[]{4}, last(written));
        ymodem.feedData(new byte[]{6});
        assertEquals(0, last(written)[1]);            // empty header ends the batch
        ymodem.feedData(new byte[]{6});
        assertEquals("ok", events.get(events.size() - 1));
        assertArrayEquals(content, received.toByteArray());
    }

    @Test
    public void aCancelFromTheReceiverOrAMissingFileFails() throws Exception {
        File file = dir.newFile();
        Files.write(file.toPath(), new byte[10]);
        YModem ymodem = sender(file);
        ymodem.start();
        // 0x18 (CAN) from the receiver ends the transfer with exactly one failure.
        ymodem.feedData(new byte[]{0x18});
        assertEquals(Arrays.asList("failed"), events);

        // A missing file fails at start, before any answer from the receiver.
        sender(new File(dir.getRoot(), "absent.bin")).start();
        assertEquals(Arrays.asList("failed", "failed"), events);
    }
}

/*
 * Feeds raw byte chunks to DeviceTransferThread.analyzeReceivedData and collects every frame its
 * receive listener reports. Only the first len bytes are copied. The tests check that frames split
 * across calls are joined and that a bad header is skipped.
 */
package com.jallalor.mds.sdk.datatransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** VCI frames (3-byte header with a big-endian total length) cut out of the byte stream. */
public class FrameParsingTest {
    private final List<byte[]> frames = new ArrayList<>();
    private final DeviceTransferThread channel = new DeviceTransferThread();

    private void feed(int... bytes) {
        byte[] chunk = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) chunk[i] = (byte) bytes[i];
        channel.analyzeReceivedData(chunk, chunk.length);
    }

    @Test
    public void framesSplitOverChunksAreRebuilt() {
        channel.setReceiveDataListener((data, len) -> frames.add(Arrays.copyOf(data, len)));
        feed(0x00, 0x00);
        // The header completes as 00 00 05, a total of five bytes including the header, so AA BB
        // end the first frame. Then 00 00 04 opens a four-byte frame that is one byte short until
        // the next chunk.
        feed(0x05, 0xAA, 0xBB, 0x00, 0x00, 0x04);
        feed(0xCC);
        assertEquals(2, frames.size());
        assertArrayEquals(new byte[]{0, 0, 5, (byte) 0xAA, (byte) 0xBB}, frames.get(0));
        assertArrayEquals(new byte[]{0, 0, 4, (byte) 0xCC}, frames.get(1));
    }

    @Test
    public void aHeaderWithAnImpossibleLengthIsDropped() {
        channel.setReceiveDataListener((data, len) -> frames.add(Arrays.copyOf(data, len)));
        // A total length of 2 is shorter than the 3-byte header itself, so this header is dropped
        // and the next bytes start a new frame.
        feed(0x00, 0x00, 0x02);
        feed(0x00, 0x00, 0x04, 0x11);
        assertEquals(1, frames.size());
        assertArrayEquals(new byte[]{0, 0, 4, 0x11}, frames.get(0));
    }
}

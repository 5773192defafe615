package app.ipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The body reader's binder stub: a caller in the same process gets the reader itself, and a read sent as a
 * transaction (code 1, as the Proxy sends it) comes back as the count followed by the filled buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyHandlerTest {
    @Test
    public void aReaderIsFoundLocallyAndAnswersARead() throws Exception {
        BodyHandler.Stub reader = new BodyHandler.Stub() {
            public boolean isComplete() {
                return false;
            }

            public int read(byte[] buf) {
                buf[0] = 'o';
                buf[1] = 'k';
                return 2;
            }
        };
        assertSame(reader, BodyHandler.Stub.asInterface(reader));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
        data.writeByteArray(new byte[4]);
        reader.transact(1, data, reply, 0);
        reply.readException();
        assertEquals(2, reply.readInt());
        byte[] buf = new byte[4];
        reply.readByteArray(buf);
        assertArrayEquals(new byte[]{'o', 'k', 0, 0}, buf);
    }
}

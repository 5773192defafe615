/*
 * Reports whether NFC is switched on by querying the system NFC service over raw binder
 * transactions. The query runs only when Build.MANUFACTURER matches the string checked at the top;
 * every other device is reported as enabled. The first transaction sends that string and reads
 * back a second binder. A transaction on that second binder returns an int, and any non-zero value
 * means enabled.
 */
package app.nfc;

import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import com.dtf.face.log.RecordService;

public class VivoNfcChecker {
    public static boolean isNfcEnabled() {
        if (!Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            return true;
        }
        IBinder nfcBinder;
        // Defaults to true, so any failure leaves the answer as enabled after the Throwable is
        // recorded. Failures include a null service binder, a null returned binder or a remote
        // error.
        boolean result = true;
        Parcel request;
        try {
            nfcBinder = (IBinder) Class.forName("android.os.ServiceManager")
                    .getDeclaredMethod("getService", String.class)
                    .invoke(null, "nfc");
            request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                request.writeInterfaceToken("android.nfc.INfcAdapter");
                request.writeString("vivo");
                nfcBinder.transact(6, request, reply, 0);
                // readException rethrows an error reported by the remote side, which skips the
                // remaining reads and lands in the outer catch.
                reply.readException();
                IBinder vivoBinder = reply.readStrongBinder();
                Parcel vivoRequest = Parcel.obtain();
                Parcel vivoReply = Parcel.obtain();

                try {
                    vivoRequest.writeInterfaceToken("com.vivo.nfc.IVivoNfcAdapter");
                    vivoBinder.transact(3, vivoRequest, vivoReply, 0);
                    vivoReply.readException();
                    result = vivoReply.readInt() != 0;
                    Log.i("AntTest", "No exception end with result: " + result);

                } finally {
                    vivoReply.recycle();
                    vivoRequest.recycle();
                }

            } finally {
                reply.recycle();
                request.recycle();
            }

        } catch (Throwable ex) {
            RecordService.getInstance().recordException(ex);
        }
        return result;
    }
}

/*
 * Binder interface for reading a byte buffer and checking a completion flag, usable both in the
 * same process and across processes. Stub is the receiving side: its onTransact decodes
 * transaction code 1 into read and code 2 into isComplete, then writes the results back. Proxy is
 * the calling side: it packs the arguments, sends them with the same code and unpacks the reply in
 * the same order. Both sides write or check the same descriptor string, so a call fails if the two
 * ends disagree on it.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BodyHandler extends IInterface {
    boolean isComplete() throws RemoteException;

    int read(byte[] buf) throws RemoteException;

    public abstract class Stub extends Binder implements BodyHandler {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object when a caller
            // in the same process asks for it.
            attachInterface(this, "anetwork.channel.aidl.ParcelableBodyHandler");
        }

        public static BodyHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local match is returned as is, so calls skip marshalling; any other binder is
            // wrapped in a Proxy that turns each call into a transaction.
            IInterface iin = obj.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
            if (iin == null || !(iin instanceof BodyHandler)) {
                return new Proxy(obj);
            }
            return (BodyHandler) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // read: the buffer comes in, the count and the filled buffer go back.
                    data.enforceInterface("anetwork.channel.aidl.ParcelableBodyHandler");
                    // A null array written by the caller arrives here as null and is passed to
                    // read unchanged.
                    byte[] _arg0 = data.createByteArray();
                    int _result = read(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The array goes back after the count, matching the order in which Proxy.read
                    // reads the reply; this is how bytes filled in by read reach the caller.
                    reply.writeByteArray(_arg0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableBodyHandler");
                    boolean _result = isComplete();
                    reply.writeNoException();
                    // The boolean travels as an int; Proxy treats any nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements BodyHandler {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public boolean isComplete() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    mRemote.transact(2, _data, _reply, 0);
                    // Rethrows an exception that the remote side recorded in place of
                    // writeNoException, before any result is read.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int read(byte[] buf) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    _data.writeByteArray(buf);
                    mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the returned bytes into the caller's own array, so buf must have the
                    // same length the stub wrote back.
                    _reply.readByteArray(buf);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

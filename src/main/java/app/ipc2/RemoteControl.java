/*
 * Remote interface built on IInterface that exposes two controller handles, listener registration
 * and a pair of update flags. Every call can throw RemoteException when the remote side fails.
 */
package app.ipc2;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import control.ControlHandle;

public interface RemoteControl extends IInterface {
    ControlHandle getPrimaryController() throws RemoteException;
    ControlHandle getSecondaryController() throws RemoteException;
    void registerListener(RemoteListener listener) throws RemoteException;
    void setListener(@Nullable RemoteListener listener) throws RemoteException;
    void setUpdateFlags(boolean primaryController, boolean secondaryController) throws RemoteException;
}

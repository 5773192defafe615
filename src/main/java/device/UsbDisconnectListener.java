/*
 * A receive-data listener that UsbTransfer also asks to open and close the USB-disconnect dialog.
 */
package device;

import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;

public interface UsbDisconnectListener extends ReceiveDataListener{
    void showUsbDisconnectDialog();

    void closeUsbDisconnectDialog();
}

/*
 * Singleton that forwards a named call to the native protocol layer, passing a byte buffer and an
 * argument array. The constructor stores itself as the instance, so getInstance creates one only
 * on first use.
 */
package protocol;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.model.ByteArray;
import com.jallalor.mds.sdk.protocol.ProtocolJNI;

public class ProtocolBridge {

    private static ProtocolBridge protocolBridge;

    protected final int bufferSize = 1024;
    public byte[] buffer = new byte[bufferSize];

    private boolean busy = false;
    private String pendingText = "";

    private ProtocolBridge() {
        protocolBridge = this;
    }

    public static ProtocolBridge getInstance(){
        if (null == protocolBridge){
            new ProtocolBridge();
        }
        return protocolBridge;
    }

    /**
     * Marks the bridge busy and replaces the 1024-byte buffer with the bytes of pendingText before
     * the native call, so buffer no longer has bufferSize bytes afterwards.
     */
    public void setBtnStatusData(final String ProtocolBtnStatus, final ByteArray args) {
        this.busy = true;
        this.pendingText = "";
        this.buffer = this.pendingText.getBytes();
        LogUtil.di("ProtocolBtnStatus", "functionStr:" + ProtocolBtnStatus);
        // This concatenation logs the array reference, not its contents.
        LogUtil.di("ProtocolBtnStatus", "ProtocolBtnStatus:" + this.buffer);
        ProtocolJNI.callInterface(ProtocolBtnStatus, this.buffer, args);

        LogUtil.di("ProtocolBtnStatus", "setBtnStatusDataPool finish ==>>>"+ProtocolBtnStatus);
    }
}

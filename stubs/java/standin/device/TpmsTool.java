package standin.device;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the TPMS tool (a device, not rebuilt) on its serial link (tpms.InnerSerialPortDevice
 * or the USB serial adapter of CommonlySerialPortDevice): answers TPMSDevice's idle, reset,
 * information and battery-level commands and its update chain (image by YModem), and carries the
 * protocol library's bus messages to the car's tyre sensors (Vehicle, address 04).
 * Commands: [C3][00][05][code][sum]; 01/02 idle, 20 first reset, 03 information, 30 battery
 * level, 10 update, AA, 11 restart, 12 link, 13/14 download, 15 reload program; 30 carries.
 */
public class TpmsTool extends SerialDevice {
    private String version = "TP_V1.0.0";
    private final int batteryMillivolts;

    public TpmsTool(int batteryMillivolts) {
        this.batteryMillivolts = batteryMillivolts;
    }

    @Override
    protected void command(byte[] frame) throws IOException {
        int type = frame[0] & 0xFF;
        int code = frame.length > 4 ? frame[3] & 0xFF : -1;
        if (type == 0x30) {
            carry(frame);
        } else if (type != 0xC3) {
            send(0x00, 0x00, 0x05, 0x02, 0x07);
        } else if (code == 0x01 || code == 0x02 || code == 0x20) {
            success();
        } else if (code == 0x03) {
            sendFrame(0xC3, texts(version));
        } else if (code == 0x30) {
            sendFrame(0xBA, new byte[]{(byte) (batteryMillivolts / 20)});
        } else if (code == 0x13 || code == 0x14) {
            receiveImage("TPMS");
        } else if (code == 0x15) {
            // the reload is acknowledged, then reported done
            ok();
            ok();
        } else {
            ok();
        }
    }

    @Override
    protected void installed(String kind, String fileName, byte[] data) {
        version = fileName.endsWith(".bin") ? fileName.substring(0, fileName.length() - 4) : fileName;
    }
}

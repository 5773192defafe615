/*
 * Scans the list in order and returns the first device whose isdefault is 1, so when several are
 * flagged the earliest wins; when none is flagged the head of the list stands in.
 */
package device;

import com.jallalor.mds.sdk.httpbean.VciDevice;

import java.util.List;

/**
 * 从账号绑定的设备中选出默认VCI
 */
public class VciDeviceUtils {

    /**
     * 标为默认的设备，没有则取第一台；列表为空时返回 null
     */
    public static VciDevice getDefaultDevice(List<VciDevice> devices) {
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        for (VciDevice device : devices) {
            if (device.getIsdefault() == 1) {
                return device;
            }
        }
        return devices.get(0);
    }
}

/*
 * Mutable bundle of string settings for one transfer, plus a device descriptor and a bounded
 * blocking queue of ResponseData. Each field except payload starts null; payload starts as "".
 * initQueue must run before takePacket, offerPacket or clearQueue, since the queue field is null
 * until then. offerPacket waits while the queue is full, and takePacket waits while it is empty.
 */
package protocol;

import com.jallalor.mds.sdk.model.IntentTitleLeader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TransferConfig {
    private String title;
    private String tag;
    private String model;
    private String label;
    private String extra;
    private String token;
    private String mode;
    private String status;
    private String hardwareId;
    private String payload = "";
    private String firmware;
    private String version;
    private String path;
    private String serial;
    private String info;
    private IntentTitleLeader device;
    private BlockingQueue queue;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMode() {
        return mode;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getLabel() {
        return label;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getSerial() {
        return serial;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayload() {
        return payload;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public IntentTitleLeader getDevice() {
        return device;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * An interrupt while waiting is logged and returns null, so callers must check for null.
     */
    public ResponseData takePacket() {
        try {
            return (ResponseData)queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void clearQueue() {
        queue.clear();
    }

    /**
     * Each call replaces the queue: pending packets are dropped, and threads still blocked on the
     * old queue keep waiting there.
     */
    public void initQueue(int size) {
        queue =  new LinkedBlockingQueue(size);
    }

    public void setDevice(IntentTitleLeader device) {
        this.device = device;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * put waits for room instead of dropping the entity; if the wait is interrupted, the entity is
     * discarded after the log.
     */
    public void offerPacket(ResponseData entity) {
        try {
            queue.put(entity);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public String getInfo() {
        return info;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getToken() {
        return token;
    }

    public String getTag() {
        return tag;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getExtra() {
        return extra;
    }

    public String getVersion() {
        return version;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPath() {
        return path;
    }

}

package standin.device;

/**
 * Stand-in for the car behind the VCI (a device, not rebuilt): its ECUs live in the native
 * library that ProtocolJNI loads (stubs/native/vehicle.c). The device stand-ins hand it the bus
 * messages they carry.
 */
public final class Vehicle {

    static {
        System.loadLibrary("main_jni_20240111");
    }

    private Vehicle() {
    }

    /** The answer to one bus message, [address][service][data...]; empty when no ECU answers. */
    public static native byte[] answer(byte[] message);

    /** A car fresh from the yard: its trouble codes stored, security locked, its clock at zero. */
    public static native void reset();
}

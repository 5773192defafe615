// Stand-in for the network service of the Aliyun OCR/face SDK (its OCR identify request), which
// no registry serves and whose server can't be had here: the request is answered as unavailable.
package network;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class NetworkService {

    private static final NetworkService INSTANCE = new NetworkService();

    public static NetworkService getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("rawtypes")
    public void ocrIdentify(Map<String, Object> params, APICallback callback) {
        if (callback != null) callback.onError("Z5120", "OCR service unavailable", null);
    }
}

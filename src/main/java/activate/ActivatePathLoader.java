/*
 * Fetches the testable systems for a VIN and turns them into an ActivatePathList for a listener.
 * loadActivatePaths stores the listener and sends an HTTP GET. A successful response with
 * non-empty data is decrypted and parsed from JSON on a new single-thread executor. Each parsed
 * system becomes one ActivateFunctionPath that carries the vehicle's shared country, brand and
 * model number. The result and every failure go back through a WeakHandler as message 1 (list in a
 * Bundle) or message 2, so the worker thread never calls the listener directly.
 */
package activate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.util.BuildInfo;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.RspDsResourceReadTableSystem;
import com.jallalor.mds.sdk.scan.bean.TestableSysInfo;
import com.jallalor.mds.sdk.scan.bean.TestableSystem;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.network.interceptor.TokenInterceptor;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import config.AppConfig;
import app.crypto.DataDecryptor;
import build.AppBuildConfig;
import rxhttp.RxHttp;

import java.util.List;
import java.util.concurrent.Executors;

public class ActivatePathLoader {
    /**
     * Messages sent to this handler are the only route by which the listener is reached.
     */
    private Handler handler = new ActivateHandler(this);
    /**
     * Replaced on every loadActivatePaths call; the handler checks it for null before each
     * callback.
     */
    private ActivatePathListener listener;

    private static class ActivateHandler extends WeakHandler {
        /**
         * Field initializers run after super(context), so getRef() already returns the loader
         * passed in here.
         */
        private final ActivatePathLoader owner = (ActivatePathLoader) getRef();

        public ActivateHandler(ActivatePathLoader context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    // The key must match the one parseTestableSystems uses when it builds the
                    // Bundle.
                    ActivatePathList list = msg.peekData().getParcelable("activate_path_list_info");
                    if (owner.listener != null) {
                        owner.listener.onActivatePaths(list);
                    }
                    break;

                // Shared failure signal, sent for request errors, unsuccessful or empty responses,
                // empty decryption output, unparseable JSON and an empty system list.
                case 0x02:
                    if (owner.listener != null) {
                        owner.listener.onStatusText("");
                    }
                    break;
            }
        }
    }

    private void parseTestableSystems(String encrypted) {
        String xmlContent;
        // The app type decides the key material: scan-phone builds use a salt taken from the
        // stored scan-phone token, other builds use the random string from the current token.
        if (AppBuildConfig.APP_TYPE.equals("IMS_SCAN_PHONE")) {
            String token = ScanPhoneSpUtils.INSTANCE.getScanPhoneToken();
            String salt = "";
            // Only a token longer than six characters contributes, and only its first six, e.g.
            // "abcdefgh" gives "abcdef"; a shorter or null token leaves salt as initialized.
            if (token != null && token.length() > 6) {
                salt = token.substring(0, 6);
            }

            xmlContent = DataDecryptor.decrypt(
                encrypted,
                String.format("SCAN_PHONE_KEY_PLACEHOLDER^%s", BuildInfo.getPackageName()),
                String.format("SCAN_PHONE_SALT_PLACEHOLDER^%s", salt),
                "SCAN_PHONE_SECRET_PLACEHOLDER",
                20202
            );
        } else {
            xmlContent = DataDecryptor.decrypt(
                encrypted,
                String.format("DS_KEY_PLACEHOLDER^%s", BuildInfo.getPackageName()),
                String.format("DS_SALT_PLACEHOLDER^%s", TokenInterceptor.getToken().getRandStr()),
                "DS_SECRET_PLACEHOLDER",
                20202
            );
        }

        // If decryption yields nothing, the listener is told of failure instead of the code trying
        // to parse.
        if (TextUtils.isEmpty(xmlContent)) {
            handler.sendEmptyMessage(2);
            return;
        }

        // The decrypted text is read as JSON into TestableSysInfo; a null result counts as
        // failure.
        TestableSysInfo info = GsonUtils.fromJson(xmlContent, TestableSysInfo.class);
        if (info == null) {
            handler.sendEmptyMessage(2);
            return;
        }

        String country = info.getCountry();
        String brand = info.getBrand();
        String modelNumber = info.getVehicleNumber();
        List<TestableSystem> systems = info.getSystems();

        // A missing or empty system list counts as failure, so message 1 never carries an empty
        // list.
        if (systems == null || systems.size() <= 0) {
            handler.sendEmptyMessage(2);
            return;
        }

        ActivatePathList pathList = new ActivatePathList();
        // One path is built per system, in list order; country, brand and model number are copied
        // from the top level into each entry.
        for (TestableSystem system : systems) {
            ActivateFunctionPath path = new ActivateFunctionPath();
            path.setCountry(country);
            path.setBrand(brand);
            path.setModelNum(modelNumber);
            path.setActionPath(system.getVciPath());
            path.setCaption(system.getSystemName());
            path.setGroupNum(system.getSystemCode());
            pathList.add(path);
        }

        // The scan type is also kept as a global setting.
        FunctionRepository.setScanType(String.valueOf(info.getScanType()));
        pathList.setScanType(info.getScanType());
        pathList.setSystemCode(info.getSystemCode());

        Bundle bundle = new Bundle();
        bundle.putParcelable("activate_path_list_info", pathList);

        // Posting the message, rather than calling the listener, moves delivery off the executor
        // thread; what = 1 matches case 0x01.
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        msg.what = 1;
        handler.sendMessage(msg);
    }

    private void onResourceRead(RspDsResourceReadTableSystem response) {
        // Failure is reported for an unsuccessful response or empty data before any background
        // work starts.
        if (!response.isSuccess() || TextUtils.isEmpty(response.getData())) {
            handler.sendEmptyMessage(2);
            return;
        }

        parseInBackground(response.getData());
    }

    private void parseInBackground(String encrypted) {
        // Each call creates its own single-thread executor, so decryption and JSON parsing run
        // outside the caller's thread.
        Executors.newSingleThreadExecutor().execute(() -> parseTestableSystems(encrypted));
    }

    /**
     * The error is not inspected; every request error maps to the same failure message.
     */
    private void onRequestError(Throwable ignored) {
        handler.sendEmptyMessage(2);
    }

    /**
     * The listener is stored before the request so that responses can find it. The call returns at
     * once and results arrive later through the handler.
     */
    public void loadActivatePaths(String vin, ActivatePathListener listener) {
        this.listener = listener;

        RxHttp.get(AppConfig.API_URL)
            .add("method", "ds.resource.testable.system")
            .add("vin", vin)
            .asClass(RspDsResourceReadTableSystem.class)
            .subscribe(
                response -> onResourceRead(response),
                error -> onRequestError(error)
            );
    }
}

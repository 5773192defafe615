/*
 * Queries the server for VCI device firmware (SDK and APP binaries) and downloads those not
 * already installed under vciDir/IMS_HJG. isHaveNew sends the query, and handleGetNetDeviceSuccess
 * turns the reply into FirmwareInfo entries. It filters them against the installed firmware and
 * leaves the rest in listDeviceLoadUrl. startDownload hands that list to a DownloadCoordinator
 * with this object as the per-file listener. onProgress merges each file's progress into one
 * summary for the caller's listener. listDeviceLoadUrl is the state shared between check and
 * download, so the check must run first.
 */
package com.jallalor.mds.sdk.obd;

import android.content.Context;

import com.jallalor.mds.sdk.httpbean.NetAppData;
import com.jallalor.mds.sdk.httpbean.NetDeviceDataBean;
import com.jallalor.mds.sdk.httpbean.NetSdkData;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.vcidevice.control.VciFirmwareManager;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;

import config.StoragePaths;
import config.AppConfig;

import download.DownloadCoordinator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.firmware.FirmwareInfo;

public class VciFirmwareResource implements ProgressListener {

    private static VciFirmwareResource instance = null;

    /**
     * Rebuilt on every successful check and read by startDownload and onProgress. A failed check
     * leaves the previous list in place.
     */
    private List<FirmwareInfo> listDeviceLoadUrl = new ArrayList<>();
    /**
     * Set by startDownload and used by onProgress, so it must be set before any progress arrives.
     */
    private ProgressListener progressListener;

    // Returns the entries of the given type that are not already installed locally.
    private List<FirmwareInfo> getDownloadBinInfo(List<FirmwareInfo> listinfo, List<VciFirmware> listFirSdk, String SDK_APP) {
        // The first installed firmware whose base version and file version both match decides the
        // entry. SDK matches on PCB and SDK version; APP matches on minimum SDK and APP version.
        // If that firmware's file exists locally the entry is skipped, otherwise it is kept. With
        // no match, or no installed firmware at all, every entry of the type is kept.
        List<FirmwareInfo> listDownload = new ArrayList<>();
        for (int i = 0; i < listinfo.size(); i++) {
            FirmwareInfo firmwareInfo0 = listinfo.get(i);
            // Entries are filtered by type, so one call handles only SDK or only APP entries.
            if (!firmwareInfo0.getBINType().equals(SDK_APP)) {
                continue;
            }

            if (null != listFirSdk && listFirSdk.size() > 0) {
                boolean cancle = false;
                for (VciFirmware sdkFirmware : listFirSdk) {
                    String pcbver = "";
                    if (SDK_APP.equals("SDK")) {
                        pcbver = firmwareInfo0.getPCBVer();
                    } else if (SDK_APP.equals("APP")) {
                        pcbver = firmwareInfo0.getSDKBINVer();
                    }

                    if (pcbver.equals(sdkFirmware.getBaseVersion())) {
                    } else {
                        continue;
                    }

                    String version = "";
                    if (SDK_APP.equals("SDK")) {
                        version = firmwareInfo0.getSDKBINVer();
                    } else if (SDK_APP.equals("APP")) {
                        version = firmwareInfo0.getAPPBINVer();
                    }


                    if (version.equals(sdkFirmware.getFileVersion())) {
                    } else {
                        continue;
                    }

                    String filename = firmwareInfo0.getURLVer();
                    File file = new File(filename);
                    // Either result ends the scan, so later installed firmware is never checked
                    // once one matches. Example: SDK entry PCB "2", version "5" against installed
                    // base "2", file "5", local file present, so it is skipped.
                    if (file.exists()) {
                        cancle = true;
                        break;
                    } else {
                        cancle = false;
                        break;
                    }
                }
                if (cancle) {
                    continue;
                }
                {
                    listDownload.add(firmwareInfo0);
                }
            } else {
                listDownload.add(firmwareInfo0);
            }

        }
        return listDownload;
    }


    private VciFirmwareResource() {

    }

    /**
     * One shared instance keeps listDeviceLoadUrl between isHaveNew and startDownload.
     */
    public static VciFirmwareResource getInstance() {
        if (null == instance) {
            synchronized (VciFirmwareResource.class) {
                if (null == instance) {
                    instance = new VciFirmwareResource();
                }
            }
        }
        return instance;
    }

    /**
     * Reports "1000" when something needs downloading and "0022" when nothing does.
     */
    private void handleGetNetDeviceSuccess(NetDeviceDataBean mNetDeviceDataBean, IVciUpdateResult updateResult) {
        listDeviceLoadUrl.clear();
        for (int i = 0; i < mNetDeviceDataBean.getSdkdata().size(); i++) {
            FirmwareInfo firmwareInfo0 = new FirmwareInfo();
            firmwareInfo0.setDownloadurl(((NetSdkData) mNetDeviceDataBean.getSdkdata().get(i)).getUrl());
            // For SDK entries SDKBINVer holds the SDK version itself.
            firmwareInfo0.setSDKBINVer(((NetSdkData) mNetDeviceDataBean.getSdkdata().get(i)).getVersionnum());
            firmwareInfo0.setPCBVer(((NetSdkData) mNetDeviceDataBean.getSdkdata().get(i)).getPcbversionnum());
            String description = ((NetSdkData) mNetDeviceDataBean.getSdkdata().get(i)).getDescription();
            firmwareInfo0.setDescription(description);
            firmwareInfo0.setFileLength(((NetSdkData) mNetDeviceDataBean.getSdkdata().get(i)).getFilesize());
            String downurl = ((NetSdkData) mNetDeviceDataBean.getSdkdata().get(i)).getUrl();
            // The local file name is the URL text after the last "/", e.g. "a/b/sdk5.bin" gives
            // "sdk5.bin".
            String temp = downurl.substring(downurl.lastIndexOf("/") + 1, downurl.length());

            // getDownloadBinInfo checks whether this local path exists to decide whether the file
            // is installed.
            firmwareInfo0.setURLVer(StoragePaths.vciDir + "IMS_HJG"
                    + File.separator + "SDK" + File.separator + temp);

            firmwareInfo0.setBINType("SDK");
            firmwareInfo0.setFileName(temp);

            listDeviceLoadUrl.add(firmwareInfo0);
        }

        for (int i = 0; i < mNetDeviceDataBean.getAppdata().size(); i++) {
            FirmwareInfo firmwareInfo0 = new FirmwareInfo();
            firmwareInfo0.setDownloadurl(((NetAppData) mNetDeviceDataBean.getAppdata().get(i)).getUrl());
            firmwareInfo0.setAPPBINVer(((NetAppData) mNetDeviceDataBean.getAppdata().get(i)).getVersionnum());
            // For APP entries SDKBINVer holds the minimum SDK version, which getDownloadBinInfo
            // compares with installed APP firmware's base version.
            firmwareInfo0.setSDKBINVer(((NetAppData) mNetDeviceDataBean.getAppdata().get(i)).getMinsdkversionnum());
            String description = ((NetAppData) mNetDeviceDataBean.getAppdata().get(i)).getDescription();
            firmwareInfo0.setDescription(description);
            firmwareInfo0.setFileLength(((NetAppData) mNetDeviceDataBean.getAppdata().get(i)).getFilesize());
            String downurl = ((NetAppData) mNetDeviceDataBean.getAppdata().get(i)).getUrl();
            String temp = downurl.substring(downurl.lastIndexOf("/") + 1, downurl.length());

            firmwareInfo0.setURLVer(StoragePaths.vciDir + "IMS_HJG"
                    + File.separator + "APP" + File.separator + temp);
            firmwareInfo0.setBINType("APP");
            firmwareInfo0.setFileName(temp);
            listDeviceLoadUrl.add(firmwareInfo0);
        }


        List<FirmwareInfo> listSdk = new ArrayList<>();
        if (listDeviceLoadUrl.size() != 0) {
            try {
                String sdk_dir_root = StoragePaths.vciDir + "IMS_HJG";
                List<VciFirmware> listFirSdk = VciFirmwareManager.getFirmwares(sdk_dir_root, "SDK");
                listSdk.addAll(getDownloadBinInfo(listDeviceLoadUrl, listFirSdk, "SDK"));

                List<VciFirmware> listFirApp = VciFirmwareManager.getFirmwares(sdk_dir_root, "APP");
                listSdk.addAll(getDownloadBinInfo(listDeviceLoadUrl, listFirApp, "APP"));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (listSdk.size() == 0) {
                updateResult.vciUpdateResult("0022");
                return;
            }
            listDeviceLoadUrl.clear();
            // The list now holds only the files to download, which is what startDownload and
            // onProgress work on.
            listDeviceLoadUrl.addAll(listSdk);
            String description_1 = "";
            // remove stale local copies of the files to be downloaded
            for (int k = 0; k < listSdk.size(); k++) {
                description_1 = description_1 + listSdk.get(k).getDescription() + " ";
                listSdk.get(k).getFileLength();
                java.io.File file = new File(listSdk.get(k).getURLVer());
                if (file.exists()) {
                    // Deleting the old copy means an unfinished download leaves the file missing,
                    // so the next check offers it again.
                    file.delete();
                }
            }
        }

        // Also reached with an empty server reply, which is reported as "0022".
        if (listDeviceLoadUrl != null && listDeviceLoadUrl.size() != 0) {
            updateResult.vciUpdateResult("1000");
            return;
        } else {
            updateResult.vciUpdateResult("0022");
        }
    }

    /**
     * Returns installed versions as text, e.g. SDK files "5" and "6" with APP "3" give
     * "SDK:5;6;APP:3;". It returns an empty string when nothing is installed.
     */
    public String getLocalVersion() {
        String version = "";
        String sdk_dir_root = StoragePaths.vciDir + "IMS_HJG";
        List<VciFirmware> listFirSdk = VciFirmwareManager.getFirmwares(sdk_dir_root, "SDK");

        if (null != listFirSdk && listFirSdk.size() > 0) {
            version = version + "SDK:";
            for (VciFirmware sdkFirmware : listFirSdk) {
                version = version + sdkFirmware.getFileVersion() + ";";
            }
        }

        List<VciFirmware> listFirApp = VciFirmwareManager.getFirmwares(sdk_dir_root, "APP");
        if (null != listFirApp && listFirApp.size() > 0) {
            version = version + "APP:";
            for (VciFirmware sdkFirmware : listFirApp) {
                version = version + sdkFirmware.getFileVersion() + ";";
            }
        }
        return version;
    }

    public void isHaveNew(Context ctx, final IVciUpdateResult updateResult) {
        String vciStr = AppConfig.extraValue10;
        String customerno = JbtSdk.getInstance().getProjectClientAppId();

        String url = AppConfig.clientServletNewUrl;
        Map<String, String> params = new HashMap<>();
        params.put("serviceno", "" + AppConfig.codeOneOneZero);
        params.put("customerno", customerno);

        // Maps extraValue10 to a client_type. Any other value sends no client_type parameter.
        if (vciStr.equals("IMS_CBZ") || vciStr.equals("IMS_KBB") || vciStr.equals("IMS_TJXL")) {
            params.put("client_type", "cbz");
        } else if (vciStr.equals("IMS_CBB") || vciStr.equals("IMS_CBB_ENG") || vciStr.equals("IMS_TYT")) {
            params.put("client_type", "box");
        } else if (vciStr.equals("IMS_EOBD")) {
            params.put("client_type", "wjz");
        }

        OkHttpRequest.getInstance().get(url, params, new SimpleOkHttpCallback<NetDeviceDataBean>(ctx) {
            @Override
            public void onRequestFailure(final Request request, final IOException e) {
                super.onRequestFailure(request, e);
                // On failure listDeviceLoadUrl keeps its previous contents.
                updateResult.vciUpdateResult("10000");
            }

            @Override
            public void onTokenError(final Response response, final int code) {
                updateResult.vciUpdateResult("10000");
            }

            @Override
            public void onSuccess(Response response, NetDeviceDataBean mNetDeviceDataBean) {
                String resultCode = mNetDeviceDataBean.getResultcode();
                if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
                    handleGetNetDeviceSuccess(mNetDeviceDataBean, updateResult);
                } else if (resultCode.equals(HttpRespondCode.RESPOND_UPDATE_NO)) {
                    updateResult.vciUpdateResult("0022");
                } else {
                    updateResult.vciUpdateResult(resultCode);
                }
            }
        });

    }

    @Override
    public void onProgress(Progress progress) {
        Progress progressSummary = DownloadCoordinator.getProgressSummary(listDeviceLoadUrl, this);
        DownloadCoordinator.saveFirmware(progress, listDeviceLoadUrl);
        progressListener.onProgress(progressSummary);
    }


    public void startDownload(ProgressListener progressListener) {
        // The listener is stored first because progress callbacks may arrive as soon as downloads
        // begin.
        this.progressListener = progressListener;
        Progress progress = DownloadCoordinator.getProgressSummary(listDeviceLoadUrl, this);
        // A summary with status 5 starts nothing. A null summary or any other status starts a new
        // coordinator over the whole list.
        if (null == progress || progress.status != 5) {
            DownloadCoordinator coordinator = new DownloadCoordinator();
            coordinator.startDownloads(listDeviceLoadUrl, this);
        }


    }


}

/*
 * Picks the data channel for the TPMS device from channelType and records which configured string,
 * success or failed, becomes resolvedData. OTG and TPMS, matched ignoring case, send data through
 * the device only when it is online; any other value, including the default BLUETOOTH, turns TPMS
 * data off and takes the success value. process2 returns 0 on every branch, so callers read the
 * outcome from resolvedData.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.tpms.TPMSDevice;

import protocol.TransferConfig;

/**
 * 切换数据通道步骤
 */
public class DataChannelStep extends BaseStep implements Step
{
    public DataChannelStep()
    {
    }

    @Override
    public int process2(Handler messageHandler, TransferConfig transferConfig, Context context)
    {

        // getInstance returns the shared device, so the setTpmsData calls below last beyond this
        // step.
        TPMSDevice tpmsDevice = TPMSDevice.getInstance();

        LogUtil.di("DataTransfer", "ChangeDataChannelStep: " + getChannelType());

        // OTG: an online device is switched to TPMS data and the success value is used.
        // Otherwise the failed value is used.
        if ("OTG".equalsIgnoreCase(getChannelType()))
        {
            LogSaveUtils.getInstance().saveDiagLog(("otg_data ==>>"));
            if (tpmsDevice.isOnLine())
            {
                tpmsDevice.setTpmsData(true);

                resolvedData = getSuccess();
            }
            else
            {
                resolvedData = getFailed();
            }
        }
        else if ("TPMS".equalsIgnoreCase(getChannelType()))
        {
            LogSaveUtils.getInstance().saveDiagLog(("tpms_data ==>>"));
            // TPMS offline: the result is empty and an online check is started with false. No success
            // value is used.
            if (!tpmsDevice.isOnLine())
            {
                resolvedData = "";

                tpmsDevice.detectDeviceOnlineState(false);
            }
            else
            {
                tpmsDevice.setTpmsData(true);

                resolvedData = getSuccess();
            }
        }
        else
        {
            LogSaveUtils.getInstance().saveDiagLog(("bluetooth_data ==>> "));

            tpmsDevice.setTpmsData(false);

            resolvedData = getSuccess();
        }
        return 0;
    }

    public String getSuccess()
    {
        return this.success;
    }

    public void setChannelType(String channelType)
    {
        this.channelType = channelType;
    }

    public void setFailed(String failed)
    {
        this.failed = failed;
    }

    public String getResolvedData()
    {
        return this.resolvedData;
    }

    public String getFailed()
    {
        return this.failed;
    }

    public void setSuccess(String success)
    {
        this.success = success;
    }

    public String getChannelType()
    {
        return this.channelType;
    }

    private String channelType;
    private String success;
    private String failed;
    /**
     * Public and null until process2 runs; after that it is the success value, the failed value or
     * an empty string.
     */
    public String resolvedData;

    {
        // These defaults make an unconfigured step take the Bluetooth branch and resolve to an
        // empty success value.
        this.channelType = "BLUETOOTH";
        this.success = "";
        this.failed = "";
    }
}

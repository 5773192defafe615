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

        TPMSDevice tpmsDevice = TPMSDevice.getInstance();

        LogUtil.di("DataTransfer", "ChangeDataChannelStep: " + getChannelType());

        // OTG: an online device is switched to TPMS data and the configured value is used.
        // Otherwise the fallback value is used.
        if ("OTG".equalsIgnoreCase(getChannelType()))
        {
            LogSaveUtils.getInstance().saveDiagLog(("otg_data ==>>"));
            if (tpmsDevice.isOnLine())
            {
                tpmsDevice.setTpmsData(true);

                resolvedData = getDataValue();
            }
            else
            {
                resolvedData = getFallbackValue();
            }
        }
        else if ("TPMS".equalsIgnoreCase(getChannelType()))
        {
            LogSaveUtils.getInstance().saveDiagLog(("tpms_data ==>>"));
            // TPMS offline: the result is empty and an online check is started with false. No data
            // value is used.
            if (!tpmsDevice.isOnLine())
            {
                resolvedData = "";

                tpmsDevice.detectDeviceOnlineState(false);
            }
            else
            {
                tpmsDevice.setTpmsData(true);

                resolvedData = getDataValue();
            }
        }
        else
        {
            // Every other channel type, including the default BLUETOOTH, turns TPMS data off.
            LogSaveUtils.getInstance().saveDiagLog(("bluetooth_data ==>> "));

            tpmsDevice.setTpmsData(false);

            resolvedData = getDataValue();
        }
        return 0;
    }

    public String getDataValue()
    {
        return this.dataValue;
    }

    public void setChannelType(String channelType)
    {
        this.channelType = channelType;
    }

    public void setFallbackValue(String fallbackValue)
    {
        this.fallbackValue = fallbackValue;
    }

    public String getResolvedData()
    {
        return this.resolvedData;
    }

    public String getFallbackValue()
    {
        return this.fallbackValue;
    }

    public void setDataValue(String dataValue)
    {
        this.dataValue = dataValue;
    }

    public String getChannelType()
    {
        return this.channelType;
    }

    private String channelType;
    private String dataValue;
    private String fallbackValue;
    public String resolvedData;

    {
        // Defaults apply until the setters run: BLUETOOTH channel and empty values.
        this.channelType = "BLUETOOTH";
        this.dataValue = "";
        this.fallbackValue = "";
    }
}

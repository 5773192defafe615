/*
 * Keeps one shared store of inspection data, filled by other code through the list getters, and
 * turns it or passed-in streams into JSON messages for several station formats. Each save method
 * creates a bean and copies stream values into its String fields by reflection through fill and
 * set. Most save methods also add vehicle identity and fault codes, and every one serializes the
 * bean with GsonUtils. Bean field names are matched to stream ids through the public static String
 * constants of AnCheProtocol, which are read once and cached.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import android.text.TextUtils;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.obdproject.OBDParametersList;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheDataStreamBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheDtcDataBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.ChiDaDieselDataStreamBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.ChiDaGasolineDataStreamBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.JBTCheckResultBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.JbtDataStreamBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.VehicleData;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.DrivemotorsBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.NewEnergyDataStreamBean;
import com.jallalor.mds.sdk.obdproject.webservice.bean.UploadDieselDataStreamBean;
import com.jallalor.mds.sdk.obdproject.webservice.bean.UploadGasolineDataStreamBean;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data collected for the inspection station's report (vehicle information, trouble codes, ready states, IUPR,
 * freeze frame and data streams, start and end time) and the messages built from it for each station. A bean
 * field takes the value of the data stream whose id is the AnCheProtocol code of the same name (case aside).
 */
public class AnCheReportData {
    /**
     * Created lazily by getInstance and never replaced, so its lists, times and counter last as
     * long as the process.
     */
    private static AnCheReportData instance;
    /**
     * Maps each lower-cased AnCheProtocol field name to its code; protocolCodes() builds it on
     * first use.
     */
    private static Map<String, String> protocolCodes;
    private final List<List<DataStreamInfo>> otherTimesDataStreamInfo = new ArrayList<>();
    /**
     * Filled by callers through getEcuInfos; saveDataStreamResultData turns each entry into a
     * stream keyed by its id.
     */
    private final List<ECUInfo> ecuInfos = new ArrayList<>();
    private final List<Dtc> dtcList = new ArrayList<>();
    private final List<DataStreamInfo> imReadyItems = new ArrayList<>();
    private final List<DataStreamInfo> IUPRInfos = new ArrayList<>();
    private final List<DataStreamInfo> freezeFrameInfos = new ArrayList<>();
    private final List<DataStreamInfo> dataStreamInfos = new ArrayList<>();
    /**
     * Set when the singleton is created, so setStartTime must be called to mark the start of a
     * later inspection.
     */
    private String startTime = now();
    /**
     * Stays empty until setEndTime is called; the result message then uses the current time
     * instead.
     */
    private String endTime = "";
    /**
     * Only saveRealTimeDataStream increments it, before use, so its first message carries 1 and
     * later ones 2, 3 and so on.
     */
    private int messageNo;

    public static synchronized AnCheReportData getInstance() {
        if (instance == null) {
            instance = new AnCheReportData();
        }
        return instance;
    }

    public List<List<DataStreamInfo>> getOtherTimesDataStreamInfo() {
        return otherTimesDataStreamInfo;
    }

    public List<ECUInfo> getEcuInfos() {
        return ecuInfos;
    }

    public List<Dtc> getDtcList() {
        return dtcList;
    }

    public List<DataStreamInfo> getImReadyItems() {
        return imReadyItems;
    }

    public List<DataStreamInfo> getIUPRInfos() {
        return IUPRInfos;
    }

    public List<DataStreamInfo> getFreezeFrameInfos() {
        return freezeFrameInfos;
    }

    public List<DataStreamInfo> getDataStreamInfos() {
        return dataStreamInfos;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime() {
        startTime = now();
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime() {
        endTime = now();
    }

    /**
     * 安车：实时数据流
     */
    public String saveRealTimeDataStream(ArrayList<DataStreamInfo> dataStreams) {
        AnCheDataStreamBean bean = new AnCheDataStreamBean();
        fill(bean, dataStreams);
        vehicle(bean);
        bean.setXh(String.valueOf(++messageNo));
        return GsonUtils.toJsonStr(bean);
    }

    /**
     * JBT：实时数据流（含故障码与车辆信息）
     */
    public String saveJBTRealTimeDataStream(ArrayList<DataStreamInfo> dataStreams, List<Dtc> dtcs, List<Object> vehicleInfos) {
        JbtDataStreamBean bean = new JbtDataStreamBean();
        // Copied so that adding vehicle entries leaves the caller's list unchanged.
        List<DataStreamInfo> values = new ArrayList<>(dataStreams);
        if (vehicleInfos != null) {
            for (Object info : vehicleInfos) {
                if (info instanceof ECUInfo) {
                    // Each ECUInfo becomes a stream whose id is its strId, so fill can match it to
                    // a bean field like any data stream; other object types are skipped.
                    values.add(stream(((ECUInfo) info).getStrId(), ((ECUInfo) info).getStrInformation()));
                }
            }
        }
        fill(bean, values);
        vehicle(bean);
        bean.setGzdm(faultCodes(dtcs));
        return GsonUtils.toJsonStr(bean);
    }

    /**
     * JBT：实时故障码
     */
    public String saveJbtRealTimeDtcData(List<Dtc> dtcs) {
        AnCheDtcDataBean bean = new AnCheDtcDataBean();
        vehicle(bean);
        bean.setGzdm(faultCodes(dtcs));
        return GsonUtils.toJsonStr(bean);
    }

    /**
     * JBT：检测结果（冻结帧数据流、故障码、故障灯点亮后行驶里程）
     */
    public String saveDataStreamResultData(List<DataStreamInfo> freezeFrameDataStreams, List<Dtc> dtcs, String milxslc, String buildConfigFlavor) {
        JBTCheckResultBean bean = new JBTCheckResultBean();
        // find returns the first match, so on a repeated id the stored data streams win, then
        // ready items, IUPR, the passed freeze frame and ECU entries, in that order.
        List<DataStreamInfo> values = new ArrayList<>(dataStreamInfos);
        values.addAll(imReadyItems);
        values.addAll(IUPRInfos);
        if (freezeFrameDataStreams != null) {
            // The passed-in freeze frame list is used here, not the stored freezeFrameInfos.
            values.addAll(freezeFrameDataStreams);
        }
        for (ECUInfo info : ecuInfos) {
            values.add(stream(info.getStrId(), info.getStrInformation()));
        }
        fill(bean, values);
        vehicle(bean);
        bean.setGzdm(faultCodes(dtcs));
        bean.setKssj(startTime);
        bean.setJssj(TextUtils.isEmpty(endTime) ? now() : endTime);
        // Written as "1" when AnCheSingleton.isCheckResult() is true, else "0".
        bean.setJcjg(AnCheSingleton.getInstance().isCheckResult() ? "1" : "0");
        // Set after fill, so a non-empty argument overrides any milxslc value taken from the
        // streams.
        if (!TextUtils.isEmpty(milxslc)) {
            set(bean, "milxslc", milxslc);
        }
        return GsonUtils.toJsonStr(bean);
    }

    /**
     * 驰达：实时数据流，按燃油类型（汽油/柴油）
     */
    public String saveChiDaRealTimeDataStream(ArrayList<DataStreamInfo> dataStreams, String status, String gasoline, String diesel) {
        // isDiesel picks the diesel bean only when the diesel argument matches the current fuel;
        // otherwise the gasoline bean is used.
        Object bean = isDiesel(diesel) ? new ChiDaDieselDataStreamBean() : new ChiDaGasolineDataStreamBean();
        fill(bean, dataStreams);
        set(bean, "ZT", status);
        return GsonUtils.toJsonStr(bean);
    }

    /**
     * 华燕：实时数据流，按燃油类型（汽油/柴油）
     */
    public String saveHuaYanRealTimeDataStream(ArrayList<DataStreamInfo> dataStreams, List<Dtc> dtcs, String gasoline, String diesel) {
        // These beans use their own field names, so a fixed map from field name to AnCheProtocol
        // code replaces the name matching done by fill.
        Map<String, String> names = new HashMap<>();
        names.put("Velocity", AnCheProtocol.speed);
        names.put("CoolantTemp", AnCheProtocol.fdjlqywd);
        names.put("EngineRev", AnCheProtocol.cyzhuansu);
        names.put("IntakePressure", AnCheProtocol.jqyl);
        names.put("EngineOilT", AnCheProtocol.jywd);
        names.put("FaultMileage", AnCheProtocol.milxslc);
        Object bean;
        // Diesel adds five more mapped fields, gasoline three.
        if (isDiesel(diesel)) {
            bean = new UploadDieselDataStreamBean();
            names.put("NOXConcentration", AnCheProtocol.nox);
            names.put("UreaInjectionVolume", AnCheProtocol.nspsl);
            names.put("EGT", AnCheProtocol.pqwd);
            names.put("EGRPosition", AnCheProtocol.egrkd);
            names.put("FuelDeliveryPressure", AnCheProtocol.rypsyl);
        } else {
            bean = new UploadGasolineDataStreamBean();
            names.put("SolarTermDoorPosition", AnCheProtocol.jcmjdkd);
            names.put("CalculationLoad", AnCheProtocol.jsfhz);
            names.put("AirCoefficient", AnCheProtocol.glkqxs);
        }
        for (Map.Entry<String, String> name : names.entrySet()) {
            DataStreamInfo info = find(dataStreams, name.getValue());
            // A missing stream leaves the field untouched, while a found stream with a null value
            // becomes "" through set.
            if (info != null) {
                set(bean, name.getKey(), info.getStrValue());
            }
        }
        set(bean, "DTC", faultCodes(dtcs));
        set(bean, "Code", OBDParametersList.getVehicleData() == null ? "" : OBDParametersList.getVehicleData().getCylsh());
        return GsonUtils.toJsonStr(bean);
    }

    /**
     * 新能源：整车数据与驱动电机数据
     */
    public String saveNewEnergyRealTimeDataStream(ArrayList<DataStreamInfo> dataStreams) {
        NewEnergyDataStreamBean bean = new NewEnergyDataStreamBean();
        // The nested vehicle bean and a single motor bean are both filled from the same streams,
        // each taking only the codes that match its own field names.
        fill(bean.getRdtdateBean(), dataStreams);
        DrivemotorsBean motor = new DrivemotorsBean();
        fill(motor, dataStreams);
        bean.getDrivemotorsBeanList().add(motor);
        return GsonUtils.toJsonStr(bean);
    }

    private static boolean isDiesel(String diesel) {
        // The OBD type takes precedence; the fuel type is only a fallback when it is empty.
        String fuel = AnCheSingleton.getInstance().getObdType();
        if (TextUtils.isEmpty(fuel)) {
            fuel = AnCheSingleton.getInstance().getFuel();
        }
        // An empty diesel argument always means gasoline, even when the fuel is also empty.
        return !TextUtils.isEmpty(diesel) && diesel.equals(fuel);
    }

    /**
     * 车辆信息：命令标识、号牌、燃油类型、VIN、流水号
     */
    private static void vehicle(Object bean) {
        VehicleData vehicleData = OBDParametersList.getVehicleData();
        AnCheSingleton singleton = AnCheSingleton.getInstance();
        // cmd and cylsh are written only when vehicle data exists; set ignores names the bean does
        // not declare.
        if (vehicleData != null) {
            set(bean, "cmd", vehicleData.getCmd());
            set(bean, "cylsh", vehicleData.getCylsh());
        }
        set(bean, "hphm", vehicleData != null && !TextUtils.isEmpty(vehicleData.getPlateNum()) ? vehicleData.getPlateNum() : singleton.getPlateNum());
        set(bean, "rylx", vehicleData != null && !TextUtils.isEmpty(vehicleData.getFuelType()) ? vehicleData.getFuelType() : singleton.getFuel());
        set(bean, "vin", vehicleData != null && !TextUtils.isEmpty(vehicleData.getVIN()) ? vehicleData.getVIN() : singleton.getVinStr());
    }

    private static String faultCodes(List<Dtc> dtcs) {
        StringBuilder codes = new StringBuilder();
        if (dtcs != null) {
            for (Dtc dtc : dtcs) {
                // Every code is followed by ';', including the last: codes P0300 and P0171 give
                // "P0300;P0171;", and a null or empty list gives "".
                codes.append(dtc.getFaultCode()).append(';');
            }
        }
        return codes.toString();
    }

    /**
     * 按 AnCheProtocol 中同名（不分大小写）的编码，把数据流的值填入 bean 的字符串字段
     */
    private static void fill(Object bean, List<DataStreamInfo> dataStreams) {
        if (dataStreams == null) {
            return;
        }
        // Walks from the bean's class up to, but not including, Object, so inherited fields are
        // filled too.
        for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Example: a field named Speed lower-cases to speed and matches the constant
                // AnCheProtocol.speed, whose value is the stream id looked up.
                String code = protocolCodes().get(field.getName().toLowerCase(Locale.ROOT));
                // Non-String fields are skipped because set writes only String fields.
                DataStreamInfo info = code == null || field.getType() != String.class ? null : find(dataStreams, code);
                // A null stream value keeps the field's current value.
                if (info != null && info.getStrValue() != null) {
                    set(bean, field.getName(), info.getStrValue());
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls build the map only once.
     */
    private static synchronized Map<String, String> protocolCodes() {
        if (protocolCodes == null) {
            protocolCodes = new HashMap<>();
            // getFields returns public fields only, inherited ones included; empty codes are left
            // out so they never match a field.
            for (Field field : AnCheProtocol.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                    try {
                        String code = (String) field.get(null);
                        if (!TextUtils.isEmpty(code)) {
                            // Locale.ROOT keeps lower-casing independent of the device locale,
                            // such as the Turkish dotted and dotless I.
                            protocolCodes.put(field.getName().toLowerCase(Locale.ROOT), code);
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return protocolCodes;
    }

    private static DataStreamInfo find(List<DataStreamInfo> dataStreams, String code) {
        for (DataStreamInfo info : dataStreams) {
            // Calling equalsIgnoreCase on the code means a stream with a null id never matches;
            // the first matching stream wins.
            if (code.equalsIgnoreCase(info.getStrID())) {
                return info;
            }
        }
        return null;
    }

    private static DataStreamInfo stream(String id, String value) {
        DataStreamInfo info = new DataStreamInfo();
        info.setStrID(id);
        info.setStrValue(value);
        return info;
    }

    private static void set(Object bean, String name, String value) {
        // The nearest class that declares the name decides: if that field is not a String nothing
        // is written and superclasses are not searched, and a name found nowhere is ignored.
        for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                if (field.getType() == String.class) {
                    field.setAccessible(true);
                    // A null value is stored as an empty string.
                    field.set(bean, value == null ? "" : value);
                }
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    private static String now() {
        // SimpleDateFormat is not thread-safe, so a new one is made on each call instead of being
        // shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}

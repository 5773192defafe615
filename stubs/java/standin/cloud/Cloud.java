/*
 * An in-memory imitation of the diagnostic cloud, seeded once from Packages.data() into lists of
 * customers, devices, firmware, vehicles and the gateway and token settings. handle() sends each
 * request by its path to one of several handlers: the numbered-service servlet, whose answers
 * carry "resultcode"; the method gateway and ims hosts, whose answers carry "result" after
 * signature, freshness and token checks; the token services; OSS uploads; package and firmware
 * downloads; and small HTML pages for pay orders and reports. Handlers share the lists and the
 * serial counter, so reports, orders, tokens, STS credentials and stored objects made by one call
 * are seen by later calls. Tests change this state through publishVehicle, publishFirmware,
 * publishApk and markPaid, and read it back through state(name).
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vendor diagnostic cloud (see CloudServer): its state — customers and their signing keys,
 * devices, firmware images, vehicle data packages with their versions, battery mapping paths, app versions,
 * tokens and STS credentials issued, uploaded logs, feedback, reports, pay orders, records and OSS objects —
 * and the answers computed from it, in the forms the SDK's beans read (servlet: "resultcode" 0000/0022/…;
 * gateway and ims hosts: "result" 10000/530xx/…).
 */
final class Cloud {

    static final class Req {
        String verb;
        String path;
        String base;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        byte[] body;

        String get(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }
    }

    static final class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        JsonElement json;
        byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        static Resp json(JsonElement j) {
            Resp r = new Resp();
            r.json = j;
            return r;
        }

        static Resp of(int status, String type, byte[] bytes) {
            Resp r = new Resp();
            r.status = status;
            r.type = type;
            r.bytes = bytes;
            return r;
        }
    }

    /** An error answer of the gateway or the servlet, carrying its result code. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ----- state -----

    static final class Customer {
        String customerno;
        String name;
        String signKey;
        List<String> apps;
    }

    static final class Device {
        String serial;
        String pcb;
        String sdk;
        String app;
        boolean deployed;
        String mac;
        long lastSeen;
    }

    static final class Firmware {
        String kind;
        String version;
        String base;
        String description;
    }

    static final class Vehicle {
        int vehicleid;
        String vehiclenum;
        String cn;
        String en;
        String brand;
        String brandEn;
        String country;
        String countryEn;
        String clientpath;
        String diagnoseMenu;
        String diagnoseMenuCn;
        String diagnoseFunction;
        String diagnoseFunctionCn;
        String program;
        String desc;
        List<String> versions = new ArrayList<>();
        long updated;

        String version() {
            return versions.get(versions.size() - 1);
        }
    }

    static final class Token {
        String token;
        String sn;
        String kind;
        long expires;
    }

    static final class Report {
        String ticket;
        String sn;
        String method;
        String vciSn;
        String info;
        long createTime;
        int systemCount;
        int faultCount;
        long price;
        boolean paid;
    }

    static final class Order {
        String orderNo;
        String reportSn;
        String channel;
        long price;
        long created;
        boolean paid;
    }

    private static final long MINUTE = 60_000L;
    private static final String DS_PATH = "ds/v2";

    private final Packages packages;
    private final Gson gson = new Gson();
    private final JsonObject data;
    final List<Customer> customers = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    final List<Firmware> firmware = new ArrayList<>();
    final List<Vehicle> vehicles = new ArrayList<>();
    final List<JsonObject> apks = new ArrayList<>();
    final List<Token> tokens = new ArrayList<>();
    final List<JsonObject> sts = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    final List<JsonObject> confirms = new ArrayList<>();
    final Map<String, byte[]> ossObjects = new LinkedHashMap<>();
    private int serial = 1000;

    Cloud(Packages packages) {
        this.packages = packages;
        data = packages.data();
        for (JsonElement e : data.getAsJsonArray("customers")) customers.add(gson.fromJson(e, Customer.class));
        for (JsonElement e : data.getAsJsonArray("devices")) devices.add(gson.fromJson(e, Device.class));
        for (JsonElement e : data.getAsJsonArray("firmware")) firmware.add(gson.fromJson(e, Firmware.class));
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            Vehicle v = gson.fromJson(e, Vehicle.class);
            v.versions = new ArrayList<>(List.of(e.getAsJsonObject().get("version").getAsString()));
            v.updated = System.currentTimeMillis();
            vehicles.add(v);
        }
    }

    List<?> state(String name) {
        switch (name) {
            case "devices": return devices;
            case "vehicles": return vehicles;
            case "firmware": return firmware;
            case "apks": return apks;
            case "tokens": return tokens;
            case "sts": return sts;
            case "logs": return logs;
            case "feedback": return feedback;
            case "reports": return reports;
            case "orders": return orders;
            case "records": return records;
            case "confirms": return confirms;
            case "oss": {
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<String, byte[]> o : ossObjects.entrySet()) {
                    JsonObject j = new JsonObject();
                    j.addProperty("key", o.getKey());
                    j.addProperty("size", o.getValue().length);
                    list.add(j);
                }
                return list;
            }
            default: throw new IllegalArgumentException(name);
        }
    }

    void publishVehicle(String vehiclenum, String version) {
        Vehicle v = vehicle(vehiclenum);
        if (v == null) throw new IllegalArgumentException(vehiclenum);
        v.versions.add(version);
        v.updated = System.currentTimeMillis();
    }

    void publishFirmware(String kind, String version, String base, String description) {
        Firmware f = new Firmware();
        f.kind = kind;
        f.version = version;
        f.base = base;
        f.description = description;
        firmware.add(f);
    }

    void publishApk(int version, String versionName, String description) {
        JsonObject a = new JsonObject();
        a.addProperty("version", version);
        a.addProperty("versionName", versionName);
        a.addProperty("description", description);
        apks.add(a);
    }

    boolean markPaid(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo) && !o.paid) {
                o.paid = true;
                Report r = reportBySn(o.reportSn);
                if (r != null) r.paid = true;
                return true;
            }
        }
        return false;
    }

    // ----- dispatch -----

    Resp handle(Req r) {
        String p = r.path;
        if (p.equals("ims_new/ClientServletNew") || p.equals("ims_new/ClientServlet")) return servlet(r);
        if (p.equals("v1") || p.equals("v2") || p.equals(DS_PATH)) return gateway(r);
        if (p.equals("token/api/v1/service")) return Resp.json(applyToken(r));
        if (p.equals("gateway/api/v1/service")) {
            return Resp.json("e.user.login".equals(r.get("method")) ? eLogin(r) : applyToken(r));
        }
        if (p.equals("getUrl")) return Resp.json(result("53009", "无广告"));
        if (p.startsWith("oss/")) return oss(r);
        if (p.startsWith("download/")) return download(r);
        if (p.startsWith("pay/")) return page("支付", "订单 " + p.substring(4) + (paidOrder(p.substring(4)) ? " 已支付" : " 未支付"));
        if (p.startsWith("report/")) {
            Report rep = reportBySn(p.substring(7));
            return rep == null ? Resp.of(404, "text/plain", "no report".getBytes(StandardCharsets.UTF_8))
                    : page("诊断报告 " + rep.sn, rep.paid ? "系统 " + rep.systemCount + "，故障 " + rep.faultCount : "报告待支付");
        }
        return Resp.of(404, "text/plain; charset=utf-8", ("not found: " + p).getBytes(StandardCharsets.UTF_8));
    }

    // ----- ClientServlet / ClientServletNew: by serviceno, answers carry "resultcode" -----

    private Resp servlet(Req r) {
        JsonObject out;
        try {
            Customer c = customer(r.get("customerno"));
            if (c == null) throw new Refused("0008", "客户不存在");
            if (!r.get("sign").isEmpty()) {
                checkSign(r.params, c.signKey, Set.of("sign", "serviceno", "client_type"), "0002");
            }
            switch (r.get("serviceno")) {
                case "105": out = vehicleList(r); break;
                case "110": out = firmwareList(r); break;
                case "124": out = downloadInfo(r.get("vehiclenum"), "", r.base); break;
                case "111": out = r.params.containsKey("data") ? downloadInfos(r) : downloadInfo(r.get("vehiclenum"), r.get("versionnum"), r.base); break;
                case "104": out = menuUpdate(r); break;
                case "37": out = apkCheck(r); break;
                default: throw new Refused("0001", "未知的服务号");
            }
        } catch (Refused e) {
            out = new JsonObject();
            out.addProperty("resultcode", e.code);
            out.addProperty("message", e.getMessage());
        }
        return Resp.json(out);
    }

    private JsonObject servletOk() {
        JsonObject o = new JsonObject();
        o.addProperty("resultcode", "0000");
        o.addProperty("message", "OK");
        return o;
    }

    /** 105: the vehicle data list; "0022" when the md5 the client holds is that of the current list. */
    private JsonObject vehicleList(Req r) {
        JsonArray content = new JsonArray();
        for (Vehicle v : vehicles) content.add(vehicleData(v, r.base));
        String md5 = md5Hex(content.toString().getBytes(StandardCharsets.UTF_8));
        if (md5.equals(r.get("md5"))) throw new Refused("0022", "已是最新版本");
        JsonObject o = servletOk();
        o.addProperty("md5", md5);
        o.addProperty("count", content.size());
        o.add("content", content);
        return o;
    }

    JsonObject vehicleData(String vehiclenum, String base) {
        Vehicle v = vehicle(vehiclenum);
        return v == null ? null : vehicleData(v, base);
    }

    /** A VehicleData as the SDK stores it; no cipher code: no package authorisation is issued. */
    private JsonObject vehicleData(Vehicle v, String base) {
        byte[] zip = packages.vehicle(v.program, v.clientpath, v.version(), v.vehiclenum);
        JsonObject o = new JsonObject();
        o.addProperty("vehicleid", v.vehicleid);
        o.addProperty("maxver", v.version());
        o.addProperty("filesize", zip.length);
        o.addProperty("desc", v.desc);
        o.addProperty("lifecycle", 1);
        o.addProperty("smartormanual", 0);
        o.addProperty("vehiclenum", v.vehiclenum);
        o.addProperty("cn", v.cn);
        o.addProperty("en", v.en);
        o.addProperty("clientpath", v.clientpath);
        o.addProperty("vehicleBrand", v.brand);
        o.addProperty("vehicleBrandEn", v.brandEn);
        o.addProperty("enBrand", v.brandEn);
        o.addProperty("cnCountry", v.country);
        o.addProperty("enCountry", v.countryEn);
        o.addProperty("isupdate", v.versions.size() > 1 ? 1 : 0);
        o.addProperty("versionpath", packageUrl(v, v.version(), base));
        o.addProperty("md5", md5Hex(zip));
        o.addProperty("module", v.diagnoseMenu);
        return o;
    }

    private static String packageUrl(Vehicle v, String version, String base) {
        return base + "download/vehicle/" + v.vehiclenum + "/" + version + "/" + v.vehiclenum + ".zip";
    }

    /** 110: the firmware images offered; "0022" when there are none for the client type. */
    private JsonObject firmwareList(Req r) {
        JsonArray sdk = new JsonArray();
        JsonArray app = new JsonArray();
        for (Firmware f : firmware) {
            JsonObject o = new JsonObject();
            o.addProperty("description", f.description);
            o.addProperty("filesize", packages.firmware(f.kind, f.version).length);
            o.addProperty("url", r.base + "download/firmware/" + f.kind + "/" + f.version + ".bin");
            o.addProperty("versionnum", f.version);
            if (f.kind.equals("SDK")) {
                o.addProperty("pcbversionnum", f.base);
                sdk.add(o);
            } else {
                o.addProperty("minsdkversionnum", f.base);
                app.add(o);
            }
        }
        if (sdk.size() + app.size() == 0) throw new Refused("0022", "已是最新版本");
        JsonObject o = servletOk();
        o.addProperty("sdkcount", sdk.size());
        o.add("sdkdata", sdk);
        o.addProperty("appcount", app.size());
        o.add("appdata", app);
        o.addProperty("version", firmware.get(firmware.size() - 1).version);
        return o;
    }

    /** 124 (latest) and 111 (a given version): where a package is downloaded and where it is unzipped. */
    private JsonObject downloadInfo(String vehiclenum, String version, String base) {
        Vehicle v = vehicle(vehiclenum);
        if (v == null) throw new Refused("0020", "暂无匹配车型");
        if (version.isEmpty()) version = v.version();
        if (!v.versions.contains(version)) throw new Refused("0020", "无此版本");
        JsonObject o = servletOk();
        o.addProperty("clientpath", v.clientpath);
        o.addProperty("versionpath", packageUrl(v, version, base));
        o.addProperty("vehiclenum", v.vehiclenum);
        o.addProperty("versionnum", version);
        return o;
    }

    /** 111 with "data": [{vehiclenum, versionnum}, …]. */
    private JsonObject downloadInfos(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : parseArray(r.get("data"))) {
            JsonObject q = e.getAsJsonObject();
            JsonObject info = downloadInfo(str(q, "vehiclenum"), str(q, "versionnum"), r.base);
            info.remove("resultcode");
            info.remove("message");
            list.add(info);
        }
        if (list.size() == 0) throw new Refused("0001", "参数为空");
        JsonObject o = servletOk();
        o.add("data", list);
        return o;
    }

    /** 104: the menu tree offered is version 1.0; a client at it or later has nothing to fetch. */
    private JsonObject menuUpdate(Req r) {
        int master = intOf(r.get("masterversion")), second = intOf(r.get("secondversion"));
        if (master > 1 || (master == 1 && second >= 0)) throw new Refused("0022", "已是最新版本");
        JsonObject o = servletOk();
        o.addProperty("masterversion", 1);
        o.addProperty("secondversion", 0);
        o.addProperty("updatestate", 1);
        o.addProperty("url", "");
        o.addProperty("fileSize", 0);
        o.add("menu", new JsonArray());
        return o;
    }

    /** 37: app update of the old servlet. */
    private JsonObject apkCheck(Req r) {
        JsonObject latest = apks.isEmpty() ? null : apks.get(apks.size() - 1);
        if (latest == null || latest.get("versionName").getAsString().equals(r.get("version"))) {
            throw new Refused("0022", "已是最新版本");
        }
        JsonObject o = servletOk();
        o.addProperty("version", latest.get("versionName").getAsString());
        o.addProperty("description", latest.get("description").getAsString());
        o.addProperty("isupdate", 1);
        o.addProperty("path", r.base + "download/apk/" + latest.get("versionName").getAsString() + ".apk");
        o.addProperty("size", 0);
        return o;
    }

    // ----- the method gateway (ds/v2) and the ims hosts (v1, v2): answers carry "result" -----

    private interface Method {
        JsonObject call(Req r);
    }

    private final Map<String, Method> dsMethods = new HashMap<>();
    private final Map<String, Method> imsMethods = new HashMap<>();

    {
        dsMethods.put("ds.maintain.initialize", this::initialize);
        dsMethods.put("ds.maintain.confirm", r -> record("maintain.confirm", r, "pushCheck"));
        dsMethods.put("ds.maintain.heartbeat", r -> record("heartbeat", r, "type", "info"));
        dsMethods.put("ds.maintain.umengToken.update", r -> record("umengToken", r, "umengToken", "token"));
        dsMethods.put("ds.maintain.apk.confirm", r -> record("apk.confirm", r, "verifyValue"));
        dsMethods.put("ds.maintain.apk.query", this::apkQuery);
        dsMethods.put("ds.maintain.new.apk.query", this::apkQuery);
        dsMethods.put("ds.resource.query", this::resourceQuery);
        dsMethods.put("ds.resource.diagnose.query", this::diagnoseResourceQuery);
        dsMethods.put("ds.resource.confirm", this::resourceConfirm);
        dsMethods.put("ds.resource.vin.query", r -> result("53009", "无VIN库数据"));
        dsMethods.put("ds.resource.vin.vehicle", r -> result("53009", "无VIN车型数据"));
        // its answer is encrypted with keys the SDK hides (placeholders): it can't be served
        dsMethods.put("ds.resource.testable.system", r -> result("53009", "无数据"));
        dsMethods.put("ds.vintool.brand.list", r -> units(table("brands"), null, null));
        dsMethods.put("ds.vintool.series.list", r -> units(table("series"), "brand",
                r.params.containsKey("brand") ? r.get("brand") : brandNumber(r.get("brandName"))));
        dsMethods.put("ds.vintool.capacity.list", r -> units(table("capacities"), "series", r.get("series")));
        dsMethods.put("ds.vintool.engine.list", r -> units(table("engines"), "brand", r.get("brand")));
        dsMethods.put("ds.vintool.vehicleNumber.get", this::vehicleNumber);
        dsMethods.put("ds.vintool.upload", r -> reportResult(upload(r, "ds.vintool.upload")));
        dsMethods.put("ds.stat.upload", r -> record("stat", r, "stat"));
        dsMethods.put("ds.clearCode.upload", r -> record("clearCode", r, "info"));
        dsMethods.put("ds.diagnose.upload", this::diagnoseUpload);
        dsMethods.put("ds.diagnoseInfo.upload", this::diagnoseUpload);
        dsMethods.put("ds.diagnose.query", this::diagnoseQuery);
        dsMethods.put("ds.diagnose.pay.create", r -> payCreate(r, r.get("reportSn")));
        dsMethods.put("ds.diagnose.pay.query", r -> payQuery(r.get("pay")));
        dsMethods.put("ds.pay.create", r -> payCreate(r, plainField(r.get("param"), "reportSn")));
        dsMethods.put("ds.pay.query", r -> payQuery(r.params.containsKey("orderNo") ? orderReport(r.get("orderNo")) : r.get("pay")));
        dsMethods.put("ds.passport.query", r -> result("53009", "无通行证数据"));
        dsMethods.put("ds.obd.log.upload", this::obdLogUpload);
        dsMethods.put("ds.user.login", this::eLogin);
        imsMethods.put("ims.diagnostic.log.upload", this::logUpload);
        imsMethods.put("ims.diagnostic.problem.feedback", this::problemFeedback);
        imsMethods.put("ims.oss.sts.token.get", this::stsToken);
        imsMethods.put("ims.pressure.sensing.upload", r -> record("tpms", r, "dataJson"));
        imsMethods.put("diagnosis.path.list", this::mappingPaths);
        imsMethods.put("ims.secret.key.get", r -> result("53008", "未授权，不发放密钥"));
        imsMethods.put("ims.secret.key.type.get", r -> result("53008", "未授权，不发放密钥"));
        imsMethods.put("ims.old.python.key", r -> result("53008", "未授权，不发放密钥"));
    }

    /** Methods of the gateway that take no access token (as the SDK's TokenInterceptor has it). */
    private static final Set<String> NO_TOKEN = Set.of("ds.maintain.initialize", "ds.maintain.mdsTeamUser.temporary.login",
            "ds.maintain.mdsTeamUser.vciList", "ds.maintain.new.apk.query", "ds.maintain.mdsTeamUser.login", "ds.user.login");

    private Resp gateway(Req r) {
        JsonObject out;
        try {
            String method = r.get("method");
            if (r.path.equals(DS_PATH)) {
                bodyFields(r, method);
                // "mds." (the scan-phone build) and "e." (the e-diagnosis build) name the same services
                String name = method.startsWith("mds.") ? method.substring(1) : method.startsWith("e.") ? method.substring(2) : method;
                Method m = dsMethods.get(name);
                if (m == null) throw new Refused("53004", "错误的请求方法");
                checkGatewaySign(r, method);
                if (!NO_TOKEN.contains(name)) {
                    Token t = token(r.get("accesstoken"));
                    if (t == null || !t.kind.equals(method.startsWith("e.") ? "eobd" : "mds")) {
                        throw new Refused("53006", "错误的accesstoken");
                    }
                }
                out = m.call(r);
            } else {
                Method m = imsMethods.get(method);
                if (m == null) throw new Refused("53004", "错误的请求方法");
                out = m.call(r);
            }
        } catch (Refused e) {
            out = result(e.code, e.getMessage());
        }
        return Resp.json(out);
    }

    /** A gateway POST whose body is the data: the diagnosis JSON ("info") or the OBD record file. */
    private static void bodyFields(Req r, String method) {
        String type = r.headers.getOrDefault("content-type", "");
        if (!"POST".equals(r.verb) || r.body.length == 0 || type.startsWith("application/x-www-form-urlencoded")
                || type.startsWith("multipart/")) {
            return;
        }
        if (method.endsWith("diagnose.upload") || method.endsWith("diagnoseInfo.upload")) {
            r.params.put("info", new String(r.body, StandardCharsets.UTF_8));
        }
    }

    /**
     * The gateway's signature: HMAC-MD5, key = signKey formatted with ranstr and timestamp, over ranstr + every
     * other parameter as key and value in key order + timestamp. The OBD record upload signs a fixed list.
     */
    private void checkGatewaySign(Req r, String method) {
        String keyFormat = data.getAsJsonObject("gateway").get("signKey").getAsString();
        if (method.endsWith("ds.obd.log.upload")) {
            Map<String, String> p = r.params;
            String s = p.get("ranstr") + "accesstoken" + p.get("accesstoken") + (p.containsKey("") ? p.get("") : "")
                    + "method" + p.get("method") + "ranstr" + p.get("ranstr") + "timestamp" + p.get("timestamp") + p.get("timestamp");
            freshness(p.get("timestamp"), "53003");
            if (!hmacMd5(String.format(keyFormat, p.get("ranstr"), p.get("timestamp")), s).equals(p.get("sign"))) {
                throw new Refused("53002", "签名校验失败");
            }
            return;
        }
        checkSign(r.params, keyFormat, Set.of("sign"), "53002");
    }

    private static void checkSign(Map<String, String> params, String keyFormat, Set<String> unsigned, String code) {
        String ranstr = params.get("ranstr"), timestamp = params.get("timestamp"), sign = params.get("sign");
        if (ranstr == null || timestamp == null || sign == null) throw new Refused(code, "签名校验失败");
        freshness(timestamp, code);
        StringBuilder sb = new StringBuilder(ranstr);
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!unsigned.contains(e.getKey())) sb.append(e.getKey()).append(e.getValue());
        }
        sb.append(timestamp);
        if (!hmacMd5(String.format(keyFormat, ranstr, timestamp), sb.toString()).equals(sign)) {
            throw new Refused(code, "签名校验失败");
        }
    }

    /** A request older or newer than 15 minutes is refused. */
    private static void freshness(String timestamp, String code) {
        long t;
        try {
            t = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new Refused(code, "时间戳校验失败");
        }
        if (Math.abs(System.currentTimeMillis() - t) > 15 * MINUTE) throw new Refused(code, "时间戳校验失败");
    }

    private static JsonObject result(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok() {
        return result("10000", "请求成功");
    }

    private JsonObject record(String kind, Req r, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("time", System.currentTimeMillis());
        for (String f : fields) {
            if (r.params.containsKey(f)) o.addProperty(f, r.get(f));
        }
        records.add(o);
        return ok();
    }

    /** Device start-up: known devices only, and none is deployed — the vendor's provisioning is not granted. */
    private JsonObject initialize(Req r) {
        Device d = device(r.get("serial"));
        if (d == null) throw new Refused("53017", "无效设备号");
        d.mac = r.get("mac");
        d.lastSeen = System.currentTimeMillis();
        if (!d.deployed) throw new Refused("53014", "设备未部署");
        throw new Refused("53008", "设备状态/信息无效");
    }

    private JsonObject apkQuery(Req r) {
        if (apks.isEmpty()) throw new Refused("53009", "无数据");
        JsonObject latest = apks.get(apks.size() - 1);
        String verify = md5Hex(("apk-" + latest.get("version").getAsInt()).getBytes(StandardCharsets.UTF_8));
        JsonObject info = new JsonObject();
        info.addProperty("versionName", latest.get("versionName").getAsString());
        info.addProperty("version", latest.get("version").getAsInt());
        info.addProperty("verifyValue", verify);
        info.addProperty("size", 0);
        info.addProperty("partCount", 0);
        info.addProperty("name", "app-" + latest.get("versionName").getAsString() + ".apk");
        info.addProperty("description", latest.get("description").getAsString());
        info.addProperty("downloadAddress", r.base + "download/apk/" + latest.get("versionName").getAsString() + ".apk");
        info.addProperty("needUpdate", !verify.equals(r.get("verifyValue")));
        JsonObject o = ok();
        o.add("data", info);
        return o;
    }

    /**
     * The versions the client says it has: a JSON list of {brand|enBrand, country|enCountry, version|maxver} and, to
     * tell two programs of a brand apart, category|diagnoseFunction; keyed "country/brand" and "country/brand/function".
     */
    private static Map<String, String> existing(String json) {
        Map<String, String> have = new HashMap<>();
        for (JsonElement e : parseArray(json)) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String brand = str(o, "brand").isEmpty() ? str(o, "enBrand") : str(o, "brand");
            String country = str(o, "country").isEmpty() ? str(o, "enCountry") : str(o, "country");
            String version = str(o, "version").isEmpty() ? str(o, "maxver") : str(o, "version");
            String function = str(o, "category").isEmpty() ? str(o, "diagnoseFunction") : str(o, "category");
            have.put(country + "/" + brand + (function.isEmpty() ? "" : "/" + function), version);
        }
        return have;
    }

    private static boolean needsUpdate(Map<String, String> have, Vehicle v) {
        String key = v.countryEn + "/" + v.brandEn;
        String mine = have.containsKey(key + "/" + v.diagnoseFunction) ? have.get(key + "/" + v.diagnoseFunction) : have.get(key);
        return Packages.older(mine, v.version());
    }

    /** ds.resource.query: every program offered, marked when the client's version is older or missing. */
    private JsonObject resourceQuery(Req r) {
        Map<String, String> have = existing(r.get("uploadDiagnosePathJson"));
        JsonArray list = new JsonArray();
        for (Vehicle v : vehicles) {
            byte[] zip = packages.vehicle(v.program, v.clientpath, v.version(), v.vehiclenum);
            JsonObject o = new JsonObject();
            o.addProperty("country", v.countryEn);
            o.addProperty("countryCn", v.country);
            o.addProperty("brand", v.brandEn);
            o.addProperty("brandCn", v.brand);
            o.addProperty("version", v.version());
            o.addProperty("updateTime", v.updated);
            o.addProperty("url", packageUrl(v, v.version(), r.base));
            o.addProperty("size", zip.length);
            o.addProperty("md5", md5Hex(zip));
            o.addProperty("isNeedUpdate", needsUpdate(have, v));
            o.addProperty("diagnoseMenu", v.diagnoseMenu);
            o.addProperty("diagnoseMenuCn", v.diagnoseMenuCn);
            o.addProperty("diagnoseFunction", v.diagnoseFunction);
            o.addProperty("diagnoseFunctionCn", v.diagnoseFunctionCn);
            o.addProperty("fileName", v.vehiclenum + ".zip");
            list.add(o);
        }
        JsonObject o = ok();
        o.add("data", list);
        return o;
    }

    /**
     * ds.resource.diagnose.query, in two forms. Without category/existed/index (DsDiagnoseResourceUpdatePresenter):
     * the programs as VehicleData. With them (CheckDsResourceVersion): the programs of a category (a diagnose menu, "" = all) newer than the ones
     * the client lists in "existed", grouped by menu and function; 53009 when there is nothing newer.
     */
    private JsonObject diagnoseResourceQuery(Req r) {
        if (!r.params.containsKey("category") && !r.params.containsKey("existed") && !r.params.containsKey("index")) {
            // the presenter's form: every program as VehicleData, or those newer than "uploadDiagnoseJson" lists
            Map<String, String> have = existing(r.get("uploadDiagnoseJson"));
            JsonArray list = new JsonArray();
            for (Vehicle v : vehicles) {
                if (!r.params.containsKey("uploadDiagnoseJson") || needsUpdate(have, v)) list.add(vehicleData(v, r.base));
            }
            JsonObject o = ok();
            o.add("data", list);
            return o;
        }
        Map<String, String> have = existing(r.get("existed"));
        Map<String, JsonObject> menus = new LinkedHashMap<>();
        for (Vehicle v : vehicles) {
            if (!r.get("category").isEmpty() && !r.get("category").equals(v.diagnoseMenu)) continue;
            if (!needsUpdate(have, v)) continue;
            JsonObject menu = menus.computeIfAbsent(v.diagnoseMenu, k -> {
                JsonObject m = new JsonObject();
                m.addProperty("diagnoseMenu", v.diagnoseMenu);
                m.addProperty("diagnoseMenuCn", v.diagnoseMenuCn);
                m.add("functions", new JsonArray());
                return m;
            });
            JsonObject fn = new JsonObject();
            fn.addProperty("diagnoseMenu", v.diagnoseMenu);
            fn.addProperty("diagnoseFunction", v.diagnoseFunction);
            fn.addProperty("diagnoseFunctionCn", v.diagnoseFunctionCn);
            JsonArray files = new JsonArray();
            files.add(vehicleData(v, r.base));
            fn.add("files", files);
            menu.getAsJsonArray("functions").add(fn);
        }
        if (menus.isEmpty()) throw new Refused("53009", "无更新数据");
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        menus.values().forEach(list::add);
        o.add("data", list);
        o.addProperty("index", Math.max(1, intOf(r.get("index"))));
        o.addProperty("total", 1);
        return o;
    }

    private JsonObject resourceConfirm(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("type", r.get("type"));
        o.addProperty("target", r.get("target"));
        o.addProperty("time", System.currentTimeMillis());
        confirms.add(o);
        return ok();
    }

    private JsonObject units(JsonArray table, String parentKey, String parent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table) {
            JsonObject u = e.getAsJsonObject();
            if (parentKey != null && !String.valueOf(u.get(parentKey).getAsInt()).equals(parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", u.get("name").getAsString());
            o.addProperty("number", u.get("number").getAsInt());
            o.addProperty("unitNumber", parentKey == null ? 0 : u.get(parentKey).getAsInt());
            list.add(o);
        }
        if (list.size() == 0) throw new Refused("53009", "无数据");
        JsonObject o = ok();
        o.add("data", list);
        return o;
    }

    private JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    private String brandNumber(String name) {
        for (JsonElement e : data.getAsJsonArray("brands")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject().get("number").getAsString();
        }
        return "";
    }

    /** ds.vintool.vehicleNumber.get: the vehicle a VIN's program belongs to; info must be readable JSON. */
    private JsonObject vehicleNumber(Req r) {
        String vin = plainField(r.get("info"), "vin");
        for (JsonElement e : data.getAsJsonArray("vins")) {
            JsonObject known = e.getAsJsonObject();
            if (known.get("vin").getAsString().equalsIgnoreCase(vin)) {
                JsonObject o = ok();
                o.add("data", known.deepCopy());
                return o;
            }
        }
        throw new Refused("55002", "VIN码错误");
    }

    /** A field of a JSON parameter sent in the plain; an encrypted one can't be read (its key is hidden). */
    private static String plainField(String json, String field) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonObject() && e.getAsJsonObject().has(field)) return e.getAsJsonObject().get(field).getAsString();
        } catch (RuntimeException ignored) {
            // not JSON: an encrypted value
        }
        throw new Refused("53010", "密文解析失败");
    }

    private Report upload(Req r, String method) {
        String info = r.get("info");
        if (info.isEmpty() || "null".equals(info)) throw new Refused("53005", "错误的请求参数");
        for (Report old : reports) {
            if (old.info.equals(info)) throw new Refused("53011", "重复提交");
        }
        Report rep = new Report();
        rep.ticket = UUID.randomUUID().toString().replace("-", "");
        rep.sn = "DR" + (++serial);
        rep.method = method;
        rep.vciSn = r.get("vciSn");
        rep.info = info;
        rep.createTime = System.currentTimeMillis();
        rep.price = data.getAsJsonObject("gateway").get("reportPrice").getAsLong();
        try {
            // a readable report is counted: its systems and the trouble codes they hold
            JsonElement j = JsonParser.parseString(info);
            rep.systemCount = count(j, "system");
            rep.faultCount = count(j, "dtc");
        } catch (RuntimeException ignored) {
            // encrypted: nothing can be counted
        }
        reports.add(rep);
        return rep;
    }

    /** How many objects under keys containing the word (case ignored) the JSON holds, counting list elements. */
    private static int count(JsonElement e, String word) {
        int n = 0;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (m.getKey().toLowerCase(Locale.ROOT).contains(word)) {
                    n += m.getValue().isJsonArray() ? m.getValue().getAsJsonArray().size() : m.getValue().isJsonObject() ? 1 : 0;
                } else {
                    n += count(m.getValue(), word);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) n += count(x, word);
        }
        return n;
    }

    private JsonObject diagnoseUpload(Req r) {
        JsonObject o = ok();
        o.addProperty("data", upload(r, r.get("method")).ticket);
        return o;
    }

    private JsonObject diagnoseQuery(Req r) {
        for (Report rep : reports) {
            if (rep.ticket.equals(r.get("ticket"))) return reportResult(rep);
        }
        throw new Refused("53007", "错误的请求目标");
    }

    private JsonObject reportResult(Report rep) {
        JsonObject d = new JsonObject();
        d.addProperty("sn", rep.sn);
        d.addProperty("createTime", rep.createTime);
        d.addProperty("systemCount", rep.systemCount);
        d.addProperty("faultCount", rep.faultCount);
        d.addProperty("isNeedPay", !rep.paid);
        d.addProperty("price", rep.price);
        d.addProperty("viewUrl", "report/" + rep.sn);
        d.addProperty("pay", rep.sn);
        JsonObject o = ok();
        o.addProperty("status", "ready");
        o.add("data", d);
        return o;
    }

    /** An unpaid order for a report; only a test's markPaid pays it. */
    private JsonObject payCreate(Req r, String reportSn) {
        Report rep = reportBySn(reportSn);
        if (rep == null) throw new Refused("53013", "错误的报告编号");
        if (rep.paid) throw new Refused("54011", "报告已支付");
        Order ord = new Order();
        ord.orderNo = "PO" + (++serial);
        ord.reportSn = reportSn;
        ord.channel = r.get("channel");
        ord.price = rep.price;
        ord.created = System.currentTimeMillis();
        orders.add(ord);
        JsonObject o = ok();
        o.addProperty("orderNo", ord.orderNo);
        o.addProperty("price", ord.price);
        o.addProperty("expireTime", 900);
        o.addProperty("wxpay", r.base + "pay/" + ord.orderNo);
        o.addProperty("alipay", r.base + "pay/" + ord.orderNo);
        o.addProperty("qrcodeUrl", r.base + "pay/" + ord.orderNo);
        return o;
    }

    private JsonObject payQuery(String reportSn) {
        Report rep = reportBySn(reportSn);
        if (rep == null) throw new Refused("54102", "查询参数无效");
        JsonObject o = reportResult(rep);
        o.addProperty("status", rep.paid ? "paid" : "unpaid");
        return o;
    }

    private String orderReport(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) return o.reportSn;
        }
        return "";
    }

    private boolean paidOrder(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) return o.paid;
        }
        return false;
    }

    private JsonObject obdLogUpload(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "obd");
        o.addProperty("time", System.currentTimeMillis());
        o.addProperty("size", r.body.length);
        o.addProperty("digest", r.get(""));
        records.add(o);
        return ok();
    }

    /** ims.diagnostic.log.upload: the record of a log whose files went to OSS ("files": comma list, URL-encoded). */
    private JsonObject logUpload(Req r) {
        if (customer(r.get("clientNum")) == null) throw new Refused("53005", "客户不存在");
        JsonObject o = fields(r, "clientNum", "username", "vehicleType", "sn", "recordTime", "country", "brand", "vin");
        JsonArray files = new JsonArray();
        JsonArray missing = new JsonArray();
        for (String f : java.net.URLDecoder.decode(r.get("files"), StandardCharsets.UTF_8).split(",")) {
            if (f.isEmpty()) continue;
            files.add(f);
            if (!ossHas(f)) missing.add(f);
        }
        o.add("files", files);
        o.add("missing", missing);
        logs.add(o);
        return ok();
    }

    private JsonObject problemFeedback(Req r) {
        if (customer(r.get("clientNum")) == null) throw new Refused("53005", "客户不存在");
        feedback.add(fields(r, "clientNum", "username", "vehicleType", "sn", "recordTime", "country", "brand", "vin",
                "type", "description", "tohome", "province", "city", "area", "street", "detailAddress", "tel", "files"));
        return ok();
    }

    private boolean ossHas(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        for (String key : ossObjects.keySet()) {
            if (key.equals(p) || key.endsWith("/" + p)) return true;
        }
        return false;
    }

    private static JsonObject fields(Req r, String... names) {
        JsonObject o = new JsonObject();
        o.addProperty("time", System.currentTimeMillis());
        for (String n : names) o.addProperty(n, r.get(n));
        return o;
    }

    /** ims.oss.sts.token.get: temporary OSS credentials (an hour), in the STS application server's form. */
    private JsonObject stsToken(Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        c.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        c.addProperty("SecurityToken", UUID.randomUUID().toString());
        long expires = System.currentTimeMillis() + 60 * MINUTE;
        c.addProperty("Expiration", java.time.Instant.ofEpochMilli(expires).toString());
        JsonObject kept = c.deepCopy();
        kept.addProperty("expires", expires);
        sts.add(kept);
        JsonObject o = ok();
        o.addProperty("StatusCode", 200);
        for (Map.Entry<String, JsonElement> e : c.entrySet()) o.add(e.getKey(), e.getValue());
        o.add("data", c);
        return o;
    }

    private JsonObject mappingPaths(Req r) {
        JsonObject o = ok();
        o.add("data", data.getAsJsonArray("mappings").deepCopy());
        return o;
    }

    // ----- tokens -----

    /**
     * The MDS token service (TokenInterceptor, ApplyToken): "parameter" is the JSON of RequestTokenParamBean;
     * a token is issued to a registered client app for the known service. "data" holds the token's JSON.
     */
    private JsonObject applyToken(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("timestamp", System.currentTimeMillis());
        JsonObject svc = data.getAsJsonObject("tokenService");
        JsonObject p;
        try {
            p = JsonParser.parseString(r.get("parameter")).getAsJsonObject();
        } catch (RuntimeException e) {
            p = new JsonObject();
        }
        String sn = "";
        try {
            sn = str(JsonParser.parseString(str(p, "metadata")).getAsJsonObject(), "sn");
        } catch (RuntimeException ignored) {
            // no metadata
        }
        boolean known = svc.get("serviceId").getAsString().equals(r.get("serviceId"))
                && svc.get("serviceId").getAsString().equals(str(p, "serviceId"))
                && svc.get("platformCode").getAsString().equals(str(p, "platformCode"))
                && svc.get("accessName").getAsString().equals(str(p, "accessName"));
        if (!known || !registeredApp(sn)) {
            out.addProperty("result", "53006");
            out.addProperty("resultCode", "53006");
            out.addProperty("desc", !known ? "unknown service" : "unknown client");
            out.add("data", null);
            return out;
        }
        Token t = issue(sn, "mds", svc.get("hours").getAsLong() * 60 * MINUTE);
        JsonObject info = new JsonObject();
        info.addProperty("token", t.token);
        info.addProperty("tokenDuration", svc.get("hours").getAsLong());
        info.addProperty("sn", sn);
        info.addProperty("randStr", str(p, "randomStr"));
        info.addProperty("platformCode", svc.get("platformCode").getAsInt());
        info.addProperty("timestamp", System.currentTimeMillis());
        out.addProperty("result", "10000");
        out.addProperty("resultCode", "10000");
        out.addProperty("desc", "success");
        out.addProperty("data", info.toString());
        return out;
    }

    /** e.user.login: the e-diagnosis token, for a registered client app. */
    private JsonObject eLogin(Req r) {
        if (!registeredApp(r.get("sn"))) throw new Refused("55001", "无用户信息");
        Token t = issue(r.get("sn"), "eobd", data.getAsJsonObject("tokenService").get("hours").getAsLong() * 60 * MINUTE);
        JsonObject d = new JsonObject();
        d.addProperty("guid", r.get("guid"));
        d.addProperty("username", r.get("sn"));
        d.addProperty("token", t.token);
        d.addProperty("timestamp", System.currentTimeMillis());
        d.addProperty("tokenExpiryTime", t.expires);
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    private Token issue(String sn, String kind, long life) {
        Token t = new Token();
        t.token = UUID.randomUUID().toString().replace("-", "");
        t.sn = sn;
        t.kind = kind;
        t.expires = System.currentTimeMillis() + life;
        tokens.add(t);
        return t;
    }

    private Token token(String value) {
        for (Token t : tokens) {
            if (t.token.equals(value) && t.expires > System.currentTimeMillis()) return t;
        }
        return null;
    }

    private boolean registeredApp(String sn) {
        for (Customer c : customers) {
            if (c.apps.contains(sn)) return true;
        }
        return false;
    }

    // ----- OSS -----

    /** PUT oss/<bucket>/<key>, signed with STS credentials this cloud issued (OSS header signature). */
    private Resp oss(Req r) {
        String rest = r.path.substring(4);
        int slash = rest.indexOf('/');
        // In this stub only PUT is served, so any other verb gets 405 MethodNotAllowed, including
        // a GET of an object that was just stored; OSS itself also serves GET, HEAD and DELETE on
        // objects.
        if (!"PUT".equals(r.verb) || slash <= 0) return ossError(405, "MethodNotAllowed");
        String bucket = rest.substring(0, slash);
        String key = java.net.URLDecoder.decode(rest.substring(slash + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
        String auth = r.headers.getOrDefault("authorization", "");
        if (!auth.startsWith("OSS ") || !auth.contains(":")) return ossError(403, "AccessDenied");
        String ak = auth.substring(4, auth.lastIndexOf(':')), signature = auth.substring(auth.lastIndexOf(':') + 1);
        JsonObject cred = null;
        for (JsonObject c : sts) {
            if (c.get("AccessKeyId").getAsString().equals(ak)) cred = c;
        }
        if (cred == null) return ossError(403, "InvalidAccessKeyId");
        if (cred.get("expires").getAsLong() < System.currentTimeMillis()) return ossError(403, "SecurityTokenExpired");
        if (!cred.get("SecurityToken").getAsString().equals(r.headers.get("x-oss-security-token"))) return ossError(403, "InvalidSecurityToken");
        // The Date header is only placed into the signed string and is never compared with the
        // clock, whereas OSS refuses a request more than 15 minutes off with RequestTimeTooSkewed.
        // Content-MD5 is also only signed and never checked against the body, whereas OSS answers
        // InvalidDigest when the two differ.
        StringBuilder canonical = new StringBuilder("PUT\n")
                .append(r.headers.getOrDefault("content-md5", "")).append('\n')
                .append(r.headers.getOrDefault("content-type", "")).append('\n')
                .append(r.headers.getOrDefault("date", "")).append('\n');
        for (Map.Entry<String, String> h : new TreeMap<>(r.headers).entrySet()) {
            if (h.getKey().startsWith("x-oss-")) canonical.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        canonical.append('/').append(bucket).append('/').append(key);
        if (!hmacSha1(cred.get("AccessKeySecret").getAsString(), canonical.toString()).equals(signature)) {
            return ossError(403, "SignatureDoesNotMatch");
        }
        ossObjects.put(bucket + "/" + key, r.body);
        Resp resp = Resp.of(200, "text/plain", new byte[0]);
        resp.headers.put("ETag", "\"" + md5Hex(r.body).toUpperCase(Locale.ROOT) + "\"");
        return resp;
    }

    private static Resp ossError(int status, String code) {
        // The error body here holds only Code, while OSS error documents also carry Message,
        // RequestId and HostId elements.
        return Resp.of(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code></Error>").getBytes(StandardCharsets.UTF_8));
    }

    // ----- files -----

    /** download/vehicle/<num>/<version>/<num>.zip and download/firmware/<kind>/<version>.bin, with byte ranges. */
    private Resp download(Req r) {
        String[] parts = r.path.split("/");
        byte[] file = null;
        if (parts.length == 5 && parts[1].equals("vehicle") && parts[4].equals(parts[2] + ".zip")) {
            Vehicle v = vehicle(parts[2]);
            if (v != null && v.versions.contains(parts[3])) file = packages.vehicle(v.program, v.clientpath, parts[3], v.vehiclenum);
        } else if (parts.length == 4 && parts[1].equals("firmware") && parts[3].endsWith(".bin")) {
            String version = parts[3].substring(0, parts[3].length() - 4);
            for (Firmware f : firmware) {
                if (f.kind.equals(parts[2]) && f.version.equals(version)) file = packages.firmware(f.kind, f.version);
            }
        }
        if (file == null) return Resp.of(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        String type = r.path.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        Resp resp;
        String range = r.headers.getOrDefault("range", "");
        if (range.matches("bytes=\\d+-\\d*")) {
            int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            if (from >= file.length) return Resp.of(416, "text/plain", new byte[0]);
            resp = Resp.of(206, type, Arrays.copyOfRange(file, from, file.length));
            resp.headers.put("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
        } else {
            resp = Resp.of(200, type, file);
        }
        resp.headers.put("Accept-Ranges", "bytes");
        resp.headers.put("Content-Disposition", "attachment; filename=\"" + parts[parts.length - 1] + "\"");
        return resp;
    }

    private static Resp page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return Resp.of(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ----- look-ups and helpers -----

    private Customer customer(String no) {
        for (Customer c : customers) {
            if (c.customerno.equals(no)) return c;
        }
        return null;
    }

    private Device device(String serialNo) {
        for (Device d : devices) {
            if (d.serial.equals(serialNo)) return d;
        }
        return null;
    }

    private Vehicle vehicle(String vehiclenum) {
        for (Vehicle v : vehicles) {
            if (v.vehiclenum.equals(vehiclenum)) return v;
        }
        return null;
    }

    private Report reportBySn(String sn) {
        for (Report r : reports) {
            if (r.sn.equals(sn)) return r;
        }
        return null;
    }

    private static JsonArray parseArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) return e.getAsJsonArray();
            JsonArray a = new JsonArray();
            if (e.isJsonObject()) a.add(e);
            return a;
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hmacMd5(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            mac.init(new SecretKeySpec(k.length == 0 ? new byte[1] : k, "HmacMD5"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * handle routes each path to its handler, null for an unknown path; most begin with auth, which
 * reads access_token from the header, else the field, and throws 401 when no user holds it. Every
 * id, and the eight-digit tail of each order number, comes from the counter nextId. paid() applies
 * what an order buys: a recharge adds to the balance, a report order, which shares its report's
 * ordernumber, marks the report paid and queues a push, and any other order uses its coupon and
 * credits the referrer floor(pay_price × reward_rate). Lists paged by pageOf run newest first,
 * twenty by default.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app backend (see BackendServer): its state — accounts and sessions, devices, addresses, coupons,
 * orders, reports, money, referrals, face-check records, feedback, push records and track events — and the answer
 * of every endpoint of ApiService, TrackReportService and the face-check service, computed from that state.
 * Sign-in accepts only the SMS code it issued; one-key login is refused. Orders are created unpaid and only
 * {@link #markPaid} (a test's own call) pays one; OCR recognises nothing.
 */
final class Backend {

    /** An answer other than success: the envelope's error_code and error_message. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: query and form fields, multipart files, headers and the server's own address. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String base = "";

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    /** An uploaded file that the server serves back. */
    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    static final class User {
        int id;
        String mobile;
        String name = "";
        String avatar = "";
        String dealer = "";
        String created_at;
        String updated_at;
        int referrer;
        int push_enabled = 1;
        String device_token = "";
        String access_token = "";
        int member_type;
        String member_no = "";
        int remain;
        int amount;
        String expire_time = "";
        double balance;
        double withdraw_amount;
        double cost_amount;
    }

    static final class Device {
        String created_at;
        int id;
        int is_default;
        String sn;
        String updated_at;
        int user_id;
        String device_type;
    }

    static final class Address {
        String address;
        String area;
        String city;
        String created_at;
        int id;
        int is_default;
        String mobile;
        String name;
        String province;
        String updated_at;
        int user_id;
    }

    static final class Coupon {
        String content;
        int coupon_status;
        String created_at;
        String end_date;
        String id;
        String order_type;
        String ordernumber = "";
        String price;
        int report_type;
        String start_date;
        String title;
        String unit;
        String updated_at;
        int user_id;
    }

    static final class Order {
        int id;
        String ordernumber;
        int user_id;
        String kind;
        String title = "";
        double price;
        double pay_price;
        int pay_status;
        String pay_channel = "";
        String trade_no = "";
        String notify_time = "";
        JsonObject product;
        int user_address_id;
        String coupon_id = "";
        int activate_status;
        String activate_time = "";
        String created_at;
        String updated_at;
        transient Report report;
    }

    static final class Report {
        int id;
        String ordernumber;
        int user_id;
        int report_type;
        String brand = "";
        String series = "";
        String model = "";
        String vin = "";
        String license_plate = "";
        String created_at;
        String updated_at;
        int is_check;
        String score = "";
        String score_desc = "";
        String result = "";
        int report_status;
        int pay_status;
        double price;
        String vehicle_data;
        double capacity_remain = -1;
        int model_id;
        JsonObject detail;
        List<String[]> rows = new ArrayList<>();
        List<String> images = new ArrayList<>();
    }

    static final class Money {
        int id;
        int layoutPosition;
        int user_id;
        String created_at;
        String updated_at;
        String title;
        String desc;
        String ordernumber;
        double amount;
        double remain_amount;
    }

    static final class Promotion {
        int id;
        int layoutPosition;
        int user_id;
        String created_at;
        String updated_at;
        String mobile;
        String order_type = "member";
        String ordernumber;
        String title;
        int withdraw_amount;
        int withdraw_status;
        int withdraw_days;
    }

    static final class Withdraw {
        int id;
        int layoutPosition;
        int user_id;
        String created_at;
        String updated_at;
        String alipay_account;
        int amount;
        String order_id;
        String ordernumber;
        int remain_amount;
        String user_name;
        int withdraw_status;
    }

    static final class Face {
        String certify_id;
        String created_at;
        int id;
        String idcard;
        String ordernumber;
        String request_id;
        String updated_at;
        int user_id;
        String user_name;
        int verify_result;
    }

    static final class Push {
        String msg_id;
        int user_id;
        String ordernumber;
        String title;
        int clicked;
        String created_at;
    }

    static final class Note {
        int user_id;
        String kind;
        final Map<String, String> fields = new LinkedHashMap<>();
        String created_at;
    }

    private static final Map<Integer, String> REPORT_KINDS = new LinkedHashMap<>();

    static {
        REPORT_KINDS.put(1, "basic");
        REPORT_KINDS.put(2, "detection");
        REPORT_KINDS.put(21, "chassis");
        REPORT_KINDS.put(11, "maintenance");
        REPORT_KINDS.put(12, "outofdanger");
        REPORT_KINDS.put(13, "synthesis");
        REPORT_KINDS.put(14, "modelreport");
        REPORT_KINDS.put(15, "appraisement");
    }

    private final Catalogue catalogue;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private int nextId;

    final List<User> users = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Device> devices = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final List<Money> moneyRecords = new ArrayList<>();
    final List<Promotion> promotionOrders = new ArrayList<>();
    final List<Withdraw> withdrawals = new ArrayList<>();
    final List<Face> faces = new ArrayList<>();
    final List<Push> pushes = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<JsonObject> versions = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();

    Backend(Catalogue catalogue) {
        this.catalogue = catalogue;
        versions.addAll(catalogue.data.versions);
    }

    // ----- dispatch -----

    Object handle(String path, Req r) throws ApiError {
        switch (path) {
            case "account/send_login_sms_code": return sendSms("login", r.get("mobile"), null);
            case "account/login_by_sms_code": return login(r);
            case "account/get_uinfo_by_umeng_token":
                throw new ApiError(1, "一键登录不可用，请使用短信验证码登录");
            case "account/get_user_info": return userInfo(auth(r));
            case "account/send_change_mobile_sms_code": return sendSms("change", r.get("mobile"), auth(r));
            case "account/change_mobile": return changeMobile(auth(r), r);
            case "account/send_delete_user_sms_code": {
                User u = auth(r);
                return sendSms("delete", u.mobile, u);
            }
            case "account/delete_user": return deleteUser(auth(r), r);
            case "account/update_dealer": return updateDealer(auth(r), r.get("dealer"));
            case "account/update_push_enabled": return pushEnabled(auth(r), r.get("push_enabled"));
            case "account/upload_avatar": return uploadAvatar(auth(r), r);
            case "account/upload_image": return uploadImage(auth(r), r);
            case "account/add_feedback": return feedback(auth(r), r);
            case "account/get_province_cities": return catalogue.data.provinces.deepCopy();
            case "account/get_latest_app_version": return latestVersion();
            case "account/get_share_config": return catalogue.data.share_config.deepCopy();
            case "account/share_success_callback": return note(auth(r), "share", r, "channel");
            case "account/get_sub_accounts": return invited(auth(r), true);
            case "account/bind_device": return bindDevice(auth(r), r);
            case "account/unbind_device": return unbindDevice(auth(r), r);
            case "account/set_default_device": return defaultDevice(auth(r), r);
            case "account/get_device_list": return deviceList(auth(r), r.get("device_type"));
            case "account/get_address": return addressList(auth(r), r.get("is_default"));
            case "account/get_address_by_id": return toJson(address(auth(r), r.get("user_address_id")));
            case "account/insert_address": return saveAddress(auth(r), null, r);
            case "account/update_address": return saveAddress(auth(r), address(auth(r), r.get("idx")), r);
            case "account/delete_address": return deleteAddress(auth(r), r.get("idx"));
            case "account/get_user_face_verify_info": return faceInfo(auth(r));
            case "account/init_face_verify": return initFace(auth(r), r);
            case "account/get_face_verify_result": return faceResult(auth(r), r.get("certify_id"));
            case "files/get_vin_by_vehicle_license":
            case "files/upload_vehicle_license":
                auth(r);
                throw new ApiError(-1001, "未识别到行驶证信息，请重新拍摄或手动输入");
            case "files/get_sn_by_ocr":
                auth(r);
                throw new ApiError(-1001, "未识别到设备SN，请手动输入");
            case "files/get_nameplate_by_ocr":
                auth(r);
                throw new ApiError(-1001, "未识别到铭牌信息，请重新拍摄或手动选择车型");
            case "vehicle/get_brands": auth(r); return catalogue.brands(false);
            case "vehicle/get_mixed_brands": auth(r); return catalogue.brands(true);
            case "vehicle/choose_series":
                auth(r);
                return catalogue.series(r.get("brand_name"), r.get("series_name"), r.get("model_name"), "", false, price("vehicle_vin"));
            case "vehicle/get_mixed_series":
                auth(r);
                return catalogue.series(r.get("brand_name"), r.get("series_name"), r.get("model_name"), r.get("year"), true, price("vehicle_vin"));
            case "vehicle/get_vehicle_model_tips": auth(r); return modelTips(r);
            case "vehicle/search_vehicle_by_vin": auth(r); return searchVin(r.get("vin"));
            case "vehicle/record_invalid_jbt_path": return note(auth(r), "invalid_jbt_path", r, "jbt_path", "model_name");
            case "member/get_member_info": return memberInfo(auth(r));
            case "member/get_products": auth(r); return products(r.get("with_device"));
            case "member/get_promotion_info": return promotionInfo(auth(r));
            case "member/get_promotion_list": return invited(auth(r), false);
            case "member/create_order": return createMemberOrder(auth(r), r);
            case "member/activate_order": return activate(auth(r), r.get("ordernumber"));
            case "member/get_member_order_detail": return orderDetail(auth(r), r.get("member_order_id"));
            case "payment/get_member_order_list": return memberOrders(auth(r));
            case "payment/get_coupon_list": return couponList(auth(r), r);
            case "payment/get_payment_account": return account(auth(r));
            case "payment/create_alipay_order": return alipay(payable(auth(r), r.get("ordernumber")));
            case "payment/create_wechat_order": return wechat(payable(auth(r), r.get("ordernumber")));
            case "payment/create_amount_order": return payFromBalance(auth(r), payable(auth(r), r.get("ordernumber")));
            case "payment/alipay_recharge_order": return alipay(recharge(auth(r), r.get("amount")));
            case "payment/wechat_recharge_order": return wechat(recharge(auth(r), r.get("amount")));
            case "payment/withdraw_to_alipay_account": return withdraw(auth(r), r);
            case "payment/get_withdraw_success_amount": return withdrawnTotal(auth(r));
            case "payment/get_user_amount_records": return page(auth(r), moneyRecords, r, x -> true);
            case "payment/get_promotion_order_list": return page(auth(r), promotionOrders, r, x -> true);
            case "payment/get_withdraw_order_list": return page(auth(r), withdrawals, r, x -> true);
            case "report/get_prices": auth(r); return catalogue.data.prices.deepCopy();
            case "report/get_basic_detection_report": return reportDetail(r.get("ordernumber"), 1);
            case "report/get_device_detection_report": return reportDetail(r.get("ordernumber"), 2);
            case "report/create_basic_detection_report": return createBatteryReport(auth(r), r, 1);
            case "report/create_device_detection_report": return createBatteryReport(auth(r), r, 2);
            case "report/create_chassis_detection_report": return createChassisReport(auth(r), r);
            case "report/create_vehicle_record_report": return createRecordReport(auth(r), r);
            case "report/create_vehicle_appraisement_report": return createPriceReport(auth(r), r);
            case "report/create_vehicle_get_vin_report": return createVinReport(auth(r), r);
            case "report/get_vehicle_record_config": auth(r); return recordConfig(r.get("report_type"));
            case "report/get_report_list": return reportList(auth(r), r);
            case "report/search_report_list": return searchReports(auth(r), r);
            case "report/get_report_red_judge": return markRead(r.get("ordernumber"));
            case "report/get_report_remind": return remind(auth(r));
            case "report/update_push_record_click": return pushClick(r.get("msg_id"));
            case "report/add_user_device_token": return deviceToken(auth(r), r);
            case "report/add_user_track_event": return trackEvent(r);
            default:
                return null;
        }
    }

    // ----- accounts and sessions -----

    private User auth(Req r) throws ApiError {
        String token = r.headers.getOrDefault("access_token", "");
        if (token.isEmpty()) {
            token = r.get("access_token");
        }
        for (User u : users) {
            if (!token.isEmpty() && token.equals(u.access_token)) {
                return u;
            }
        }
        throw new ApiError(401, "登录已失效，请重新登录");
    }

    private static void checkMobile(String mobile) throws ApiError {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(1, "请输入正确的手机号");
        }
    }

    private User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** Issues a 6-digit code for the purpose and mobile; no SMS is sent, the server prints it. */
    private Object sendSms(String purpose, String mobile, User u) throws ApiError {
        checkMobile(mobile);
        if ("change".equals(purpose) && userByMobile(mobile) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(purpose + ":" + mobile, code);
        smsCodes.put("last:" + mobile, code);
        System.out.println("[backend stand-in] SMS code for " + purpose + " " + mobile + ": " + code);
        return new JsonObject();
    }

    private void useCode(String purpose, String mobile, String code) throws ApiError {
        String issued = smsCodes.get(purpose + ":" + mobile);
        if (issued == null || !issued.equals(code)) {
            throw new ApiError(1, "验证码错误");
        }
        smsCodes.remove(purpose + ":" + mobile);
    }

    private Object login(Req r) throws ApiError {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        useCode("login", mobile, r.get("code"));
        User u = userByMobile(mobile);
        if (u == null) {
            u = new User();
            u.id = ++nextId;
            u.mobile = mobile;
            u.created_at = u.updated_at = now();
            User referrer = r.get("shared_user_id").matches("\\d+") ? user(Integer.parseInt(r.get("shared_user_id"))) : null;
            u.referrer = referrer == null ? 0 : referrer.id;
            users.add(u);
            for (Catalogue.CouponTemplate t : catalogue.data.new_user_coupons) {
                Coupon c = new Coupon();
                c.id = String.valueOf(++nextId);
                c.user_id = u.id;
                c.title = t.title;
                c.content = t.content;
                c.price = t.price;
                c.unit = t.unit;
                c.order_type = t.order_type;
                c.report_type = t.report_type;
                c.start_date = today(0);
                c.end_date = today(t.days);
                c.created_at = c.updated_at = now();
                coupons.add(c);
            }
        }
        u.access_token = token();
        return userInfo(u);
    }

    private JsonObject userInfo(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("access_token", u.access_token);
        info.addProperty("avatar", u.avatar);
        info.addProperty("created_at", u.created_at);
        info.addProperty("dealer", u.dealer);
        info.addProperty("id", u.id);
        info.addProperty("mobile", u.mobile);
        info.addProperty("name", u.name);
        info.addProperty("address_count", count(addresses, a -> a.user_id == u.id));
        info.addProperty("bind_device_count", count(devices, d -> d.user_id == u.id && d.device_type.isEmpty()));
        info.addProperty("bind_chassis_device_count", count(devices, d -> d.user_id == u.id && !d.device_type.isEmpty()));
        info.addProperty("updated_at", u.updated_at);
        info.addProperty("sub_account_count", String.valueOf(count(users, x -> x.referrer == u.id)));
        info.addProperty("member_point", String.valueOf(count(reports, x -> x.user_id == u.id && x.pay_status == 1)));
        double reward = 0;
        for (Promotion p : promotionOrders) {
            reward += p.user_id == u.id ? p.withdraw_amount : 0;
        }
        info.addProperty("member_reward", ReportMaker.fmt2(reward));
        JsonObject o = new JsonObject();
        o.addProperty("mobile", u.mobile);
        o.add("uinfo", info);
        return o;
    }

    private Object changeMobile(User u, Req r) throws ApiError {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        if (userByMobile(mobile) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        useCode("change", mobile, r.get("code"));
        u.mobile = mobile;
        u.updated_at = now();
        return userInfo(u);
    }

    private Object deleteUser(User u, Req r) throws ApiError {
        useCode("delete", u.mobile, r.get("code"));
        users.remove(u);
        devices.removeIf(d -> d.user_id == u.id);
        addresses.removeIf(a -> a.user_id == u.id);
        return "账号已注销";
    }

    private Object updateDealer(User u, String dealer) throws ApiError {
        if (dealer.isEmpty()) {
            throw new ApiError(1, "请输入车商名称");
        }
        u.dealer = dealer;
        u.updated_at = now();
        return userInfo(u);
    }

    private Object pushEnabled(User u, String value) throws ApiError {
        if (!value.equals("0") && !value.equals("1")) {
            throw new ApiError(1, "参数错误");
        }
        u.push_enabled = Integer.parseInt(value);
        JsonObject o = new JsonObject();
        o.addProperty("push_enabled", u.push_enabled);
        return o;
    }

    private String store(Req r, String part) throws ApiError {
        byte[] bytes = r.files.get(part);
        if (bytes == null || bytes.length == 0) {
            throw new ApiError(1, "请选择图片");
        }
        String name = ++nextId + "-" + r.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, new Upload(name, bytes));
        return r.base + "uploads/" + name;
    }

    private Object uploadAvatar(User u, Req r) throws ApiError {
        u.avatar = store(r, "img_data");
        u.updated_at = now();
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private Object uploadImage(User u, Req r) throws ApiError {
        Report report = report(r.get("ordernumber"));
        if (report == null || report.user_id != u.id) {
            throw new ApiError(1, "报告不存在");
        }
        String url = store(r, "img_data");
        report.images.add(url);
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    private Object feedback(User u, Req r) throws ApiError {
        if (r.get("feedback").isEmpty()) {
            throw new ApiError(1, "请输入反馈内容");
        }
        return note(u, "feedback", r, "category", "feedback", "mobile");
    }

    /** Records what the app reports (feedback, shares, invalid paths, device tokens, track events). */
    private Object note(User u, String kind, Req r, String... fields) {
        Note n = new Note();
        n.user_id = u == null ? 0 : u.id;
        n.kind = kind;
        for (String f : fields) {
            n.fields.put(f, r.get(f));
        }
        n.created_at = now();
        notes.add(n);
        return new JsonObject();
    }

    private Object deviceToken(User u, Req r) throws ApiError {
        if (r.get("device_token").isEmpty()) {
            throw new ApiError(1, "参数错误");
        }
        u.device_token = r.get("device_token");
        return note(u, "device_token", r, "device_token", "client_type", "version_num", "phone_mf");
    }

    private Object trackEvent(Req r) throws ApiError {
        if (r.get("event_name").isEmpty()) {
            throw new ApiError(1, "参数错误");
        }
        User u;
        try {
            u = auth(r);
        } catch (ApiError e) {
            u = null;
        }
        return note(u, "track_event", r, "event_name", "json_str");
    }

    private Object latestVersion() {
        JsonObject latest = versions.get(0);
        for (JsonObject v : versions) {
            if (v.get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                latest = v;
            }
        }
        return latest.deepCopy();
    }

    /** Users who signed up through this user's share link: the sub-accounts, or the promotion list. */
    private Object invited(User u, boolean asSubAccounts) {
        JsonArray out = new JsonArray();
        for (User x : users) {
            if (x.referrer != u.id) {
                continue;
            }
            JsonObject o = new JsonObject();
            if (asSubAccounts) {
                o.addProperty("created_at", x.created_at);
                o.addProperty("dealer", x.dealer);
                o.addProperty("id", x.id);
                o.addProperty("mobile", x.mobile);
            } else {
                o.addProperty("avatar", x.avatar);
                o.addProperty("dealer", x.dealer);
                o.addProperty("name", x.name.isEmpty() ? mask(x.mobile) : x.name);
                o.addProperty("user_id", x.id);
            }
            out.add(o);
        }
        return out;
    }

    // ----- devices -----

    private Device device(User u, String sn, String type) {
        for (Device d : devices) {
            if (d.user_id == u.id && d.sn.equals(sn) && d.device_type.equals(type)) {
                return d;
            }
        }
        return null;
    }

    private Object bindDevice(User u, Req r) throws ApiError {
        String sn = r.get("sn");
        String type = r.get("device_type");
        if (!sn.matches("[A-Za-z0-9-]{4,32}")) {
            throw new ApiError(1, "请输入正确的设备SN");
        }
        for (Device d : devices) {
            if (d.sn.equals(sn) && d.device_type.equals(type)) {
                throw new ApiError(1, d.user_id == u.id ? "设备已绑定" : "设备已被其他账号绑定");
            }
        }
        Device d = new Device();
        d.id = ++nextId;
        d.user_id = u.id;
        d.sn = sn;
        d.device_type = type;
        d.created_at = d.updated_at = now();
        boolean first = count(devices, x -> x.user_id == u.id && x.device_type.equals(type)) == 0;
        devices.add(d);
        if (first || "1".equals(r.get("is_default"))) {
            setDefault(u, d);
        }
        return toJson(d);
    }

    private void setDefault(User u, Device chosen) {
        for (Device d : devices) {
            if (d.user_id == u.id && d.device_type.equals(chosen.device_type)) {
                d.is_default = d == chosen ? 1 : 0;
                d.updated_at = now();
            }
        }
    }

    private Object unbindDevice(User u, Req r) throws ApiError {
        Device d = device(u, r.get("sn"), r.get("device_type"));
        if (d == null) {
            throw new ApiError(1, "设备未绑定");
        }
        devices.remove(d);
        if (d.is_default == 1) {
            for (Device x : devices) {
                if (x.user_id == u.id && x.device_type.equals(d.device_type)) {
                    setDefault(u, x);
                    break;
                }
            }
        }
        return new JsonObject();
    }

    private Object defaultDevice(User u, Req r) throws ApiError {
        Device d = device(u, r.get("sn"), r.get("device_type"));
        if (d == null) {
            throw new ApiError(1, "设备未绑定");
        }
        setDefault(u, d);
        return toJson(d);
    }

    private Object deviceList(User u, String type) {
        JsonArray out = new JsonArray();
        for (Device d : devices) {
            if (d.user_id == u.id && d.device_type.equals(type)) {
                out.add(toJson(d));
            }
        }
        return out;
    }

    // ----- addresses -----

    private Address address(User u, String id) throws ApiError {
        for (Address a : addresses) {
            if (a.user_id == u.id && String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new ApiError(1, "地址不存在");
    }

    private Object addressList(User u, String onlyDefault) {
        JsonArray out = new JsonArray();
        for (Address a : addresses) {
            if (a.user_id == u.id && (!"1".equals(onlyDefault) || a.is_default == 1)) {
                out.add(toJson(a));
            }
        }
        return out;
    }

    private Object saveAddress(User u, Address a, Req r) throws ApiError {
        for (String f : new String[]{"name", "province", "city", "area", "address"}) {
            if (r.get(f).isEmpty()) {
                throw new ApiError(1, "请填写完整的收货信息");
            }
        }
        checkMobile(r.get("mobile"));
        if (a == null) {
            a = new Address();
            a.id = ++nextId;
            a.user_id = u.id;
            a.created_at = now();
            addresses.add(a);
        }
        a.name = r.get("name");
        a.province = r.get("province");
        a.city = r.get("city");
        a.area = r.get("area");
        a.address = r.get("address");
        a.mobile = r.get("mobile");
        a.is_default = "1".equals(r.get("is_default")) ? 1 : 0;
        a.updated_at = now();
        if (a.is_default == 1) {
            for (Address x : addresses) {
                if (x.user_id == u.id && x != a) {
                    x.is_default = 0;
                }
            }
        }
        return toJson(a);
    }

    private Object deleteAddress(User u, String id) throws ApiError {
        addresses.remove(address(u, id));
        return new JsonObject();
    }

    // ----- face check: records the request; the check itself is the face SDK's, which is not here -----

    private Object faceInfo(User u) {
        Face latest = null;
        for (Face f : faces) {
            if (f.user_id == u.id) {
                latest = f;
            }
        }
        if (latest == null) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.id);
            o.addProperty("verify_result", 0);
            return o;
        }
        return toJson(latest);
    }

    private Object initFace(User u, Req r) throws ApiError {
        if (r.get("user_name").isEmpty() || !validIdCard(r.get("idcard"))) {
            throw new ApiError(1, "姓名或身份证号码有误");
        }
        Face f = new Face();
        f.id = ++nextId;
        f.user_id = u.id;
        f.user_name = r.get("user_name");
        f.idcard = r.get("idcard");
        f.certify_id = token();
        f.request_id = token();
        f.ordernumber = orderNumber();
        f.created_at = f.updated_at = now();
        faces.add(f);
        JsonObject o = new JsonObject();
        o.addProperty("certify_id", f.certify_id);
        return o;
    }

    private Object faceResult(User u, String certifyId) throws ApiError {
        for (Face f : faces) {
            if (f.user_id == u.id && f.certify_id.equals(certifyId)) {
                if (f.verify_result != 1) {
                    throw new ApiError(1, "实名认证未通过");
                }
                return toJson(f);
            }
        }
        throw new ApiError(1, "认证记录不存在");
    }

    /** Resident ID number: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ----- vehicles -----

    private Object modelTips(Req r) {
        Catalogue.Entry e = catalogue.find(r.get("brand_name"), r.get("series_name"), r.get("model_name"));
        JsonObject o = new JsonObject();
        if (e == null || e.model.jbt == null || e.model.jbt.size() == 0) {
            o.addProperty("title", "暂不支持该车型");
            o.addProperty("content", "该车型暂不支持小黑盒检测，可先进行电池包基础检测");
            o.addProperty("button_text", "我知道了");
        }
        return o;
    }

    private Object searchVin(String vin) throws ApiError {
        if (!Catalogue.validVin(vin)) {
            throw new ApiError(1, "请输入正确的17位VIN码");
        }
        Catalogue.Entry e = catalogue.byVin(vin);
        if (e == null) {
            throw new ApiError(1, "未查询到该VIN对应的车型");
        }
        JsonObject o = new JsonObject();
        o.addProperty("brand_icon", "");
        o.addProperty("pay_price", catalogue.data.prices.get("vehicle_vin").getAsString());
        o.addProperty("price", price("vehicle_vin"));
        o.addProperty("brand_name", e.brand.brand_name);
        o.addProperty("image_url", "");
        o.addProperty("model_name", e.model.model_name);
        o.addProperty("series_name", e.series.series_name);
        o.addProperty("register_date", "");
        o.addProperty("license_plate", "");
        o.addProperty("vin", vin);
        JsonArray similar = new JsonArray();
        List<Catalogue.Entry> rows = catalogue.entries();
        rows.sort((x, y) -> Boolean.compare(x.model != e.model, y.model != e.model)); // the decoded model first
        for (Catalogue.Entry x : rows) {
            if (x.brand == e.brand) {
                JsonObject s = new JsonObject();
                s.addProperty("brand_name", x.brand.brand_name);
                s.addProperty("series_name", x.series.series_name);
                s.addProperty("model_name", x.model.model_name);
                s.addProperty("year", x.model.year);
                s.addProperty("pay_price", price("vehicle_vin"));
                s.addProperty("price", price("vehicle_vin"));
                similar.add(s);
            }
        }
        o.add("similar_vehicles", similar);
        return o;
    }

    private double price(String key) {
        return Double.parseDouble(catalogue.data.prices.get(key).getAsString());
    }

    // ----- members, products, coupons and orders -----

    private boolean memberActive(User u) {
        return u.member_type == 3 || (u.member_type == 1 && u.remain > 0 && u.expire_time.compareTo(now()) > 0)
                || (u.member_type == 2 && u.expire_time.compareTo(now()) > 0);
    }

    private Object memberInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("member_type", u.member_type);
        o.addProperty("member_no", u.member_no);
        int daysLeft = u.expire_time.isEmpty() ? 0 : (int) Math.max(0, Math.ceil(
                (parseTime(u.expire_time) - System.currentTimeMillis()) / 86_400_000.0));
        o.addProperty("remain", u.member_type == 2 ? daysLeft : u.member_type == 1 ? u.remain : 0);
        o.addProperty("amount", u.amount);
        o.addProperty("expire_time", u.expire_time);
        Order unused = null;
        for (Order x : orders) {
            if (x.user_id == u.id && "member".equals(x.kind) && x.pay_status == 1 && x.activate_status == 0) {
                unused = x;
                break;
            }
        }
        JsonObject order = unused == null ? null : orderJson(unused, true);
        if (order != null) {
            // PayOrderDetail's getters, read as keys by MemberInfo.UnusedOrder
            order.addProperty("subTitle", order.get("sub_title").getAsString());
            order.addProperty("activePrice", ReportMaker.fmt2(unused.price));
        }
        o.add("unused_order", order);
        return o;
    }

    private Object products(String withDevice) {
        JsonArray out = new JsonArray();
        for (Catalogue.ProductGroup g : catalogue.data.products) {
            if (!String.valueOf(g.with_device).equals(withDevice)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("has_promotion", g.has_promotion);
            o.addProperty("title", g.title);
            JsonArray list = new JsonArray();
            for (JsonObject p : g.list) {
                JsonObject item = p.deepCopy();
                item.addProperty("with_device", g.with_device);
                list.add(item);
            }
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    private JsonObject product(int productId, int[] groupPromotion) {
        for (Catalogue.ProductGroup g : catalogue.data.products) {
            for (JsonObject p : g.list) {
                if (p.get("product_id").getAsInt() == productId) {
                    groupPromotion[0] = g.has_promotion;
                    JsonObject item = p.deepCopy();
                    item.addProperty("with_device", g.with_device);
                    return item;
                }
            }
        }
        return null;
    }

    private Object promotionInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("discount", catalogue.data.promotion.discount);
        o.addProperty("invite", count(users, x -> x.referrer == u.id));
        o.addProperty("invite_amount", catalogue.data.promotion.invite_amount);
        o.addProperty("register", u.referrer != 0 ? 1 : 0);
        return o;
    }

    private Object createMemberOrder(User u, Req r) throws ApiError {
        int[] promotion = {0};
        JsonObject p = r.get("product_id").matches("\\d+") ? product(Integer.parseInt(r.get("product_id")), promotion) : null;
        if (p == null) {
            throw new ApiError(1, "商品不存在");
        }
        Order o = newOrder(u, "member", p.get("title").getAsString(), p.get("price").getAsDouble());
        o.product = p;
        if (p.get("with_device").getAsInt() == 1) {
            o.user_address_id = address(u, r.get("user_address_id")).id;
        }
        double pay = o.price;
        if (!r.get("coupon_id").isEmpty() && !r.get("coupon_id").equals("null")) { // "null": the app's "no coupon"
            Coupon c = null;
            for (Coupon x : coupons) {
                if (x.user_id == u.id && x.id.equals(r.get("coupon_id"))) {
                    c = x;
                }
            }
            expire(c);
            if (c == null || c.coupon_status != 0 || !"member".equals(c.order_type)) {
                throw new ApiError(1, "优惠券不可用");
            }
            o.coupon_id = c.id;
            pay -= Double.parseDouble(c.price);
        }
        if (promotion[0] == 1 && count(users, x -> x.referrer == u.id) >= catalogue.data.promotion.invite_amount) {
            pay -= catalogue.data.promotion.discount;
        }
        o.pay_price = Math.max(0, Math.round(pay * 100) / 100.0);
        orders.add(o);
        if (o.pay_price == 0) {
            paid(o, "free");
        }
        return orderBean(o, p.get("member_type").getAsInt(), null);
    }

    private Order newOrder(User u, String kind, String title, double price) {
        Order o = new Order();
        o.id = ++nextId;
        o.ordernumber = orderNumber();
        o.user_id = u.id;
        o.kind = kind;
        o.title = title;
        o.price = price;
        o.pay_price = price;
        o.created_at = o.updated_at = now();
        return o;
    }

    /** OrderBean: need_pay is 1 while the order is unpaid. */
    private JsonObject orderBean(Order o, Integer memberType, JsonObject dims) {
        JsonObject b = new JsonObject();
        b.addProperty("member_type", memberType);
        b.addProperty("ordernumber", o.ordernumber);
        b.addProperty("price", o.price);
        b.addProperty("pay_price", o.pay_price);
        b.addProperty("user_id", o.user_id);
        b.addProperty("need_pay", o.pay_status == 1 ? 0 : 1);
        b.addProperty("total_fee", o.pay_price);
        JsonObject v = new JsonObject();
        for (String k : new String[]{"front_track", "height", "length", "min_ground_clearance", "rear_track", "wheelbase", "width"}) {
            v.addProperty(k, dims != null && dims.has(k) ? dims.get(k).getAsInt() : 0);
        }
        b.add("vehicle_data", v);
        return b;
    }

    private Object activate(User u, String ordernumber) throws ApiError {
        Order o = order(u, ordernumber);
        if (!"member".equals(o.kind)) {
            throw new ApiError(1, "订单不存在");
        }
        if (o.pay_status != 1) {
            throw new ApiError(1, "订单未支付");
        }
        if (o.activate_status == 1) {
            throw new ApiError(1, "订单已激活");
        }
        int type = o.product.get("member_type").getAsInt();
        int count = o.product.get("count").getAsInt();
        long base = u.member_type == type && memberActive(u) && !u.expire_time.isEmpty()
                ? parseTime(u.expire_time) : System.currentTimeMillis();
        if (type == 1) {
            u.remain = (memberActive(u) && u.member_type == 1 ? u.remain : 0) + count;
            u.amount = (u.member_type == 1 ? u.amount : 0) + count;
            u.expire_time = time(base + 365L * 86_400_000L);
        } else if (type == 2) {
            u.amount = count;
            u.expire_time = time(base + count * 86_400_000L);
        } else {
            u.expire_time = "";
        }
        if (u.member_type != 3) {
            u.member_type = type;
        }
        if (u.member_no.isEmpty()) {
            u.member_no = String.format(Locale.ROOT, "%08d", u.id);
        }
        o.activate_status = 1;
        o.activate_time = now();
        o.updated_at = now();
        return new JsonObject();
    }

    private Order order(User u, String ordernumber) throws ApiError {
        for (Order o : orders) {
            if (o.ordernumber.equals(ordernumber) && o.user_id == u.id) {
                return o;
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    private Object orderDetail(User u, String id) throws ApiError {
        for (Order o : orders) {
            if (o.user_id == u.id && "member".equals(o.kind) && (String.valueOf(o.id).equals(id) || o.ordernumber.equals(id))) {
                return orderJson(o, true);
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    private Object memberOrders(User u) {
        JsonArray out = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.user_id == u.id && "member".equals(o.kind)) {
                out.add(orderJson(o, false));
            }
        }
        return out;
    }

    /** PayOrderDetail (detail) or PayOrder (list) of a member order. */
    private JsonObject orderJson(Order o, boolean detail) {
        User u = user(o.user_id);
        int type = o.product.get("member_type").getAsInt();
        int count = o.product.get("count").getAsInt();
        int remain = o.activate_status == 0 || u == null ? count : type == 1 ? u.remain
                : type == 2 ? (int) Math.max(0, Math.ceil((parseTime(u.expire_time) - System.currentTimeMillis()) / 86_400_000.0)) : 0;
        JsonObject j = new JsonObject();
        j.addProperty("activate_status", o.activate_status);
        j.addProperty("activate_time", o.activate_time);
        j.addProperty("amount", count);
        j.addProperty("remain", remain);
        j.addProperty("cost", Math.max(0, count - remain));
        j.addProperty("created_at", o.created_at);
        j.addProperty("expire_time", o.activate_status == 1 && u != null ? u.expire_time : "");
        j.addProperty("express_company", "");
        j.addProperty("express_no", "");
        j.addProperty("id", o.id);
        j.addProperty("member_type", type);
        j.addProperty("notify_time", o.notify_time);
        j.addProperty("order_id", o.id);
        j.addProperty("order_sn", o.ordernumber);
        j.addProperty("ordernumber", o.ordernumber);
        j.addProperty("pay_channel", o.pay_channel);
        j.addProperty("pay_status", o.pay_status);
        j.addProperty("price", o.price);
        j.addProperty("send_express", 0);
        j.addProperty("send_express_time", "");
        j.addProperty("sn", "");
        j.addProperty("source", "buy");
        j.addProperty("trade_no", o.trade_no);
        j.addProperty("updated_at", o.updated_at);
        j.addProperty("user_address_id", o.user_address_id);
        j.addProperty("user_id", o.user_id);
        j.addProperty("refund_status", 0);
        if (detail) {
            Address a = null;
            for (Address x : addresses) {
                a = x.id == o.user_address_id ? x : a;
            }
            j.add("address", a == null ? null : toJson(a));
            j.addProperty("desc", o.product.get("desc").getAsString());
            j.addProperty("sub_title", o.product.get("sub_title").getAsString());
            j.addProperty("title", o.product.get("title").getAsString());
            j.addProperty("pay_price", o.pay_price);
            j.add("order_string", null);
        } else {
            j.add("product", o.product.deepCopy());
            j.addProperty("pay_price", (int) Math.round(o.pay_price));
        }
        return j;
    }

    private void expire(Coupon c) {
        if (c != null && c.coupon_status == 0 && c.end_date.compareTo(today(0)) < 0) {
            c.coupon_status = 2;
        }
    }

    private Object couponList(User u, Req r) {
        boolean all = "1".equals(r.get("list_all"));
        List<Coupon> mine = new ArrayList<>();
        for (Coupon c : coupons) {
            expire(c);
            if (c.user_id == u.id && (all || (c.coupon_status == 0
                    && (r.get("order_type").isEmpty() || r.get("order_type").equals(c.order_type))
                    && (c.report_type == 0 || r.get("report_type").isEmpty() || r.get("report_type").equals("0")
                    || r.get("report_type").equals(String.valueOf(c.report_type)))))) {
                mine.add(c);
            }
        }
        int size = r.get("size").matches("\\d+") ? Integer.parseInt(r.get("size")) : 50;
        int page = r.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(r.get("page"))) : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            out.add(toJson(mine.get(i)));
        }
        return out;
    }

    // ----- payment: orders stay unpaid until markPaid; the balance grows only by a paid recharge -----

    private Order payable(User u, String ordernumber) throws ApiError {
        Order o = order(u, ordernumber);
        if (o.pay_status == 1) {
            throw new ApiError(1, "订单已支付");
        }
        return o;
    }

    private Object alipay(Order o) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.ordernumber);
        biz.addProperty("total_amount", ReportMaker.fmt2(o.pay_price));
        biz.addProperty("subject", o.title);
        JsonObject r = new JsonObject();
        r.addProperty("order_string", "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&biz_content="
                + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8));
        return r;
    }

    private Object wechat(Order o) {
        JsonObject r = new JsonObject();
        r.addProperty("appid", "standin");
        r.addProperty("mchid", "standin");
        r.addProperty("noncestr", token());
        r.addProperty("prepay_id", "wx" + o.ordernumber);
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.addProperty("paysign", sha256(r.get("appid").getAsString() + r.get("timestamp").getAsString()
                + r.get("noncestr").getAsString() + r.get("prepay_id").getAsString()));
        return r;
    }

    private Order recharge(User u, String amount) throws ApiError {
        double a;
        try {
            a = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            a = 0;
        }
        if (!(a > 0)) {
            throw new ApiError(1, "请输入充值金额");
        }
        Order o = newOrder(u, "recharge", "余额充值", Math.round(a * 100) / 100.0);
        orders.add(o);
        return o;
    }

    private Object payFromBalance(User u, Order o) throws ApiError {
        if ("recharge".equals(o.kind)) {
            throw new ApiError(1, "充值订单不能使用余额支付");
        }
        if (u.balance < o.pay_price) {
            throw new ApiError(1, "余额不足");
        }
        u.balance -= o.pay_price;
        u.cost_amount += o.pay_price;
        money(u, o.title, "余额支付", o.ordernumber, -o.pay_price);
        paid(o, "amount");
        return new JsonObject();
    }

    private void money(User u, String title, String desc, String ordernumber, double amount) {
        Money m = new Money();
        m.id = ++nextId;
        m.user_id = u.id;
        m.title = title;
        m.desc = desc;
        m.ordernumber = ordernumber;
        m.amount = amount;
        m.remain_amount = u.balance;
        m.created_at = m.updated_at = now();
        moneyRecords.add(m);
    }

    /** Pays an order (a test's call, a balance payment, or a free order) and applies what it buys. */
    void paid(Order o, String channel) {
        o.pay_status = 1;
        o.pay_channel = channel;
        o.trade_no = "T" + o.ordernumber;
        o.notify_time = o.updated_at = now();
        User u = user(o.user_id);
        if (u == null) {
            return;
        }
        if ("recharge".equals(o.kind)) {
            u.balance += o.pay_price;
            money(u, "余额充值", "充值", o.ordernumber, o.pay_price);
        } else if ("report".equals(o.kind)) {
            reportPaid(o.report);
        } else {
            for (Coupon c : coupons) {
                if (c.id.equals(o.coupon_id)) {
                    c.coupon_status = 1;
                    c.ordernumber = o.ordernumber;
                }
            }
            User referrer = user(u.referrer);
            int reward = (int) Math.floor(o.pay_price * catalogue.data.promotion.reward_rate);
            if (referrer != null && reward > 0) {
                Promotion p = new Promotion();
                p.id = ++nextId;
                p.user_id = referrer.id;
                p.mobile = mask(u.mobile);
                p.ordernumber = o.ordernumber;
                p.title = o.title;
                p.withdraw_amount = reward;
                p.created_at = p.updated_at = now();
                promotionOrders.add(p);
                referrer.withdraw_amount += reward;
            }
        }
    }

    private Object account(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", u.balance);
        o.addProperty("withdraw_amount", u.withdraw_amount);
        o.addProperty("cost_amount", u.cost_amount);
        return o;
    }

    private Object withdraw(User u, Req r) throws ApiError {
        if (!r.get("amount").matches("\\d+(\\.0+)?") || Double.parseDouble(r.get("amount")) < 1) {
            throw new ApiError(1, "提现金额须为整数元");
        }
        if (r.get("alipay_account").isEmpty()) {
            throw new ApiError(1, "请输入支付宝账号");
        }
        int amount = (int) Double.parseDouble(r.get("amount"));
        if (amount > u.withdraw_amount) {
            throw new ApiError(1, "可提现金额不足");
        }
        u.withdraw_amount -= amount;
        Withdraw w = new Withdraw();
        w.id = ++nextId;
        w.user_id = u.id;
        w.alipay_account = r.get("alipay_account");
        w.amount = amount;
        w.ordernumber = orderNumber();
        w.order_id = String.valueOf(w.id);
        w.remain_amount = (int) u.withdraw_amount;
        w.user_name = u.name;
        w.created_at = w.updated_at = now();
        withdrawals.add(w);
        return new JsonObject();
    }

    private Object withdrawnTotal(User u) {
        double sum = 0;
        for (Withdraw w : withdrawals) {
            sum += w.user_id == u.id && w.withdraw_status == 1 ? w.amount : 0;
        }
        return sum;
    }

    // ----- reports -----

    Report report(String ordernumber) {
        for (Report r : reports) {
            if (r.ordernumber.equals(ordernumber)) {
                return r;
            }
        }
        return null;
    }

    static String kind(int reportType) {
        return REPORT_KINDS.get(reportType);
    }

    private Report newReport(User u, int type, Catalogue.Entry e, String vin, double price) {
        Report r = new Report();
        r.id = ++nextId;
        r.ordernumber = orderNumber();
        r.user_id = u.id;
        r.report_type = type;
        r.vin = vin;
        if (e != null) {
            r.brand = e.brand.brand_name;
            r.series = e.series.series_name;
            r.model = e.model.model_name;
            r.model_id = e.model.id;
        }
        r.price = price;
        r.created_at = r.updated_at = now();
        reports.add(r);
        return r;
    }

    /** The report's order; free reports, and device reports covered by a membership, are paid at once. */
    private Order reportOrder(User u, Report r, boolean covered) {
        Order o = newOrder(u, "report", title(r.report_type), covered ? 0 : r.price);
        o.ordernumber = r.ordernumber;
        o.report = r;
        orders.add(o);
        if (o.pay_price == 0) {
            paid(o, covered ? "member" : "free");
        }
        return o;
    }

    private void reportPaid(Report r) {
        r.pay_status = 1;
        r.report_status = 1;
        r.updated_at = now();
        Push p = new Push();
        p.msg_id = "msg" + ++nextId;
        p.user_id = r.user_id;
        p.ordernumber = r.ordernumber;
        p.title = "您的" + title(r.report_type) + "已生成";
        p.created_at = now();
        pushes.add(p);
    }

    static String title(int type) {
        switch (type) {
            case 1: return "电池包健康检测报告";
            case 2: return "电池包健康诊断报告";
            case 21: return "底盘报告";
            case 11: return "维保报告";
            case 12: return "出险报告";
            case 13: return "综合报告";
            case 14: return "车型报告";
            case 15: return "价格报告";
            default: return "报告";
        }
    }

    private Catalogue.Entry model(Req r, boolean needBattery) throws ApiError {
        Catalogue.Entry e = r.get("brand_name").isEmpty() ? null
                : catalogue.find(r.get("brand_name"), r.get("series_name"), r.get("model_name"));
        if (e == null && !r.get("jbt_path").isEmpty()) {
            for (Catalogue.Entry x : catalogue.entries()) {
                for (JsonElement j : x.model.jbt == null ? new JsonArray() : x.model.jbt) {
                    e = j.getAsJsonObject().get("path").getAsString().equals(r.get("jbt_path")) ? x : e;
                }
            }
        }
        if (e == null) {
            e = catalogue.byVin(r.get("vin"));
        }
        if (e == null) {
            throw new ApiError(-1001, "未找到该车型的数据");
        }
        if (needBattery && !e.electric()) {
            throw new ApiError(-1001, "该车型没有动力电池，无法检测");
        }
        return e;
    }

    private static int mileage(Req r) throws ApiError {
        String m = r.get("mileage").replaceAll("[^0-9.]", "");
        if (m.isEmpty()) {
            throw new ApiError(1, "请输入正确的行驶里程");
        }
        return (int) Math.round(Double.parseDouble(m));
    }

    private Object createBatteryReport(User u, Req r, int type) throws ApiError {
        if (type == 2 && device(u, r.get("device_id"), "") == null) {
            throw new ApiError(1, "检测设备未绑定");
        }
        Catalogue.Entry e = model(r, true);
        ReportMaker.Input in = new ReportMaker.Input();
        in.vin = r.get("vin");
        in.mileage = mileage(r);
        in.registerDate = r.get("RegisterDate").isEmpty() ? r.get("purchase_date") : r.get("RegisterDate");
        in.commercial = "1".equals(r.get("is_commerial_vehicle"));
        in.firstOwner = "1".equals(r.get("is_first_owner"));
        in.usage = in.commercial ? "营运" : "非营运";
        in.created = now();
        in.path = r.get("jbt_path");
        if (type == 2) {
            try {
                JsonElement jbt = JsonParser.parseString(r.get("jbt_data").isEmpty() ? "{}" : r.get("jbt_data"));
                in.jbt = jbt.isJsonObject() ? jbt.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ex) {
                throw new ApiError(-1001, "检测数据异常");
            }
            if (ReportMaker.cells(in.jbt, "singleVoltage", 0, 0, 0).count == 0 && !"1".equals(r.get("is_latest_jbt_path"))) {
                throw new ApiError(-1001, "检测数据异常，请更换车型重试");
            }
        }
        Report rep = newReport(u, type, e, in.vin, price(type == 1 ? "basic_detection" : "device_detection"));
        List<Double> peers = new ArrayList<>();
        for (Report x : reports) {
            if (x != rep && x.model_id == e.model.id && x.capacity_remain >= 0) {
                peers.add(x.capacity_remain);
            }
        }
        rep.detail = ReportMaker.battery(e, in, rep.ordernumber, peers);
        JsonObject overview = rep.detail.getAsJsonObject("overview");
        rep.capacity_remain = overview.get("capacity").getAsDouble();
        rep.score = overview.get("score").getAsString();
        rep.score_desc = overview.get("score_desc").getAsString();
        rep.result = overview.get("healthy_status").getAsString();
        rep.rows.add(new String[]{"VIN", "VIN", in.vin});
        rep.rows.add(new String[]{"车型", "Model", rep.brand + " " + rep.series + " " + rep.model, e.brand.brand_en + " " + e.model.year + " #" + e.model.id});
        rep.rows.add(new String[]{"行驶里程", "Mileage (km)", String.valueOf(in.mileage)});
        rep.rows.add(new String[]{"综合评分", "Score", rep.score});
        rep.rows.add(new String[]{"剩余容量", "Capacity remaining (%)", overview.get("capacity").getAsString()});
        rep.rows.add(new String[]{"当前容量", "Capacity (kWh)", overview.get("current_battery_capacity").getAsString()});
        rep.rows.add(new String[]{"当前续航", "Range (km)", overview.get("current_endurance").getAsString()});
        String warranty = overview.get("warranty_status").getAsString();
        rep.rows.add(new String[]{"质保状态", "Warranty", warranty, "在保".equals(warranty) ? "in warranty" : "expired"});
        JsonObject volts = rep.detail.getAsJsonObject("battery_voltage");
        if (volts != null) {
            rep.rows.add(new String[]{"单体电压", "Cell voltage (V) min/max", volts.get("lowest_voltage").getAsString() + " / " + volts.get("highest_voltage").getAsString()});
            rep.rows.add(new String[]{"电压正常率", "Cells normal (%)", volts.get("normal_voltage_rate").getAsString()});
        }
        String check = rep.detail.getAsJsonObject("mileage_comparison").get("comparison_result").getAsString();
        rep.rows.add(new String[]{"里程核对", "Mileage check", check,
                "疑似调表".equals(check) ? "suspected rollback" : "未获得数据".equals(check) ? "no OBD mileage" : "consistent"});
        boolean covered = type == 2 && memberActive(u);
        if (covered && u.member_type == 1) {
            u.remain--;
        }
        Order o = reportOrder(u, rep, covered);
        return orderBean(o, null, null);
    }

    private Object createChassisReport(User u, Req r) throws ApiError {
        if (device(u, r.get("device_id"), "chassis") == null) {
            throw new ApiError(1, "底盘机器人未绑定");
        }
        Catalogue.Entry e = model(r, false);
        Report rep = newReport(u, 21, e, r.get("vin"), price("chassis_detection"));
        int mileage = mileage(r);
        rep.rows.add(new String[]{"VIN", "VIN", rep.vin});
        rep.rows.add(new String[]{"车型", "Model", rep.brand + " " + rep.series + " " + rep.model});
        rep.rows.add(new String[]{"行驶里程", "Mileage (km)", String.valueOf(mileage)});
        String[][] dims = {{"length", "车长"}, {"width", "车宽"}, {"height", "车高"}, {"wheelbase", "轴距"},
                {"front_track", "前轮距"}, {"rear_track", "后轮距"}, {"min_ground_clearance", "最小离地间隙"}};
        for (String[] d : dims) {
            rep.rows.add(new String[]{"标准" + d[1] + "（mm）", d[0] + " (mm)", e.model.dims.get(d[0]).getAsString()});
        }
        Order o = reportOrder(u, rep, false);
        return orderBean(o, null, e.model.dims);
    }

    private JsonObject recordConfigJson(String type) throws ApiError {
        for (JsonObject c : catalogue.data.record_configs) {
            if (c.get("report_type").getAsString().equals(type)) {
                return c;
            }
        }
        throw new ApiError(1, "暂不支持该报告类型");
    }

    private Object recordConfig(String type) throws ApiError {
        JsonObject c = recordConfigJson(type).deepCopy();
        double min = Double.MAX_VALUE;
        for (JsonElement p : c.getAsJsonArray("prices")) {
            min = Math.min(min, p.getAsJsonObject().get("price").getAsDouble());
        }
        c.addProperty("min_price", min);
        return c;
    }

    private static void checkVin(String vin) throws ApiError {
        if (!Catalogue.validVin(vin)) {
            throw new ApiError(1, "请输入正确的17位VIN码");
        }
    }

    private Object createRecordReport(User u, Req r) throws ApiError {
        checkVin(r.get("vin"));
        JsonObject config = recordConfigJson(r.get("report_type"));
        JsonObject chosen = null;
        for (JsonElement p : config.getAsJsonArray("prices")) {
            chosen = p.getAsJsonObject().get("source").getAsString().equals(r.get("source")) ? p.getAsJsonObject() : chosen;
        }
        if (chosen == null) {
            throw new ApiError(1, "请选择报告版本");
        }
        Report rep = newReport(u, config.get("report_type").getAsInt(), null, r.get("vin"), chosen.get("price").getAsDouble());
        rep.brand = r.get("brand_name");
        rep.series = r.get("series_name");
        rep.model = r.get("model_name");
        rep.license_plate = r.get("license_plate");
        JsonObject vd = new JsonObject();
        vd.addProperty("brand_name", rep.brand);
        vd.addProperty("model_name", rep.model);
        vd.addProperty("price", rep.price);
        vd.addProperty("series_name", rep.series);
        vd.addProperty("source", r.get("source"));
        vd.addProperty("vehicle_license_url", r.get("vehicle_license_url"));
        vd.addProperty("vin", rep.vin);
        rep.vehicle_data = vd.toString();
        rep.result = "未查询到" + config.get("report_name").getAsString();
        rep.rows.add(new String[]{"VIN", "VIN", rep.vin});
        rep.rows.add(new String[]{"车牌号", "Plate", rep.license_plate});
        rep.rows.add(new String[]{"车型", "Model", rep.brand + " " + rep.series + " " + rep.model});
        rep.rows.add(new String[]{"查询结果", "Result", rep.result});
        reportOrder(u, rep, false);
        return hisBean(rep, r.base);
    }

    private Object createPriceReport(User u, Req r) throws ApiError {
        checkVin(r.get("vin"));
        Catalogue.Entry e = model(r, false);
        int mileage = r.get("mileage").isEmpty() ? 0 : mileage(r);
        ReportMaker.Input in = new ReportMaker.Input();
        in.registerDate = r.get("register_date");
        in.created = now();
        double years = ReportMaker.ageYears(e, in);
        boolean commercial = r.get("vehicle_usage").contains("营运") && !r.get("vehicle_usage").contains("非营运");
        int transfers = r.get("transfer_count").matches("\\d+") ? Integer.parseInt(r.get("transfer_count")) : 0;
        double value = ReportMaker.value(e, years, mileage, commercial, transfers);
        Report rep = newReport(u, 15, e, r.get("vin"), price("vehicle_appraisement"));
        rep.score = ReportMaker.fmt2(value);
        rep.score_desc = "万元";
        rep.result = ReportMaker.fmt2(value * 0.95) + "-" + ReportMaker.fmt2(value * 1.05) + "万元";
        rep.rows.add(new String[]{"VIN", "VIN", rep.vin});
        rep.rows.add(new String[]{"车型", "Model", rep.brand + " " + rep.series + " " + rep.model});
        rep.rows.add(new String[]{"城市", "City", r.get("city")});
        rep.rows.add(new String[]{"行驶里程", "Mileage (km)", String.valueOf(mileage)});
        rep.rows.add(new String[]{"新车指导价", "Guide price (10k CNY)", ReportMaker.fmt2(e.model.guide_price)});
        rep.rows.add(new String[]{"估价区间", "Value (10k CNY)", rep.result});
        reportOrder(u, rep, false);
        return hisBean(rep, r.base);
    }

    private Object createVinReport(User u, Req r) throws ApiError {
        String vin = r.get("vin");
        checkVin(vin);
        Catalogue.Entry e = catalogue.byVin(vin);
        Report rep = newReport(u, 14, e, vin, price("vehicle_vin"));
        if (e == null) {
            rep.brand = r.get("brand_name");
            rep.series = r.get("series_name");
            rep.model = r.get("model_name");
        }
        rep.result = e == null ? "VIN未收录，按所选车型出具" : "VIN与车型一致";
        rep.rows.add(new String[]{"VIN", "VIN", vin});
        rep.rows.add(new String[]{"制造商代码", "WMI", vin.substring(0, 3)});
        rep.rows.add(new String[]{"车型年款", "Model year", Catalogue.vinYear(vin)});
        rep.rows.add(new String[]{"车型", "Model", rep.brand + " " + rep.series + " " + rep.model});
        rep.rows.add(new String[]{"识别结果", "Result", rep.result});
        if (e != null) {
            rep.rows.add(new String[]{"能源类型", "Energy", e.model.energy_type});
            rep.rows.add(new String[]{"新车指导价", "Guide price (10k CNY)", ReportMaker.fmt2(e.model.guide_price)});
        }
        reportOrder(u, rep, false);
        return hisBean(rep, r.base);
    }

    /** ReportHisBean of a report. */
    JsonObject hisBean(Report r, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("brand", r.brand);
        o.addProperty("created_at", r.created_at);
        o.addProperty("icon", "");
        o.addProperty("id", r.id);
        o.addProperty("model", r.model);
        o.addProperty("ordernumber", r.ordernumber);
        o.addProperty("pay_status", r.pay_status);
        o.addProperty("report_type", r.report_type);
        o.addProperty("result", r.result);
        o.addProperty("series", r.series);
        o.addProperty("updated_at", r.updated_at);
        o.addProperty("user_id", r.user_id);
        o.addProperty("is_check", r.is_check);
        o.addProperty("score", r.score);
        o.addProperty("vehicle_data", r.vehicle_data);
        o.addProperty("report_status", r.report_status);
        o.addProperty("vin", r.vin);
        o.addProperty("brand_icon", "");
        o.addProperty("brand_name", r.brand);
        o.addProperty("score_desc", r.score_desc);
        boolean pdf = r.report_type == 2 && r.pay_status == 1;
        o.addProperty("pdf_file_url", pdf ? base + "pdf/" + r.ordernumber + ".pdf" : "");
        o.addProperty("sim_pdf_file_url", pdf ? base + "pdf/" + r.ordernumber + "-sim.pdf" : "");
        o.addProperty("price", r.price);
        return o;
    }

    private Object reportDetail(String ordernumber, int type) throws ApiError {
        Report r = report(ordernumber);
        if (r == null || r.report_type != type) {
            throw new ApiError(1, "报告不存在");
        }
        if (r.pay_status != 1) {
            throw new ApiError(1, "报告未支付");
        }
        return r.detail.deepCopy();
    }

    private boolean typeMatches(Report x, String type) {
        return type.isEmpty() || "0".equals(type) || ("3".equals(type) ? x.report_type == 1 || x.report_type == 2
                : String.valueOf(x.report_type).equals(type));
    }

    private Object reportList(User u, Req r) throws ApiError {
        int owner = u.id;
        if (!r.get("sub_user_id").isEmpty()) {
            User sub = r.get("sub_user_id").matches("\\d+") ? user(Integer.parseInt(r.get("sub_user_id"))) : null;
            if (sub == null || sub.referrer != u.id) {
                throw new ApiError(1, "子账号不存在");
            }
            owner = sub.id;
        }
        int userId = owner;
        JsonArray out = new JsonArray();
        for (Report x : pageOf(reports, r, x -> x.user_id == userId && x.pay_status == 1 && typeMatches(x, r.get("report_type")),
                x -> x.id, x -> x.created_at)) {
            out.add(hisBean(x, r.base));
        }
        return out;
    }

    private Object searchReports(User u, Req r) throws ApiError {
        String k = r.get("keyword").toUpperCase(Locale.ROOT);
        if (k.isEmpty()) {
            throw new ApiError(1, "请输入搜索内容");
        }
        int size = r.get("size").matches("\\d+") ? Integer.parseInt(r.get("size")) : 100;
        JsonArray out = new JsonArray();
        for (int i = reports.size() - 1; i >= 0 && out.size() < size; i--) {
            Report x = reports.get(i);
            String text = (x.vin + " " + x.ordernumber + " " + x.brand + " " + x.series + " " + x.model + " " + x.license_plate)
                    .toUpperCase(Locale.ROOT);
            if (x.user_id == u.id && x.pay_status == 1 && typeMatches(x, r.get("report_type")) && text.contains(k)) {
                out.add(hisBean(x, r.base));
            }
        }
        return out;
    }

    private Object markRead(String ordernumber) throws ApiError {
        Report r = report(ordernumber);
        if (r == null) {
            throw new ApiError(1, "报告不存在");
        }
        r.is_check = 1;
        JsonObject o = new JsonObject();
        o.addProperty("is_check", 1);
        return o;
    }

    private Object remind(User u) {
        return count(reports, x -> x.user_id == u.id && x.pay_status == 1 && x.is_check == 0);
    }

    private Object pushClick(String msgId) throws ApiError {
        for (Push p : pushes) {
            if (p.msg_id.equals(msgId)) {
                p.clicked = 1;
                return new JsonObject();
            }
        }
        throw new ApiError(1, "消息不存在");
    }

    // ----- paging of the list endpoints: newest first, min_id for newer, max_id for older, created_month -----

    private interface Field<T, V> {
        V of(T t);
    }

    private <T> List<T> pageOf(List<T> all, Req r, Predicate<T> keep, Field<T, Integer> id, Field<T, String> created) {
        int min = r.get("min_id").matches("\\d+") ? Integer.parseInt(r.get("min_id")) : -1;
        int max = r.get("max_id").matches("\\d+") ? Integer.parseInt(r.get("max_id")) : Integer.MAX_VALUE;
        int size = r.get("size").matches("\\d+") ? Integer.parseInt(r.get("size")) : 20;
        String month = r.get("created_month");
        List<T> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < size; i--) {
            T x = all.get(i);
            if (keep.test(x) && id.of(x) > min && id.of(x) < max && created.of(x).startsWith(month)) {
                out.add(x);
            }
        }
        return out;
    }

    private Object page(User u, List<?> all, Req r, Predicate<Object> keep) {
        JsonArray out = new JsonArray();
        List<Object> mine = new ArrayList<>();
        for (Object x : all) {
            JsonObject j = toJson(x);
            if (j.get("user_id").getAsInt() == u.id && keep.test(x)) {
                mine.add(j);
            }
        }
        for (Object j : pageOf(mine, r, x -> true, x -> ((JsonObject) x).get("id").getAsInt(),
                x -> ((JsonObject) x).get("created_at").getAsString())) {
            out.add((JsonObject) j);
        }
        return out;
    }

    // ----- helpers -----

    JsonObject toJson(Object o) {
        return gson.toJsonTree(o).getAsJsonObject();
    }

    private static <T> int count(List<T> list, Predicate<T> p) {
        int n = 0;
        for (T t : list) {
            n += p.test(t) ? 1 : 0;
        }
        return n;
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format(Locale.ROOT, "%02x", x));
        }
        return s.toString();
    }

    private String orderNumber() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%08d", ++nextId);
    }

    static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format(Locale.ROOT, "%02x", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static long parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String today(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + plusDays * 86_400_000L));
    }
}

package standin.huayan;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import standin.StubHttp;

/**
 * Stand-in for the HuaYan PDA web service (pda.asmx) that the SDK's HuaYanWebServicePresenter calls, which can't be
 * had here. A small SOAP 1.1 server keeping its state in memory: PDA accounts, the vehicles of the station's check
 * orders, and what the SDK uploads. One operation, EVAPInterface(methodLabel, value), namespace
 * http://tempuri.org/; value and the result (EVAPInterfaceResult) are JSON with Code ("1" success, "0" refused)
 * and Message:
 * PDALogin (UserName, Pwd, Devno, Id, NetType), QueryCarInfo (HPHM, HPZL: CarInfo), TimeSync (Jcxh, Devno: Time),
 * GetOrderList / GetObdOrderList (Number: Carlist, the orders whose JCLSH contains it), HBObdCheckCar (JCLSH, …),
 * HBObdRTData (RTDataXml), HBOutCheckCar (JCLSH, …). Uploads for an unknown JCLSH are refused. A request that is
 * not a SOAP call of EVAPInterface gets a SOAP Fault.
 * Tests: {@code start(0)} gives the service address on 127.0.0.1; {@link #stop()}. By hand: {@code main [port]} (8400).
 */
public final class HuaYanPdaServer {

    private final Gson gson = new Gson();
    private final Map<String, String> accounts = new HashMap<>();
    private final List<JsonObject> cars = new ArrayList<>();
    private final Map<String, List<JsonObject>> uploads = new LinkedHashMap<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 and gives the service address, "http://127.0.0.1:<port>/pda.asmx". */
    public synchronized String start(int port) throws IOException {
        server = StubHttp.serve(port, "/pda.asmx", this::exchange);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pda.asmx";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ----- the station's own data (a test's or the console's calls, not operations) -----

    public synchronized void addAccount(String userName, String pwd) {
        accounts.put(userName, pwd);
    }

    /** A vehicle of a check order: JCLSH (serial), HPHM (plate), HPZL (plate type), CLSBDH (VIN), RLZL (fuel), … */
    public synchronized void addCar(Map<String, String> fields) {
        cars.add(gson.toJsonTree(fields).getAsJsonObject());
    }

    /** What was uploaded with this method label (HBObdCheckCar, HBObdRTData, HBOutCheckCar), oldest first. */
    public synchronized List<JsonObject> uploads(String methodLabel) {
        List<JsonObject> list = uploads.get(methodLabel);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ----- SOAP -----

    private void exchange(HttpExchange ex) throws IOException {
        String reply;
        int status = 200;
        try {
            Document soap = factory().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()));
            NodeList calls = soap.getElementsByTagNameNS("*", "EVAPInterface");
            if (calls.getLength() == 0) {
                throw new IllegalArgumentException("no EVAPInterface call");
            }
            Element call = (Element) calls.item(0);
            String label = child(call, "methodLabel");
            JsonObject value = JsonParser.parseString(child(call, "value")).getAsJsonObject();
            String result;
            synchronized (this) {
                result = gson.toJson(operate(label, value));
            }
            reply = "<EVAPInterfaceResponse xmlns=\"http://tempuri.org/\"><EVAPInterfaceResult>" + escape(result)
                    + "</EVAPInterfaceResult></EVAPInterfaceResponse>";
        } catch (Exception e) {
            status = 500;
            reply = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault>";
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + reply + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        StubHttp.reply(ex, status, "text/xml; charset=utf-8", out);
    }

    private JsonObject operate(String label, JsonObject v) {
        switch (label) {
            case "PDALogin": {
                String name = text(v, "UserName");
                if (!accounts.containsKey(name) || !accounts.get(name).equals(text(v, "Pwd"))) {
                    return code("0", "用户名或密码错误");
                }
                JsonObject o = code("1", "登录成功");
                o.addProperty("Id", text(v, "Id"));
                o.addProperty("Name", name);
                o.addProperty("NetType", text(v, "NetType"));
                o.addProperty("TSNO", text(v, "Devno"));
                return o;
            }
            case "QueryCarInfo":
                for (JsonObject car : cars) {
                    if (text(car, "HPHM").equals(text(v, "HPHM")) && text(car, "HPZL").equals(text(v, "HPZL"))) {
                        JsonObject o = code("1", "成功");
                        o.add("CarInfo", car);
                        return o;
                    }
                }
                return code("0", "未查到车辆信息");
            case "TimeSync": {
                JsonObject o = code("1", "成功");
                o.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                return o;
            }
            case "GetOrderList":
            case "GetObdOrderList": {
                JsonArray list = new JsonArray();
                for (JsonObject car : cars) {
                    if (text(car, "JCLSH").contains(text(v, "Number"))) {
                        list.add(car);
                    }
                }
                JsonObject o = code("1", "成功");
                o.add("Carlist", list);
                return o;
            }
            case "HBObdRTData":
                uploads.computeIfAbsent(label, k -> new ArrayList<>()).add(v);
                return code("1", "成功");
            case "HBObdCheckCar":
            case "HBOutCheckCar":
                for (JsonObject car : cars) {
                    if (text(car, "JCLSH").equals(text(v, "JCLSH"))) {
                        uploads.computeIfAbsent(label, k -> new ArrayList<>()).add(v);
                        return code("1", "上传成功");
                    }
                }
                return code("0", "无此检测流水号");
            default:
                return code("0", "未知方法 " + label);
        }
    }

    private static DocumentBuilderFactory factory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory;
    }

    private static String child(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS("*", name);
        if (nodes.getLength() == 0) {
            throw new IllegalArgumentException("no " + name);
        }
        return nodes.item(0).getTextContent();
    }

    private static JsonObject code(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        return o;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void main(String[] args) throws IOException {
        HuaYanPdaServer server = new HuaYanPdaServer();
        String address = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8400);
        server.addAccount("pda", "pda");
        Map<String, String> car = new LinkedHashMap<>();
        car.put("JCLSH", "HY0001");
        car.put("HPHM", "TEST001");
        car.put("HPZL", "02");
        car.put("CLSBDH", "LTEST000000000001");
        server.addCar(car);
        System.out.println("HuaYan PDA service: " + address + " (account pda/pda)");
    }
}

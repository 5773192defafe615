package standin.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chassis-inspection robot (a device, not rebuilt) behind the app's BLE link
 * (BleConnectManager): answer(text) takes what the app writes and gives the messages the robot
 * sends back, those RobotResponseParser reads. "104": type 504 with its Wi-Fi; "105": type 505
 * with the networks it sees; type 106 {name, password}: 506 (on that Wi-Fi), or 85062 (no such
 * network), 85063 (password under 8), 85064 (wrong password); type 107 (order and car
 * dimensions): taken without an answer; "102" starts the test, "103" stops it: 508100 (the test
 * done, its data uploaded) when one was running; what it cannot take (an order while not on Wi-Fi,
 * during a test or without its dimensions, a start without an order) or any other text: 85066.
 */
public class ChassisRobot {
    private final Map<String, String> networks;
    private String wifi = "";
    private String order;
    private boolean testing;

    /** networks: the Wi-Fi networks in range, name to password. */
    public ChassisRobot(Map<String, String> networks) {
        this.networks = networks;
    }

    public synchronized List<String> answer(String text) {
        if (text.equals("104")) {
            return Collections.singletonList(wifiState());
        }
        if (text.equals("105")) {
            JsonArray names = new JsonArray();
            for (String name : networks.keySet()) {
                names.add(name);
            }
            return Collections.singletonList(message("505", names));
        }
        if (text.equals("102")) {
            if (order == null) {
                return Collections.singletonList("85066");
            }
            testing = true;
            return new ArrayList<>();
        }
        if (text.equals("103")) {
            if (!testing) {
                return new ArrayList<>();
            }
            testing = false;
            return Collections.singletonList("508100");
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return Collections.singletonList("85066");
        }
        String type = request.has("type") ? request.get("type").getAsString() : "";
        JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
        if (type.equals("106")) {
            String name = data.has("name") ? data.get("name").getAsString() : "";
            if (!networks.containsKey(name)) {
                return Collections.singletonList("85062");
            }
            String password = data.has("password") ? data.get("password").getAsString() : "";
            if (password.length() < 8) {
                return Collections.singletonList("85063");
            }
            if (!networks.get(name).equals(password)) {
                return Collections.singletonList("85064");
            }
            wifi = name;
            return Collections.singletonList("506");
        }
        if (type.equals("107")) {
            if (testing || wifi.isEmpty()) {
                return Collections.singletonList("85066");
            }
            for (String size : new String[]{"front_track", "height", "length", "min_ground_clearance", "rear_track", "wheelbase", "width"}) {
                if (!data.has(size) || data.get(size).getAsInt() <= 0) {
                    return Collections.singletonList("85066");
                }
            }
            order = data.has("order_number") ? data.get("order_number").getAsString() : "";
            return new ArrayList<>();
        }
        return Collections.singletonList("85066");
    }

    private String wifiState() {
        JsonObject state = new JsonObject();
        state.addProperty("name", wifi);
        state.addProperty("state", wifi.isEmpty() ? 0 : 1);
        return message("504", state);
    }

    private static String message(String type, JsonElement data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("code", 0);
        message.add("data", data);
        return message.toString();
    }
}

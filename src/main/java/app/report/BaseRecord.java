package app.report;

import org.json.JSONObject;

/**
 * A report record; subclasses add their fields to the JSON object.
 */
public abstract class BaseRecord {

    public JSONObject toJson() {
        return new JSONObject();
    }

    /**
     * The record as JSON text, or null when it cannot be built.
     */
    public String toJsonString() {
        JSONObject json = toJson();
        return json == null ? null : json.toString();
    }
}

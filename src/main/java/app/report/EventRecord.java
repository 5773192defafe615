/*
 * Record of one event. toJson adds id, type, time and content to the BaseRecord JSON and returns
 * null if the base returns null or a put fails.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.LogUtil2;

public class EventRecord extends BaseRecord {
    public String eventId;
    public int eventType;
    public long eventTime;
    public String eventContent;

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            if (json == null) return null;
            json.put("eventId", this.eventId);
            json.put("eventType", this.eventType);
            json.put("eventTime", this.eventTime);
            // A null eventContent is written as an empty string, so the key is always present.
            json.put("eventContent", this.eventContent == null ? "" : this.eventContent);
            return json;
        } catch (JSONException e) {
            LogUtil2.logException(e);
        }
        return null;
    }

    @Override
    public String toJsonString() {
        return super.toJsonString();
    }
}

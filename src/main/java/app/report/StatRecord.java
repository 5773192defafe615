/*
 * Status record holding a code plus performance counts and latencies, serialized by adding them to
 * the BaseRecord JSON; null is returned on any base or JSON failure.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.LogUtil2;

public class StatRecord extends BaseRecord {
    public int code;
    /**
     * -1 stays as the value when no count or latency is set, and it is written to the JSON as is.
     */
    public long perfCounts = -1;
    public long perfLatencies = -1;

    public static StatRecord create() {
        return new StatRecord();
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            if (json == null) return null;
            json.put("code", this.code);
            json.put("perfCounts", this.perfCounts);
            json.put("perfLatencies", this.perfLatencies);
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

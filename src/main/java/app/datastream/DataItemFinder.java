package app.datastream;

import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.MapRecord;

import java.util.Map;

/**
 * Recursively searches the component tree for a {@link ComponentInfo} whose ID
 * matches the requested key.
 */
public abstract class DataItemFinder {

    /**
     * Depth-first lookup for a component keyed by {@code itemId}.
     *
     * @param components component map to search
     * @param itemId     target component id
     * @return matching component, or {@code null} if no node exposes the id
     */
    public static ComponentInfo findItem(Map<String, MapRecord> components, String itemId) {
        // Map order decides which match wins when the same id appears under more than one record.
        for (Map.Entry<String, MapRecord> entry : components.entrySet()) {
            MapRecord record = entry.getValue();

            Map<String, ComponentInfo> lookup = record.getDataStreamMap();
            if (lookup != null) {
                ComponentInfo direct = lookup.get(itemId);
                if (direct != null) {
                    return direct;
                }
            }

            // A record's own data-stream map is checked before its sub-groups, so a shallower match
            // always beats a deeper one.
            Map<String, MapRecord> attributes = record.getSubGroups();
            if (attributes != null) {
                ComponentInfo nested = findItem(attributes, itemId);
                if (nested != null) {
                    return nested;
                }
            }
        }
        // Also returned for an empty map, since the loop body never runs.
        return null;
    }
}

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
     * @param groups     data-stream group map to search
     * @param itemId     target component id
     * @return matching component, or {@code null} if no node exposes the id
     */
    public static ComponentInfo findItem(Map<String, MapRecord> groups, String itemId) {
        // Map order decides which match wins when the same id appears under more than one group.
        for (Map.Entry<String, MapRecord> entry : groups.entrySet()) {
            MapRecord group = entry.getValue();

            Map<String, ComponentInfo> dataStreamMap = group.getDataStreamMap();
            if (dataStreamMap != null) {
                ComponentInfo direct = dataStreamMap.get(itemId);
                if (direct != null) {
                    return direct;
                }
            }

            // A group's own data-stream map is checked before its sub-groups, so a shallower match
            // always beats a deeper one.
            Map<String, MapRecord> subGroups = group.getSubGroups();
            if (subGroups != null) {
                ComponentInfo nested = findItem(subGroups, itemId);
                if (nested != null) {
                    return nested;
                }
            }
        }
        // Also returned for an empty map, since the loop body never runs.
        return null;
    }
}

/*
 * Global static maps and a counter shared across the program. sessions and pending start null;
 * until they are assigned, lookups return null and the clear methods skip them. cache starts as an
 * empty HashMap. Both clear methods reset counter to 0.
 */
package protocol;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public abstract class SessionMaps {
	public static Map sessions;
	public static Map cache = new HashMap();
	public static Map pending = null;
	public static int counter = 0;
	
	public static Vector findSession(String key) {
		return sessions == null ? null : (Vector)sessions.get(key);
	}
	
	/**
	 * This checks sessions, not cache, for null, so it returns null while sessions is null even
	 * when cache holds the key.
	 */
	public static Vector findCached(String key) {
		return sessions == null ? null : (Vector)cache.get(key);
	}
	
	public static void clearSessions() {
		if(sessions != null) {
			sessions.clear();
		}
		
		counter = 0;
	}
	
	public static void clearPending() {
		if(pending != null) {
			pending.clear();
		}
		
		counter = 0;
	}
}

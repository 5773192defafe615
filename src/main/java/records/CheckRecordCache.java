/*
 * Lazily created singleton that guards two record lists with its own lock.
 */
package records;

import java.util.ArrayList;
import java.util.List;

/**
 * The OBD check records waiting for upload, and those of the special checks (kept apart:
 * clear() keeps them, clearSpecial() and clearAll() drop them).
 */
public class CheckRecordCache {
    private static CheckRecordCache instance;
    private final List<Object> records = new ArrayList<>();
    private final List<Object> specialRecords = new ArrayList<>();

    public static synchronized CheckRecordCache getInstance() {
        if (instance == null) {
            instance = new CheckRecordCache();
        }
        return instance;
    }

    public synchronized List<Object> getAllRecords() {
        // Returns a new list with the ordinary records first and the special ones after, so
        // callers can iterate or change it without holding the lock or affecting the cache.
        List<Object> all = new ArrayList<>(records);
        all.addAll(specialRecords);
        return all;
    }

    public synchronized void clear() {
        records.clear();
    }

    public synchronized void clearSpecial() {
        specialRecords.clear();
    }

    public synchronized void clearAll() {
        records.clear();
        specialRecords.clear();
    }
}

/*
 * Immutable holder of a non-null field name, set once in the constructor and only read after that.
 */
package format.writer;

import androidx.annotation.NonNull;

/**
 * Names a field that a FieldWriter writes.
 */
public final class FieldKey {

    private final String name;

    public FieldKey(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}

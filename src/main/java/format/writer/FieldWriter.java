/*
 * Chains writes of keyed fields; each method returns a writer, so calls can be strung together.
 */
package format.writer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface FieldWriter {

    @NonNull FieldWriter writeObject(@NonNull FieldKey key, @Nullable Object value) throws IOException;

    @NonNull FieldWriter writeLong(@NonNull FieldKey key, long value) throws IOException;
}

/*
 * Writes unkeyed string and boolean values, returning a writer so calls can be chained.
 */
package format.writer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {

    @NonNull ValueWriter writeString(@Nullable String value) throws IOException;

    @NonNull ValueWriter writeBoolean(boolean value) throws IOException;
}

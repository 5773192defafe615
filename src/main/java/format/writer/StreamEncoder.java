/*
 * Encodes one non-null value as text into the given Writer.
 */
package format.writer;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface StreamEncoder {
    void encode(@NonNull Object value, @NonNull Writer writer) throws IOException;
}

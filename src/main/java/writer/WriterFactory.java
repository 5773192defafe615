package writer;

import java.io.Writer;

public interface WriterFactory {

  /**
   * Wraps a java.io.Writer in this package's TextWriter interface.
   */
  TextWriter createWriter(Writer writer);
}

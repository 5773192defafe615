package writer;

import java.io.Writer;

public interface WriterFactory {

  /**
   * Wraps a java.io.Writer in this package's Writer2 interface.
   */
  Writer2 createWriter(Writer writer);
}

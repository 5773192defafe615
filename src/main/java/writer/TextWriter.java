/*
 * Output contract for text: plain strings, lines and two-part pairs, with flush and close.
 */
package writer;

public interface TextWriter {// Parent class of writer

  /**
   * Returns the writer doing the real output. Wrappers pass it through.
   */
  TextWriter getWriter();

  void flush();

  void writeString(String text);

  void close();

	void writeLine(String str);

	void writePair(String text, String text_2);
}

/*
 * A TextWriter that can also write text tagged with a Class type.
 */
package writer;

public interface ObjectWriter extends TextWriter {

  void writeObject(String text, Class type);
}

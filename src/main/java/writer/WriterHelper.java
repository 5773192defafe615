package writer;

public abstract class WriterHelper {//Util of writer

  /**
   * Writers that also implement ObjectWriter get the type. Others get plain text.
   */
  public static void writeTo(TextWriter writer, String text, Class type) {
    if (writer instanceof ObjectWriter)//if subclass of ObjectWriter
      ((ObjectWriter) writer).writeObject(text, type);
    else
      writer.writeString(text);
  }
}

/*
 * A writer that acts as its own TextWriter. Text passes through a TextTransform: writeText applies
 * transformFirst, and writeEscaped applies transformSecond.
 */
package writer;

import app.text.TextTransform;

public abstract class BaseWriter implements ObjectWriter {

  private TextTransform transform;

  protected BaseWriter(TextTransform transFactory) {
    // cloneIfPossible gives this writer its own copy when the transform is cloneable, or the same
    // instance otherwise.
    this.transform = (TextTransform) com.thoughtworks.xstream.core.util.Cloneables.cloneIfPossible(transFactory);
  }

  @Override
  public TextWriter getWriter() {
    return this;
  }

  public String writeText(String str) {
    return transform.transformFirst(str);
  }

  public String writeEscaped(String str) {
    return transform.transformSecond(str);
  }

}

/*
 * Forwards every writer call to a wrapped target TextWriter. getWriter returns the target's own
 * writer rather than this object.
 */
package writer;

public abstract class DelegatingWriter implements ObjectWriter {
    protected TextWriter target;

    protected DelegatingWriter(TextWriter target) {
        this.target = target;
    }

    @Override
    public TextWriter getWriter() {
        return target.getWriter();
    }

    /**
     * The target must also be an ObjectWriter. Otherwise this cast throws ClassCastException.
     */
    @Override
    public void writeObject(String text, Class type) {
        ((ObjectWriter) target).writeObject(text, type);
    }

    @Override
    public void flush() {
        target.flush();
    }

    @Override
    public void writeString(String text) {
        target.writeString(text);
    }

    @Override
    public void close() {
        target.close();
    }

	@Override
	public void writePair(String text, String text_2) {
		target.writePair(text, text_2);
	}

	@Override
	public void writeLine(String str) {
		target.writeLine(str);
	}

}

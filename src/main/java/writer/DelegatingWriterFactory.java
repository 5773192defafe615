/*
 * Base factory that keeps a TextTransform for subclasses to read through getDelegate().
 */
package writer;

import app.text.TextTransform;

public abstract class DelegatingWriterFactory implements WriterFactory {

    private TextTransform delegate;

    public DelegatingWriterFactory(TextTransform delegate) {
        this.delegate = delegate;
    }

    protected TextTransform getDelegate() {
        return delegate;
    }
}

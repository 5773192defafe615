/*
 * Unchecked XStream exception for XML parsing failures; its three constructors pass the message
 * and cause straight to the parent.
 */
package app.xml.error;

import com.thoughtworks.xstream.XStreamException;

/**
 * Desc: 解析xml异常
 */
public class XmlParseException extends XStreamException {

    public XmlParseException(final Throwable cause) {
        super(cause);
    }

    public XmlParseException(final String msg) {
        super(msg);

    }

    public XmlParseException(final String msg, final Throwable cause) {
        super(msg, cause);

    }

}

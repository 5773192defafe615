/*
 * XStream security exception whose message is the given class's name, or "null" when the class is
 * null.
 */
package app.xstream;

import com.thoughtworks.xstream.security.AbstractSecurityException;

public class DataStreamCheckItem extends AbstractSecurityException {
	public DataStreamCheckItem(Class clazz) {
		super(clazz == null?"null":clazz.getName());
	}
}

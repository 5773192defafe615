package app.xstream;

import com.thoughtworks.xstream.u554eu8c6cu954eu8e9a;

/**
 * Passes the class name up, or the text "null" when no class is given, so a null class never
 * throws here.
 */
public class DataStreamCheckItem extends u554eu8c6cu954eu8e9a {
	public DataStreamCheckItem(Class clazz) {
		super(clazz == null?"null":clazz.getName());
	}
}

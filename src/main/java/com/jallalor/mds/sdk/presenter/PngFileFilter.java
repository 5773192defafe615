/*
 * Accepts file names ending in "png" in any letter case; no dot is needed, so both "a.PNG" and
 * "xpng" pass.
 */
package com.jallalor.mds.sdk.presenter;

import java.io.File;
import java.io.FilenameFilter;

public class PngFileFilter implements FilenameFilter {
	
	@Override
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith("png");
	}

}

/*
 * Serializable holder for script settings: a file path, a table path, idle and quit function
 * names, and an active count, exposed through plain getters and setters.
 */
package app.script;

import java.io.Serializable;

public class ScriptSettings implements Serializable{
	/**
	 * String fields start as empty strings, so getters return "" rather than null until set;
	 * passing null to a setter makes its getter return null.
	 */
	private String strIdleFunction = "";
	private String strFilePath = "";
	private String strQuitFunction = "";
	private String strTablePath = "";
	/**
	 * Starts at 0, and no range is enforced.
	 */
	private int nActiveCount;
	public int getActiveCount() {
		return nActiveCount;
	}
	public String getFilePath() {
		return strFilePath;
	}
	public String getIdleFunction() {
		return strIdleFunction;
	}
	public String getQuitFunction() {
		return strQuitFunction;
	}
	public String getStrTablePath() {
		return strTablePath;
	}
	public void setActiveCount(int nActiveCount) {
		this.nActiveCount = nActiveCount;
	}
	public void setFilePath(String strFilePath) {
		this.strFilePath = strFilePath;
	}
	public void setIdleFunction(String strIdleFunction) {
		this.strIdleFunction = strIdleFunction;
	}
	public void setQuitFunction(String strQuitFunction) {
		this.strQuitFunction = strQuitFunction;
	}
	public void setStrTablePath(String strTablePath) {
		this.strTablePath = strTablePath;
	}
}

/*
 * Names one DTC XML file: a subdirectory under the device folder, which may be empty, and a file
 * name within it.
 */
package app.xml;

/**
 * 错误代码来源描述信息 
 */
public class DtcSource {
	/**
     * 所在子目录
     */
	private String path;
	/**
     * 文件名
     */
	private String name;
	
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}

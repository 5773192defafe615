/*
 * Carries a server reply made of a message, a result code and a nested ftpInfoData block with the
 * FTP root, URL, user and password. Both classes only store and return values, with no defaults or
 * checks, so unset fields read as null.
 */
package com.jallalor.mds.sdk.feedback.model;

public class FtpData {

	private String message;
	private ftpInfoData data;
	private String resultcode;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(ftpInfoData data) {
		this.data = data;
	}

	public void setResultcode(String resultcode) {
		this.resultcode = resultcode;
	}

	public String getMessage() {
		return message;
	}

	public ftpInfoData getData() {
		return data;
	}

	public String getResultcode() {
		return resultcode;
	}

	/**
	 * Static, so it can be created without an outer FtpData instance and attached through setData.
	 */
	public static class ftpInfoData {

		String ftp_root;
		String ftp_url;
		String ftp_user;
		String ftp_pwd;

		public void setFtp_root(String ftp_root) {
			this.ftp_root = ftp_root;
		}

		public void setFtp_url(String ftp_url) {
			this.ftp_url = ftp_url;
		}

		public void setFtp_user(String ftp_user) {
			this.ftp_user = ftp_user;
		}

		public void setFtp_pwd(String ftp_pwd) {
			this.ftp_pwd = ftp_pwd;
		}

		public String getFtp_root() {
			return ftp_root;
		}

		public String getFtp_url() {
			return ftp_url;
		}

		public String getFtp_user() {
			return ftp_user;
		}

		public String getFtp_pwd() {
			return ftp_pwd;
		}
	}
}

/*
 * Fetches incremental menu updates from the server and merges each returned entry into local
 * StrTable.txt and Menu.xml files under the menu storage directory, both in the entry's own folder
 * and in a sibling "All" folder. onResult sends the stored master and second versions through
 * mOkHttpRequest. handleMenuResponse then picks a status: update state 0 goes to
 * saveDownloadedMenu, which appends only entries not already present, stores the new versions and
 * reports status 0. Update state 1 is passed to the view with the bean. Failing result codes and
 * onError report status 2. appendToFile does the byte-level append and keeps "</root>" last in
 * Menu.xml.
 */
package com.jallalor.mds.sdk.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppPrefs;

import view.MenuDownloadView;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.httpbean.DownloadMenuBean;
import com.jallalor.mds.sdk.httpbean.DownloadMenuIncrementMenuBean;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.xml.model.ModelItem;

import config.AppConfig;
import config.StoragePaths;

import app.xml.MenuXmlParser;
import app.xml.StringTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class MenuDownloadPresenter extends BaseHttpRequester implements ResultCallback {

	private Context mContext;
	private MenuDownloadView mView;
	private AppPrefs mSharedFileUtils;

	public MenuDownloadPresenter(MenuDownloadView view) {

		this.mView = view;
		mContext = mView.getActivity();
		mSharedFileUtils = mView.getSharedFileUtils();
	}

	@Override
	public void onResult(String vid, String customerNo) {

		// The versions already applied on the device are sent as strings, so the server can return
		// only what is newer.
		String masterversion = "" + mSharedFileUtils.getMenuMasterVersion();
		String secondversion = "" + mSharedFileUtils.getMenuSecondVersion();

		Map<String, String> params = new HashMap<String, String>();
		params.put("serviceno", String.valueOf(AppConfig.codeOneOhFour));
		params.put("customerno", customerNo+"");
		params.put("masterversion", masterversion);
		params.put("secondversion", secondversion);
		params.put("isnew", "new");
		this.mOkHttpRequest.get(vid, params, new DialogOkhttpCallback(mView.getActivity(), mView.getHttpRequestProgress()) {

			@Override
			public void onError(Response response, int code, Exception e) {
				// After the base handling, the view gets status 2 with no bean.
				super.onError(response, code, e);
				mView.onMenuStatus( 2, null );
			}
			@Override
			public void onRequestComplete(Response response) {
				super.onRequestComplete(response);
			}
			@Override
			public void onRequestFailure(Request request, IOException e) {
				super.onRequestFailure(request, e);
			}
			@Override
			public void onSuccess(Response response, Object o) {
				// The cast assumes the callback parsed the body into a DownloadMenuBean; any other
				// type throws ClassCastException.
				DownloadMenuBean downloadMenu = (DownloadMenuBean)o;
				handleMenuResponse(response, downloadMenu);
			}
			@Override
			public void onTokenError(Response response, int code) {
				super.onTokenError(response, code);
				mView.loginAgain();
			}

			public void handleMenuResponse(Response response, DownloadMenuBean downloadMenu) {

				// equals is called on the result code itself, so a null code throws
				// NullPointerException here.
				String code = downloadMenu.getResultcode();
				if (code.equals(HttpRespondCode.RESPOND_SUCCESS)) {

					if( downloadMenu.getUpdatestate() == 0 ) {
						saveDownloadedMenu( downloadMenu );

					} else if( downloadMenu.getUpdatestate() == 1 ) {
						mView.onMenuStatus( 1, downloadMenu );
					} else {
						mView.onMenuStatus( 2, null );
					}

				} else if (code.equals("0022")) {
					mView.onMenuStatus( 2, null );
				}
				else {
					mView.onMenuStatus( 2, null );
				}
			}
		});
	}

	/**
	 * For each entry, menuDir + filepath is resolved, and files are written into that path's
	 * parent. For example, "X/Y/Z" writes into menuDir/X/Y, and its "All" copy goes into
	 * menuDir/X/All/. IOExceptions for one entry are printed and the loop moves on.
	 */
	public void saveDownloadedMenu( DownloadMenuBean downloadMenu )
	{
		for( int i = 0; i < downloadMenu.getMenu().size(); i++ )
		{
			DownloadMenuIncrementMenuBean incrementMenu = downloadMenu.getMenu().get( i);
			String filepath = StoragePaths.menuDir + incrementMenu.getFilepath();
			
			File file = new File( filepath);
			File menuParent = file.getAbsoluteFile().getParentFile();
			File menuFolder = menuParent == null ? null : menuParent.getParentFile();
			// An entry is skipped when its path or its grandparent resolves outside the menu
			// directory. It is also skipped when the path has no grandparent, which makes
			// menuFolder null.
			if (!isInsideMenuDir(file) || menuFolder == null || !isInsideMenuDir(menuFolder)) {
				continue;
			}
			if (!file.exists() && !file.isDirectory()) {
				file.mkdirs();
			}
			// This stays an empty map unless string-table content exists and loads without error;
			// the XML parser below is built from it.
			Map<String,String> stringTable = new HashMap<>();
			String currentFilePath;
			currentFilePath = file.getParent();
			File fragmentDir = new File(currentFilePath);
			String folder = fragmentDir.getParent();
			String folderPath = folder + File.separator + "All" + File.separator;
			File allDir = new File(folderPath);
			if (!allDir.exists()) {
				allDir.mkdirs();
			}
			//strtablecontent
			if (!TextUtils.isEmpty(incrementMenu.getStrtablecontent()) ) {

				// Fields are split on runs of tabs, and the first field is the key used to detect
				// duplicates; for example, "K1\tText" gives the key "K1".
				String entryFields[]=incrementMenu.getStrtablecontent().split("\\t+");

				try {
					// The entry folder's table is kept in stringTable so the menu parser below can
					// resolve captions against it.
					stringTable= StringTable.loadStringTable(currentFilePath, "StrTable.txt", false);
					if(stringTable.get(entryFields[0])==null){
						appendToFile(currentFilePath, "StrTable.txt", incrementMenu.getStrtablecontent(),"txt");
					}
					Map<String,String> allStringTable= StringTable.loadStringTable(folderPath, "StrTable.txt", false);
					if(allStringTable.get(entryFields[0])==null){
						appendToFile(folderPath, "StrTable.txt", incrementMenu.getStrtablecontent(),"txt");
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			//Menu
			if(!TextUtils.isEmpty(incrementMenu.getMenuxmlcontent())) {

				try {
					MenuXmlParser menuXmlParser=new MenuXmlParser(mContext,stringTable);

					ModelItem item= menuXmlParser.parseItem(incrementMenu.getMenuxmlcontent());
					// The entry's own Menu.xml is looked up by caption; an entry with an empty
					// caption is never added to it.
					Map menuMap=menuXmlParser.loadMenuMap(currentFilePath,"Menu.xml",false);

					String caption= item.getCaption();
					if(!TextUtils.isEmpty(caption)) {
						if(menuMap.get(caption)==null){
							appendToFile(currentFilePath, "Menu.xml", incrementMenu.getMenuxmlcontent(),"menu");
						}
					}

					// The "All" Menu.xml is looked up by the item's path instead of its caption.
					Map allMenuMap = menuXmlParser.loadMenuMap(folderPath, "Menu.xml", false);
					String menuPath= menuXmlParser.extractPath(incrementMenu.getMenuxmlcontent());
					if (!TextUtils.isEmpty(menuPath)) {
						if(allMenuMap.get(menuPath)==null)
						{
							String pathAttr ="path=\"";
							String addString = incrementMenu.getMenuxmlcontent();
							// The content is split right after the first `path="` (6 characters),
							// and the fragment folder name plus a separator is inserted. For
							// example, `path="Foo"` in folder Y becomes `path="Y/Foo"`.
							String menuxmlcontent = addString.substring(0,addString.indexOf(pathAttr)+6);
							String menuname =addString.substring(addString.indexOf(pathAttr)+6,addString.length());
							String dirName = fragmentDir.getName();
							String menuxmlcontentAll = menuxmlcontent+dirName+File.separator+menuname;
							appendToFile(folderPath, "Menu.xml",menuxmlcontentAll,"menu");
						}
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}

		}

		// The versions are saved after the loop even if some entries were skipped or failed, so
		// those entries are not requested again.
		mSharedFileUtils.setMenuMasterVersion( downloadMenu.getMasterversion() );
		mSharedFileUtils.setMenuSecondVersion( downloadMenu.getSecondversion() );
		mView.onMenuStatus(0, downloadMenu);
	}

	/**
	 * Both paths are canonical, so ".." segments and links are resolved before comparing. The
	 * trailing separator keeps "/data/menuX" from counting as inside "/data/menu". If
	 * canonicalisation fails, the path is treated as outside.
	 */
	private static boolean isInsideMenuDir(File target) {
		try {
			String base = new File(StoragePaths.menuDir).getCanonicalPath();
			String path = target.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return path.equals(base) || path.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 添加数据
	 */
	private void appendToFile(String path,String name,String content,String fileType) throws IOException {
		FileInputStream in = null;
		RandomAccessFile raf = null;
		try {
			File file = new File(path, name);
			if (!file.exists()) {
				file.createNewFile();
			}
			in = new FileInputStream(file);
			// available() on a local file stream serves as the file length, and the whole file is
			// read into buffer.
			int len = in.available();
			byte[] buffer = new byte[len];
			in.read(buffer);
			raf =new RandomAccessFile(file, "rw");
			// A "menu" file of 7 bytes or fewer gets no seek, so writing starts at offset 0.
			if(len>0){
				if(fileType.equals("txt")){
					// Writing starts on the last byte, so that byte is replaced by the "\r\n"
					// separator.
					raf.seek(len - 1);
				}else if(fileType.equals("menu")&&len>7){
					// For "menu", writing starts where the last "</root>" begins (or 8 bytes
					// from the end if it is absent), and the closing tag is re-added after the
					// new content.
					int rootEnd = new String(buffer, "ISO-8859-1").lastIndexOf("</root>");
					// ISO-8859-1 maps each byte to one char, so the string index equals the byte
					// offset.
					raf.seek(rootEnd >= 0 ? rootEnd : len - 8);
				}
				raf.writeBytes("\r\n");
			}else{
				// An empty file gets the content with no leading separator; for "menu" that is the
				// content followed by "</root>".
				raf.seek(0);
			}
			if(fileType.equals("txt")){

				raf.write(content.getBytes());
			}else if(fileType.equals("menu")){
				raf.write((content+"</root>").getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(path);
		} finally {
			// The nested finally still closes the input stream if raf.close() throws.
			try {
				if (raf != null) {
					raf.close();
				}
			} finally {
				if (in != null) {
					in.close();
				}
			}
		}
	}

}

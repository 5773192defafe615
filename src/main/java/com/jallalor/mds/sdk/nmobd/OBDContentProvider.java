/*
 * Exposes the process-wide ObdDataStore through Android's ContentProvider interface for a single
 * path, "obdData" under this authority, matched as code 0. Insert and query reach the store only
 * when the URI matches. Delete and update always report 0 rows, and getType reports no MIME type.
 */
package com.jallalor.mds.sdk.nmobd;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import obddata.ObdDataStore;

public class OBDContentProvider extends ContentProvider
{
	/**
	 * UriMatcher returns NO_MATCH (-1) for an unregistered URI, so the "== 0" and "!= 0" checks
	 * below separate the one registered path from everything else.
	 */
	private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static
	{
		uriMatcher.addURI("com.jallalor.mds.sdk.nmobd.OBDContentProvider.provider", "obdData", 0);
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return 0;
	}
	
	@Override
	public String getType(Uri uri)
	{
		return null;
	}
	
	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		if (uriMatcher.match(uri) == 0)
		{
			// The store is reset before each insert, so after an insert it holds only the values
			// from that call.
			ObdDataStore.getInstance().reset();
			ObdDataStore.getInstance().insert(values);
			
		}
		// Null is returned even after a successful insert, so callers get no row URI back.
		return null;
	}
	
	@Override
	public boolean onCreate()
	{
		return true;
	}
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		if (uriMatcher.match(uri) != 0)
		{
			return null;
		}
		return ObdDataStore.getInstance().query(projection, selection, selectionArgs, sortOrder);
	}
	
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}
}

/*
 * Listens for the resource-update broadcast: onCreate sets up a LifecycleRegistry marked CREATED
 * and registers a ResourceUpdateReceiver carrying the session manager, and onDestroy unregisters
 * it. The binder exposes no methods.
 */
package com.jallalor.mds.sdk.scan.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.scan.receiver.ResourceUpdateReceiver;

public class ResourceUpdateService extends Service implements LifecycleOwner {

	private ResourceUpdateReceiver resourceReceiver = new ResourceUpdateReceiver();
	private AppPrefs sessionManager;
	private LifecycleRegistry lifecycleRegistry;

	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new ResourceUpdateBinder();
	}

	@Override
	public void onCreate() {
		// Created before super.onCreate so getLifecycle returns a registry from here on; no state
		// later than CREATED is marked in this class.
		lifecycleRegistry=new LifecycleRegistry(this);
		lifecycleRegistry.markState(Lifecycle.State.CREATED);
		super.onCreate();
		registerResourceReceiver();
		LogUtil.de("TAG", "ResourceUpdateService ---->    registerAlarm()");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(resourceReceiver!=null)
			unregisterReceiver(resourceReceiver);
	}

	public class ResourceUpdateBinder extends Binder {

	}

	public void registerResourceReceiver() {
		// Handed over before registration so the receiver holds it for the first broadcast; it
		// gets whatever this field contains at that moment.
		resourceReceiver.setSessionManager(sessionManager);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jallalor.check.resource.update");
		registerReceiver(resourceReceiver, intentFilter);
	}
}

/*
 * Base for diagnosis presenters: construction wires in the shared VCI connector and scan
 * controller singletons and creates a new cached thread pool for each presenter, all ready before
 * any subclass constructor body runs.
 */
package com.jallalor.mds.sdk.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bluetooth.VciConnector;

import app.scan.ScanController;

public abstract class BaseDiagnosePresenter {
    protected VciConnector mBluetoothConnect;
    protected ScanController mAnalysePresenter;
    protected ExecutorService mThreadPool;

    protected BaseDiagnosePresenter() {
        initFields();
    }

    private void initFields() {
        mThreadPool = Executors.newCachedThreadPool();
        mBluetoothConnect = VciConnector.getInstance();
        mAnalysePresenter = ScanController.getInstance();
    }
}

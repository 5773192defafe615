package com.jallalor.mds.sdk.vin;

/**
 * The unzip callback of the update tasks: the same callbacks as the resource unzip presenter's.
 */
public interface IDsUnzipCallback extends DsResourceUnzipPresenter.IDsResourceUnzipCallback {
}

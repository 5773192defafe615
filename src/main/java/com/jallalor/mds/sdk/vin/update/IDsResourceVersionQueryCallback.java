/*
 * A query spread over pages can call resourceCheckResult several times, each with its own page's
 * list; errors arrive as message text, not a throwable.
 */
package com.jallalor.mds.sdk.vin.update;

import com.jallalor.mds.sdk.vin.bean.DsResourceFromDiagnose;

import java.util.List;

/**
 * Answer of one page (index of total) of the diagnostic resource version query.
 */
public interface IDsResourceVersionQueryCallback {

    void resourceCheckResult(int index, int total, List<DsResourceFromDiagnose> dsResourceFromDiagnoseList);

    void resourceCheckError(String msg);
}

/*
 * Callback contract through which an activation reports typed messages, coded errors, a record's
 * path list and the index and name of the running step.
 */
package activate;

import com.jallalor.mds.sdk.vin.bean.ActivatePathList;

public interface ActivateControllerView {
    /**
     * Gets a message with its type.
     */
    public void onMessage(int type, String message);
    /**
     * Gets an error code with its message.
     */
    public void onError(int errorCode, String message);
    public void onPathList(int recordId, ActivatePathList pathList);
    public void executeProgress(int index, String name);
}

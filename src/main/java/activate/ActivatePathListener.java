/*
 * Callbacks delivering an ActivatePathList result and plain status text updates.
 */
package activate;

import com.jallalor.mds.sdk.vin.bean.ActivatePathList;

public interface ActivatePathListener {

    public void onActivatePaths( ActivatePathList result);

    public void onStatusText(String status);

}

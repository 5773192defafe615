/*
 * Single-method callback that receives a SpecialFunctionResult.
 */
package activate;

import com.jallalor.mds.sdk.scan.bean.SpecialFunctionResult;

public interface SpecialFunctionListener {
    void onResult(SpecialFunctionResult specialFunctionResult);
}

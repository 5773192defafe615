// Stand-in for BasePopup (razerdp.basepopup), which no registry serves:
// the application and its top activity, taken from utilcode (which tracks them).
package razerdp.basepopup;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class BasePopupSDK {
    private static final BasePopupSDK INSTANCE = new BasePopupSDK();

    private BasePopupSDK() {
    }

    public static BasePopupSDK getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}

/*
 * Launches PictureSelectActivity with crop settings as Intent extras under a caller-chosen request
 * code. The activity and fragment are held only through weak references. When a fragment is
 * present it starts the activity, so the result returns to the fragment; otherwise the activity
 * starts it. The only public factory, create, passes a null fragment.
 */
package media.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.wildma.pictureselector.PictureSelectActivity;

import java.lang.ref.WeakReference;

public class PictureSelector {
    /**
     * If the Activity is collected before startSelectWithCrop runs, get returns null here.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    private int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this(activity, null, requestCode);
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * 开始选择
     *
     * @param isCrop 是否裁剪
     */
    public void startSelect(boolean isCrop) {
        // Passes zero for every size and ratio extra.
        startSelectWithCrop(isCrop, 0, 0, 0, 0);
    }

    /**
     * 开始选择(带裁剪)
     *
     * @param isCrop       是否裁剪
     * @param cropWidth    裁剪宽
     * @param cropHeight   裁剪高
     * @param radioWidthX  裁剪x比例
     * @param radioHeightY 裁剪y比例
     */
    public void startSelectWithCrop(boolean isCrop, int cropWidth, int cropHeight, int radioWidthX, int radioHeightY) {
        Activity activity = activityRef.get();
        Fragment fragment = fragmentRef.get();
        Intent intent = new Intent(activity, PictureSelectActivity.class);
        // Keys must match those PictureSelectActivity reads, including the mixed case of
        // crop_Height, ratio_Width and ratio_Height.
        intent.putExtra("enable_crop", isCrop);
        intent.putExtra("crop_width", cropWidth);
        intent.putExtra("crop_Height", cropHeight);
        intent.putExtra("ratio_Width", radioWidthX);
        intent.putExtra("ratio_Height", radioHeightY);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    private PictureSelector(Activity activity, Fragment fragment, int requestCode) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        this.requestCode = requestCode;
    }
}

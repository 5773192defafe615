/*
 * Static helpers used by popups: detaching a view, finding the Activity behind a Context, checking
 * whether an activity is alive, spotting empty drawables, reading animation durations with
 * fallbacks, and loading string resources. Several helpers fall back to BasePopupSDK for the top
 * activity or the application.
 */
package popup.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import androidx.annotation.StringRes;

import razerdp.basepopup.BasePopupSDK;

/**
 * popup的util工具集合
 */
public class PopupUtils {

    /**
     * Removes the view from a ViewGroup parent so it can be added elsewhere; the same view comes
     * back, and null gives null.
     */
    public static View detachFromParent(View view) {
        if (view == null) {
            return view;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    /**
     * 通过{@link Context} 获取对应的activity, 可能会为null
     */
    public static Activity getActivity(Context context) {
        // Falls back to the top activity when the context chain holds none.
        return findActivity(context, true);
    }

    /**
     * @param context     context
     * @param forceTopAct 是否强制获取顶层activity
     */
    public static Activity findActivity(Context context, boolean forceTopAct) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            int loopCount = 0;
            // Unwraps ContextWrapper layers until an Activity appears or a non-wrapper is reached;
            // the loop count caps it at 21 unwraps.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                if (loopCount > 20) {
                    //防止可能的死循环
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                loopCount++;
            }
        }
        // With forceTopAct false, a context that has no Activity yields null.
        return forceTopAct ? BasePopupSDK.getInstance().getTopActivity() : null;
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        // A finishing activity already counts as not alive, before it is destroyed.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 判断drawable是否为空或者为透明色
     */
    public static boolean isEmptyDrawable(Drawable drawable) {
        if (drawable == null) {
            return true;
        }
        if (drawable instanceof ColorDrawable) {
            // Only an exactly transparent ColorDrawable counts as empty; every other non-null
            // drawable counts as non-empty.
            return ((ColorDrawable) drawable).getColor() == Color.TRANSPARENT;
        }
        return false;
    }

    /**
     * 获取anim动画时长
     *
     * @param animation         anim
     * @param defaultValue      获取失败返回的长度
     */
    public static long getAnimationDuration(Animation animation, long defaultValue) {
        if (animation == null) {
            return defaultValue;
        }
        long duration = animation.getDuration();
        // Negative durations fall back to defaultValue.
        return duration >= 0 ? duration : defaultValue;
    }

    /**
     * 获取animator动画时长
     *
     * @param animator          animator
     * @param defaultValue      获取失败返回的长度
     */
    public static long getAnimatorDuration(Animator animator, long defaultValue) {
        if (animator == null) {
            return defaultValue;
        }
        long duration;
        if (animator instanceof AnimatorSet) {
            duration = ((AnimatorSet) animator).getDuration();
            // A negative set duration means none was set on the set, so the longest child duration
            // is taken; e.g. children of 200 and 300 give 300, with start delays and sequencing
            // ignored.
            if (duration < 0) {
                for (Animator childAnimator : ((AnimatorSet) animator).getChildAnimations()) {
                    duration = Math.max(duration, childAnimator.getDuration());
                }
            }
        } else {
            duration = animator.getDuration();
        }
        return duration >= 0 ? duration : defaultValue;
    }

    public static String getString2(@StringRes int resId, Object... formatArgs) {
        if (resId == 0) {
            // Resource id 0 gives null, while a lookup failure gives an empty string, so callers
            // can tell the two cases apart.
            return null;
        }
        try {
            Application application = BasePopupSDK.getApplication();
            // A null application or a missing resource throws, and the exception is caught and the
            // method returns "".
            return application.getResources().getString(resId, formatArgs);
        } catch (Exception e) {
        }
        return "";
    }
}

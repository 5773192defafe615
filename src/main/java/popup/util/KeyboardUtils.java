/*
 * Shows, hides and watches the soft keyboard. Visibility is inferred from layout:
 * registerKeyboardListener adds a global-layout listener to the activity's decor view. The
 * listener compares the visible window frame with the bounds of the decor view's child that holds
 * android.R.id.content. It calls back only when the shown state or the keyboard height changes.
 * isKeyboardActive asks the InputMethodManager of the application held by BasePopupSDK, and
 * showKeyboardDelayed posts showKeyboard on the view.
 */
package popup.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import razerdp.basepopup.BasePopupSDK;

/**
 * 监听键盘工具类
 */
public class KeyboardUtils {

    /**
     * 隐藏软键盘
     *
     * @param activity Activity
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        // The decor view's window token is used, so no focused view is needed to hide the
        // keyboard.
        View decorView = activity.getWindow().getDecorView();
        View focusView = decorView.getRootView();

        //隐藏键盘
        try {
            InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the service is missing or the lookup throws.
     */
    public static boolean isKeyboardActive() {
        try {
            InputMethodManager imm = (InputMethodManager) BasePopupSDK.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.isActive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断键盘状态,并且返回注册的listener
     */
    public static ViewTreeObserver.OnGlobalLayoutListener registerKeyboardListener(final Activity activity, final OnKeyboardChangeListener listener) {
        if (activity == null || listener == null) {
            // Nothing is registered; a non-null result is the listener actually added.
            return null;
        }
        final View decorView = activity.getWindow().getDecorView();

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // These fields live in the listener instance and keep their values between layout
            // passes.
            boolean keyboardShown;
            int lastKeyboardHeight;

            Rect visibleFrame = new Rect();  // 窗口可见区域
            Rect keyboardRect = new Rect();  // 键盘区域
            Rect contentRect = new Rect();   // content外层布局的区域

            @Override
            public void onGlobalLayout() {
                View content = decorView.findViewById(android.R.id.content);
                if (content == null) return;
                // Measured on the first pass; it is re-measured only while the stored bounds are
                // still empty.
                if (contentRect.isEmpty()) {
                    // 向上查找decorView下的直接子布局
                    ViewParent parent = content.getParent();
                    // Walks up until the parent's parent is decorView, giving decorView's direct
                    // child; it also stops at a parent that is not a View.
                    while (parent.getParent() != decorView && (parent.getParent() instanceof View)) {
                        parent = parent.getParent();
                    }
                    contentRect.set(((View) parent).getLeft(), ((View) parent).getTop(), ((View) parent).getRight(), ((View) parent).getBottom());
                }
                decorView.getWindowVisibleDisplayFrame(visibleFrame);

                // 键盘区域：可见区域底部至content外层布局底部
                keyboardRect.set(visibleFrame.left, visibleFrame.bottom, visibleFrame.right, contentRect.bottom);
                // ">> 2" divides by four: with a content height of 2000 the threshold is 500, so
                // 800 counts as shown if the input method is also active.
                boolean keyboardShown = keyboardRect.height() > (contentRect.height() >> 2) && isKeyboardActive();
                // Skips repeat callbacks when neither the state nor the height changed.
                if (keyboardShown == this.keyboardShown && keyboardRect.height() == lastKeyboardHeight) {
                    return;
                }
                this.keyboardShown = keyboardShown;
                lastKeyboardHeight = keyboardRect.height();
                listener.onKeyboardChange(keyboardRect, keyboardShown);
            }
        };

        ViewUtils.addGlobalLayoutListener(decorView, globalLayoutListener);

        return globalLayoutListener;
    }

    /**
     * 显示键盘 同时获取焦点
     */
    public static void showKeyboard(View focusView) {
        if (focusView == null) return;
        if (!focusView.hasFocus()) {
            // When focusView lacks focus, focus is requested and the descendant that received it
            // is used instead.
            ViewUtils.requestFocus(focusView);
            View view = focusView.findFocus();
            if (view != null) {
                focusView = view;
            }
        }

        InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 延迟显示键盘，同时获取焦点
     */
    public static void showKeyboardDelayed(final View focusView, long duration) {
        if (focusView == null) return;
        // The request is posted on the view, so it runs after the delay rather than during the
        // current call.
        focusView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(focusView);
            }
        }, duration);
    }

    /**
     * The Rect passed in is the listener's own field, reused on every callback, so a receiver that
     * keeps it must copy it.
     */
    public interface OnKeyboardChangeListener {

        /**
         * @param keyboardRect 键盘信息 {@link Rect#height()} = 键盘高度
         * @param isShow       是否显示
         */
        void onKeyboardChange(Rect keyboardRect, boolean isShow);
    }
}

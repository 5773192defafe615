// Stand-in for BasePopup (razerdp.basepopup), which no registry serves:
// a popup over an Android PopupWindow: the subclass sets its content layout; it is shown above or below an anchor
// (by the gravity), with the background colour behind its content; blur is not drawn.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public enum GravityMode { RELATIVE_TO_ANCHOR, ALIGN_TO_ANCHOR_SIDE }

    private final Context context;
    private final PopupWindow window;
    private final FrameLayout root;
    private View contentView;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int popupGravity = Gravity.NO_GRAVITY;
    private boolean blurBackground;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#8f000000"));
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    public void setContentView(int layoutId) {
        root.removeAllViews();
        contentView = LayoutInflater.from(context).inflate(layoutId, root, false);
        root.addView(contentView);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public boolean isBlurBackgroundEnable() {
        return blurBackground;
    }

    public void setBlurBackgroundEnable(boolean blur) {
        blurBackground = blur;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        gravityMode = mode;
        popupGravity = gravity;
        return this;
    }

    /** The measured height of the popup's content. */
    public int getHeight() {
        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return root.getMeasuredHeight();
    }

    /** RELATIVE_TO_ANCHOR puts the popup outside the anchor on the gravity's side, ALIGN_TO_ANCHOR_SIDE inside it. */
    public void showPopupWindow(View anchor) {
        int height = getHeight(), width = root.getMeasuredWidth();
        boolean outside = gravityMode == GravityMode.RELATIVE_TO_ANCHOR;
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK, horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x = horizontal == Gravity.CENTER_HORIZONTAL ? (anchor.getWidth() - width) / 2
                : horizontal == Gravity.RIGHT ? anchor.getWidth() - (outside ? 0 : width) : 0;
        int y = vertical == Gravity.TOP ? -anchor.getHeight() - (outside ? height : 0)
                : vertical == Gravity.BOTTOM && !outside ? -height : 0;
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}

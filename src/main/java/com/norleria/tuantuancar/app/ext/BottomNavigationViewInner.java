/*
 * Wraps Material's BottomNavigationView with setters that each return this, so calls can be
 * chained, such as setFontSize(12f).setItemHeight(120). Setters that change label sizes or item
 * height end with refresh(), which asks the menu view to lay out again. Label lookups reach into
 * the menu view's children by position, which assumes child order matches menu order. The
 * selection listener is kept in a field so that it can be read back.
 */
package com.norleria.tuantuancar.app.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 底部导航栏：在 BottomNavigationView 上加上动画、位移模式、角标、字号、条目高度的设置，
 * 以及当前选中位置、条目数的读取
 */
public class BottomNavigationViewInner extends BottomNavigationView {

    /**
     * Copy of the listener last passed in; null until one is set.
     */
    private OnNavigationItemSelectedListener selectedListener;

    /**
     * Last height passed to setItemHeight, as given; 0 until that is called.
     */
    private int itemHeight;

    public BottomNavigationViewInner(Context context) {
        super(context);
    }

    public BottomNavigationViewInner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewInner(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 重新布局条目 */
    public BottomNavigationViewInner refresh() {
        getMenuViewGroup().requestLayout();
        return this;
    }

    /** 选中时条目的水平位移动画 */
    public BottomNavigationViewInner setAnimationEnabled(boolean value) {
        setItemHorizontalTranslationEnabled(value);
        return this;
    }

    /** 位移模式：只有选中的条目显示文字 */
    public BottomNavigationViewInner setShiftingModeEnabled(boolean value) {
        // AUTO lets Material decide: every item shows its label when there are three or fewer
        // items, otherwise only the selected one does; false shows every label.
        setLabelVisibilityMode(value ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
        return this;
    }

    public BottomNavigationViewInner setItemShiftingModeEnabled(boolean value) {
        // Unlike setShiftingModeEnabled, SELECTED shows only the selected item's label whatever
        // the item count.
        setLabelVisibilityMode(value ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** 条目右上角的数字角标，itemCount 不大于 0 时去掉 */
    public BottomNavigationViewInner setItemCount(int position, int itemCount) {
        // position is the menu index, and badges are keyed by that item's id; for example,
        // position 2 badges the third menu item.
        int id = getMenu().getItem(position).getItemId();
        if (itemCount > 0) {
            BadgeDrawable badge = getOrCreateBadge(id);
            badge.setNumber(itemCount);
        } else {
            removeBadge(id);
        }
        return this;
    }

    public BottomNavigationViewInner setFontSize(float fontsize) {
        setLargeFontSize(fontsize);
        // Each half calls refresh, so layout is requested twice.
        return setSmallFontSize(fontsize);
    }

    public BottomNavigationViewInner setLargeFontSize(float fontsize) {
        for (int i = 0; i < getItemCount(); i++) {
            // The size is in sp, so it follows the user's font scale.
            getLargeLabelAt(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
        }
        return refresh();
    }

    public BottomNavigationViewInner setSmallFontSize(float fontsize) {
        for (int i = 0; i < getItemCount(); i++) {
            getSmallLabelAt(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
        }
        return refresh();
    }

    public BottomNavigationViewInner setItemHeight(int itemheight) {
        itemHeight = itemheight;
        ViewGroup menuView = getMenuViewGroup();
        ViewGroup.LayoutParams params = menuView.getLayoutParams();
        // The height goes on the menu view that holds all items.
        params.height = itemheight;
        menuView.setLayoutParams(params);
        return refresh();
    }

    @Override
    public void setOnNavigationItemSelectedListener(@Nullable OnNavigationItemSelectedListener listener) {
        selectedListener = listener;
        super.setOnNavigationItemSelectedListener(listener);
    }

    /** 选中时的大号文字 */
    public TextView getLargeLabelAt(int position) {
        return getItemView(position).findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view);
    }

    /** 未选中时的小号文字 */
    public TextView getSmallLabelAt(int position) {
        return getItemView(position).findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
    }

    @Nullable
    public OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        return selectedListener;
    }

    /** 选中条目的位置，没有选中时为 -1 */
    public int getCurrentItem() {
        for (int i = 0; i < getItemCount(); i++) {
            // Matches by id against getSelectedItemId; with no match the loop falls through to -1.
            if (getMenu().getItem(i).getItemId() == getSelectedItemId()) return i;
        }
        return -1;
    }

    public int getItemCount() {
        return getMenu().size();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    private ViewGroup getMenuViewGroup() {
        return (ViewGroup) getMenuView();
    }

    private View getItemView(int position) {
        return getMenuViewGroup().getChildAt(position);
    }
}

package com.jallalor.mds.sdk.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallalor.mds.sdk.view.Anticlockwise;

/**
 * 一个 ViewHolder 视图持有者 可对持有的视图控件进行统一处理
 *
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {
    protected SparseArray<View> views;
    protected BaseRecyclerViewAdapter.OnItemEventListener mOnItemEventListener;
    protected View mItemView;

    @SuppressWarnings("unchecked")
    private <V extends View> V findView(int viewId) {
        // Views are cached by id. A missing id caches null, so that id is looked up again on every
        // call.
        View view = views.get(viewId);
        if (null == view) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // An unchecked cast: asking for the wrong type for an id throws ClassCastException at the
        // caller.
        return (V) view;
    }

    /**
     * 获取按钮控件
     *
     * @param viewId 控件ID
     * @return 返回按钮
     */
    public Button getButton(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 CheckBox 控件
     *
     * @param viewId 控件ID
     * @return 返回 CheckBox
     */
    public CheckBox getCheckBox(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 Chronometer 控件
     *
     * @param viewId 控件ID
     * @return 返回 Chronometer
     */
    public Anticlockwise getChronometer(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 ImageView 控件
     *
     * @param viewId 控件ID
     * @return 返回 ImageView
     */
    public ImageView getImageView(int viewId) {
        return findView(viewId);
    }

    /**
     * @return 返回持有的itemView
     */
    public View getItemView() {
        return mItemView;
    }

    /**
     * 获取 ProgressBar 控件
     *
     * @param viewId 控件ID
     * @return 返回 ProgressBar
     */
    public ProgressBar getProgressBar(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 RadioButton 控件
     *
     * @param viewId 控件ID
     * @return 返回 RadioButton
     */
    public RadioButton getRadioButton(int viewId) {
        return findView(viewId);
    }

    public RadioGroup getRadioGroup(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 RecyclerView 控件
     *
     * @param viewId 控件ID
     * @return 返回 RecyclerView
     */
    public RecyclerView getRecyclerView(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 Switch 控件
     *
     * @param viewId 控件ID
     * @return 返回 Switch
     */
    public Switch getSwitch(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 TextView 控件
     *
     * @param viewId 控件ID
     * @return 返回 TextView
     */
    public TextView getTextView(int viewId) {
        return findView(viewId);
    }

    /**
     * 获取 View 控件
     *
     * @param viewId 控件ID
     * @return 返回 View
     */
    public View getView(int viewId) {
        return findView(viewId);
    }

    /**
     * 视图点击回调
     *
     * @param itemView     点击的 view
     */
    @Override
    public void onClick(View itemView) {
        if (null != mOnItemEventListener) {
            // Reports the layout position, which the paging adapter maps back to the data index.
            mOnItemEventListener.onItemClick(itemView, getLayoutPosition());
        }
    }

    /**
     * 视图长按回调, 未中断其他长按事件
     *
     * @param itemView 长按的 view
     * @return 是否中断其他长按事件
     */
    @Override
    public boolean onLongClick(View itemView) {
        if (null != mOnItemEventListener) {
            mOnItemEventListener.onItemLongClick(itemView, getLayoutPosition());
        }
        return false;
    }

    /**
     * 设置背景颜色
     *
     * @param color 颜色
     */
    public void setBackgroundColor(int color) {
        mItemView.setBackgroundColor(color);
    }

    /**
     * 构造实例
     *
     * @param itemView 持有的视图
     * @param l        点击/长按事件监听
     */
    public BaseViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemEventListener l) {
        super(itemView);
        mOnItemEventListener = l;
        views = new SparseArray<>();
        // Both listeners are set on the whole item view, so any click on the item goes to this
        // holder.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        mItemView = itemView;
    }
}

package com.jallalor.mds.sdk.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list whose rows are BaseViewHolder; row clicks go to the OnItemEventListener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected final Context mContext;
    protected final List<T> mDatas;
    protected OnItemEventListener mOnItemEventListener;

    public BaseRecyclerViewAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setItemEventListener(OnItemEventListener listener) {
        mOnItemEventListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemEventListener {
        void onItemClick(View itemView, int position);

        boolean onItemLongClick(View itemView, int position);
    }
}

package com.jallalor.mds.sdk.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * One row layout for every item; subclasses fill the row in bindViewHolder.
 */
public abstract class SimpleRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {

    private final int mLayoutId;

    public SimpleRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view, mOnItemEventListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindViewHolder(holder, mDatas.get(position), position);
    }

    public abstract void bindViewHolder(BaseViewHolder holder, T item, int position);
}

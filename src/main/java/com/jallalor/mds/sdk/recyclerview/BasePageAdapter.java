/*
 * A base class for paged grid adapters. The constructor builds the inner RecyclerView adapter,
 * handing it this object to create and bind cells, adds a horizontal grid layout manager and
 * counts the pages. Subclasses supply cell creation and binding. Item clicks arrive in layout
 * order and are converted to data indices before reaching onItemEventListener, if one is set.
 */
package com.jallalor.mds.sdk.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页数据适配器
 *
 */
public abstract class BasePageAdapter implements IPageViewHolder, BaseRecyclerViewAdapter.OnItemEventListener {
    protected Context mContext;
    protected int spanRow;
    protected int totalPage;
    protected int spanColumn;
    protected int itemViewLayoutResId;
    protected int pageMargin;
    protected int dataCount;
    protected LayoutInflater mInflater;
    protected GridLayoutManager gridLayoutManager;
    protected PageRecyclerViewAdapter pageRecyclerViewAdapter;
    protected BaseRecyclerViewAdapter.OnItemEventListener onItemEventListener;

    /**
     * 计算总页数
     *
     * @return 返回总页数
     */
    private int computeTotalPage() {
        int total = 0;
        // This is ceiling division by the cells per page: 14 items at 2 rows by 3 columns give
        // 14/6 = 2, plus 1 for the remainder, so 3 pages. Zero items give 0 pages, and a zero row
        // or column count throws.
        total = dataCount / (spanRow * spanColumn);
        total += (dataCount % (spanRow * spanColumn) > 0 ? 1 : 0);//有余数加一页
        return total;
    }

    /**
     * 获取 pageAdapter 所使用的GridLayoutManager布局管理器
     *
     * @return 返回 GridLayoutManager
     */
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * 获取 pageAdapter 所用的间距
     *
     * @return pageMargin
     */
    public int getPageMargin() {
        return pageMargin;
    }

    /**
     * 获取设置给Recyclerview的适配器
     *
     * @return 返回 PageRecyclerViewAdapter
     */
    public PageRecyclerViewAdapter getPageRecyclerViewAdapter() {
        return pageRecyclerViewAdapter;
    }

    /**
     * 获取每页的列数
     *
     * @return spanColumn
     */
    public int getSpanColumn() {
        return spanColumn;
    }

    /**
     * 获取每页的行数
     *
     * @return spanRow
     */
    public int getSpanRow() {
        return spanRow;
    }

    /**
     * 获取所有分页的总页数
     *
     * @return totalPage
     */
    public int getTotalPage() {
        return totalPage;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (onItemEventListener != null) {
            // With 2 rows and 3 columns, layout position 1 becomes 1%2*3 + 1/2 = 3.
            onItemEventListener.onItemClick(itemView, pageRecyclerViewAdapter.changeHorizonTalToVerticalPosition(position));
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, int position) {
        if (onItemEventListener != null) {
            onItemEventListener.onItemLongClick(itemView, pageRecyclerViewAdapter.changeHorizonTalToVerticalPosition(position));
        }
        // The listener's result is ignored, and false is returned, so the long press is not
        // reported as handled.
        return false;
    }

    /**
     * The inner adapter calls this only for cells whose converted index is below dataCount,
     * passing that data index.
     */
    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * The second argument is the view type passed by the inner adapter.
     */
    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position);

    /**
     * 构造实例
     *
     * @param context           上下文
     * @param dataCount         数据总数量
     * @param spanRow           每页item排列行数
     * @param spanColumn        每页item排列列数
     * @param pageMargin        每页的两边的间距
     * @param itemViewLayoutRes item的布局所占资源id
     */
    public BasePageAdapter(Context context, int dataCount, int spanRow, int spanColumn, int pageMargin, int itemViewLayoutRes) {
        mContext = context;
        itemViewLayoutResId = itemViewLayoutRes;
        this.dataCount = dataCount;
        this.spanRow = spanRow;
        this.spanColumn = spanColumn;
        this.pageMargin = pageMargin;
        mInflater = LayoutInflater.from(context);
        // This is built after the fields above are set, and its create and bind calls come back to
        // this object.
        pageRecyclerViewAdapter = new PageRecyclerViewAdapter(context, dataCount, spanRow, spanColumn, pageMargin, this);
        // The grid runs horizontally with spanRow spans, so items fill the grid column by column,
        // spanRow cells to a column.
        gridLayoutManager = new PageGridLayoutManager(context, spanRow, GridLayoutManager.HORIZONTAL, false);
        totalPage = computeTotalPage();
    }

}

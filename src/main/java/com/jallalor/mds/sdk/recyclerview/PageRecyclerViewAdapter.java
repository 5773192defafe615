package com.jallalor.mds.sdk.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页RecyclerViewAdapter适配器
 *
 */

public class PageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PageRecyclerView.class.getSimpleName();
    private int dataCount;
    private int spanColumn;
    private int spanRow;
    private int pageMargin;
    private Context mContext;
    private IPageViewHolder mPageItemViewHolder;
    private int itemWidth = 0;

    /**
     * 构造实例
     *
     * @param context             context
     * @param dataCount           dataCount
     * @param spanRow             spanRow
     * @param spanColumn          spanColumn
     * @param pageMargin          pageMargin
     * @param pageItemViewHolder  pageItemViewHolder
     */
    public PageRecyclerViewAdapter(Context context, int dataCount, int spanRow, int spanColumn, int pageMargin, IPageViewHolder pageItemViewHolder) {
        mContext = context;
        this.dataCount = dataCount;
        this.spanRow = spanRow;
        this.spanColumn = spanColumn;
        this.pageMargin = pageMargin;
        mPageItemViewHolder = pageItemViewHolder;
        getItemCount();
    }

    /**
     * recyclerview是按照水平方向进行分页，即所有分页是一页一页进行水平排列的，而分页中的列表则是数据先排列在第一列，然后第二列，最后填充至所有列
     * 而rv中的列表为普通的垂直排列，因此需要采取坐标变换
     * 此处需要输入第几个标签在分页rv中的位置（position），此方法将返回该标签在普通rv中的位置
     * 传入position的格式如下：（例：spanRow=2， spanColumn=3）
     * <pre>
     * {@code
     *      (...)      (...)      (...)
     *         6          7          8
     *         3          4          5
     *         0          1          2
     * }
     * </pre>
     *
     * @param position position
     * @return 返回对应的普通rv位置
     */
    public int changeHorizonTalToVerticalPosition(int position) {
        int onePageDataCount = spanColumn * spanRow;
        int pageCount = position / onePageDataCount;
        int localPosition = position % onePageDataCount;
        // Turns a grid slot into a data index. With 2 rows and 3 columns, slot 1 (top of the first
        // column) gives 1 % 2 * 3 + 1 / 2 = 3, and slot 2 gives 0 + 1 = 1.
        localPosition = localPosition % spanRow * spanColumn + localPosition / spanRow + pageCount * onePageDataCount;
        return localPosition;
    }

    /**
     * 重新设置行、列数
     *
     * @param spanRow    spanRow
     * @param spanColumn spanColumn
     */
    public void changePageSize(int spanRow, int spanColumn) {
        this.spanRow = spanRow;
        this.spanColumn = spanColumn;
        // The item width follows the new column count, and the view is told that the padded
        // item count has changed.
        itemWidth = (mContext.getResources().getDisplayMetrics().widthPixels - 2 * pageMargin) / spanColumn;
        notifyDataSetChanged();
    }

    /**
     * 获取总显示的元素数量
     *
     * @return 返回设置的总显示的元素数量
     */
    @Override
    public int getItemCount() {
        // Pads the count up to whole pages so the last page fills the grid; for example 14 items
        // at 6 per page gives 18.
        int droppingCount = spanColumn * spanRow;
        int remainder = dataCount % droppingCount;
        if (remainder == 0) {
            return dataCount;
        } else {
            return dataCount + (droppingCount - remainder);
        }
    }

    /**
     * 绑定视图持有者，如果为空数据则隐藏该位置字段，不显示
     *
     * @param holder   视图持有者
     * @param position 坐标位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //处理间距
        if (spanColumn == 1) {
            //如果只有一列，那么左右两边都有间距
            holder.itemView.getLayoutParams().width = itemWidth + 2 * pageMargin;
            holder.itemView.setPadding(pageMargin, 0, pageMargin, 0);
        } else {
            int localPosition = position % (spanColumn * spanRow);
            //属于当前tab的最左列，左侧需要有间距
            if (localPosition < spanRow) {
                holder.itemView.getLayoutParams().width = itemWidth + pageMargin;
                holder.itemView.setPadding(pageMargin, 0, 0, 0);
            }
            //属于当前tab的最右列，右侧需要有间距
            else if (localPosition >= spanColumn * spanRow - spanRow) {
                holder.itemView.getLayoutParams().width = itemWidth + pageMargin;
                holder.itemView.setPadding(0, 0, pageMargin, 0);
            }
            //中间部分
            else {
                holder.itemView.getLayoutParams().width = itemWidth;
                holder.itemView.setPadding(0, 0, 0, 0);
            }
        }
        // Spacing above used the grid slot; from here position is the data index.
        position = changeHorizonTalToVerticalPosition(position);
        //把多出来的位置隐藏
        if (position < dataCount) {
            holder.itemView.setVisibility(View.VISIBLE);
            mPageItemViewHolder.onBindViewHolder(holder, position);
        } else {
            // Padded slots stay INVISIBLE rather than GONE, so they still take up space and the
            // page keeps its grid shape.
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 创建新View
     *
     * @param parent   parent
     * @param viewType viewType
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (itemWidth <= 0) {
            // Computed from the screen width, not the view width, here and again by
            // changePageSize. Zero columns divide by zero.
            itemWidth = (mContext.getResources().getDisplayMetrics().widthPixels - 2 * pageMargin) / spanColumn;
        }
        RecyclerView.ViewHolder holder = mPageItemViewHolder.onCreateViewHolder(parent, viewType);
        // A spec of 0 is UNSPECIFIED, so this gives the item's natural height, which then becomes
        // a fixed height.
        holder.itemView.measure(0, 0);//测量正常尺寸大小
        holder.itemView.getLayoutParams().width = itemWidth;
        holder.itemView.getLayoutParams().height = holder.itemView.getMeasuredHeight();
        return holder;
    }
}

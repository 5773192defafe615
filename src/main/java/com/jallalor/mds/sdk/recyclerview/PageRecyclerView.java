package com.jallalor.mds.sdk.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页的RecyclerView
 *
 */

public class PageRecyclerView extends RecyclerView {
    private float downX = 0;
    private float slideDistance = 0;
    private float scrollX = 0;
    private int totalPage = 0;
    /**
     * Counts from 1. Callbacks receive currentPage - 1, so their page index counts from 0.
     */
    private int currentPage = 1;
    private int shortestDistance = 0;//滑动的距离需要超过这个值才会切换tab，否则还是停留在当前tab
    private static final String TAG = "PageRecyclerView";
    private BasePageAdapter pageAdapter = null;
    private IPageChangeCallback pageChangeCallback;

    /**
     * 构造实例
     *
     * @param context context
     */
    public PageRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * 构造实例
     *
     * @param context     context
     * @param attributeSet attributeSet
     */
    public PageRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * 构造实例
     *
     * @param context      context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     */
    public PageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 更新指示器界面
     */
    private void updateIndicatorView() {
        //更新页数指示器总页数
        totalPage = pageAdapter.getTotalPage();
        //更新当前选择页数指示器位置
        currentPage = 1;
        scrollX = 0;
        if (pageChangeCallback != null) {
            pageChangeCallback.pageChangeCallback(currentPage - 1);
        }
        // A swipe must move more than one sixth of the view width to turn the page. If the width
        // is still 0 here, onSizeChanged sets the value once the view has a size.
        shortestDistance = getWidth() / 6;
    }

    /**
     * 测量尺寸
     *
     * @param widthSpec  widthSpec
     * @param heightSpec heightSpec
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * 尺寸变化时更新翻页距离
     *
     * @param w    w
     * @param h    h
     * @param oldw oldw
     * @param oldh oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shortestDistance = w / 6;
    }

    /**
     * 记录按下位置
     *
     * @param motionEvent motionEvent
     * @return true / false
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getX();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * 累计水平滑动距离
     *
     * @param deltaX deltaX
     * @param deltaY deltaY
     */
    @Override
    public void onScrolled(int deltaX, int deltaY) {
        // scrollX adds up every horizontal scroll, so it holds the current offset from the first
        // page.
        scrollX += deltaX;
        super.onScrolled(deltaX, deltaY);
    }

    /**
     * 页面拖动或释放时处理当前页面以及触发翻页回调
     *
     * @param motionEvent motionEvent
     * @return true / false
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                // Only compares the down and up x values, so a drag that comes back to where it
                // started does not turn the page.
                slideDistance = motionEvent.getX() - downX;
                //判断滑动距离是否满足翻页要求
                if (Math.abs(slideDistance) > shortestDistance) {
                    //手指离开屏幕时根据滑动方向切换页面
                    //第一页时禁止右滑切换
                    if (slideDistance > 0) {
                        currentPage = (currentPage != 1) ? currentPage - 1 : 1;
                    }
                    //最后一页时禁止左滑切换
                    else {
                        currentPage = (currentPage != totalPage) ? currentPage + 1 : totalPage;
                    }
                    if (pageChangeCallback != null) {
                        pageChangeCallback.pageChangeCallback(currentPage - 1);
                    }
                }
                // Scrolls to the start of the target page; for example page 3 at 1080 px width
                // with scrollX 2000 scrolls by 160. This assumes each page is exactly the view
                // width.
                int deltaX = (int) ((currentPage - 1) * getWidth() - scrollX);
                smoothScrollBy(deltaX, 0);
                // Returns without calling super, so RecyclerView's own fling is skipped on release
                // and only this paging runs.
                return true;
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * 更新Adapter
     *
     * @param adapter adapter
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Resets the page to 1 and calls the callback. pageAdapter must be set first, or this
        // throws NullPointerException; setPageAdapter sets it before calling setAdapter.
        updateIndicatorView();
    }

    /**
     * 为RecyclerView设置适配器
     *
     * @param pageAdapter pageadapter
     */
    public void setPageAdapter(BasePageAdapter pageAdapter) {
        this.pageAdapter = pageAdapter;
        setLayoutManager(pageAdapter.getGridLayoutManager());
        setAdapter(pageAdapter.getPageRecyclerViewAdapter());
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    /**
     * 设置翻页回调
     *
     * @param iPageChangeCallback IPageChangeCallback
     */
    public void setPageChangeCallback(IPageChangeCallback iPageChangeCallback) {
        pageChangeCallback = iPageChangeCallback;
    }
}

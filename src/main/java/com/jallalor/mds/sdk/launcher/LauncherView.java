/*
 * Horizontally paged grid container. onMeasure sizes every child to one grid cell and records the
 * page size, and onLayout places the pages side by side. Paging works by scrolling the view's own
 * content. On each touch release, dispatchTouchEvent picks the previous, next or nearest page,
 * scrollToPage starts a Scroller run, and computeScroll moves the content frame by frame until the
 * run ends. currentPage is shared by these steps and by onMeasure, which scrolls back to it after
 * every measure.
 */
package com.jallalor.mds.sdk.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import launcherwidget.LauncherListener;
import launcherwidget.LauncherAdapter;
import util.DimenUtils;

public class LauncherView extends ViewGroup {
    private int leftPadding = 0;
    private int rightPadding = 0;
    private int topPadding = 0;
    private int bottomPadding = 0;
    /**
     * Nothing here changes these three, so with the defaults of 1 each page holds one child; the
     * index math in onLayout places children correctly only while itemsPerPage equals rowNum times
     * columnNum.
     */
    private int rowNum = 1;
    private int columnNum = 1;
    private int itemsPerPage = 1;
    private int rowSpace = 0;
    private int colSpace = 0;
    /**
     * onLayout overwrites these with each laid-out child's measured size; onMeasure uses locals of
     * the same names instead.
     */
    private int childWidth = 0;
    private int childHeight = 0;
    /**
     * Set from the measured width in onMeasure; onLayout uses it as the horizontal step between
     * pages, and dispatchTouchEvent uses a sixth of it as the swipe threshold.
     */
    private int pageWidth = 0;  //页宽
    private int pageHeight = 0; //页高
    private int totalItem = 0;
    private int currentPage;
    /**
     * Assigned only in addView and only ever raised, so removing children does not lower it.
     */
    private int totalPage = 0;      //页的总数
    private int initialPage = 0;
    private Context mContext;
    private Scroller scroller;
    private int touchDownX = 0;

    /**
     * All three constructors run this; the default paddings and gaps come from DimenUtils.dipToPx,
     * and some of them can be replaced later through the setters.
     */
    private void initView(Context context) {
        this.mContext = context;
        scroller = new Scroller(context);
        currentPage = initialPage;

        rightPadding = DimenUtils.dipToPx(mContext, 70);
        leftPadding = DimenUtils.dipToPx(mContext, 10);
        topPadding = DimenUtils.dipToPx(mContext, 30);
        bottomPadding = DimenUtils.dipToPx(mContext, 30);

        colSpace = DimenUtils.dipToPx(mContext, 15);
        rowSpace = DimenUtils.dipToPx(mContext, 15);
    }

    public LauncherView(Context context) {
        super(context);
        initView(context);
    }

    public LauncherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LauncherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {


        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }
            // GONE children are skipped but still count in the index i, so their grid cell stays
            // empty.
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();

            // pages are laid out side by side, each one a grid of rowNum x columnNum
            int pageNum = i / itemsPerPage;
            // With a 2 x 3 grid (itemsPerPage 6), child 8 goes to page 1, row (8/3)%2 = 0, column
            // 8%3 = 2; with the 1 x 1 defaults, child i sits at x = i*pageWidth + leftPadding, y =
            // topPadding.
            int row = i / columnNum % rowNum;
            int col = i % columnNum;
            int childLeft = pageNum * pageWidth + leftPadding + col * (colSpace + childWidth);
            int childTop = topPadding + row * (rowSpace + childHeight);
            int childRight = childLeft + childWidth;
            int childBottom = childTop + childHeight;

            child.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);

        pageWidth = sizeWidth;
        pageHeight = sizeHeight;

        // The cell size is the space left after the paddings and the gaps between cells, split
        // evenly with integer division; for example, 1080 px wide with 30 and 210 px padding and
        // one column gives 840 px per child.
        int validWidth = sizeWidth - leftPadding - rightPadding - (columnNum - 1) * colSpace;
        int validHeight = sizeHeight - +topPadding - bottomPadding - (rowNum - 1) * rowSpace;
        int childWidth = validWidth / columnNum;
        int childHeight = validHeight / rowNum;
        for (int i = 0; i < getChildCount(); i++) {
            // getChildMeasureSpec gets a non-negative child dimension, so each child is measured
            // at exactly the cell size, and the 20 passed as padding does not change that.
            getChildAt(i).measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), 20, childWidth)
                    ,getChildMeasureSpec(MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY), 20, childHeight));
        }
        // Keeps the current page in view after every measure: page 2 of a 1080 px view is shown at
        // scrollX 2160.
        scrollTo(currentPage * sizeWidth, 0);

    }


    /**
     * Picks the page that holds the viewport's center: width 1000 and scrollX 1400 give (1400 +
     * 500) / 1000 = page 1. This needs a nonzero laid-out width as the divisor, and an index
     * outside 0..totalPage-1 leaves the scroll unchanged.
     */
    public void snapToNearestPage() {
        int pageCenter = (this.getScrollX() + this.getWidth() / 2) / this.getWidth();
        if (pageCenter < 0 || pageCenter >= totalPage) {
            return;
        }
        scrollToPage(pageCenter);
    }

    public void scrollToPage(int whichPage) {
        scrollToPage(whichPage, true);
    }

    public void scrollToPage(int whichPage, boolean animation) {
        // The target is clamped to 0..childCount-1, which is the page range while each page holds
        // one child; with no children it resolves to 0. If the view is already at that offset,
        // nothing happens.
        int indicated = Math.max(0, Math.min(whichPage, this.getChildCount() - 1));
        if (this.getScrollX() != this.getWidth() * indicated) {
            final int delta = this.getWidth() * indicated - this.getScrollX();
            // The flag only picks the duration, 800 ms when false and 500 ms when true; both
            // branches animate through computeScroll.
            if (!animation) {
                scroller.startScroll(this.getScrollX(), 0, delta, 0, 800);

            } else {
                scroller.startScroll(this.getScrollX(), 0, delta, 0, 500);

            }
            // currentPage switches to the target as soon as the animation starts, so swipes and
            // onMeasure see the new page at once.
            currentPage = indicated;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the run ends, which stops the redraw loop that
        // postInvalidate keeps going.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        child.setClickable(true);
        // Every added child is made clickable and visible (0 is VISIBLE). The page count is then
        // recomputed, so 5 children at one item per page give ceil(5/1) = 5 pages.
        if (child.getVisibility() != 0) child.setVisibility(VISIBLE);
        super.addView(child, index, params);
        int pageCount = (int) Math.ceil(1.0D * getChildCount() / itemsPerPage);
        if (pageCount > totalPage) {
            totalPage = pageCount;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float _x = ev.getX();
        ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The down position and the up position below both use raw screen coordinates.
                touchDownX = (int) ev.getRawX();
                break;
            case MotionEvent.ACTION_UP: {
                // a swipe longer than a sixth of the page turns the page
                float xDistance = ev.getRawX() - touchDownX;
                // The threshold uses integer math, for example 180 px on a 1080 px page. A swipe
                // to the right goes back one page and a swipe to the left goes forward, within
                // 0..totalPage-1; anything shorter snaps to the nearest page.
                if (xDistance > pageWidth / 6 && currentPage > 0) {
                    scrollToPage(currentPage - 1);
                } else if (xDistance < -pageWidth / 6 && currentPage < totalPage - 1) {
                    scrollToPage(currentPage + 1);
                } else {
                    snapToNearestPage();
                }
                touchDownX = 0;
            }
            break;
        }

        // Events are only observed here. Each one is still passed to super, and returning true
        // keeps this view receiving the whole gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }


    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getColSpace() {
        return colSpace;
    }

    public int getColumnNum() {
        return columnNum;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getRowNum() {
        return rowNum;
    }

    public int getRowSpace() {
        return rowSpace;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public LauncherListener getLauncherChangeListener() {
        return null;
    }


    public void setAdapter(LauncherAdapter _adapter) {

    }

    public void setLauncherListener(LauncherListener _listener) {

    }

    /**
     * The setters only store the value and request no relayout, so a change shows on the next
     * measure and layout pass.
     */
    public void setRightPadding(int _padding) {
        this.rightPadding = _padding;
    }

    public void setRowSpace(int _space) {
        this.rowSpace = _space;
    }

    public void setTopPadding(int _paddingTop) {
        this.topPadding = _paddingTop;
    }
}

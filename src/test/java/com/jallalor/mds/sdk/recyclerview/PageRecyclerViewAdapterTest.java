/*
 * Checks three things about PageRecyclerViewAdapter: it pads its item count to whole pages,
 * notifies observers once when the page size changes, and gives a bound item the screen width
 * divided by the new column count.
 */
package com.jallalor.mds.sdk.recyclerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paged grid's adapter: item count padded to whole pages, item widths from the column count. */
@RunWith(RobolectricTestRunner.class)
public class PageRecyclerViewAdapterTest {
    /**
     * Gives each view zero-sized layout params, so any width seen after binding was set by the
     * adapter; binding itself does nothing.
     */
    private static class Holder implements IPageViewHolder {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void changingThePageSizeTellsTheViewAndResizesTheItems() {
        Context context = RuntimeEnvironment.getApplication();
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        PageRecyclerViewAdapter adapter = new PageRecyclerViewAdapter(context, 5, 1, 2, 0, new Holder());
        // A one-element array lets the anonymous observer increment the counter.
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        // Five items padded to whole pages of 2 give 6.
        assertEquals(6, adapter.getItemCount());

        // With pages of 1 by 4, the 5 items pad to 8, and exactly one onChanged is expected.
        adapter.changePageSize(1, 4);
        assertEquals(8, adapter.getItemCount());
        assertEquals(1, changes[0]);
        adapter.bindViewHolder(holder, 1);
        // For example, a screen 1080 pixels wide gives each item a width of 270.
        assertEquals(screen / 4, holder.itemView.getLayoutParams().width);
    }
}

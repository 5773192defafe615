/*
 * Callbacks for a page view about scroll offsets, page insertion or removal at a position and
 * offset, and scroll progress.
 */
package app.pager2;

public interface ScrollListener {
	void onPageScrolledOffset(int y0, int y, float xf, boolean actionTriggeredImplicitly);
	void onPageInserted(int position, int offset);
	void onPageRemoved(int position, int offset);
	void onPageScrollProgress(int cachePosition, int headerHeight, float pageSize, boolean isLogDebug);


}

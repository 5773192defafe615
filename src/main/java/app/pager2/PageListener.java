/*
 * Callbacks a pager sends about changes to the page list, the selected page, scroll position and
 * offset, and scroll state.
 */
package app.pager2;

import java.util.List;

import app.pagemodel.PageInfo;

public interface PageListener {
	void onPagesChanged(List<PageInfo> pageInfoList);

	void onPageSelected(int position);

	void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

	void onPageScrollStateChanged(int scrollState);


}

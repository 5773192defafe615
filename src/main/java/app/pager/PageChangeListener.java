/*
 * Declares callbacks for page scrolling, selection by position, and the start and end pages; pixel
 * offsets arrive as int and fractional offsets as float.
 */
package app.pager;

public interface PageChangeListener {
    void onPageEnd();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageStart();
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a tab strip that follows the pager.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks the attach, detach and scroll-state calls that MagicIndicator's navigator interface has.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void notifyDataSetChanged();
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// where a title lies in the tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Holds only the outer bounds, unlike MagicIndicator's, which also holds the content bounds of the
 * title.
 */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
}

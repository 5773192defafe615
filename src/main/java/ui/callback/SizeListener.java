/*
 * Callback that receives the new width and height when a size changes.
 */
package ui.callback;

public interface SizeListener {
    void onSizeChanged(int width,int height);
}

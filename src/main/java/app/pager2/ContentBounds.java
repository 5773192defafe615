/*
 * A ScrollListener that also reports the four edges of its content area.
 */
package app.pager2;

public interface ContentBounds extends ScrollListener{
    int getContentTop();
    int getContentLeft();
    int getContentRight();
    int getContentBottom();

}

/*
 * Four notifications: open, a page index, a URL string, a loaded flag.
 */
package app.openimage;

/**
 * 열기콜백
 */
public interface OpenImageCallback {
    void onOpen();
    void onPageChanged(int index);
    void onUrlChanged(String url);
    void onLoaded(boolean isLoaded);
}

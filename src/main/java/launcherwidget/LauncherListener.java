package launcherwidget;

/**
 * LauncherView 翻页的监听
 */
public interface LauncherListener {
}

package launcherwidget;

/**
 * LauncherView 的数据适配器
 */
public abstract class LauncherAdapter {
}

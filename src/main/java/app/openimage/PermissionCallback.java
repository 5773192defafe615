package app.openimage;

/**
 * Answer to PermissionChecker.requestPermissions.
 */
public interface PermissionCallback {
}

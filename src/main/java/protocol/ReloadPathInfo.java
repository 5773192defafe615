package protocol;

/**
 * The "reload_path" reply of a program (JSON); no field of it is read.
 */
public class ReloadPathInfo {
}

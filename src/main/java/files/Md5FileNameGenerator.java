package files;

/**
 * Type of a field that DiagnoseLogUpPresenter declares and never uses; it holds nothing.
 */
public class Md5FileNameGenerator {
}

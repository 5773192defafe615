package protocol;

/**
 * The result of a program's filter_system function (JSON); no field of it is read.
 */
public class FilterResultInfo {
}

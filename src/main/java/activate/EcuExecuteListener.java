/*
 * Callbacks reporting progress, success or error of ECU execution, each with a total.
 */
package activate;

public interface EcuExecuteListener{
    void executeProgress(int total, String ecuName);
    void executeEcuSuccess(int total, Object result);
    void executeEcuError(int total, String msg);
}

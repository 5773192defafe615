/*
 * Callback contract for a diagnose-upload query: progress updates, the query response, and the end
 * of networking.
 */
package activate;

import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUploadQuery;

public interface DiagnoseUploadListener {
    /*** 等待查询后台进度 */
    void onProgress(String content, int action);

    /*** 查询结果 */
    void onQueryResult(RspDiagnoseUploadQuery response);

    /*** 联网结束 */
    void onFinish();
}

package network;

import static org.junit.Assert.assertEquals;

import com.jallalor.mds.sdk.vin.InterceptorUtils;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * CommonParamInterceptor2 rebuilds every HttpRequester form POST from the values InterceptorUtils.getParams read.
 */
public class RequestBuildersTest {

    @Test
    public void aRebuiltFormKeepsItsValues() {
        // a key query's info is Base64, so it holds '+', '/' and '='
        Request sent = new Request.Builder().url("http://127.0.0.1/v1")
                .post(new FormBody.Builder().add("method", "ims.old.python.key").add("info", "q+8/Aw==").build()).build();
        Request rebuilt = RequestBuilders.rebuildRequest(sent, sent.url(), sent.headers(), InterceptorUtils.getParams(sent));
        assertEquals(InterceptorUtils.getParams(sent), InterceptorUtils.getParams(rebuilt));
    }
}

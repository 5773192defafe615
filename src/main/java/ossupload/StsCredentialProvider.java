/*
 * Supplies OSS federation tokens by fetching the STS server address synchronously with its own
 * OkHttpClient and reading the JSON reply. A reply without StatusCode 200 becomes a
 * ClientException. Any other failure while fetching or parsing, including a missing field, is
 * wrapped in a ClientException that names the server.
 */
package ossupload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches temporary OSS credentials from the STS server's address: a JSON answer with StatusCode 200,
 * AccessKeyId, AccessKeySecret, SecurityToken and Expiration.
 */
public class StsCredentialProvider implements OSSCredentialProvider {
    private final String stsServer;
    private final OkHttpClient client = new OkHttpClient();

    public StsCredentialProvider(String stsServer) {
        this.stsServer = stsServer;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // try-with-resources closes the response on every path, including the throws below.
        try (Response response = client.newCall(new Request.Builder().url(stsServer).build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!json.has("StatusCode") || json.get("StatusCode").getAsInt() != 200) {
                throw new ClientException("no STS token: " + json, null);
            }
            return new OSSFederationToken(json.get("AccessKeyId").getAsString(), json.get("AccessKeySecret").getAsString(),
                    json.get("SecurityToken").getAsString(), json.get("Expiration").getAsString());
        } catch (ClientException e) {
            // Rethrown as it is, so the status failure is not wrapped a second time by the general
            // catch below.
            throw e;
        } catch (Exception e) {
            throw new ClientException("no STS token from " + stsServer, e);
        }
    }
}

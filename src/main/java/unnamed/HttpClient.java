package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The sign-in SDK's API calls: a JSON POST of the body to the path on the sign-in host, through
 * ApiClient's client (which adds the identity headers). Async calls answer the ApiCallback; a sync call
 * (made from a callback's thread) returns the response.
 */
public class HttpClient {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public final Context context;

    public HttpClient(Context context) {
        this.context = context;
    }

    public void post(String path, Object body, ApiCallback callback) {
        ApiClient.getHttpClient(context).newCall(request(path, body)).enqueue(callback);
    }

    public Response post(String path, Object body) {
        try {
            return ApiClient.getHttpClient(context).newCall(request(path, body)).execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Request request(String path, Object body) {
        return new Request.Builder().url(AppUtils.buildUrl(path))
                .post(RequestBody.create(new Gson().toJson(body), JSON)).build();
    }
}

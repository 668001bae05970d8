/*
 * Runs one request over HttpURLConnection from a RequestConfig. connect opens the URL and applies
 * timeouts, TLS settings, method and headers, writes the body for methods that carry one, then
 * reads the status and follows 301 or 302 redirects by calling itself. getResponseStream lazily
 * picks the error or normal stream, and disconnect closes that stream and the connection. Callers
 * therefore connect, read, then disconnect.
 */
package unnamed;

import android.text.TextUtils;

import com.transsion.http.request.HttpMethod;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnection implements Cloneable {
    public final RequestConfig request;
    public HttpURLConnection connection = null;
    public InputStream inputStream = null;
    /**
     * Starts at 480 and becomes 481 just before the body is written; it holds the real status only
     * after connection.getResponseCode succeeds, so a throw in between leaves one of these values.
     */
    public int responseCode = 480;

    public HttpConnection(RequestConfig request) {
        this.request = request;
    }

    public void connect() throws IOException {
        UrlBuilder builder = new UrlBuilder(request.getUrl());
        URL url = builder.toUrl();
        connection = (HttpURLConnection) url.openConnection();
        connection.setReadTimeout(request.getReadTimeout());
        connection.setConnectTimeout(request.getConnectTimeout());
        // Only HTTPS connections get the configured socket factory and hostname verifier.
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(request.getSslSocketFactory());
            ((HttpsURLConnection) connection).setHostnameVerifier(request.getHostnameVerifier());
        }
        HttpMethod method = request.getMethod();
        connection.setRequestMethod(method.toString());
        if (request.getHeaders() != null) {
            Set<String> headerKey = (Set<String>) request.getHeaders().keySet();
            for (String key : headerKey) {
                connection.setRequestProperty(key, (String) request.getHeaders().get(key));
            }
        }
        // Only these four methods send a body; any other method goes straight to reading the
        // status.
        if (method == HttpMethod.POST || method == HttpMethod.PUT || method == HttpMethod.PATCH || method == HttpMethod.DELETE) {
            connection.setRequestProperty("connection", "Keep-Alive");// 维持长连接
            connection.setRequestProperty("charset", "utf-8");
            connection.setRequestProperty("Content-Type", request.getContentType().toString());
            // The length comes from the same getBytes() call used for the write, so the
            // fixed-length streaming size and the Content-Length header match the bytes sent.
            long length = request.getBody().getBytes().length;
            if (length < 0) {
                connection.setChunkedStreamingMode(1024 * 256);
            } else if (length < Integer.MAX_VALUE) {
                connection.setFixedLengthStreamingMode((int) length);
            } else {
                connection.setFixedLengthStreamingMode(length);
            }
            connection.setRequestProperty("Content-Length", String.valueOf(length));
            connection.setDoOutput(true);
            OutputStream os = connection.getOutputStream();
            responseCode = 481;
            os.write(request.getBody().getBytes());
            os.flush();
            os.close();
        }
        responseCode = connection.getResponseCode();
        // On 301 or 302 with a Location header, the shared RequestConfig's URL is overwritten and
        // connect runs again, one recursion level per hop; without a Location the redirect status
        // is kept.
        if (HttpURLConnection.HTTP_MOVED_PERM == responseCode || HttpURLConnection.HTTP_MOVED_TEMP == responseCode) {
            String location = connection.getHeaderField("Location");
            if (!TextUtils.isEmpty(location)) {
                disconnect();
                request.setUrl(location);
                connect();
            }
        }
    }

    public void disconnect() {
        if (null != inputStream) {
            IoUtils.closeQuietly(inputStream);
            inputStream = null;
        }
        if (null != connection) {
            connection.disconnect();
        }
    }

    /**
     * The stream is chosen once and cached; a status of 400 or more reads the error stream, which
     * HttpURLConnection returns as null when there is no error body.
     */
    public InputStream getResponseStream() throws IOException {
        if (null != connection && null == inputStream) {
            if (connection.getResponseCode() >= 400) {
                inputStream = connection.getErrorStream();
            } else {
                inputStream = connection.getInputStream();
            }
        }

        return inputStream;
    }

    public RequestConfig getRequest() {
        return request;
    }

    /**
     * 获取HttpURLConnection的响应代码，默认为404
     */
    public int getResponseCode() {
        // Reports 404 until connect has created a connection.
        return null == connection ? 404 : responseCode;
    }
}

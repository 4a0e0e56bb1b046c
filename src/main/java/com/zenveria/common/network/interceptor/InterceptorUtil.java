/*
 * Builds the OkHttp interceptors that clients add. Each static factory returns a new lambda. The
 * header interceptor can rewrite a request from a foreign origin onto a path under the configured
 * server, and it stamps the token and client headers. The logger prints the request and response.
 * The error interceptor reports failures through a separate Retrofit call. The login interceptor
 * turns an HTTP 401 into a 200 reply carrying a JSON envelope. Because every interceptor calls
 * chain.proceed, the order in which a client adds them decides which one sees the rewritten URL or
 * the replaced 401.
 */
package com.zenveria.common.network.interceptor;

import android.util.Log;

import com.zenveria.common.network.Host;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.storage.UserDao;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The interceptors every client adds: headers, logging, error reporting and login expiry.
 */
public class InterceptorUtil {
    /**
     * Log tag shared by all the interceptors here.
     */
    private static final String TAG = "Http";
    /**
     * The HTTP status that getLoginErrorInterceptor intercepts; it is also written as the code in
     * the replacement JSON.
     */
    private static final int LOGIN_EXPIRED = 401;

    /**
     * Adds the user's token and the client headers. A fixed outside address (config JSON, object
     * storage) is sent to the server named by Host instead, under "outside/{host}/".
     */
    public static Interceptor getHeadWakeInterceptor() {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Parsed again on every request; if the server string does not parse, the result is
            // null and no rewrite happens.
            HttpUrl server = HttpUrl.parse(Host.getServer());
            Request.Builder builder = request.newBuilder();
            // Only a URL whose scheme, host or port differs from the server's is rewritten; a
            // request to the server itself keeps its URL.
            if (server != null && !sameOrigin(url, server)) {
                // If the outside address for this host does not parse, the original URL is kept
                // while the headers are still added.
                HttpUrl outside = HttpUrl.parse(Host.getOutsideUrl(url.host()));
                if (outside != null) {
                    HttpUrl.Builder b = outside.newBuilder();
                    // Copies the path under the outside base. Empty segments are dropped, so the
                    // path "a/b/" gives the segments a, b and "", and only a and b are added.
                    for (String segment : url.pathSegments()) {
                        if (!segment.isEmpty()) b.addPathSegment(segment);
                    }
                    // Copies the query already encoded, so values are not encoded twice; the
                    // fragment is not copied.
                    b.encodedQuery(url.encodedQuery());
                    builder.url(b.build());
                }
            }
            // With no login the token header is sent empty instead of being left out.
            String token = UserDao.hasLogin() ? UserDao.getToken() : "";
            // OkHttp rejects a null header value, so null is turned into "".
            builder.header("token", token == null ? "" : token)
                    .header("platform", "android")
                    .header("lang", Locale.getDefault().getLanguage())
                    .header("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return chain.proceed(builder.build());
        };
    }

    private static boolean sameOrigin(HttpUrl a, HttpUrl b) {
        return a.host().equals(b.host()) && a.port() == b.port() && a.scheme().equals(b.scheme());
    }

    public static Interceptor getLoggerInterceptor() {
        return chain -> {
            Request request = chain.request();
            long start = System.currentTimeMillis();
            // Logs the method, the URL and, through bodyText, the whole request body as UTF-8.
            Log.i(TAG, "--> " + request.method() + " " + request.url() + bodyText(request));
            Response response = chain.proceed(request);
            // peekBody copies at most 65536 bytes without using up the body, so the caller still
            // reads the full reply; a longer reply is logged cut short.
            String body = response.peekBody(64 * 1024).string();
            Log.i(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms) " + body);
            return response;
        };
    }

    /**
     * Writes the body into a temporary buffer to read it as text. It returns "" when there is no
     * body or when writing fails, so logging never stops the request.
     */
    private static String bodyText(Request request) {
        if (request.body() == null) return "";
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return " " + buffer.readUtf8();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /**
     * Reports a request that fails (no answer or an HTTP error) to the error-upload host, then
     * passes the failure on unchanged.
     */
    public static Interceptor getHandleErrorInterceptor() {
        return chain -> {
            Request request = chain.request();
            Response response;
            try {
                // An IOException here means there was no reply at all; it is reported with code -1
                // and then rethrown unchanged.
                response = chain.proceed(request);
            } catch (IOException e) {
                reportError(request, -1, String.valueOf(e));
                throw e;
            }
            // Any status outside 200 to 299 is reported, but the response is still returned as it
            // is.
            if (!response.isSuccessful()) {
                reportError(request, response.code(), response.message());
            }
            return response;
        };
    }

    /**
     * Builds the report as a map of url, code, message and time in seconds, then sends it.
     */
    private static void reportError(Request request, int code, String message) {
        Map<String, Object> body = new HashMap<>();
        body.put("url", request.url().toString());
        body.put("code", code);
        body.put("message", message);
        body.put("time", System.currentTimeMillis() / 1000);
        try {
            // enqueue sends the report asynchronously, so the failing request is not held up while
            // its report goes out.
            RetrofitManager.Companion.getInstance().apiErrorUp().upload(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // Closes the reply body so its connection is released; the content is not
                    // used.
                    if (response.body() != null) response.body().close();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.w(TAG, "error upload failed: " + t);
                }
            });
        } catch (RuntimeException e) {
            Log.w(TAG, "error upload not sent: " + e);
        }
    }

    /**
     * A signed-in request refused with HTTP 401 means the login expired. The reply becomes the
     * server envelope with code 401, so the caller's onFail (or result code) sees it.
     */
    public static Interceptor getLoginErrorInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());
            // Every status other than 401 passes through untouched.
            if (response.code() != LOGIN_EXPIRED) {
                return response;
            }
            Log.w(TAG, "login expired: " + chain.request().url());
            // The envelope has code 401 and a msg field, the same shape a caller already parses.
            String json = "{\"code\":" + LOGIN_EXPIRED + ",\"msg\":\"login expired\"}";
            // The original body is closed before it is replaced. newBuilder keeps the request and
            // headers, but the code and body are replaced.
            response.close();
            // Code 200 makes Retrofit treat the reply as a success and parse the body, so the 401
            // reaches the caller inside the envelope instead of as an HTTP error.
            return response.newBuilder().code(200).message("OK")
                    .body(ResponseBody.create(json, MediaType.get("application/json; charset=utf-8")))
                    .build();
        };
    }
}

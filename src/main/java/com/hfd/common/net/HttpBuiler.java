/*
 * GET helper on one shared OkHttpClient. getBuilder appends each map entry as a query parameter.
 * execute enqueues the call and hands the parsed result or the error to a GenericsCallback on the
 * main thread. build returns the same object, which allows the chained call style.
 */
package com.hfd.common.net;

import android.os.*;

import java.io.IOException;
import java.util.Map;

import okhttp3.*;

public class HttpBuiler {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private HttpBuiler(Request request) {
        this.request = request;
    }

    public static HttpBuiler getBuilder(String url, Map<String, Object> params) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before any request is
        // made.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Values are stringified, so the entry type=1 adds ?type=1, and a null value adds the
            // text "null".
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return new HttpBuiler(new Request.Builder().url(builder.build()).build());
    }

    public HttpBuiler build() {
        return this;
    }

    public <T> void execute(GenericsCallback<T> callback) {
        // OkHttp calls back on its own threads, so every result is posted to the main looper,
        // where views may be touched.
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Every HTTP status is parsed the same way. A body Gson cannot parse throws
                    // here and is reported through onError; the id is always 0.
                    T result = callback.parseNetworkResponse(response.body().string());
                    main.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}

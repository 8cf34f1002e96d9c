/*
 * Callback base that turns a response body into T with Gson, finding T from the subclass's type
 * argument.
 */
package com.hfd.common.net;

import java.lang.reflect.ParameterizedType;

import okhttp3.Call;

public abstract class GenericsCallback<T> {
    private final JsonGenericsSerializator serializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    T parseNetworkResponse(String body) {
        // Needs a direct subclass with a plain class argument, such as new
        // GenericsCallback<VideoModel>(...){}. Otherwise one of these casts throws.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return serializator.transform(body, (Class<T>) type.getActualTypeArguments()[0]);
    }
}

/*
 * Parses JSON into the given class with a new Gson for each call.
 */
package com.hfd.common.net;

public class JsonGenericsSerializator {
    public <T> T transform(String response, Class<T> classOfT) {
        return new com.google.gson.Gson().fromJson(response, classOfT);
    }
}

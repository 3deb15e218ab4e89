package io.swagger.client;

import java.util.List;
import java.util.Map;

/** Gets the answer of an asynchronous call to the app's API, on the client's thread. */
public interface ApiCallback<T> {
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);
}

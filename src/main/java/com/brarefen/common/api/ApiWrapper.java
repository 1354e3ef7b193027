package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET requests as Observables; a non-2xx answer or an IO failure ends the stream with an error.
 */
public class ApiWrapper {

    /**
     * One client shared by all instances, so OkHttp pools connections and threads once.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Gson gson = new Gson();

    /** The body, read fully while still off the main thread. */
    public Observable<ResponseBody> commonRequest_get_responseBody(final String url) {
        // Nothing runs until subscription, and each subscription makes a new call on the
        // subscribing thread.
        return Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                // The response is closed on leaving this block, which also closes its body.
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new APIException(response.code(), "请求失败(" + response.code() + ")");
                    }
                    // The bytes are copied into a new body because the original is unusable once
                    // the response closes.
                    return ResponseBody.create(body.bytes(), body.contentType());
                }
            }
        });
    }

    /** The body parsed by Gson into maps, lists and primitives. */
    public Observable<Object> commonRequest_get_object(String url) {
        return commonRequest_get_responseBody(url).map(body -> {
            // Gson turns JSON objects into maps and every number into a Double.
            Object o = gson.fromJson(body.string(), Object.class);
            // Gson returns null for an empty body or a literal null.
            if (o == null) {
                throw new APIException(-1, "数据为空");
            }
            return o;
        });
    }
}

/*
 * Sends requests built by GetBuilder and PostBuilder on ApiUtil's shared OkHttp client and answers
 * each on the main thread. Every public request method ends in send, which reads the body, checks
 * the HTTP status, parses it with Gson and posts either success or failure through mainHandler.
 * For BaseResponseBean results, parse then reads errMsg and code from the raw JSON into the fields
 * Gson skipped. Uploads wrap their multipart body in ProgressBody, which counts the bytes as
 * OkHttp writes them.
 */
package com.yl.yuliao.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.PostBuilder;
import com.yl.yuliao.progressbody.ProgressRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the models' requests and answers on the main thread with the response parsed by Gson.
 * For a BaseResponseBean, errMsg and code are taken from the JSON here.
 */
public class HttpAPIModel {

    /**
     * Each request ends in one of the two, always called on the main thread.
     */
    public interface HttpAPIListener<T> {
        void onSuccessResponse(T responseObject);

        void onFailResponse(String errdes);
    }

    private static HttpAPIModel instance;
    /**
     * Every listener call is posted through this handler, whichever OkHttp thread the answer came
     * on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized HttpAPIModel getInstance() {
        if (instance == null) {
            instance = new HttpAPIModel();
        }
        return instance;
    }

    public <T> void doGet(GetBuilder builder, Class<T> clazz, HttpAPIListener<T> listener) {
        // withSession adds session_id only when the url starts with the app server's base url.
        send(new Request.Builder().url(ApiUtil.withSession(builder.build())).build(), clazz, listener);
    }

    public <T> void doGetWXAccessToken(GetBuilder builder, Class<T> clazz, HttpAPIListener<T> listener) {
        // The url is sent exactly as built, with no session id.
        send(new Request.Builder().url(builder.build()).build(), clazz, listener);
    }

    public <T> void doPost(PostBuilder builder, Class<T> clazz, HttpAPIListener<T> listener) {
        // The session id goes in the url's query, the fields in the form body.
        send(new Request.Builder().url(ApiUtil.withSession(builder.build())).post(builder.buildBody()).build(), clazz, listener);
    }

    public <T> void doPostVideo(PostBuilder builder, Class<T> clazz, MultipartBody.Builder multipartBuilder,
                                ProgressRequestListener progressListener, HttpAPIListener<T> listener) {
        // progressListener is called on the thread that writes the body, not on the main thread.
        RequestBody body = new ProgressBody(multipartBuilder.build(), progressListener);
        send(new Request.Builder().url(ApiUtil.withSession(builder.build())).post(body).build(), clazz, listener);
    }

    private <T> void send(Request request, final Class<T> clazz, final HttpAPIListener<T> listener) {
        ApiUtil.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // A read that breaks off mid-body is reported like a failed connection.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(listener, "网络连接失败，请检查网络");
                    return;
                }
                if (!response.isSuccessful()) {
                    // The body is read before this check; a 500 answer gives the message
                    // "服务器错误：500".
                    fail(listener, "服务器错误：" + response.code());
                    return;
                }
                final T result;
                try {
                    result = parse(body, clazz);
                } catch (RuntimeException e) {
                    fail(listener, "数据解析异常");
                    return;
                }
                // Success is posted only after parsing, so the listener gets the finished object
                // on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccessResponse(result);
                    }
                });
            }
        });
    }

    <T> T parse(String body, Class<T> clazz) {
        T result = gson.fromJson(body, clazz);
        // Other result types are returned exactly as Gson built them.
        if (result instanceof BaseResponseBean) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            BaseResponseBean bean = (BaseResponseBean) result;
            JsonElement errMsg = json.get("errMsg");
            if (errMsg != null && !errMsg.isJsonNull()) {
                // A string errMsg is taken as is; an object such as {"a":1} is kept as its JSON
                // text {"a":1}.
                bean.setErrMsg(errMsg.isJsonPrimitive() ? errMsg.getAsString() : errMsg.toString());
            }
            JsonElement code = json.get("code");
            // A numeric string such as "12" gives 12; a non-numeric one such as "x" throws
            // NumberFormatException, which send reports as a parse failure.
            if (code != null && code.isJsonPrimitive()) {
                bean.setCode(code.getAsInt());
            }
        }
        return result;
    }

    private <T> void fail(final HttpAPIListener<T> listener, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailResponse(message);
            }
        });
    }

    /** Reports the bytes written of an upload. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressRequestListener listener;

        ProgressBody(RequestBody body, ProgressRequestListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing; it is -1 when the multipart body's length is unknown.
            final long length = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are counted only after the underlying write has accepted them.
                    super.write(source, byteCount);
                    written += byteCount;
                    if (listener != null) {
                        // A 1000-byte body written as 600 then 400 reports (600, 1000, false) then
                        // (1000, 1000, true); with a length of -1 the last flag is never true.
                        listener.onResponseProgress(written, length, written == length);
                    }
                }
            });
            body.writeTo(counting);
            // Okio.buffer holds written bytes; without this flush the last of them would reach
            // neither the real sink nor the count.
            counting.flush();
        }
    }
}

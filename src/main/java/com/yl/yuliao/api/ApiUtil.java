package com.yl.yuliao.api;

import android.text.TextUtils;

import com.yl.yuliao.R;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.util.SharedPreferenceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app server's address (the base_url setting), the login session and the OkHttp client.
 * Every request to the app server carries the session id as the query parameter session_id.
 */
public class ApiUtil {

    private static OkHttpClient client;
    private static boolean longCalls;

    public static String getBaseUrl() {
        return AppClient.getContext().getString(R.string.base_url);
    }

    /** Kept in the default preferences, so the session survives a restart. */
    public static void setSessionId(String sessionId) {
        SharedPreferenceUtils.setSessionId(AppClient.getContext(), sessionId);
    }

    public static String getSessionId() {
        return SharedPreferenceUtils.getSessionId(AppClient.getContext());
    }

    /** true before an upload: calls then run without read and write time-outs. */
    public static synchronized void setOkHttpClientCancle(boolean cancel) {
        // The client is dropped only when the mode changes, so the next getClient builds one with
        // matching time-outs. Calls already started keep the client they were made on.
        if (longCalls != cancel) {
            longCalls = cancel;
            client = null;
        }
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // In OkHttp a time-out of 0 means none. In long-call mode reads and writes never time
            // out, while connecting still has 15 s.
            int timeout = longCalls ? 0 : 15;
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Adds the session to a url of the app server. */
    public static String withSession(String url) {
        String sessionId = getSessionId();
        // Urls of any other host never get the session. With no stored session the url goes out
        // unchanged.
        if (TextUtils.isEmpty(sessionId) || !url.startsWith(getBaseUrl())) {
            return url;
        }
        // setQueryParameter replaces a session_id already in the url instead of adding a second
        // one.
        return HttpUrl.get(url).newBuilder().setQueryParameter("session_id", sessionId).build().toString();
    }

    public static void enqueueGet(GetBuilder builder, final ResponseListener listener) {
        Request request = new Request.Builder().url(withSession(builder.build())).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread; code -1 means no answer came from the server.
                listener.onFailResponse("网络连接失败，请检查网络", -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read even for an error status, and reading it closes it; only the
                // status code is passed on then.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    listener.onSuccessResponse(body);
                } else {
                    listener.onFailResponse("服务器错误：" + response.code(), response.code());
                }
            }
        });
    }
}

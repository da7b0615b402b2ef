/*
 * Stamps each request with a bearer token from preferences, logs the answer, and posts an
 * EventResponse on the default EventBus when either the HTTP status or the body's code is 401; the
 * response is returned untouched.
 */
package com.project.net.http;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.project.net.setting.SpManager;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token to every request, logs the answer and posts EventResponse{code=401} on
 * EventBus when the session is refused (HTTP 401 or envelope code 401).
 */
public class LoggingInterceptor implements Interceptor {
    private final Context mContext;

    public LoggingInterceptor(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a newly saved token applies at once; an empty token sends no
        // header.
        String token = SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(mContext));
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        Response response = chain.proceed(request);
        // peekBody copies up to 1 MiB without consuming the body, so the caller can still read it.
        String body = response.peekBody(1024 * 1024).string();
        Log.d("LoggingInterceptor", request.method() + " " + request.url() + " -> " + response.code() + " " + body);
        EventResponse event = null;
        // Non-JSON throws and an empty body yields null; both end up as a fresh EventResponse.
        try {
            event = new Gson().fromJson(body, EventResponse.class);
        } catch (Exception e) {
            // not a JSON object
        }
        if (event == null) {
            event = new EventResponse();
        }
        // An HTTP 401 overrides the body's code.
        if (response.code() == 401) {
            event.code = 401;
        }
        if (event.code == 401) {
            if (event.msg == null) {
                event.msg = response.message();
            }
            EventBus.getDefault().post(event);
        }
        return response;
    }
}

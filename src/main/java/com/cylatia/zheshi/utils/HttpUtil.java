/*
 * Builds a query URL and sends it, with a tag, through one shared OkHttp client. The body is
 * parsed as a JSON object on the network thread and posted to the main thread, where a per-call
 * lambda maps it to beans. The tag lets cancel find the call in the dispatcher's queued and
 * running lists.
 */
package com.cylatia.zheshi.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cylatia.zheshi.bean.TxLocationBean;
import com.cylatia.zheshi.bean.TxLocationPoiBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.project.net.http.HttpConstant;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The map service's web API (HttpConstant.MAP_HOST): the places around a point (reverse
 * geocoding) and a keyword search near a point. Answers reach the callback on the main thread; a
 * request cancelled by its tag, or one that fails, gives no answer.
 */
public class HttpUtil {
    private static final String KEY = "YOUR_TENCENT_MAP_KEY";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static void getAddressInfoByTxLocaitonSdk(double lng, double lat, int getPoi, int page, String tag, CommonCallback<TxLocationBean> callback) {
        // The service takes latitude first, so lat 22.5 and lng 113.9 give location=22.5,113.9.
        // The paging options are encoded so that their ';' and '=' stay inside the one query
        // value.
        String url = HttpConstant.MAP_HOST + "/ws/geocoder/v1/?location=" + lat + "," + lng + "&get_poi=" + getPoi
                + "&poi_options=" + Uri.encode("page_size=20;page_index=" + page) + "&key=" + KEY;
        get(url, tag, json -> {
            // A missing result gives an empty object, so the callback still gets a bean, only an
            // empty one.
            JsonObject result = json.has("result") ? json.getAsJsonObject("result") : new JsonObject();
            TxLocationBean bean = result.has("address_component")
                    ? GSON.fromJson(result.get("address_component"), TxLocationBean.class) : new TxLocationBean();
            // The bean's coordinates come from the answer's location, not from the lng and lat of
            // the request.
            if (result.has("location")) {
                TxLocationPoiBean.Location location = GSON.fromJson(result.get("location"), TxLocationPoiBean.Location.class);
                bean.setLat(location.getLat());
                bean.setLng(location.getLng());
            }
            // Null when the answer has no pois.
            bean.setPoiList(places(result.get("pois")));
            callback.callback(bean);
        });
    }

    public static void searchAddressInfoByTxLocaitonSdk(double lng, double lat, String keyWord, int page, CommonCallback<List<TxLocationPoiBean>> callback) {
        // nearby(lat,lng,1000) limits the search to that radius around the point. The keyword and
        // boundary are encoded because user text, commas and parentheses would otherwise break the
        // query.
        String url = HttpConstant.MAP_HOST + "/ws/place/v1/search?keyword=" + Uri.encode(keyWord)
                + "&boundary=" + Uri.encode("nearby(" + lat + "," + lng + ",1000)") + "&page_size=20&page_index=" + page + "&key=" + KEY;
        get(url, "searchInfoByTxSdk", json -> callback.callback(places(json.get("data"))));
    }

    /**
     * The tag must be non-null; calls with another tag or none are left alone. Both lists are
     * searched because a call moves from queued to running once it is dispatched.
     */
    public static void cancel(String tag) {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Gson maps the JSON array to a list of beans; a missing element gives null rather than an
     * empty list.
     */
    private static List<TxLocationPoiBean> places(JsonElement array) {
        return array == null ? null : GSON.fromJson(array, new TypeToken<List<TxLocationPoiBean>>() {
        }.getType());
    }

    private static void get(String url, String tag, CommonCallback<JsonObject> onAnswer) {
        CLIENT.newCall(new Request.Builder().url(url).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject json;
                try {
                    // Parsing runs on OkHttp's thread. A body that is not a JSON object throws
                    // here, and the call ends without any callback.
                    json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
                MAIN.post(() -> {
                    // Checked when the posted task runs, so a cancel made after the body arrived
                    // but before the main thread got to it still drops the answer.
                    if (!call.isCanceled()) {
                        onAnswer.callback(json);
                    }
                });
            }
        });
    }
}

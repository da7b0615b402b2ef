/*
 * Sends monitoring items to a bound service and turns items into compact JSON. report uses the
 * shared SendStatService from SendStatConnection when present. Otherwise it starts MonitorService
 * once per process and binds a new connection carrying the item. addItem buffers items in a static
 * list and signals when it reaches 500 entries. toJson maps item fields to single-letter keys and
 * leaves out values that equal their usual defaults.
 */
package app.stat;

import app.upload.UploadManager;
import app.util.StatEncoder;
import app.util.TagUtil;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.cloud.nos.yidun.service.MonitorService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter {

    public static final String TAG = TagUtil.tagOf(StatReporter.class);
    /**
     * addItem creates this list lazily and mutates it only under the class lock.
     */
    public static List<StatItem> pendingItems = null;
    /**
     * Set true when the list first reaches 500 items; while it stays true, addItem no longer
     * returns true.
     */
    public static boolean overflowed = false;

    /**
     * The service reference is read once into sendStat, so the null check and the call see the
     * same object. When it is null, the item is passed to a new SendStatConnection instead of
     * being sent here.
     */
    public static void report(Context context, StatItem item) {
        UploadManager.getConfig();
        SendStatService sendStat = SendStatConnection.sendStat;

        if (sendStat == null) {
            Log.d(SendStatConnection.TAG, "iSendStat is null, bind to MonitorService");
            // serviceStarted is checked and set under the SendStatConnection class lock, so
            // concurrent callers start the service only once.
            synchronized (SendStatConnection.class) {
                if (!SendStatConnection.serviceStarted) {
                    SendStatConnection.serviceStarted = true;
                    Log.d(SendStatConnection.TAG, "init MonitorService");
                    context.startService(new Intent(context, MonitorService.class));
                }
            }
            SendStatConnection conn = new SendStatConnection(context, item);
            // BIND_AUTO_CREATE makes the bind create the service if it is not already running.
            if (conn.instSendStat == null) {
                Intent intent = new Intent(conn.context, MonitorService.class);
                conn.context.bindService(intent, conn.connection, Context.BIND_AUTO_CREATE);
                Log.d(SendStatConnection.TAG, "bind MonitorService, instSendStat=" + conn.instSendStat);
            }
        } else {
            try{
                // The boolean result is ignored; failures are logged and swallowed, so reporting
                // never throws to the caller.
                sendStat.reportStat(item);
            } catch (Exception e) {
                Log.e(SendStatConnection.TAG, "send Statistic data exception: " + e.getMessage() + "iSendStat="
                        + SendStatConnection.sendStat);
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends unconditionally, so the list has no cap. Returns true only when the size is 500 or
     * more and overflowed was still false. For example, 499 items plus one add gives 500, sets
     * overflowed and returns true, while the 501st add returns false.
     */
    public static synchronized boolean addItem(StatItem item) {
        if (pendingItems == null) {
            pendingItems = new ArrayList<StatItem>();
        }
        pendingItems.add(item);
        if (pendingItems.size() >= 500) {
            if (!overflowed) {
                Log.d(TAG, "monitor item num " + pendingItems.size() + " >= "
                        + 500);
                overflowed = true;
                return true;
            }
        }
        return false;
    }

    /**
     * A JSONException or NumberFormatException is logged, and the object built so far is returned,
     * so callers get a JSONObject that may lack later keys rather than one of these exceptions.
     */
    public static JSONObject toJson(StatItem item) {
        JSONObject itemJson = new JSONObject();
        try {
            itemJson.put("a", item.type);
            // url is encoded as is, while extra1 and extra2 go through StatEncoder.prepare before
            // encoding; null or empty strings are left out.
            if (item.url != null && !item.url.equals("")) {
                itemJson.put("b", StatEncoder.encode(item.url));
            }
            itemJson.put("c", item.status);
            if (item.extra1 != null && !item.extra1.equals("")) {
                itemJson.put("d", StatEncoder.encode(StatEncoder.prepare(item.extra1)));
            }
            if (item.extra2 != null && !item.extra2.equals("")) {
                itemJson.put("e", StatEncoder.encode(StatEncoder.prepare(item.extra2)));
            }
            itemJson.put("f", item.duration);
            itemJson.put("g", item.size);

            // do not put 0 in
            if (item.timestamp != 0) {
                itemJson.put("h", item.timestamp);
            }

            // network is written unconditionally. The fields after it are left out when they equal
            // their usual value: 0 for counts, codes and times, 200 for the two HTTP codes and
            // 1000 for sampleRate.
            itemJson.put("i", item.network);
            if (item.retry != 0) {
                itemJson.put("j", item.retry);
            }

            if (item.errorCode != 0) {
                itemJson.put("k", item.errorCode);
            }

            // A missing l key therefore means 200; a 404, for example, is written as l=404.
            if (item.responseCode != 200) {
                itemJson.put("l", item.responseCode);
            }

            if (item.httpStatus != 200) {
                itemJson.put("m", item.httpStatus);
            }

            if (item.bytesSent != 0) {
                itemJson.put("n", item.bytesSent);
            }

            if (item.bytesRecv != 0) {
                itemJson.put("o", item.bytesRecv);
            }

            if (item.costTime != 0) {
                itemJson.put("p", item.costTime);
            }

            if (item.message != null && !item.message.equals("")) {
                itemJson.put("q", item.message);
            }

            if (item.sampleRate != 1000) {
                itemJson.put("r", item.sampleRate);
            }

        } catch (JSONException e) {
            Log.e(TAG, "parse statistic item json exception", e);
        } catch (NumberFormatException nfe) {
            Log.e(TAG, "parse statistic item numberFormat exception", nfe);
        }

        return itemJson;
    }
}

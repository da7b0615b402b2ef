package app.stat;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.util.TagUtil;

/**
 * The connection StatReporter binds MonitorService with. Once bound, the binder is shared through
 * sendStat for later reports, and the item this connection was made for is sent.
 */
public class SendStatConnection {

    public static final String TAG = TagUtil.tagOf(SendStatConnection.class);
    public static volatile SendStatService sendStat = null;
    public static boolean serviceStarted = false;

    public final Context context;
    public final StatItem item;
    public SendStatService instSendStat = null;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // MonitorService runs apart from its callers, so its binder is always spoken to
            // through the proxy.
            instSendStat = new SendStatService.SendStatStub.SendStatProxy(binder);
            sendStat = instSendStat;
            try {
                instSendStat.reportStat(item);
            } catch (Exception e) {
                Log.e(TAG, "send Statistic data exception", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            instSendStat = null;
            sendStat = null;
        }
    };

    public SendStatConnection(Context context, StatItem item) {
        this.context = context;
        this.item = item;
    }
}

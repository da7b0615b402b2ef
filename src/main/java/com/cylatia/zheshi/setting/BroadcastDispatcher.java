/*
 * Collects screen listeners and, while registered with a Context, passes each screen on or off
 * broadcast to all of them in the order they were added. registerScreenOff must run before any
 * broadcast can arrive. unRegisterScreenOff both detaches the receiver and forgets the listeners,
 * so a later registration needs its listeners added again.
 */
package com.cylatia.zheshi.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen on/off receiver for the liveness screens: screen off tells the listeners the check went to
 * the background, screen on brings it back to the foreground.
 */
public class BroadcastDispatcher extends BroadcastReceiver {
    /**
     * Duplicates are kept, so a listener added twice is called twice per broadcast.
     */
    private final List<ScreenStatusChangedListener> listeners = new ArrayList<>();

    public void registerScreenOff(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(this, filter);
    }

    public void unRegisterScreenOff(Context context) {
        context.unregisterReceiver(this);
        listeners.clear();
    }

    public void addScreenStatusChangedListener(ScreenStatusChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the two registered actions arrive here, so anything that is not SCREEN_ON is the
        // screen going off.
        boolean on = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        for (ScreenStatusChangedListener l : listeners) {
            if (on) {
                l.onForeground();
            } else {
                l.onBackground();
            }
        }
    }

    public interface ScreenStatusChangedListener {
        void onForeground();

        void onBackground();
    }
}

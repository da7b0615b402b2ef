// Stand-in for the NetEase NOS SDK's monitor service (not served; stats upload service): its binder
// is the app's own SendStatService.SendStatStub, and it keeps the stats and the config sent to it.
package com.netease.cloud.nos.yidun.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.stat.SendStatService;
import app.stat.StatItem;
import app.stat.StatParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonitorService extends Service {

    public final List<StatItem> stats = Collections.synchronizedList(new ArrayList<StatItem>());
    public volatile StatParams config;

    private final SendStatService.SendStatStub stub = new SendStatService.SendStatStub() {
        @Override
        public boolean reportStat(StatItem item) {
            stats.add(item);
            return true;
        }

        @Override
        public void reportConfig(StatParams params) {
            config = params;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }
}

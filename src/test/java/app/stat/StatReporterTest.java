/*
 * Robolectric test that wires a real MonitorService into bindService, reports two items through
 * StatReporter, and checks that both arrive and how the first is serialized to JSON.
 */
package app.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.netease.cloud.nos.yidun.service.MonitorService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A report starts and binds MonitorService, and the item reaches it over the binder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the library needs no app start
public class StatReporterTest {

    @Test
    public void reportReachesMonitorService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MonitorService service = Robolectric.setupService(MonitorService.class);
        ComponentName name = new ComponentName(app, MonitorService.class);
        // Makes a bindService call for this component hand back this service's binder, so reports
        // reach the instance under test.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(null));
        StatItem item = new StatItem();
        item.type = 3;
        item.url = "https://upload.example/a b";
        item.extra1 = "e1";
        item.httpStatus = 404;

        StatReporter.report(app, item);
        // The first report must start the service by component.
        assertEquals(name, shadowOf(app).getNextStartedService().getComponent());
        // Runs the posted bind callback on the main looper; the second report is sent once the
        // connection exists.
        shadowOf(Looper.getMainLooper()).idle();
        StatReporter.report(app, new StatItem());

        assertEquals(2, service.stats.size());
        JSONObject json = StatReporter.toJson(service.stats.get(0));
        assertEquals(3, json.getInt("a"));
        // Fields map to short keys: type to a, url to b percent-encoded with the space as %20,
        // extra1 encoded under d, httpStatus to m.
        assertEquals("https%3A%2F%2Fupload.example%2Fa%20b", json.getString("b"));
        assertEquals("ZTE%3D", json.getString("d"));
        assertEquals(404, json.getInt("m"));
        assertFalse(json.has("l") || json.has("r") || json.has("e"));
    }
}

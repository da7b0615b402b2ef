/*
 * Robolectric tests for the upload library: timeout setters on the shared config and on a fresh
 * one, cancelling a task through CancelTask, and building an UploadResult from a Base64 message.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.error.InvalidArgumentException;

import java.net.HttpURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Timeouts, cancelling an upload, upload results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the library needs no app start
public class UploadTest {

    @Test
    public void acceptsPositiveTimeouts() throws Exception {
        // getConfig returns a shared instance, so the value set here is visible through a second
        // getConfig call.
        UploadConfig config = UploadManager.getConfig();
        config.setConnectTimeout(5000);
        config.setSoTimeout(6000);
        assertEquals(5000, config.connectTimeout);
        assertEquals(6000, UploadManager.getConfig().soTimeout);
    }

    @Test
    public void rejectsTimeoutOfZeroOrLess() {
        // A fresh config, so the shared one changed above does not affect the defaults checked
        // here.
        UploadConfig config = new UploadConfig();
        assertThrows(InvalidArgumentException.class, () -> config.setConnectTimeout(0));
        assertThrows(InvalidArgumentException.class, () -> config.setSoTimeout(-1));
        // The rejected calls leave the defaults of 10000 and 30000 in place.
        assertEquals(10000, config.connectTimeout);
        assertEquals(30000, config.soTimeout);
    }

    @Test
    public void cancelMarksAndAbortsTask() {
        boolean[] dropped = {false};
        // Stub connection with no URL whose disconnect only records the call, proving that cancel
        // aborts the connection.
        HttpURLConnection conn = new HttpURLConnection(null) {
            public void disconnect() { dropped[0] = true; }
            public boolean usingProxy() { return false; }
            public void connect() { }
        };
        UploadTask task = new UploadTask(conn, new byte[1]);
        new CancelTask(task).cancel();
        assertTrue(task.cancelled && task.isCancelled() && dropped[0]);
    }

    @Test
    public void resultFromBase64Message() {
        Object ctx = new Object();
        // A valid Base64 message; a one-character string like "a" is not decodable and must make
        // the constructor throw.
        String msg = Base64.encodeToString("ok".getBytes(), Base64.DEFAULT);
        UploadResult result = new UploadResult(ctx, "k", 200, "{}", msg, "r1", null);
        assertTrue(result.data == ctx && result.key.equals("k") && result.requestId.equals("r1"));
        assertEquals(200, result.statusCode);
        assertThrows(IllegalArgumentException.class, () -> new UploadResult(ctx, "k", 200, "{}", "a", "r1", null));
    }
}

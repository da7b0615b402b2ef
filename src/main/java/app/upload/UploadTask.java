package app.upload;

import android.os.AsyncTask;
import android.util.Log;

import app.util.TagUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Sends data over a connection in buffer-size pieces and answers the HTTP status, or -1 when
 * cancelled or failed. abort() drops the connection, breaking a write or read in progress.
 */
public class UploadTask extends AsyncTask<Void, Void, Integer> {

    public static final String TAG = TagUtil.tagOf(UploadTask.class);
    public volatile boolean cancelled = false;
    public final HttpURLConnection connection;
    public final byte[] data;

    public UploadTask(HttpURLConnection connection, byte[] data) {
        this.connection = connection;
        this.data = data;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int step = UploadManager.getConfig().getBufferSize();
        try {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                for (int i = 0; i < data.length && !cancelled; i += step) {
                    out.write(data, i, Math.min(step, data.length - i));
                }
            } finally {
                out.close();
            }
            return cancelled ? -1 : connection.getResponseCode();
        } catch (IOException e) {
            Log.e(TAG, "upload exception", e);
            return -1;
        }
    }

    public void abort() {
        connection.disconnect();
    }
}

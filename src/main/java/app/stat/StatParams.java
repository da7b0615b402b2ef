/*
 * Parcelable settings for the monitoring service: a host, connect and socket timeouts and a ttl,
 * sent across processes by SendStatService.reportConfig.
 */
package app.stat;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.TagUtil;

public class StatParams implements Parcelable {
    static {
        TagUtil.tagOf(StatParams.class);
    }

    public String host = "http://monitor.example";
    public int connectTimeout = 10000;
    public int soTimeout = 30000;
    public long ttl = 120000L;

    public StatParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeString(host);
        out.writeInt(connectTimeout);
        out.writeInt(soTimeout);
        out.writeLong(ttl);
    }

    /**
     * timeout sets connectTimeout and interval sets soTimeout, the argument order CREATOR relies
     * on.
     */
    public StatParams(String host, int timeout, int interval, long ttl) {
        this.host = host;
        this.connectTimeout = timeout;
        this.soTimeout = interval;
        this.ttl = ttl;
    }

    public static final Parcelable.Creator<StatParams> CREATOR = new Parcelable.Creator() {
        @Override
        public StatParams createFromParcel(Parcel p) {
            return new StatParams(p.readString(), p.readInt(), p.readInt(), p.readLong());
        }

        @Override
        public StatParams[] newArray(int size) {
            return new StatParams[size];
        }
    };
}

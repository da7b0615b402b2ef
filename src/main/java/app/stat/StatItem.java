/*
 * Carries one stat record across a binder as a Parcelable. writeToParcel flattens the eighteen
 * fields in declaration order, and CREATOR rebuilds an item through the Parcel constructor, which
 * reads them back in that same order.
 */
package app.stat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stat record. Defaults match the ones StatReporter.toJson leaves out. The parcel layout is
 * the field order below; writeToParcel and the Parcel constructor must keep it.
 */
public class StatItem implements Parcelable {
    public int type;
    public String url;
    public int status;
    public String extra1;
    public String extra2;
    public long duration;
    public long size;
    public long timestamp;
    public String network;
    public int retry;
    public int errorCode;
    /**
     * A new item starts with responseCode and httpStatus at 200 and sampleRate at 1000. The Parcel
     * constructor overwrites all three with whatever the sender wrote.
     */
    public int responseCode = 200;
    public int httpStatus = 200;
    public long bytesSent;
    public long bytesRecv;
    public long costTime;
    public String message;
    public int sampleRate = 1000;

    public StatItem() {
    }

    /**
     * Package-private, so outside this package items come from a parcel only through CREATOR. A
     * Parcel stores no field names, so each read must match the type and position of its write.
     * Reading an int where a long was written would shift every later field.
     */
    StatItem(Parcel p) {
        type = p.readInt();
        url = p.readString();
        status = p.readInt();
        extra1 = p.readString();
        extra2 = p.readString();
        duration = p.readLong();
        size = p.readLong();
        timestamp = p.readLong();
        network = p.readString();
        retry = p.readInt();
        errorCode = p.readInt();
        responseCode = p.readInt();
        httpStatus = p.readInt();
        bytesSent = p.readLong();
        bytesRecv = p.readLong();
        costTime = p.readLong();
        message = p.readString();
        sampleRate = p.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        // Parcel.writeString accepts null and readString returns it, so an unset url, extra,
        // network or message comes back as null.
        out.writeString(url);
        out.writeInt(status);
        out.writeString(extra1);
        out.writeString(extra2);
        out.writeLong(duration);
        out.writeLong(size);
        out.writeLong(timestamp);
        out.writeString(network);
        out.writeInt(retry);
        out.writeInt(errorCode);
        out.writeInt(responseCode);
        out.writeInt(httpStatus);
        out.writeLong(bytesSent);
        out.writeLong(bytesRecv);
        out.writeLong(costTime);
        out.writeString(message);
        out.writeInt(sampleRate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<StatItem> CREATOR = new Parcelable.Creator<StatItem>() {
        @Override
        public StatItem createFromParcel(Parcel p) {
            return new StatItem(p);
        }

        @Override
        public StatItem[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new StatItem[size];
        }
    };
}

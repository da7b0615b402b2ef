package app.util;

import android.net.Uri;
import android.util.Base64;

/**
 * Text encodings for the stat JSON fields: encode percent-encodes (UTF-8), prepare turns free text
 * (the extras) into Base64 so any characters survive.
 */
public class StatEncoder {

    public static String encode(String text) {
        return Uri.encode(text);
    }

    public static String prepare(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }
}

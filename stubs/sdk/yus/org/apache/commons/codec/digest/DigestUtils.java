// Stand-in for the repackaged commons-codec DigestUtils (yus.org.apache..., not served): md5Hex over
// the JDK's MessageDigest.
package yus.org.apache.commons.codec.digest;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    public static String md5Hex(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

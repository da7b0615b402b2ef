// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service):
// uploads are copied into <filesDir>/cos/<bucket>/<cosPath> and answered with the object's URL.
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CosXmlService {
    private final Context context;
    private final String region;
    private final boolean isHttps;

    public CosXmlService(Context context, String region, boolean isHttps) {
        this.context = context.getApplicationContext();
        this.region = region;
        this.isHttps = isHttps;
    }

    /** Stores the object and returns its access URL. */
    public String putObject(String bucket, String cosPath, InputStream in) throws IOException {
        File out = new File(context.getFilesDir(), "cos/" + bucket + "/" + cosPath);
        out.getParentFile().mkdirs();
        Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return (isHttps ? "https://" : "http://") + bucket + ".cos." + region + ".myqcloud.com/" + cosPath;
    }
}

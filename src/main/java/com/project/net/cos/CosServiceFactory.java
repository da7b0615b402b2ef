package com.project.net.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;

/**
 * Builds the COS service for a region (the key pair is not used by the local store).
 */
public class CosServiceFactory {
    public static CosXmlService getCosXmlService(Context context, String region, String secretId,
                                                 String secretKey, boolean isHttps) {
        return new CosXmlService(context, region, isHttps);
    }
}

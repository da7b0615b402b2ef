// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service):
// upload copies a local file (a path or a file:// Uri, as the app passes) into the service's store.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

import java.io.FileInputStream;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service, bucket, cosPath, () -> new FileInputStream(srcPath));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return upload(bucket, cosPath, uri.getPath(), uploadId);
    }
}

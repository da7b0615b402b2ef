// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service):
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}

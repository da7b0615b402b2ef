// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service):
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}

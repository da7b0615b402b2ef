// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service): task states.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, COMPLETED, FAILED
}

// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service): upload settings.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

// Stand-in for the Tencent COS XML SDK (object storage; not served, needs the remote service):
// the upload runs on the main looper after the caller has set its listeners.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Copies the file on the main looper rather than in the background, and reports progress once, as
 * 1 of 1, after a successful copy instead of bytes as they are sent; every failure comes as a
 * client exception with a null service exception.
 */
public class COSXMLUploadTask {
    private TransferStateListener stateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferState taskState = TransferState.WAITING;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, Callable<InputStream> source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            CosXmlRequest request = new CosXmlRequest();
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            setState(TransferState.IN_PROGRESS);
            try (InputStream in = source.call()) {
                result.accessUrl = service.putObject(bucket, cosPath, in);
            } catch (Exception e) {
                setState(TransferState.FAILED);
                if (resultListener != null) {
                    resultListener.onFail(request, new CosXmlClientException(e), null);
                }
                return;
            }
            if (progressListener != null) {
                progressListener.onProgress(1, 1);
            }
            setState(TransferState.COMPLETED);
            if (resultListener != null) {
                resultListener.onSuccess(request, result);
            }
        });
    }

    private void setState(TransferState state) {
        taskState = state;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public TransferState getTaskState() {
        return taskState;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String accessUrl;
    }
}

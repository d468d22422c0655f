/*
 * Uploads a local file to Alibaba OSS with temporary STS credentials and relays progress, success
 * and failure to one listener held by a process-wide instance. Callers get the instance, set the
 * listener, then call constructionRequest, which starts the upload at once and returns the
 * request. Because the listener lives on the shared instance, setting a new one redirects the
 * callbacks of any upload still running.
 */
package com.landavo.world.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssManager {
    private static String endpoint;
    private static OssManager ossManager;
    private isUploadResult isUploadResult;

    /**
     * Double-checked lazy creation: the lock is taken only while no instance exists yet.
     */
    public static OssManager getOssManager() {
        if (ossManager == null) {
            synchronized (OssManager.class) {
                if (ossManager == null) {
                    ossManager = new OssManager();
                }
            }
        }
        return ossManager;
    }

    private OssManager() {
    }

    public void setOnUpLoadResult(com.landavo.world.widget.OssManager.isUploadResult onUpLoadResult) {
        this.isUploadResult = onUpLoadResult;
    }

    /**
     * Returns null without uploading when the file path or bucket is empty. Otherwise it builds a
     * new client for each call, uses removeUrl as the object key and uses picUrl as the local file
     * path.
     */
    public PutObjectRequest constructionRequest(Context context, String picUrl, String endpoint, String bucket, String keyId, String secret, String token, String removeUrl) {
        if (TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(bucket)) {
            Log.e("oss", "constructionRequest null params");
            return null;
        }

        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(keyId, secret, token);

        OSSClient ossClient = new OSSClient(context, endpoint, credentialProvider);
        /**
         * 构造上传请求
         */
        PutObjectRequest request = new PutObjectRequest(bucket, removeUrl, picUrl);

        // 异步上传时可以设置进度回调
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The listener is called without a null check, so it must be set before the upload
                // starts.
                isUploadResult.onProgress(currentSize, totalSize);
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The upload is asynchronous: the request returned below is already in flight, and results
        // arrive only through these callbacks.
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());
                isUploadResult.onSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request1, ClientException clientException, ServiceException serviceException) {
                // The listener is told before anything is logged; either exception may be null, so
                // receivers should check both.
                isUploadResult.onFailure(clientException, serviceException);
                // 请求异常
                if (clientException != null) {
                    // 客户端异常，如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务端异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        return request;
    }

    public interface isUploadResult {
        void onSuccess(PutObjectResult result);

        void onProgress(long currentSize, long totalSize);

        void onFailure(ClientException clientException, ServiceException serviceException);

    }

}

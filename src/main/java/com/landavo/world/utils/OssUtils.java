/*
 * upload uses cached credentials or first fetches them through getDoSts, whose callback then
 * starts the upload or reports failure. startUpload builds one OSS client per call and starts one
 * asynchronous put per path; the callbacks share a URL array, a remaining count and a failure
 * flag, locked on the array, to decide the single final callback.
 */
package com.landavo.world.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.world.data.OssBean;
import com.landavo.world.inter.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads local files with the Aliyun OSS SDK to the endpoint and bucket named by the STS reply
 * (getDoSts). Each file gets an object key of time + index + suffix; its public URL is
 * baseUrl + key. onSuccess gets the URLs in the order of the paths given, once all are stored;
 * the first failure gives one onFail.
 */
public class OssUtils {
    private static final String TAG = "OssUtils";
    /**
     * Set only by a reply with code 200 and reused by later uploads; a failed fetch leaves the
     * earlier value.
     */
    private OssBean mSts;

    /** Fetches the upload credentials. */
    public void getDoSts() {
        getDoSts(null);
    }

    /**
     * then runs after success and failure alike, so a waiting upload always gets an answer.
     */
    private void getDoSts(Runnable then) {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                OssBean bean = GsonUtil.toObject(json, OssBean.class);
                if (bean != null && bean.getCode() == 200)
                    mSts = bean;
                if (then != null)
                    then.run();
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtil.i(TAG, "doSts failed " + code + " " + msg);
                if (then != null)
                    then.run();
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }

    public void upload(Activity activity, List<String> paths, OnOssListener listener) {
        if (mSts == null) {
            getDoSts(() -> {
                // Still null means no credentials could be had: one onFail, nothing uploaded.
                if (mSts == null)
                    listener.onFail();
                else
                    startUpload(activity, paths, listener);
            });
            return;
        }
        startUpload(activity, paths, listener);
    }

    private void startUpload(Activity activity, List<String> paths, OnOssListener listener) {
        // One credential set for the whole batch, even if a later fetch replaces mSts.
        OssBean sts = mSts;
        // Null or empty input succeeds at once with an empty list.
        if (paths == null || paths.isEmpty()) {
            listener.onSuccess(new ArrayList<>());
            return;
        }
        OSSClient client = new OSSClient(activity.getApplicationContext(), sts.getEndpoint(),
                new OSSStsTokenCredentialProvider(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken()));
        // One timestamp for the batch; the index keeps keys distinct.
        long now = System.currentTimeMillis();
        String[] urls = new String[paths.size()];
        // One-element arrays let the callbacks change the counters; both are guarded by locking
        // urls.
        int[] left = {paths.size()};
        boolean[] failed = {false};
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            int dot = path.lastIndexOf('.');
            // The suffix is kept only when the last dot lies in the file name: /sdcard/pic/a.jpg
            // gives <now>_0.jpg, while /data/dir.v2/file gives <now>_0.
            String key = now + "_" + i + (dot >= 0 && path.indexOf('/', dot) < 0 ? path.substring(dot) : "");
            // An empty base URL leaves just the key.
            urls[i] = (TextUtils.isEmpty(sts.getBaseUrl()) ? "" : sts.getBaseUrl()) + key;
            PutObjectRequest request = new PutObjectRequest(sts.getBucketName(), key, path);
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest r, long currentSize, long totalSize) {
                    // Progress is per file and passed straight through, so with several files the
                    // figures from different puts interleave.
                    listener.onProgress(currentSize, totalSize);
                }
            });
            client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                    boolean all;
                    synchronized (urls) {
                        // Only the callback that brings the count to zero with no failure reports
                        // success; after any failure success never comes.
                        all = --left[0] == 0 && !failed[0];
                    }
                    if (all) {
                        List<String> list = new ArrayList<>();
                        for (String u : urls)
                            list.add(u);
                        listener.onSuccess(list);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest r, ClientException clientException, ServiceException serviceException) {
                    boolean first;
                    synchronized (urls) {
                        // Later failures are only logged, and the other puts are not cancelled.
                        first = !failed[0];
                        failed[0] = true;
                    }
                    LogUtil.i(TAG, "upload failed " + path + ": " + (clientException != null ? clientException : serviceException));
                    if (first)
                        listener.onFail();
                }
            });
        }
    }

    public interface OnOssListener {
        void onSuccess(List<String> upload);

        void onFail();

        void onProgress(long current, long target);
    }
}

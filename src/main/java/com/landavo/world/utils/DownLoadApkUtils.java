/*
 * Keeps the latest state per URL in mStates and runs each download on its own thread. downloadApk
 * records START under the lock; download streams to the cache, hashes as it writes and sends each
 * state change through report, which replaces the entry, snapshots the map, then calls listeners;
 * a verified file goes to install. init must run first, since download, install and the launch
 * helpers use mContext.
 */
package com.landavo.world.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.landavo.world.data.Consant;
import com.landavo.world.inter.DownLoadAllListener;
import com.landavo.world.inter.DownLoadListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads app files (apk) from the URL given, reports progress, checks the md5 when one is
 * given and hands the file to the package installer. Progress goes to the listener registered for
 * that URL and to the all-downloads listener as a map URL -> {"state": DOWNLOAD_STATE,
 * "p": progress 0..1 as a string}. Listeners are called on the download thread.
 */
public class DownLoadApkUtils {
    private static final String TAG = "DownLoadApkUtils";
    private static DownLoadApkUtils _ins;

    private Context mContext;
    private DownLoadAllListener mAllListener;
    /**
     * Synchronized because the download thread reads it while callers register; a later put for a
     * URL replaces the earlier listener.
     */
    private final Map<String, DownLoadListener> mListeners = Collections.synchronizedMap(new HashMap<String, DownLoadListener>());
    /**
     * Guarded by synchronized (mStates); entries are never removed, so finished and failed URLs
     * stay in every snapshot.
     */
    private final HashMap<String, JSONObject> mStates = new HashMap<>();

    public static DownLoadApkUtils getInstance() {
        if (_ins == null)
            _ins = new DownLoadApkUtils();
        return _ins;
    }

    /**
     * Keeps the application context, so an activity passed in is not held by the singleton.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setDownLoadAllListener(DownLoadAllListener listener) {
        mAllListener = listener;
    }

    public void setOneDownLoadListener(String url, DownLoadListener listener) {
        mListeners.put(url, listener);
    }

    public boolean checkApkIsInstall(String pkgName) {
        if (TextUtils.isEmpty(pkgName) || mContext == null)
            return false;
        try {
            mContext.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens an installed app through its scheme link. */
    public void jumpToSgGame(String scheme, String param1, String param2) {
        if (TextUtils.isEmpty(scheme))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        // Needed because mContext is an application context, which can start an activity only into
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.i(TAG, "no app for " + scheme);
        }
    }

    public void downloadApk(String url, String md5) {
        if (TextUtils.isEmpty(url))
            return;
        // Check and insert share one lock, so two calls for one URL start one thread; after
        // COMPLETE or FAILED the URL may download again.
        synchronized (mStates) {
            JSONObject old = mStates.get(url);
            if (old != null && (old.opt("state") == Consant.DOWNLOAD_STATE.START || old.opt("state") == Consant.DOWNLOAD_STATE.DOWNING))
                return;
            JSONObject item = new JSONObject();
            try {
                item.put("state", Consant.DOWNLOAD_STATE.START);
                item.put("p", String.valueOf(0f));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            mStates.put(url, item);
        }
        new Thread(() -> download(url, md5), TAG).start();
    }

    private void download(String url, String md5) {
        report(url, Consant.DOWNLOAD_STATE.START, 0f);
        // A path ending in /files/app.apk keeps app.apk; one ending in /download becomes hex of
        // url.hashCode() plus .apk, so a repeated URL overwrites one file.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(".apk"))
            name = Integer.toHexString(url.hashCode()) + ".apk";
        File dir = new File(mContext.getCacheDir(), "apk");
        dir.mkdirs();
        File file = new File(dir, name);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 goes to the catch below and ends as FAILED.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            // Is -1 when the server sends no length; percent then stays 0 and only one DOWNING
            // report is sent.
            long total = conn.getContentLength();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    digest.update(buf, 0, n);
                    done += n;
                    // Long arithmetic before dividing: 5,000,000 of 20,000,000 bytes gives 25,
                    // reported as 0.25.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Reports only when the whole percent changes, so about 101 DOWNING calls
                    // however small the reads.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        report(url, Consant.DOWNLOAD_STATE.DOWNING, percent / 100f);
                    }
                }
            }
            // toHex yields lowercase, hence the case-insensitive compare; a null or empty md5
            // skips the check.
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(toHex(digest.digest()))) {
                throw new java.io.IOException("md5 mismatch");
            }
        } catch (Exception e) {
            // Removes a partial or mismatched file so it is never handed to the installer.
            file.delete();
            LogUtil.i(TAG, "download failed " + url + ": " + e);
            report(url, Consant.DOWNLOAD_STATE.FAILED, 0f);
            return;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        report(url, Consant.DOWNLOAD_STATE.COMPLETE, 1f);
        install(file);
    }

    private void install(File file) {
        // getUriForFile throws unless a provider with this authority is declared and covers the
        // cache apk folder.
        Uri uri = FileProvider.getUriForFile(mContext, Consant.APP_FileProvider, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.i(TAG, "no installer for " + file);
        }
    }

    /**
     * Each state change replaces the entry; the map is copied inside the lock so the all-listener
     * gets a snapshot other downloads cannot change.
     */
    private void report(String url, Consant.DOWNLOAD_STATE state, float p) {
        HashMap<String, JSONObject> copy;
        synchronized (mStates) {
            JSONObject item = new JSONObject();
            try {
                item.put("state", state);
                item.put("p", String.valueOf(p));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            mStates.put(url, item);
            copy = new HashMap<>(mStates);
        }
        DownLoadListener one = mListeners.get(url);
        if (one != null) {
            switch (state) {
                case START:
                    one.onStart(url);
                    break;
                case DOWNING:
                    one.onProgress(url, String.valueOf(p));
                    break;
                case COMPLETE:
                    one.onComplete(url);
                    break;
                default:
                    one.onFailed(url);
            }
        }
        // Read once into a local, so the checked value is the one called.
        DownLoadAllListener all = mAllListener;
        if (all != null)
            all.onBack(copy);
    }

    /**
     * %x treats a negative byte as unsigned: -1 gives ff, 10 gives 0a; 16 MD5 bytes make 32
     * characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }
}

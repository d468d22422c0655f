/*
 * Feeds a banner of app adverts, where each page shows an image, an open-or-download label and a
 * download progress bar. The label depends on whether the package in bag_name is installed. The
 * progress bar is driven by the downloadState and progress fields stored on each item. Tapping a
 * page opens the installed app through its scheme, or starts a download by url and md5. The
 * constructor registers a listener with the DownLoadApkUtils singleton that writes progress, keyed
 * by url, into the same item objects onBindView reads, then rebinds every page.
 */
package com.landavo.world.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.data.ApkAdBanner;
import com.landavo.world.data.Consant;
import com.landavo.world.inter.DownLoadAllListener;
import com.landavo.world.utils.DownLoadApkUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MainHandler;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkAdImageAdapter extends BannerAdapter<ApkAdBanner.DataBean, ApkAdImageAdapter.ImageHolder> {
    /**
     * Used only to inflate each page's layout.
     */
    Context context;

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false);

        return new ImageHolder(view);

    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvDwon;
        ProgressBar progressBar;

        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            progressBar = view.findViewById(R.id.pb);
            tvDwon = view.findViewById(R.id.tvdown);
        }
    }

    @Override
    public void onBindView(ImageHolder holder, ApkAdBanner.DataBean data, int position, int size) {
        GlideUtil.GlideImageDefault(data.image_url, holder.imageView);
        boolean checkApkIsInstall = DownLoadApkUtils.getInstance().checkApkIsInstall(data.bag_name);
        if (checkApkIsInstall) {
            // The labels read "tap to open" and "tap to download".
            holder.tvDwon.setText("点击打开");
        } else {
            holder.tvDwon.setText("点击下载");
        }
        // Progress is stored as a fraction and scaled by 100 here, so a stored 0.37 sets the bar
        // to 37.
        if (data.downloadState == Consant.DOWNLOAD_STATE.DOWNING || data.downloadState == Consant.DOWNLOAD_STATE.START) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress((int) (data.progress * 100));
            LogUtil.i("progress", "progress >>" + data.progress);
        } else if (data.downloadState == Consant.DOWNLOAD_STATE.COMPLETE) {
            holder.progressBar.setVisibility(View.GONE);
            // Set to full even though hidden, so the bar does not keep a partial value for this
            // item.
            holder.progressBar.setProgress(100);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Install state is checked again at tap time, because it can change after the page
                // was bound.
                if (DownLoadApkUtils.getInstance().checkApkIsInstall(data.bag_name)) {
                    DownLoadApkUtils.getInstance().jumpToSgGame(data.scheme, "", "");
                } else {
                    DownLoadApkUtils.getInstance().downloadApk(data.url, data.apk_md5);
                }
            }
        });


    }

    public ApkAdImageAdapter(Context context, List<ApkAdBanner.DataBean> mList) {
        super(mList);
        this.context = context;
        // The listener captures mList, so each update changes the objects the banner binds from.
        DownLoadApkUtils.getInstance().setDownLoadAllListener(new DownLoadAllListener() {
            @Override
            public void onBack(HashMap<String, JSONObject> h) {
                boolean isChange = false;
                for (ApkAdBanner.DataBean data : mList) {
                    // Only items whose url is a key in the update map are changed; the others keep
                    // their state.
                    if (h.containsKey(data.url)) {
                        isChange = true;
                        JSONObject jsonObject = h.get(data.url);
                        try {
                            // "state" must hold a DOWNLOAD_STATE object and "p" a numeric String,
                            // otherwise the casts or parseFloat throw; a JSONException is rethrown
                            // unchecked.
                            Consant.DOWNLOAD_STATE state = (Consant.DOWNLOAD_STATE) jsonObject.get("state");
                            float p = Float.parseFloat((String) jsonObject.get("p"));
                            data.downloadState = state;
                            data.progress = p;
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }

                }
                // One full rebind per callback, however many items changed, and none if no url
                // matched.
                if (isChange) {
                    // View updates must run on the main thread.
                    MainHandler.postIfNotMain(() -> {
                        notifyDataSetChanged();
                    });
                }
            }
        });
    }
}

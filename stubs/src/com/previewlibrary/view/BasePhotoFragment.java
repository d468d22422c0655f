// Stand-in for previewlibrary's BasePhotoFragment (library not served): one viewer page. It uses
// the app's fragment_image_photo_layout (the app's copy of the library layout) and loads the image
// through the app's loader (ZoomMediaLoader). The watermark views show when the opening intent
// carries isShowSy=true; clearSy() hides them.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landavo.world.R;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    private static final String KEY_INFO = "info";
    private static final String KEY_SINGLE_FLING = "isSingleFling";

    private View loading;
    private View imgSy;
    private View imgSyIcon;

    public static BasePhotoFragment newInstance(IThumbViewInfo info, boolean isSingleFling) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_INFO, info);
        args.putBoolean(KEY_SINGLE_FLING, isSingleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmoothImageView photoView = view.findViewById(R.id.photoView);
        loading = view.findViewById(R.id.loading);
        imgSy = view.findViewById(R.id.img_sy);
        imgSyIcon = view.findViewById(R.id.img_sy_icon);
        boolean showSy = requireActivity().getIntent().getBooleanExtra("isShowSy", false);
        imgSy.setVisibility(showSy ? View.VISIBLE : View.GONE);
        imgSyIcon.setVisibility(showSy ? View.VISIBLE : View.GONE);

        if (requireArguments().getBoolean(KEY_SINGLE_FLING)) {
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GPreviewActivity) requireActivity()).transformOut();
                }
            });
        }

        IThumbViewInfo info = requireArguments().getParcelable(KEY_INFO);
        // Only getUrl is read and getVideoUrl is ignored, so a video entry shows just its image,
        // whereas the library offers a play button for such entries.
        String url = info.getUrl();
        if (url == null) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    photoView.setImageDrawable(errorDrawable);
                }
            }
        };
        if (url.toLowerCase().endsWith(".gif")) {
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, photoView, target);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, photoView, target);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }

    /** Hides this page's watermark. */
    public void clearSy() {
        if (imgSy != null) {
            imgSy.setVisibility(View.GONE);
            imgSyIcon.setVisibility(View.GONE);
        }
    }
}

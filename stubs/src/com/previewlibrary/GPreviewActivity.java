// Stand-in for previewlibrary's GPreviewActivity (library not served): pages through the images
// GPreviewBuilder put in the intent, one BasePhotoFragment each, with a "n/N" or dot indicator.
// Subclasses may give their own layout (setContentLayout) holding the same view ids
// (viewPager, ltAddDot, bezierBannerView); by default the views are built in code.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landavo.world.R;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends AppCompatActivity {
    /** Index of the page shown. */
    protected int currentIndex;
    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private PhotoViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> imgUrls = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        boolean isSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        boolean isShow = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SHOW, true);
        GPreviewBuilder.IndicatorType type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        int layout = setContentLayout();
        if (layout == 0) {
            setContentView(buildDefaultView());
        } else {
            setContentView(layout);
        }
        // Each entry's getBounds is never read, so the viewer opens without the library's zoom-in
        // from the thumbnail's position.
        for (IThumbViewInfo info : imgUrls) {
            fragments.add(BasePhotoFragment.newInstance(info, isSingleFling));
        }
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setCurrentItem(currentIndex);

        final TextView ltAddDot = findViewById(R.id.ltAddDot);
        BezierBannerView bezierBannerView = findViewById(R.id.bezierBannerView);
        final int size = fragments.size();
        boolean showIndicator = size > 1 || isShow;
        if (type == GPreviewBuilder.IndicatorType.Number) {
            bezierBannerView.setVisibility(View.GONE);
            ltAddDot.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
            ltAddDot.setText((currentIndex + 1) + "/" + size);
        } else {
            ltAddDot.setVisibility(View.GONE);
            bezierBannerView.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
            bezierBannerView.attachToViewpager(viewPager);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                ltAddDot.setText((position + 1) + "/" + size);
            }
        });
    }

    /** Layout of the viewer; 0 = the default views built in code. */
    public int setContentLayout() {
        return 0;
    }

    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    /** Closes the viewer. */
    public void transformOut() {
        // Closes at once with no animation, unlike the library, which first shrinks the current
        // image back to its thumbnail before finishing.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    private View buildDefaultView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PhotoViewPager pager = new PhotoViewPager(this);
        pager.setId(R.id.viewPager);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        TextView dot = new TextView(this);
        dot.setId(R.id.ltAddDot);
        dot.setTextColor(Color.WHITE);
        root.addView(dot, bottom);
        BezierBannerView banner = new BezierBannerView(this);
        banner.setId(R.id.bezierBannerView);
        root.addView(banner, new FrameLayout.LayoutParams(bottom));
        return root;
    }
}

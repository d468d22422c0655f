/*
 * Checks the app's download and upload utilities against the stub servers. A download started from
 * a highlight's row button must end with an installer intent for an APK whose bytes equal the
 * server's file. Two local files uploaded through OssUtils must come back from the returned URLs
 * in the list's order. The list and rows helpers find the highlight list inside FragmentB's first
 * child fragment and force a layout, so RecyclerView children exist to click and count.
 */
package com.landavo.world;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.page.FragmentB;
import com.landavo.world.page.PageLightDetailActivity;
import com.landavo.world.utils.OssUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The app's own logic in the download, upload and position utilities. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {
    @Before
    public void setUp() {
        Stand.fresh();
        Stand.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void appListDownloadReachesTheRowButtonAndTheInstaller() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home_tab2 switches the main screen to FragmentB, whose first child fragment holds the
        // highlight list.
        main.findViewById(R.id.home_tab2).performClick();
        RecyclerView highlights = list(main);
        Stand.until(() -> rows(highlights) > 0);
        highlights.getChildAt(0).performClick();   // 葱葱消消乐, a collection of games
        // The click only records the intent; building the detail activity from that intent runs it
        // with the highlight's extras.
        PageLightDetailActivity detail = Robolectric.buildActivity(PageLightDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView games = detail.findViewById(R.id.app_recyclerview);
        Stand.until(() -> rows(games) == 1);
        assertEquals("发布者:xiaoxiaole", ((TextView) games.getChildAt(0).findViewById(R.id.tv_author)).getText().toString());
        TextView button = games.getChildAt(0).findViewById(R.id.btn_down);
        // 获取 is the button's text before any download; after the click the same row must show 安装.
        assertEquals("获取", button.getText().toString());
        button.performClick();
        Stand.until(() -> rows(games) == 1 && "安装".equals(
                ((TextView) games.getChildAt(0).findViewById(R.id.btn_down)).getText().toString())
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);   // the installer starts after the row's 安装
        // getNextStartedActivity consumes the intent peeked above: the installer request with the
        // APK content type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is expected in the cache's apk folder under the last path segment of the
        // intent's URI, so only the file name comes from the intent.
        File apk = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "apk"), install.getData().getLastPathSegment());
        // The saved bytes are compared with a fresh read of the same file from the server.
        assertArrayEquals(read(new URL("http://oss.example:7010/apk/demo.apk").openStream()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void uploadedFilesAreServedBackInOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File a = new File(activity.getCacheDir(), "a.jpg");
        File b = new File(activity.getCacheDir(), "b.png");
        // The two files differ in content and length, so the checks below tell them apart and a
        // swapped order fails.
        Files.write(a.toPath(), new byte[]{1, 2, 3});
        Files.write(b.toPath(), new byte[]{4, 5});
        OssUtils oss = new OssUtils();   // as the highlight page does: credentials first, then the upload
        oss.getDoSts();
        Object[] got = new Object[1];
        // onSuccess receives the served URLs; onFail stores a string so that the wait ends and the
        // List cast below fails the test.
        oss.upload(activity, Arrays.asList(a.getPath(), b.getPath()), new OssUtils.OnOssListener() {
            @Override
            public void onSuccess(List<String> upload) {
                got[0] = upload;
            }

            @Override
            public void onFail() {
                got[0] = "fail";
            }

            @Override
            public void onProgress(long current, long target) {
            }
        });
        Stand.until(() -> got[0] != null);
        List<?> urls = (List<?>) got[0];
        assertEquals(2, urls.size());
        assertArrayEquals(new byte[]{1, 2, 3}, read(new URL((String) urls.get(0)).openStream()));
        assertArrayEquals(new byte[]{4, 5}, read(new URL((String) urls.get(1)).openStream()));
    }

    static RecyclerView list(MainActivity main) {
        // Polls because FragmentB adds its child fragment later, and the child's view must exist
        // before its list can be looked up.
        RecyclerView[] found = new RecyclerView[1];
        Stand.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof FragmentB && !f.getChildFragmentManager().getFragments().isEmpty()
                        && f.getChildFragmentManager().getFragments().get(0).getView() != null)
                    found[0] = f.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.home_recyclerview);
            return found[0] != null;
        });
        return found[0];
    }

    static int rows(RecyclerView rv) {
        // Exact specs and a layout make the RecyclerView create its child views, so getChildCount
        // counts the rows laid out on screen, not the adapter's items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildCount();
    }

    static byte[] read(InputStream in) throws Exception {
        // try-with-resources closes the stream even if the read throws.
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }
}

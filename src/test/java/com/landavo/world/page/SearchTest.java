/*
 * Robolectric tests for the search screen, driven the way a user reaches it: from the feed's
 * search bar or the messages tab's add-friend popup. Each test logs in through Stand, opens
 * SearchActivity, types a keyword and waits, through Stand.until conditions, for rows to appear in
 * the pager's pages. It then clicks rows or their buttons and checks texts, toasts and the Intents
 * started. The static helpers build on one another: fragment finds a page, list lays out its
 * RecyclerView, item picks a row from it and text reads a view of that row, so every lookup
 * re-lays out the list before reading it.
 */
package com.landavo.world.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.Stand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search from the feed's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Every test starts after Stand.fresh and ends with Stand.settle, so server-side state such as
     * search counts, follows and ding records does not carry over between tests.
     */
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    /** Opens search the way the feed's search bar does. */
    static SearchActivity open() {
        // Builds SearchActivity from the Intent the feed itself started, so it gets exactly the
        // extras the real search-bar click puts in; setup() has already taken both activities
        // through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Types into the search box. The result pages appear with it; on a device their first frame comes
     * long before the server's reply, so the frame is drawn here before any reply is taken.
     */
    static void type(SearchActivity s, String text) {
        ((EditText) s.findViewById(R.id.edt_search)).setText(text);
        frame(s);
    }

    /**
     * Measures and lays out the whole window at its current size; the pass runs twice so views
     * added or resized during the first layout are placed in the second.
     */
    static void frame(SearchActivity s) {
        View root = s.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
    }

    /** The index-th page of this type, once its pager has made it. */
    static <T extends Fragment> T fragment(SearchActivity s, Class<T> type, int index) {
        // The list is cleared on every check because the condition may be evaluated many times;
        // without clear() it would accumulate duplicates and size() > index would be met too
        // early.
        List<T> found = new ArrayList<>();
        Stand.until(() -> {
            found.clear();
            // A page counts only once its view exists, and pages are counted in fragment-manager
            // order: index 1 of HotListFragment waits until two such pages have views.
            for (Fragment f : s.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return found.size() > index;
        });
        return found.get(index);
    }

    static RecyclerView list(Fragment f) {
        // The hot-keyword page names its list recyclerview while the result and rank pages use
        // recycleview.
        RecyclerView rv = f.getView().findViewById(f instanceof HotSearchFragment ? R.id.recyclerview : R.id.recycleview);
        // A fixed 1080x5000 layout on every call binds the rows for the current adapter data, so
        // findViewHolderForAdapterPosition can return them; a list never laid out returns no
        // holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    static View item(Fragment f, int position) {
        // Null when no holder is bound at that position, so the same call serves both as a wait
        // condition and as a check that a row is absent.
        RecyclerView.ViewHolder h = list(f).findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The text of a row's view, or null when the row (or the view) is not there. */
    static String text(View v, int id) {
        TextView t = v == null ? null : v.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void hotKeywordsAndDayWeekMonthRanks() {
        Stand.login("13800000001", "123456");
        // The first search puts 西湖 into the hot keywords, which the second, freshly opened search
        // then shows as its top row.
        SearchActivity first = open();
        type(first, "西湖");
        SearchComFragment posts = fragment(first, SearchComFragment.class, 0);
        Stand.until(() -> item(posts, 0) != null);

        SearchActivity search = open();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot).getVisibility());
        HotSearchFragment hot = fragment(search, HotSearchFragment.class, 0);
        Stand.until(() -> item(hot, 0) != null);
        assertEquals("西湖", text(item(hot, 0), R.id.tv_content));
        // Clicking a hot keyword runs the search itself, which swaps the hot panel for the results
        // panel; frame draws that change before the visibility check.
        item(hot, 0).performClick();
        frame(search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_content).getVisibility());
        SearchComFragment found = fragment(search, SearchComFragment.class, 0);
        Stand.until(() -> item(found, 0) != null);
        assertEquals("西湖边的日落", text(item(found, 0), R.id.tv_content));

        HotListFragment day = fragment(search, HotListFragment.class, 0);
        Stand.until(() -> item(day, 1) != null);
        // The day board must hold exactly two rows: positions 0 and 1 exist, and position 2 does
        // not.
        assertEquals(null, item(day, 2));
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(2).select();
        HotListFragment week = fragment(search, HotListFragment.class, 1);
        Stand.until(() -> item(week, 2) != null);
        assertEquals("小葱(100001)", text(item(week, 0), R.id.tv_name));
        item(week, 0).performClick();
        Intent home = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u1001", home.getStringExtra("userId"));
    }

    @Test
    public void rankPagesKeepTheirBoardWhenRecreated() {
        Stand.login("13800000001", "123456");
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        ((TabLayout) search.get().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Waits for the requests to finish before recreating, so the saved state is taken from a
        // settled screen.
        Stand.until(Stand::quiet);
        search.recreate();   // as on a rotation: the pages come back from the saved state
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, which with
        // default ids is the position, so f2 is the restored week page.
        Fragment week = search.get().getSupportFragmentManager().findFragmentByTag("f2");
        Stand.until(() -> item(week, 2) != null);
        assertEquals("小葱(100001)", text(item(week, 0), R.id.tv_name));
    }

    @Test
    public void searchPostsAndUsersAndActOnResults() {
        Stand.login("13800000001", "123456");
        SearchActivity search = open();
        type(search, "外滩");
        assertEquals(View.GONE, search.findViewById(R.id.ll_hot).getVisibility());
        SearchComFragment posts = fragment(search, SearchComFragment.class, 0);
        Stand.until(() -> item(posts, 0) != null);
        View post = item(posts, 0);
        assertEquals("外滩夜景，下次一起来", text(post, R.id.tv_content));
        post.findViewById(R.id.ll_top).performClick();
        // The count goes from 0 to 1 only after the server accepts the ding; the second click is
        // refused and its message is shown as a toast.
        Stand.until(() -> text(item(posts, 0), R.id.tv_top).equals("1"));
        item(posts, 0).findViewById(R.id.ll_top).performClick();
        assertEquals("每个贴子只能顶一次噢!", ShadowToast.getTextOfLatestToast());
        item(posts, 0).findViewById(R.id.ll_trample).performClick();
        Stand.until(() -> text(item(posts, 0), R.id.tv_trample).equals("1"));
        item(posts, 0).findViewById(R.id.ll_trample).performClick();
        assertEquals("每个贴子只能踩一次噢!", ShadowToast.getTextOfLatestToast());
        item(posts, 0).findViewById(R.id.ll_upvote).performClick();
        Stand.until(() -> text(item(posts, 0), R.id.tv_upvote).equals("1"));
        item(posts, 0).findViewById(R.id.home_image).performClick();
        // Tapping the author's avatar opens that author's home, identified by the userId extra.
        assertEquals("u1003", shadowOf(search).getNextStartedActivity().getStringExtra("userId"));
        item(posts, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), detail.getComponent().getClassName());

        type(search, "大白");
        SearchAuthorFragment users = fragment(search, SearchAuthorFragment.class, 0);
        // The same search box feeds the users page, so typing again reloads SearchAuthorFragment
        // rather than needing a new screen.
        Stand.until(() -> "大白".equals(text(item(users, 0), R.id.tv_name)));
        assertEquals("+关注", text(item(users, 0), R.id.tv_atten));
        item(users, 0).findViewById(R.id.tv_atten).performClick();
        Stand.until(() -> text(item(users, 0), R.id.tv_atten).equals("已关注"));
        item(users, 0).findViewById(R.id.iv_head).performClick();
        assertEquals("u1003", shadowOf(search).getNextStartedActivity().getStringExtra("userId"));

        type(search, "西湖");
        // The posts page found earlier is reused: switching keywords reloads the same fragment
        // instance instead of making a new one.
        Stand.until(() -> "西湖边的日落".equals(text(item(posts, 0), R.id.tv_content)));
        type(search, "外滩");
        Stand.until(() -> "外滩夜景，下次一起来".equals(text(item(posts, 0), R.id.tv_content)));
        // After searching away and back, the upvote made earlier still reads 1, so the count comes
        // from the server's reply rather than from the row's previous state.
        assertEquals("1", text(item(posts, 0), R.id.tv_upvote));
        // Clearing the box brings back the hot panel and hides the results.
        type(search, "");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_content).getVisibility());
    }

    @Test
    public void followingMyselfShowsTheServersMessage() {
        Stand.login("13800000001", "123456");
        SearchActivity search = open();
        type(search, "小葱");
        SearchAuthorFragment users = fragment(search, SearchAuthorFragment.class, 0);
        Stand.until(() -> "小葱".equals(text(item(users, 0), R.id.tv_name)));
        item(users, 0).findViewById(R.id.tv_atten).performClick();
        // The refusal comes back from the server, so the test waits for the toast instead of
        // checking it right after the click.
        Stand.until(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void messagesAddFriendOpensSearch() {
        Stand.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tab3).performClick();
        // Runs the main looper so the messages page, shown by the tab click, is attached before
        // its add-contact button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_add_contact).performClick();
        // The add-friend entry sits in a PopupWindow, which is not part of the activity's views,
        // so it is reached through the application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_add).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

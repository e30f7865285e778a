/*
 * Robolectric tests that start VideoPlayActivity for an actor and file against a stub server where
 * a user is signed in. Each test moves the outer ViewPager to the dynamics page (0) or the video
 * page (1), waits for that page's list to fill, and checks which screen a tap starts. setUp
 * creates a fresh server and tearDown stops it, so data that one test adds to the server's state
 * does not reach the others. onPage finds a page's fragment through its pager tag, and click reads
 * the intent recorded by the activity's shadow, which is null when nothing started.
 */
package com.cymevik.warmvideo.newfunction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.InfoActiveActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The actor's pages of VideoPlayActivity, ActorVideo2Fragment and InfoActiveFragment2, to the left of
 * the video (VideoListFragmentTest plays it), as their own items start the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * Fresh for each test. Tests add to its state() before starting the activity so that the first
     * load sees the data.
     */
    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static Intent playIntent(int actorId, int fileId) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("actor_id", actorId).putExtra("file_id", fileId);
    }

    private static VideoPlayActivity start(Intent intent) {
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    /** Swipes the outer pager to page (0 the dynamics, 1 the videos); the view viewId of that page. */
    private static View onPage(VideoPlayActivity activity, int page, int viewId) {
        ((ViewPager) activity.findViewById(R.id.video_play_vp)).setCurrentItem(page, false);
        // This is the tag that FragmentPagerAdapter gives its fragments: "android:switcher:" +
        // pager id + ":" + position. The wait requires both the fragment and its view, because the
        // fragment can exist before onCreateView has run.
        String tag = "android:switcher:" + R.id.video_play_vp + ":" + page;
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(viewId);
    }

    private static Intent click(VideoPlayActivity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait for the item count before clicking.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity also consumes the intent, so a later click in the same test sees
        // only its own start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theGridOfTheActorsVideosOpensAnother() {
        VideoPlayActivity activity = start(playIntent(10002, 2));
        RecyclerView videos = (RecyclerView) onPage(activity, 1, R.id.video_rv);
        // Four files are what the stub serves for actor 10002. The screen was opened on file 2.
        AppTestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 4);
        Intent next = click(activity, videos, 0);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10002, next.getIntExtra("actor_id", 0));
        // Row 0 is file 1, so the new screen carries the tapped item's id rather than the file_id
        // 2 that opened this one.
        assertEquals(1, next.getIntExtra("file_id", 0));
    }

    @Test
    public void aPictureOfTheGridShowsItselfAndOpensNothing() {
        VideoPlayActivity activity = start(playIntent(10005, 4));
        RecyclerView videos = (RecyclerView) onPage(activity, 1, R.id.video_rv);
        AppTestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 4);
        // the oldest is the picture 写真
        ImageView cover = videos.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cover_iv);
        // A drawable shows that the cover loaded through the picture branch (its own address)
        // before the tap.
        AppTestSupport.waitFor(() -> cover.getDrawable() != null);
        // Null because the adapter starts a screen only for t_file_type 1.
        assertNull(click(activity, videos, 3));
    }

    @Test
    public void listsTheActorsDynamicsAndOpensTheVideoOne() {
        VideoPlayActivity activity = start(playIntent(10002, 1));
        RecyclerView actives = (RecyclerView) onPage(activity, 0, R.id.content_rv);
        AppTestSupport.waitFor(() -> actives.getAdapter().getItemCount() == 2);
        // With only two dynamics the see-more link stays hidden. The next test adds enough
        // dynamics to show it.
        assertEquals(View.GONE, onPage(activity, 0, R.id.see_more_tv).getVisibility());

        // the newest is a picture: nothing to play
        assertNull(click(activity, actives, 0));
        Intent next = click(activity, actives, 1);
        assertEquals(2, next.getIntExtra("file_id", 0));
    }

    @Test
    public void seeMoreOpensAllTheActorsDynamicsTenAPage() {
        // Eleven more dynamics plus the actor's two give 13. That is one full page of ten and then
        // three on the second page, which matches the counts asserted below.
        for (int i = 0; i < 11; i++) {
            State.Dynamic d = new State.Dynamic();
            d.id = 100 + i;
            d.userId = 10002;
            d.content = "动态" + i;
            // Decreasing timestamps give the added dynamics a fixed newest-first order.
            d.createTime = 1700000000000L - i;
            mServer.state().dynamics.add(d);
        }
        VideoPlayActivity activity = start(playIntent(10002, 2));
        View seeMore = onPage(activity, 0, R.id.see_more_tv);
        AppTestSupport.waitFor(() -> seeMore.getVisibility() == View.VISIBLE);

        seeMore.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(10002, more.getIntExtra("actor_id", 0));
        InfoActiveActivity all = Robolectric.buildActivity(InfoActiveActivity.class, more).setup().get();
        RecyclerView list = all.findViewById(R.id.content_rv);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first call must start a load. The second call must be refused once all 13 are
        // listed.
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void anActorWithoutVideosOrDynamicsShowsTheEmptyPictures() {
        // Actor 10006 has neither files nor dynamics on the stub, and file id 0 points at nothing.
        VideoPlayActivity activity = start(playIntent(10006, 0));
        View noVideos = onPage(activity, 1, R.id.img_nopic);
        View noActives = onPage(activity, 0, R.id.img_nopic);
        // Both pages use the id img_nopic, which is why each lookup goes through its own page's
        // fragment view rather than activity.findViewById.
        AppTestSupport.waitFor(() -> noVideos.getVisibility() == View.VISIBLE && noActives.getVisibility() == View.VISIBLE);
    }
}

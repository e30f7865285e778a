package com.cymevik.warmvideo.newfunction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.InfoActiveActivity;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * VideoPlayActivity as the items of ActorVideo2Fragment and InfoActiveFragment2 (which it hosts)
 * start it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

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

    /** The list of the fragment in the container. */
    private static View inFragment(VideoPlayActivity activity, int containerId, int viewId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId).getView().findViewById(viewId);
    }

    private static Intent click(VideoPlayActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playsTheVideoAndItsGridOfTheActorsVideosOpensAnother() {
        VideoPlayActivity activity = start(playIntent(10002, 2));
        RecyclerView videos = (RecyclerView) inFragment(activity, R.id.videos_fl, R.id.video_rv);
        VideoView player = (VideoView) ((FrameLayout) activity.findViewById(R.id.video_fl)).getChildAt(0);
        AppTestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 4 && player.isPlaying());

        assertEquals(mServer.baseUrl() + "/files/video-2.mp4", player.getUrl());
        assertEquals("晚安", ((TextView) activity.findViewById(R.id.video_title_tv)).getText().toString());
        AppTestSupport.waitFor(() -> mServer.state().videos.get(1).seeCount == 151);

        Intent next = click(activity, videos, 0);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10002, next.getIntExtra("actor_id", 0));
        assertEquals(1, next.getIntExtra("file_id", 0));
    }

    @Test
    public void listsTheActorsDynamicsAndPlaysTheVideoOne() {
        VideoPlayActivity activity = start(playIntent(10002, 1));
        RecyclerView actives = (RecyclerView) inFragment(activity, R.id.actives_fl, R.id.content_rv);
        AppTestSupport.waitFor(() -> actives.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, inFragment(activity, R.id.actives_fl, R.id.see_more_tv).getVisibility());

        // the newest is a picture: nothing to play
        assertNull(click(activity, actives, 0));
        Intent next = click(activity, actives, 1);
        assertEquals(2, next.getIntExtra("file_id", 0));

        VideoPlayActivity played = start(next);
        VideoView player = (VideoView) ((FrameLayout) played.findViewById(R.id.video_fl)).getChildAt(0);
        AppTestSupport.waitFor(player::isPlaying);
        assertEquals(mServer.baseUrl() + "/files/video-2.mp4", player.getUrl());
        assertEquals("晚安", ((TextView) played.findViewById(R.id.video_title_tv)).getText().toString());
    }

    @Test
    public void seeMoreOpensAllTheActorsDynamicsTenAPage() {
        for (int i = 0; i < 11; i++) {
            State.Dynamic d = new State.Dynamic();
            d.id = 100 + i;
            d.userId = 10002;
            d.content = "动态" + i;
            d.createTime = 1700000000000L - i;
            mServer.state().dynamics.add(d);
        }
        VideoPlayActivity activity = start(playIntent(10002, 2));
        View seeMore = inFragment(activity, R.id.actives_fl, R.id.see_more_tv);
        AppTestSupport.waitFor(() -> seeMore.getVisibility() == View.VISIBLE);

        seeMore.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(10002, more.getIntExtra("actor_id", 0));
        InfoActiveActivity all = Robolectric.buildActivity(InfoActiveActivity.class, more).setup().get();
        RecyclerView list = all.findViewById(R.id.content_rv);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void theLikeOfTheActorIsTakenBackAndGivenAgain() {
        VideoPlayActivity activity = start(playIntent(10002, 1));
        TextView love = activity.findViewById(R.id.love_tv);
        // 10001 and 10004 like video 1, 10006 video 2
        AppTestSupport.waitFor(() -> "3".equals(love.getText().toString()) && love.isSelected());

        love.performClick();
        AppTestSupport.waitFor(() -> "2".equals(love.getText().toString()));
        assertFalse(love.isSelected());
        assertFalse(mServer.state().videos.get(0).lauds.contains(10001));

        love.performClick();
        AppTestSupport.waitFor(() -> "3".equals(love.getText().toString()));
        assertTrue(love.isSelected());
        assertTrue(mServer.state().videos.get(0).lauds.contains(10001));
    }

    @Test
    public void anActorWithoutVideosOrDynamicsShowsTheEmptyPictures() {
        VideoPlayActivity activity = start(playIntent(10006, 0));
        View noVideos = inFragment(activity, R.id.videos_fl, R.id.img_nopic);
        View noActives = inFragment(activity, R.id.actives_fl, R.id.img_nopic);
        AppTestSupport.waitFor(() -> noVideos.getVisibility() == View.VISIBLE && noActives.getVisibility() == View.VISIBLE);
    }
}

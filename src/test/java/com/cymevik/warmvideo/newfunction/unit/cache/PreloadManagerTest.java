package com.cymevik.warmvideo.newfunction.unit.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreloadManagerTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        PreloadManager.getInstance(RuntimeEnvironment.getApplication()).removeAllPreloadTask();
        mServer.stop();
    }

    @Test
    public void aScrollHoldsPreloadingAndTheRestFetchesOnlyTheVideosAheadInItsDirection() {
        Context context = RuntimeEnvironment.getApplication();
        PreloadManager manager = PreloadManager.getInstance(context);
        String behind = mServer.baseUrl() + "/files/video-2.mp4";
        String ahead = mServer.baseUrl() + "/files/video-3.mp4";
        manager.pausePreload(5, true);
        manager.addPreloadTask(behind, 6);
        manager.addPreloadTask(ahead, 4);
        manager.resumePreload(5, true);

        AppTestSupport.waitFor(() -> ProxyVideoCacheManager.isCached(context, ahead));
        assertFalse(ProxyVideoCacheManager.isCached(context, behind));
        assertEquals(behind, manager.getPlayUrl(behind));
    }
}

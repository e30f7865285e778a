package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void savesTheNewNickName() {
        ModifyUserInfoActivity activity = Robolectric.setupActivity(ModifyUserInfoActivity.class);
        EditText nickNameEt = activity.findViewById(R.id.nick_name_et);
        AppTestSupport.waitFor(() -> nickNameEt.getText().toString().equals("Tester"));
        nickNameEt.setText("  New Name ");
        activity.findViewById(R.id.save_tv).performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals("New Name", mServer.state().user(AppTestSupport.USER_ID).nickName);
        assertEquals(activity.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNickNameIsNotSent() {
        ModifyUserInfoActivity activity = Robolectric.setupActivity(ModifyUserInfoActivity.class);
        EditText nickNameEt = activity.findViewById(R.id.nick_name_et);
        AppTestSupport.waitFor(() -> nickNameEt.getText().length() > 0);
        nickNameEt.setText(" ");
        activity.findViewById(R.id.save_tv).performClick();
        assertEquals(activity.getString(R.string.please_input_nick_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Tester", mServer.state().user(AppTestSupport.USER_ID).nickName);
        assertFalse(activity.isFinishing());
    }
}

/*
 * Robolectric tests of PersonInfoFragment in FragmentHostActivity, given an actor_id argument.
 * Evaluations come from the stub server's list, filtered by anchor. loadData fills the height,
 * weight, signature and tags from an ActorInfoBean built by hand.
 */
package com.cymevik.warmvideo.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.ActorInfoBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.CoverUrlBean;
import com.cymevik.warmvideo.bean.LabelBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoFragmentTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Adds one evaluation to the server state. The tests call it before host, so the fragment's
     * first request already sees the record.
     */
    private void evaluation(int userId, int anchorId, String label) {
        State.Evaluation e = new State.Evaluation();
        e.userId = userId;
        e.anchorId = anchorId;
        e.label = label;
        mServer.state().evaluations.add(e);
    }

    private static FragmentHostActivity host(int actorId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", PersonInfoFragment.class.getName()).putExtra("actor_id", actorId);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEvaluationsOfTheActor() {
        // as CommentActivity leaves them after two calls with 10002
        evaluation(10001, 10002, "声音好听");
        // Two records name anchor 10002 and one names 10003, so only two rows show for 10002 and
        // the hint stays gone.
        evaluation(10006, 10002, "很有耐心");
        evaluation(10001, 10003, "游戏大神");
        FragmentHostActivity activity = host(10002);
        RecyclerView comments = activity.findViewById(R.id.comment_rv);
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.no_comment_tv).getVisibility());
    }

    @Test
    public void anActorWithoutEvaluationsShowsTheHint() {
        // An actor without records shows the hint, while the list becomes INVISIBLE rather than
        // GONE.
        FragmentHostActivity activity = host(10004);
        View none = activity.findViewById(R.id.no_comment_tv);
        AppTestSupport.waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.comment_rv).getVisibility());
    }

    @Test
    public void showsTheActorsDataWithUnitsTagsAndTheLazyHintForNoSign() {
        // loadData is called directly, so the bean is fully under the test's control. The empty
        // signature gets the lazy text, height and weight get cm and kg (48.0 keeps its decimal),
        // and each label becomes a TextView child of tags_ll in list order.
        FragmentHostActivity activity = host(10002);
        ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean> bean = new ActorInfoBean<>();
        bean.t_height = 165;
        bean.t_weight = 48.0;
        bean.t_autograph = "";
        bean.lable = new ArrayList<>();
        for (String name : new String[]{"温柔", "唱歌好听"}) {
            LabelBean label = new LabelBean();
            label.t_label_name = name;
            bean.lable.add(label);
        }
        ((PersonInfoFragment) activity.fragment()).loadData(bean);

        assertEquals("165cm", ((TextView) activity.findViewById(R.id.height_tv)).getText().toString());
        assertEquals("48.0kg", ((TextView) activity.findViewById(R.id.weight_tv)).getText().toString());
        assertEquals(activity.getString(R.string.lazy), ((TextView) activity.findViewById(R.id.sign_tv)).getText().toString());
        LinearLayout tags = activity.findViewById(R.id.tags_ll);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals("唱歌好听", ((TextView) tags.getChildAt(1)).getText().toString());
    }
}

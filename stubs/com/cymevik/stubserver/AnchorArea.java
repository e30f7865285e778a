/* The stub app server (a stand-in for the app's backend): the new anchors and the evaluations of an anchor. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class AnchorArea {

    static void install(StubServer s) {
        State st = s.state();

        // NewManFragment: userId, page -> PageBean<GirlListBean>, the anchors, newest account (highest id)
        // first, 10 a page.
        s.register("getNewCompereList", p -> {
            List<State.User> anchors = new ArrayList<>();
            for (State.User u : st.users) {
                if (u.role == 1) anchors.add(u);
            }
            anchors.sort(Comparator.comparingInt((State.User u) -> u.id).reversed());
            List<Object> rows = new ArrayList<>();
            for (State.User u : anchors) {
                rows.add(obj("t_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                        "t_cover_img", st.url(u.covers.isEmpty() ? u.handImg : u.covers.get(0)), "t_age", u.age,
                        "t_city", u.city, "t_vocation", u.vocation, "t_autograph", u.autograph,
                        "t_video_gold", u.videoGold, "t_score", u.score, "t_state", u.state));
            }
            return ok(page(rows, p, 10));
        });

        // PersonInfoFragment: userId (the anchor) -> the labels users gave the anchor (CommentBean list).
        s.register("getEvaluationList", p -> {
            int anchorId = num(p, "userId");
            if (st.user(anchorId) == null) return fail(-1, "用户不存在");
            List<Object> rows = new ArrayList<>();
            for (State.Evaluation e : st.evaluations) {
                if (e.anchorId == anchorId) {
                    State.User from = st.user(e.userId);
                    rows.add(obj("t_user_id", e.id, "t_label_name", e.label, "t_user_hand", st.url(from.handImg),
                            "t_user_nick", from.nickName));
                }
            }
            return ok(rows);
        });
    }
}

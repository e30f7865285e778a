/* The stub app server (a stand-in for the app's backend): starting and clearing one-to-one video links. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

import java.util.Map;

class VideoLinkArea {

    static void install(StubServer s) {
        State st = s.state();

        // VideoSignBean: a new room for userId (who pays) and anthorId; onlineState 1 when the
        // user's gold lasts less than two minutes of the anchor's price.
        s.register("getVideoChatAutograph", p -> {
            State.User u = st.user(num(p, "userId"));
            State.User a = st.user(num(p, "anthorId"));
            if (u == null || a == null) return fail(-1, "用户不存在");
            return ok(obj("roomId", st.nextId(), "onlineState", u.gold < 2 * a.videoGold ? 1 : 0));
        });

        // A user calls the anchor coverLinkUserId.
        s.register("launchVideoChat", p -> {
            State.User u = st.user(num(p, "userId"));
            State.User a = st.user(num(p, "coverLinkUserId"));
            return launch(st, p, u, a, u, a);
        });

        // The anchor anchorUserId calls the user userId, whose socket hears of it (the room and the anchor).
        s.register("anchorLaunchVideoChat", p -> {
            State.User a = st.user(num(p, "anchorUserId"));
            State.User u = st.user(num(p, "userId"));
            Map<String, Object> answer = launch(st, p, a, u, u, a);
            if (answer.get("m_istatus").equals(1)) {
                st.push(u.id, obj("mid", SocketArea.ANCHOR_CALL, "roomId", num(p, "roomId"), "connectUserId", a.id));
            }
            return answer;
        });

        // Clears the links of userId: both sides are free again.
        s.register("userHangupLink", p -> {
            int userId = num(p, "userId");
            st.links.removeIf(l -> {
                if (l.callerId != userId && l.calleeId != userId) return false;
                st.user(l.callerId).state = 0;
                st.user(l.calleeId).state = 0;
                return true;
            });
            return ok("操作成功", null);
        });
    }

    /** Links caller and callee in room roomId unless the callee can't take it or the payer can't pay a minute. */
    private static Map<String, Object> launch(State st, Map<String, String> p, State.User caller, State.User callee,
                                              State.User payer, State.User anchor) {
        if (callee.state == 2) return fail(-1, "对方不在线");
        if (callee.state == 1) return fail(-2, "对方忙碌中");
        if (callee.notDisturb == 1) return fail(-3, "对方设置了勿扰");
        if (payer.gold < anchor.videoGold) return fail(-4, "金币不足");
        State.Link link = new State.Link();
        link.roomId = num(p, "roomId");
        link.callerId = caller.id;
        link.calleeId = callee.id;
        st.links.add(link);
        caller.state = 1;
        callee.state = 1;
        return ok("发起成功", null);
    }
}

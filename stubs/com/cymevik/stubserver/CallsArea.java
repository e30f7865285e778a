/* The stub app server (a stand-in for the app's backend): the call log. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CallsArea {

    static void install(StubServer s) {
        State st = s.state();

        // CallListActivity: userId, page -> PageBean<CallListBean>, newest first, 10 a page; -1 for an unknown user.
        s.register("getCallLog", p -> {
            int userId = num(p, "userId");
            if (st.user(userId) == null) return fail(-1, "用户不存在");
            List<State.Call> mine = new ArrayList<>();
            for (State.Call c : st.calls) {
                if (c.callerId == userId || c.calleeId == userId) mine.add(c);
            }
            mine.sort(Comparator.comparing((State.Call c) -> c.time).reversed());
            List<Object> rows = new ArrayList<>();
            for (State.Call c : mine) {
                State.User other = st.user(c.callerId == userId ? c.calleeId : c.callerId);
                rows.add(obj("t_id", c.id, "t_handImg", st.url(other.handImg), "t_nickName", other.nickName,
                        "t_call_time", c.seconds, "t_create_time", c.time,
                        "callType", c.callerId == userId ? "呼出" : "呼入"));
            }
            return ok(page(rows, p, 10));
        });
    }
}

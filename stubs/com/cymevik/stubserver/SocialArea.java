/* The stub app server (a stand-in for the app's backend): follows between users. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.ok;

class SocialArea {

    static void install(StubServer s) {
        State st = s.state();

        // userId follows coverFollowUserId.
        s.register("saveFollow", p -> {
            st.user(num(p, "userId")).follows.add(num(p, "coverFollowUserId"));
            return ok("关注成功", null);
        });

        // userId stops following coverFollow.
        s.register("delFollow", p -> {
            st.user(num(p, "userId")).follows.remove(num(p, "coverFollow"));
            return ok("取消关注成功", null);
        });

        // 1 if userId follows coverFollow, else 0.
        s.register("getSpecifyUserFollow", p ->
                ok(st.user(num(p, "userId")).follows.contains(num(p, "coverFollow")) ? 1 : 0));
    }
}

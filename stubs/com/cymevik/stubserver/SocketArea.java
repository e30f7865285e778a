/* The stub app server (a stand-in for the app's backend): the server's end of the app's socket (ConnectManager), which
 * polls it each second. Messages are SocketResponse JSON; the areas queue them with State.push. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;

class SocketArea {

    /** An anchor calls this user: roomId, connectUserId (the anchor). */
    static final int ANCHOR_CALL = 30004;
    /** The payer's gold won't pay the next minute of the call in roomId. */
    static final int MONEY_NOT_ENOUGH = 30005;
    /** The server ended the call in roomId (the gold is gone). */
    static final int CALL_END = 30006;

    static void install(StubServer s) {
        State st = s.state();

        // userId's socket: the messages queued for it (a list of JSON texts), oldest first.
        s.register("socket", p -> {
            int userId = num(p, "userId");
            if (st.user(userId) == null) return fail(-1, "用户不存在");
            List<String> messages = st.pushes.remove(userId);
            return ok(messages != null ? messages : new ArrayList<>());
        });
    }
}

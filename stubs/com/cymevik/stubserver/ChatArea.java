/* The stub app server (a stand-in for the app's backend): the private chat's prices and paid texts. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

class ChatArea {

    static void install(StubServer s) {
        State st = s.state();

        // ChargeBean: the prices anchorId asks.
        s.register("getAnchorChargeSetup", p -> {
            State.User a = st.user(num(p, "anchorId"));
            if (a == null) return fail(-1, "用户不存在");
            return ok(obj("t_user_id", a.id, "t_video_gold", a.videoGold, "t_text_gold", a.textGold,
                    "t_phone_gold", a.phoneGold, "t_weixin_gold", a.weixinGold));
        });

        // One private text from userId to coverConsumeUserId: 2 free (VIP or no price), -1 not
        // enough gold, else 1 with the price moved to the receiver's earnings.
        s.register("sendTextConsume", p -> {
            State.User u = st.user(num(p, "userId"));
            State.User a = st.user(num(p, "coverConsumeUserId"));
            if (u.vip || a.textGold == 0) return obj("m_istatus", 2, "m_strMessage", "免费");
            if (!st.addGold(u.id, -a.textGold, "私信")) return fail(-1, "金币不足");
            a.extractGold += a.textGold;
            return ok("支付成功", null);
        });
    }
}

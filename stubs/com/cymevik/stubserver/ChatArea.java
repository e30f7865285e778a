/* The stub app server (a stand-in for the app's backend): what a user pays an anchor for outside calls (texts, WeChat). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

import java.util.Map;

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

        // One private text from userId to coverConsumeUserId.
        s.register("sendTextConsume", p -> {
            State.User a = st.user(num(p, "coverConsumeUserId"));
            return consume(st, p, a.textGold, "私信");
        });

        // userId sees the WeChat number of coverConsumeUserId.
        s.register("seeWeiXinConsume", p -> {
            State.User a = st.user(num(p, "coverConsumeUserId"));
            return consume(st, p, a.weixinGold, "查看微信");
        });
    }

    /** userId pays cost to coverConsumeUserId: 2 free (VIP or no price), -1 not enough gold, else 1. */
    private static Map<String, Object> consume(State st, Map<String, String> p, int cost, String reason) {
        State.User u = st.user(num(p, "userId"));
        if (u.vip || cost == 0) return obj("m_istatus", 2, "m_strMessage", "免费");
        if (!st.addGold(u.id, -cost, reason)) return fail(-1, "金币不足");
        st.user(num(p, "coverConsumeUserId")).extractGold += cost;
        return ok("支付成功", null);
    }
}

/* The stub app server (a stand-in for the app's backend): gifts, the gift bag and red packets. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class GiftArea {

    static void install(StubServer s) {
        State st = s.state();

        // List of GiftBean.
        s.register("GET_GIFT_LIST", p -> {
            List<Object> rows = new ArrayList<>();
            for (State.Gift g : st.gifts) {
                rows.add(obj("t_gift_id", g.id, "t_gift_name", g.name, "t_gift_still_url", st.url(g.img),
                        "t_gift_gif_url", st.url(g.img), "t_gift_gold", g.gold));
            }
            return ok(rows);
        });

        // List of PackBean: the gifts in userId's bag.
        s.register("GET_GIFTPACKAGE", p -> {
            List<Object> rows = new ArrayList<>();
            for (State.Pack k : st.packs) {
                if (k.userId != num(p, "userId") || k.num < 1) continue;
                State.Gift g = gift(st, k.giftId);
                rows.add(obj("t_id", k.id, "t_gift_id", g.id, "t_gift_name", g.name, "t_gift_still_url", st.url(g.img),
                        "t_gift_gif_url", st.url(g.img), "t_gift_gold", g.gold, "num", k.num));
            }
            return ok(rows);
        });

        // num of the bag's packageGiftId to each of coverUserIds ("12" or "12,34,").
        s.register("GET_SENDPACKGIFT", p -> {
            List<State.User> to = users(st, p.get("coverUserIds"));
            if (to.contains(null)) return fail(0, "用户不存在");
            int num = num(p, "num");
            State.Pack pack = null;
            for (State.Pack k : st.packs) {
                if (k.id == num(p, "packageGiftId") && k.userId == num(p, "userId")) pack = k;
            }
            if (pack == null || pack.num < num * to.size()) return fail(-1, "背包礼物不足");
            pack.num -= num * to.size();
            for (State.User u : to) u.extractGold += gift(st, pack.giftId).gold * num;
            return ok("赠送成功", null);
        });

        s.register("userGiveGift", p -> give(st, p));
        s.register("USER_GIVEGIFT", p -> give(st, p));

        // A red packet of gold from userId to each of coverConsumeUserId, for them to take.
        s.register("SEND_RED_ENVELOPE", p -> {
            List<State.User> to = users(st, p.get("coverConsumeUserId"));
            if (to.contains(null)) return fail(0, "用户不存在");
            int gold = num(p, "gold");
            int from = num(p, "userId");
            if (!st.addGold(from, -gold * to.size(), "红包")) return fail(-1, "金币不足");
            for (State.User u : to) {
                State.RedPacket r = new State.RedPacket();
                r.id = st.nextId();
                r.userId = u.id;
                r.fromId = from;
                r.gold = gold;
                r.content = "";
                r.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                st.redPackets.add(r);
            }
            return ok("发送成功", null);
        });
    }

    /** giftNum of giftId from userId, paid in gold, to each of coverConsumeUserId. */
    private static Map<String, Object> give(State st, Map<String, String> p) {
        List<State.User> to = users(st, p.get("coverConsumeUserId"));
        if (to.contains(null)) return fail(0, "用户不存在");
        int each = gift(st, num(p, "giftId")).gold * num(p, "giftNum");
        if (!st.addGold(num(p, "userId"), -each * to.size(), "礼物")) return fail(-1, "金币不足");
        for (State.User u : to) u.extractGold += each;
        return ok("赠送成功", null);
    }

    private static State.Gift gift(State st, int id) {
        for (State.Gift g : st.gifts) {
            if (g.id == id) return g;
        }
        return null;
    }

    /** The users of an id list such as "12" or "12,34,"; null for an id that names no user. */
    private static List<State.User> users(State st, String ids) {
        List<State.User> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) list.add(id.trim().matches("\\d{1,9}") ? st.user(Integer.parseInt(id.trim())) : null);
        }
        return list;
    }
}

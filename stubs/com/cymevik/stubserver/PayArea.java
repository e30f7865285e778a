/* The stub app server (a stand-in for the app's backend): recharge and VIP offers, their crediting after a paid
 * payment, and reports. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class PayArea {

    static void install(StubServer s) {
        State st = s.state();

        // ChargeActivity: BaseListResponse<ChargeListBean>.
        s.register("getRechargeDiscount", p -> {
            List<Object> rows = new ArrayList<>();
            for (State.Offer o : st.rechargeOffers) {
                rows.add(obj("t_id", o.id, "t_money", o.money, "t_describe", o.name, "t_gold", o.gold));
            }
            return ok(rows);
        });

        // ChargeActivity, after a paid payment: userId, setMealId.
        s.register("goldStoreValue", p -> {
            State.Offer o = offer(st.rechargeOffers, num(p, "setMealId"));
            if (o == null || st.user(num(p, "userId")) == null) return fail(0, "充值项不存在");
            st.addGold(num(p, "userId"), o.gold, "充值");
            return ok(null);
        });

        // VipCenterActivity: BaseListResponse<VipBean>.
        s.register("getVIPSetMealList", p -> {
            List<Object> rows = new ArrayList<>();
            for (State.Offer o : st.vipPlans) {
                rows.add(obj("t_id", o.id, "t_setmeal_name", o.name, "t_money", o.money, "t_cost_price", o.money,
                        "t_gold", o.gold, "t_duration", o.days));
            }
            return ok(rows);
        });

        // VipCenterActivity, after a paid payment: userId, setMealId, payType.
        s.register("vipStoreValue", p -> {
            State.Offer o = offer(st.vipPlans, num(p, "setMealId"));
            State.User u = st.user(num(p, "userId"));
            if (o == null || u == null) return fail(0, "套餐不存在");
            LocalDate from = LocalDate.now();
            if (u.vip && u.vipEnd != null && !u.vipEnd.isEmpty() && LocalDate.parse(u.vipEnd).isAfter(from)) {
                from = LocalDate.parse(u.vipEnd);
            }
            u.vip = true;
            u.vipEnd = from.plusDays(o.days).toString();
            return ok(null);
        });

        // OpinionActivity: userId, coverUserId, content.
        s.register("addFeedback", p -> {
            st.feedbacks.add(new HashMap<>(p));
            return ok(null);
        });
    }

    private static State.Offer offer(List<State.Offer> offers, int id) {
        for (State.Offer o : offers) {
            if (o.id == id) return o;
        }
        return null;
    }
}

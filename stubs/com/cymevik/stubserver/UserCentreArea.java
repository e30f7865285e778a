/* The stub app server (a stand-in for the app's backend): the user centre (profile, balance, red packets, guild, referrer). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;

class UserCentreArea {

    static void install(StubServer s) {
        State st = s.state();

        // UserCenterBean of userId.
        s.register("index", p -> {
            State.User u = st.user(num(p, "userId"));
            if (u == null) return fail(-1, "用户不存在");
            State.Guild g = st.guild(u.guildId);
            return ok(obj("handImg", st.url(u.handImg), "nickName", u.nickName, "amount", u.gold,
                    "extractGold", u.extractGold, "t_age", u.age, "t_sex", u.sex, "t_idcard", u.idcard,
                    "t_autograph", u.autograph, "t_role", u.role, "t_is_vip", u.vip ? 0 : 1, "endTime", u.vipEnd,
                    "t_is_not_disturb", u.notDisturb, "isGuild", u.isGuild, "guildName", g == null ? null : g.name,
                    "followCount", u.follows.size()));
        });

        // ActorInfoBean of coverUserId as seen by userId.
        s.register("getUserData", p -> {
            State.User u = st.user(num(p, "coverUserId"));
            if (u == null) return fail(-1, "用户不存在");
            State.User me = st.user(num(p, "userId"));
            int lauds = 0;
            for (State.Video v : st.videos) {
                if (v.userId == u.id) lauds += v.lauds.size();
            }
            List<Object> covers = new ArrayList<>();
            for (int i = 0; i < u.covers.size(); i++) {
                covers.add(obj("t_img_url", st.url(u.covers.get(i)), "t_first", i == 0 ? 0 : 1));
            }
            List<Object> labels = new ArrayList<>();
            for (int i = 0; i < u.labels.size(); i++) {
                labels.add(obj("t_id", i + 1, "t_label_name", u.labels.get(i)));
            }
            return ok(obj("t_id", u.id, "t_idcard", u.idcard, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                    "t_age", u.age, "t_sex", u.sex, "t_city", u.city, "t_autograph", u.autograph,
                    "t_vocation", u.vocation, "t_height", u.height, "t_weight", u.weight,
                    "t_constellation", u.constellation, "t_login_time", u.loginTime, "t_reception", u.reception,
                    "t_role", u.role, "t_onLine", u.state,
                    "isFollow", me != null && me.follows.contains(u.id) ? 1 : 0,
                    "landCount", lauds, "flowCount", u.follows.size(), "totalCount", st.fansCount(u.id),
                    "lunbotu", covers, "lable", labels,
                    "anchorSetup", List.of(obj("t_user_id", u.id, "t_video_gold", u.videoGold,
                            "t_text_gold", u.textGold, "t_phone_gold", u.phoneGold, "t_weixin_gold", u.weixinGold))));
        });

        // VerifyBean: the user's anchor certification.
        s.register("getUserIsIdentification", p -> ok(obj("t_certification_type", st.user(num(p, "userId")).verify)));

        // Takes every red packet the user has not taken yet into their gold.
        s.register("receiveRedPacket", p -> {
            int userId = num(p, "userId");
            int total = 0;
            int count = 0;
            for (State.RedPacket r : st.redPackets) {
                if (r.userId == userId && !r.received) {
                    r.received = true;
                    total += r.gold;
                    count++;
                }
            }
            if (count == 0) return fail(0, "没有可领取的红包");
            st.addGold(userId, total, "红包");
            return ok(obj("totalGold", String.valueOf(total), "redpachageCount", String.valueOf(count)));
        });

        // CompanyInviteBean: a guild that invites the user.
        s.register("getAnchorAddGuild", p -> {
            int userId = num(p, "userId");
            for (State.Guild g : st.guilds) {
                if (g.invites.contains(userId)) {
                    return ok(obj("t_id", g.id, "t_guild_name", g.name, "t_admin_name", g.adminName));
                }
            }
            return fail(0, "暂无公会邀请");
        });

        // Answer to a guild invite: isApply 1 joins, 0 refuses.
        s.register("isApplyGuild", p -> {
            int userId = num(p, "userId");
            State.Guild g = st.guild(num(p, "guildId"));
            if (g == null || !g.invites.remove(userId)) return fail(0, "邀请不存在");
            if ("1".equals(p.get("isApply"))) {
                State.User u = st.user(userId);
                u.guildId = g.id;
                u.isGuild = 2;
            }
            return ok("操作成功", null);
        });

        // Binds the referrer with display id idCard: -1 self, -2 no such user, -3 already bound.
        s.register("uniteIdCard", p -> {
            State.User u = st.user(num(p, "userId"));
            State.User referrer = st.userByIdcard(num(p, "idCard"));
            if (referrer == u) return fail(-1, "不能绑定自己");
            if (referrer == null) return fail(-2, "用户不存在");
            if (u.referee != 0) return fail(-3, "已绑定过邀请人");
            u.referee = referrer.idcard;
            return ok("绑定成功", null);
        });

        // BalanceBean: the user's gold.
        s.register("getQueryUserBalance", p -> ok(obj("amount", st.user(num(p, "userId")).gold)));
    }
}

/* The stub app server (a stand-in for the app's backend): the screens of the mine tab (gold detail, withdrawal, anchor and guild applications, prices, profile, guild anchors, settings, red packet count, albums). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MineArea {

    static void install(StubServer s) {
        State st = s.state();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // AccountBalanceBean rows: the user's gold changes, newest first; profitAndPay 0 income, 1 spend.
        s.register("getUserGoldDetail", p -> {
            int userId = num(p, "userId");
            List<Object> rows = new ArrayList<>();
            for (State.GoldChange c : st.goldChanges) {
                if (c.userId == userId) {
                    rows.add(0, obj("profitAndPay", c.change < 0 ? 1 : 0, "t_value", Math.abs(c.change),
                            "detail", c.reason, "tTime", format.format(new Date(c.time))));
                }
            }
            return ok(rows);
        });

        // WithDrawBean: the gold the user may withdraw, their accounts (AccountBean) and the rate.
        s.register("getUsableGold", p -> {
            State.User u = st.user(num(p, "userId"));
            List<Object> accounts = new ArrayList<>();
            for (State.Account a : st.accounts) {
                if (a.userId == u.id) {
                    accounts.add(obj("t_id", a.id, "t_type", a.type, "t_account_number", a.number, "t_real_name", a.realName));
                }
            }
            return ok(obj("totalMoney", u.extractGold, "data", accounts,
                    "ratioData", obj("goldTranMoney", st.goldPerYuan, "cashFeeRate", 0, "minCashGold", 0, "systemRate", 0)));
        });

        // Binds the user's account of type t_type, replacing the one bound before.
        s.register("modifyPutForwardData", p -> {
            int userId = num(p, "userId");
            int type = num(p, "t_type");
            st.accounts.removeIf(a -> a.userId == userId && a.type == type);
            State.Account a = new State.Account();
            a.id = st.nextId();
            a.userId = userId;
            a.type = type;
            a.number = p.get("t_account_number");
            a.realName = p.get("t_real_name");
            st.accounts.add(a);
            return ok("绑定成功", null);
        });

        // Withdraws gold to one of the user's accounts; refused above the withdrawable gold.
        s.register("confirmPutforward", p -> {
            State.User u = st.user(num(p, "userId"));
            // gold that is no whole number of up to 9 digits counts as 0, which is refused below
            int gold = p.get("gold").matches("\\d{1,9}") ? num(p, "gold") : 0;
            State.Account account = null;
            for (State.Account a : st.accounts) {
                if (a.id == num(p, "putForwardId") && a.userId == u.id) account = a;
            }
            if (account == null) return fail(-1, "提现账号不存在");
            if (gold <= 0) return fail(-1, "请输入正确的金币数");
            if (gold > u.extractGold) return fail(-1, "可提现金币不足");
            u.extractGold -= gold;
            State.Withdrawal w = new State.Withdrawal();
            w.userId = u.id;
            w.type = account.type;
            w.gold = gold;
            w.money = BigDecimal.valueOf(gold).divide(BigDecimal.valueOf(st.goldPerYuan), 2, RoundingMode.DOWN).toPlainString();
            w.time = System.currentTimeMillis();
            st.withdrawals.add(w);
            return ok("提现申请已提交", null);
        });

        // WithDrawDetailBean rows: the user's withdrawals, newest first.
        s.register("getPutforwardList", p -> {
            int userId = num(p, "userId");
            List<Object> rows = new ArrayList<>();
            for (State.Withdrawal w : st.withdrawals) {
                if (w.userId == userId) {
                    rows.add(0, obj("t_order_state", w.state, "t_type", w.type, "t_money", new BigDecimal(w.money),
                            "tTime", format.format(new Date(w.time))));
                }
            }
            return ok(rows);
        });

        // Applies to become an anchor: the certification goes to review (0) unless in review or passed.
        s.register("submitIdentificationData", p -> {
            State.User u = st.user(num(p, "userId"));
            if (u.verify == 0 || u.verify == 1) return fail(-1, "已提交过认证");
            u.verify = 0;
            return ok("提交成功", null);
        });

        // An anchor's prices (ChargeBean fields), each a whole number of gold.
        s.register("updateAnchorChargeSetup", p -> {
            State.User u = st.user(num(p, "userId"));
            if (u.role != 1) return fail(-1, "您还不是主播");
            for (String key : new String[]{"t_video_gold", "t_text_gold", "t_phone_gold", "t_weixin_gold"}) {
                if (p.get(key) == null || !p.get(key).matches("\\d{1,9}")) return fail(-1, "收费须为9位以内的整数金币");
            }
            u.videoGold = num(p, "t_video_gold");
            u.textGold = num(p, "t_text_gold");
            u.phoneGold = num(p, "t_phone_gold");
            u.weixinGold = num(p, "t_weixin_gold");
            return ok("设置成功", null);
        });

        // Applies to found a guild: it waits for review (isGuild 1) unless the user applied or joined already.
        s.register("applyGuild", p -> {
            State.User u = st.user(num(p, "userId"));
            if (u.isGuild != 0) return fail(-1, "您已申请或加入公会");
            State.Guild g = new State.Guild();
            g.id = st.nextId();
            g.name = p.get("guildName");
            g.adminName = p.get("adminName");
            st.guilds.add(g);
            u.guildId = g.id;
            u.isGuild = 1;
            return ok("提交成功", null);
        });

        // Changes the user's nick name and each other field sent: head image, age (empty: none), city, signature.
        s.register("updatePersonalData", p -> {
            String nickName = p.get("nickName");
            if (nickName == null || nickName.trim().isEmpty()) return fail(-1, "昵称不能为空");
            String age = p.get("t_age");
            if (age != null && !age.matches("\\d{0,3}")) return fail(-1, "年龄不正确");
            State.User u = st.user(num(p, "userId"));
            u.nickName = nickName.trim();
            if (p.get("handImg") != null) u.handImg = p.get("handImg");
            if (age != null) u.age = age.isEmpty() ? 0 : Integer.parseInt(age);
            if (p.get("t_city") != null) u.city = p.get("t_city");
            if (p.get("t_autograph") != null) u.autograph = p.get("t_autograph");
            return ok("修改成功", null);
        });

        // GuildCountBean of the user's guild.
        s.register("getGuildCount", p -> {
            List<State.User> anchors = guildAnchors(st, st.user(num(p, "userId")));
            if (anchors == null) return fail(-1, "您还没有公会");
            int total = 0;
            for (State.User a : anchors) total += a.extractGold;
            return ok(obj("anchorCount", anchors.size(), "totalGold", total));
        });

        // CompanyBean rows: the anchors of the user's guild.
        s.register("getGuildAnchorList", p -> {
            List<State.User> anchors = guildAnchors(st, st.user(num(p, "userId")));
            if (anchors == null) return fail(-1, "您还没有公会");
            List<Object> rows = new ArrayList<>();
            for (State.User a : anchors) {
                rows.add(obj("t_anchor_id", a.id, "t_nickName", a.nickName, "t_handImg", st.url(a.handImg), "totalGold", a.extractGold));
            }
            return ok(rows);
        });

        // Do-not-disturb: disturb 1 on, 0 off.
        s.register("updateUserDisturb", p -> {
            st.user(num(p, "userId")).notDisturb = num(p, "disturb");
            return ok("设置成功", null);
        });

        // RedCountBean: the red packets the user has not taken yet.
        s.register("getRedPacketCount", p -> {
            int userId = num(p, "userId");
            int total = 0;
            for (State.RedPacket r : st.redPackets) {
                if (r.userId == userId && !r.received) total++;
            }
            return ok(obj("total", total));
        });

        // PageBean of VideoBean: coverUserId's public (isPrivate 0, or none: ActorVideo2Fragment) or
        // private (1) album, 12 a page.
        s.register("getAlbumList", p -> {
            int owner = num(p, "coverUserId");
            int isPrivate = p.get("isPrivate") == null ? 0 : num(p, "isPrivate");
            List<Object> rows = new ArrayList<>();
            for (State.Video v : st.videos) {
                if (v.userId == owner && v.isPrivate == isPrivate) {
                    rows.add(obj("t_id", v.id, "t_user_id", v.userId, "t_title", v.title, "t_file_type", v.fileType,
                            "t_video_img", st.url(v.img), "t_addres_url", st.url(v.url), "t_is_private", v.isPrivate));
                }
            }
            return ok(page(rows, p, 12));
        });
    }

    /** The anchors (role 1) who belong to the user's guild, or null when the user is in none. */
    private static List<State.User> guildAnchors(State st, State.User me) {
        if (me.isGuild != 2) return null;
        List<State.User> anchors = new ArrayList<>();
        for (State.User u : st.users) {
            if (u.isGuild == 2 && u.guildId == me.guildId && u.role == 1) anchors.add(u);
        }
        return anchors;
    }
}

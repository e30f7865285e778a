/* The stub app server (a stand-in for the app's backend): video calls (timing, hanging up, the rating after
 * a call) and the profiles that the call screen shows. */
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

class CallArea {

    static void install(StubServer s) {
        State st = s.state();

        // The call of room roomId (made by launchVideoChat / anchorLaunchVideoChat) was answered: the payer pays
        // the first minute of the anchor's price now, each further one as it begins (chargeMinutes); -1 if there is
        // no such call or the payer can't pay it.
        s.register("videoCharBeginTiming", p -> {
            State.Link link = link(st, p);
            if (link == null) return fail(-1, "通话已结束");
            if (link.beginTime > 0) return ok("已开始计时", null);
            if (!payMinute(st, link)) return fail(-1, "金币不足");
            link.beginTime = st.now();
            return ok("开始计时", null);
        });

        // userId hangs up the call of room roomId: the link ends.
        s.register("breakLink", p -> {
            State.Link link = link(st, p);
            int userId = num(p, "userId");
            if (link == null || (link.callerId != userId && link.calleeId != userId)) return fail(-1, "通话已结束");
            end(st, link);
            return ok("挂断成功", null);
        });

        // The audio/video service's room callback (its media server, stubs/com/tencent/trtc): the last member left
        // room roomId, so its link ends as a hang-up does.
        s.register("roomDismissed", p -> {
            State.Link link = link(st, p);
            if (link != null) end(st, link);
            return ok(null);
        });

        // PersonBean of userId.
        s.register("getPersonalData", p -> {
            State.User u = user(st, p.get("userId"));
            if (u == null) return fail(-1, "用户不存在");
            return ok(obj("t_nickName", u.nickName, "t_handImg", st.url(u.handImg), "t_autograph", u.autograph,
                    "t_height", u.height, "t_weight", u.weight, "t_age", u.age, "t_constellation", u.constellation,
                    "t_vocation", u.vocation, "t_city", u.city));
        });

        // InfoBean of coverSeeUserId as userId sees it.
        s.register("getUserDeta", p -> {
            State.User u = user(st, p.get("coverSeeUserId"));
            if (u == null) return fail(-1, "用户不存在");
            State.User me = user(st, p.get("userId"));
            return ok(obj("t_id", u.id, "t_idcard", u.idcard, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                    "t_vocation", u.vocation, "t_autograph", u.autograph, "t_sex", u.sex, "t_role", u.role,
                    "t_age", u.age, "t_onLine", u.state == 2 ? 0 : 1, "distance", 0,
                    "isFollow", me != null && me.follows.contains(u.id) ? 1 : 0));
        });

        // LabelBean list: the labels a user may give after a call.
        s.register("getLabelList", p -> {
            List<Object> rows = new ArrayList<>();
            for (State.Label l : st.labels) {
                rows.add(obj("t_id", l.id, "t_label_name", l.name));
            }
            return ok(rows);
        });

        // userId rates the last call with coverUserId (commentScore 1 to 5) and gives it the labels "1,3,".
        s.register("saveComment", p -> {
            int userId = num(p, "userId");
            int anchorId = num(p, "coverUserId");
            int score = num(p, "commentScore");
            if (score < 1 || score > 5) return fail(-1, "请选择评分");
            State.Call last = null;
            for (State.Call c : st.calls) {
                if ((c.callerId == userId && c.calleeId == anchorId) || (c.callerId == anchorId && c.calleeId == userId)) {
                    if (last == null || c.time.compareTo(last.time) >= 0) last = c;
                }
            }
            if (last == null) return fail(-1, "没有可评价的通话");
            if (last.score > 0) return fail(-1, "已评价过本次通话");
            last.score = score;
            for (String id : p.get("lables").split(",")) {
                for (State.Label l : st.labels) {
                    if (!id.isEmpty() && l.id == Integer.parseInt(id)) {
                        State.Evaluation e = new State.Evaluation();
                        e.id = st.nextId();
                        e.userId = userId;
                        e.anchorId = anchorId;
                        e.label = l.name;
                        st.evaluations.add(e);
                    }
                }
            }
            return ok("评价成功", null);
        });
    }

    /** Charges each timed call's minute that has begun; a call whose minute can't be paid ends, and both sides hear it. */
    static void chargeMinutes(State st) {
        for (State.Link link : new ArrayList<>(st.links)) {
            if (link.beginTime > 0 && st.now() - link.beginTime >= link.minutes * 60_000L && !payMinute(st, link)) {
                end(st, link);
                st.push(link.callerId, obj("mid", SocketArea.CALL_END, "roomId", link.roomId));
                st.push(link.calleeId, obj("mid", SocketArea.CALL_END, "roomId", link.roomId));
            }
        }
    }

    /** The payer pays the call's next minute at the anchor's price (false if the gold is short) and hears when the
     * minute after it can't be paid. */
    private static boolean payMinute(State st, State.Link link) {
        State.User anchor = anchor(st, link);
        State.User payer = st.user(anchor.id == link.calleeId ? link.callerId : link.calleeId);
        if (!st.addGold(payer.id, -anchor.videoGold, "视频聊天")) return false;
        anchor.extractGold += anchor.videoGold;
        link.minutes++;
        if (payer.gold < anchor.videoGold) {
            st.push(payer.id, obj("mid", SocketArea.MONEY_NOT_ENOUGH, "roomId", link.roomId));
        }
        return true;
    }

    /** Ends a link: a timed call goes to the call log with the time that its paid minutes cover, both sides are free. */
    private static void end(State st, State.Link link) {
        st.links.remove(link);
        st.user(link.callerId).state = 0;
        st.user(link.calleeId).state = 0;
        if (link.beginTime > 0) {
            State.Call call = new State.Call();
            call.id = st.nextId();
            call.callerId = link.callerId;
            call.calleeId = link.calleeId;
            call.seconds = (int) (Math.min(st.now() - link.beginTime, link.minutes * 60_000L) / 1000);
            call.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            st.calls.add(call);
        }
    }

    private static State.Link link(State st, Map<String, String> p) {
        for (State.Link l : st.links) {
            if (String.valueOf(l.roomId).equals(p.get("roomId"))) return l;
        }
        return null;
    }

    /** The side of a call that is paid: the callee if an anchor, else the caller. */
    private static State.User anchor(State st, State.Link link) {
        State.User callee = st.user(link.calleeId);
        return callee.role == 1 ? callee : st.user(link.callerId);
    }

    /** The user of an id as sent (null for an unknown or non-numeric id). */
    private static State.User user(State st, String id) {
        return id != null && id.matches("\\d+") ? st.user(Integer.parseInt(id)) : null;
    }
}

/* The stub app server (a stand-in for the app's backend): the video feed (VideoListFragment). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class FeedArea {

    static void install(StubServer s) {
        State st = s.state();
        // The videos' files, fetched by the player's preloading: a few bytes standing for each clip.
        for (State.Video v : st.videos) {
            st.files.putIfAbsent(v.url.substring("/files/".length()), ("clip " + v.id).getBytes());
        }

        // ActorPlayBean of the video shown first: albumId's video (a private one too); else
        // coverConsumeUserId's newest in the user's feed; else (no anchor named) the feed's first.
        s.register("getAnchorPlayPage", p -> {
            State.User me = st.user(num(p, "userId"));
            int actorId = num(p, "coverConsumeUserId");
            State.Video video = null;
            for (State.Video v : p.get("albumId").isEmpty() ? feed(st, me.id) : st.videos) {
                boolean wanted = !p.get("albumId").isEmpty() ? v.id == num(p, "albumId")
                        : actorId == 0 || v.userId == actorId;
                if (wanted) {
                    video = v;
                    break;
                }
            }
            if (video == null) return fail(0, "暂无视频");
            State.User a = st.user(video.userId);
            return ok(obj("t_user_id", a.id, "t_nickName", a.nickName, "t_handImg", st.url(a.handImg),
                    "t_age", a.age, "t_city", a.city, "t_score", a.score, "t_onLine", a.state,
                    "t_weixin", a.weixin, "t_weixin_gold", a.weixinGold, "isSee", seesWeixin(me, a) ? 1 : 0,
                    "isFollow", me.follows.contains(a.id) ? 1 : 0, "videoGold", a.videoGold,
                    "t_video_img", st.url(video.img), "t_addres_url", st.url(video.url), "t_title", video.title,
                    "t_see_count", video.seeCount, "laudtotal", lauds(st, a.id).size(),
                    "isLaud", lauds(st, a.id).contains(me.id) ? 1 : 0));
        });

        // PageBean<VideoListBean>: the user's whole feed, 7 a page.
        s.register("GET_USERRANDVIDDEO", p -> {
            State.User me = st.user(num(p, "userId"));
            List<Object> rows = new ArrayList<>();
            for (State.Video v : feed(st, me.id)) {
                State.User a = st.user(v.userId);
                rows.add(obj("t_id", v.id, "t_user_id", a.id, "t_fileId", v.id, "t_video_img", st.url(v.img),
                        "t_addres_url", st.url(v.url), "t_see_count", v.seeCount, "t_create_time", v.createTime,
                        "t_title", v.title, "t_nickName", a.nickName, "t_handImg", st.url(a.handImg),
                        "videoGold", a.videoGold, "t_weixin_gold", a.weixinGold,
                        "laudtotal", lauds(st, a.id).size(), "isLaud", lauds(st, a.id).contains(me.id) ? 1 : 0,
                        "isFollow", me.follows.contains(a.id) ? 1 : 0));
            }
            return ok(page(rows, p, 7));
        });

        // A view of video fileId.
        s.register("addQueryDynamicCount", p -> {
            for (State.Video v : st.videos) {
                if (v.id == num(p, "fileId")) v.seeCount++;
            }
            return ok(null);
        });

        // A like is of the anchor: it is kept on the anchor's newest video and counted over all of them.
        s.register("addLaud", p -> {
            int userId = num(p, "userId");
            int actorId = num(p, "coverLaudUserId");
            if (lauds(st, actorId).contains(userId)) return fail(0, "已点赞");
            for (State.Video v : newest(st)) {
                if (v.userId == actorId) {
                    v.lauds.add(userId);
                    return ok("点赞成功", null);
                }
            }
            return fail(0, "对方暂无视频");
        });

        s.register("cancelLaud", p -> {
            for (State.Video v : st.videos) {
                if (v.userId == num(p, "coverUserId")) v.lauds.remove(num(p, "userId"));
            }
            return ok("已取消点赞", null);
        });

        // Paying coverConsumeUserId's WeChat price to see the id (free for VIPs); 2 when already seen.
        s.register("seeWeiXinConsume", p -> {
            State.User me = st.user(num(p, "userId"));
            State.User a = st.user(num(p, "coverConsumeUserId"));
            if (a == null || a.weixin == null) return fail(0, "对方未设置微信");
            String message = "对方的微信号：" + a.weixin;
            if (seesWeixin(me, a)) return obj("m_istatus", 2, "m_strMessage", message);
            if (!st.addGold(me.id, -a.weixinGold, "查看微信")) return fail(-1, "金币不足");
            me.weixinSeen.add(a.id);
            return ok(message, null);
        });
    }

    private static List<State.Video> newest(State st) {
        List<State.Video> list = new ArrayList<>(st.videos);
        list.sort(Comparator.comparingLong((State.Video v) -> v.createTime).reversed());
        return list;
    }

    /** The videos a user is shown: everyone else's, newest first (no album images, no private videos). */
    private static List<State.Video> feed(State st, int userId) {
        List<State.Video> list = newest(st);
        list.removeIf(v -> v.userId == userId || v.fileType == 0 || v.isPrivate == 1);
        return list;
    }

    /** Users who like an anchor (over all the anchor's videos). */
    private static List<Integer> lauds(State st, int actorId) {
        List<Integer> users = new ArrayList<>();
        for (State.Video v : st.videos) {
            if (v.userId == actorId) {
                for (int u : v.lauds) {
                    if (!users.contains(u)) users.add(u);
                }
            }
        }
        return users;
    }

    private static boolean seesWeixin(State.User me, State.User anchor) {
        return me.vip || me.weixinSeen.contains(anchor.id);
    }
}

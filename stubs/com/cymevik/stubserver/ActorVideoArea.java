/* The stub app server (a stand-in for the app's backend): an actor's videos (album, the play page, views, likes). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Likes are given to an actor (addLaud, cancelLaud name no video) and kept on the actor's videos:
 * a like goes to the newest video, the actor's total is the sum over the videos (as getUserData
 * counts it).
 */
class ActorVideoArea {

    static void install(StubServer s) {
        State st = s.state();

        // ActorVideo2Fragment: userId, coverUserId, page -> PageBean<VideoBean>, the videos of
        // coverUserId, newest first, 10 a page.
        s.register("getAlbumList", p -> {
            State.User u = st.user(num(p, "coverUserId"));
            if (u == null) return fail(-1, "用户不存在");
            List<Object> rows = new ArrayList<>();
            for (State.Video v : videos(st, u.id)) {
                rows.add(obj("t_id", v.id, "t_user_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                        "t_title", v.title, "t_video_img", st.url(v.img), "t_addres_url", st.url(v.url), "t_file_type", 1));
            }
            return ok(page(rows, p, 10));
        });

        // VideoPlayActivity: ActorPlayBean of coverConsumeUserId and the video albumId (empty: the
        // newest), as userId sees it.
        s.register("getAnchorPlayPage", p -> {
            State.User u = st.user(num(p, "coverConsumeUserId"));
            if (u == null) return fail(-1, "用户不存在");
            int userId = num(p, "userId");
            String albumId = p.get("albumId");
            for (State.Video v : videos(st, u.id)) {
                if (albumId == null || albumId.isEmpty() || String.valueOf(v.id).equals(albumId)) {
                    return ok(obj("t_handImg", st.url(u.handImg), "t_nickName", u.nickName, "t_age", u.age,
                            "t_city", u.city, "t_score", u.score, "t_onLine", u.state, "videoGold", u.videoGold,
                            "isFollow", st.user(userId).follows.contains(u.id) ? 1 : 0,
                            "isLaud", laud(st, u.id, userId) != null ? 1 : 0, "laudtotal", laudTotal(st, u.id),
                            "t_title", v.title, "t_video_img", st.url(v.img), "t_addres_url", st.url(v.url),
                            "t_see_count", v.seeCount));
                }
            }
            return fail(-1, "视频不存在");
        });

        // One more view of the video fileId.
        s.register("addQueryDynamicCount", p -> {
            int fileId = num(p, "fileId");
            for (State.Video v : st.videos) {
                if (v.id == fileId) {
                    v.seeCount++;
                    return ok(null);
                }
            }
            return fail(-1, "视频不存在");
        });

        // userId likes the actor coverLaudUserId.
        s.register("addLaud", p -> {
            int userId = num(p, "userId");
            int actorId = num(p, "coverLaudUserId");
            if (laud(st, actorId, userId) != null) return fail(0, "已点赞");
            List<State.Video> videos = videos(st, actorId);
            if (videos.isEmpty()) return fail(0, "暂无视频");
            videos.get(0).lauds.add(userId);
            return ok("点赞成功", null);
        });

        // userId takes back the like of the actor coverUserId.
        s.register("cancelLaud", p -> {
            int userId = num(p, "userId");
            State.Video v = laud(st, num(p, "coverUserId"), userId);
            if (v == null) return fail(0, "未点赞");
            v.lauds.remove(userId);
            return ok("取消成功", null);
        });
    }

    /** The actor's videos, newest first. */
    private static List<State.Video> videos(State st, int actorId) {
        List<State.Video> list = new ArrayList<>();
        for (State.Video v : st.videos) {
            if (v.userId == actorId) list.add(v);
        }
        list.sort(Comparator.comparingLong((State.Video v) -> v.createTime).reversed());
        return list;
    }

    /** The actor's video that holds userId's like, or null. */
    private static State.Video laud(State st, int actorId, int userId) {
        for (State.Video v : videos(st, actorId)) {
            if (v.lauds.contains(userId)) return v;
        }
        return null;
    }

    private static int laudTotal(State st, int actorId) {
        int total = 0;
        for (State.Video v : videos(st, actorId)) {
            total += v.lauds.size();
        }
        return total;
    }
}

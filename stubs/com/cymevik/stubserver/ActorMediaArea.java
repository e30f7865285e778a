/* The stub app server (a stand-in for the app's backend): an actor's videos and dynamics (albums, the play page, views, likes). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Likes are given to an actor (addLaud, cancelLaud name no video) and kept on the actor's videos:
 * a like goes to the newest video, the actor's total is the sum over the videos (as getUserData
 * counts it).
 */
class ActorMediaArea {

    static void install(StubServer s) {
        State st = s.state();

        // ActorVideo2Fragment and the profile albums: userId, coverUserId, page -> PageBean<VideoBean>,
        // the videos of coverUserId, newest first, 10 a page.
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

        // VideoPlayActivity, VideoListFragment: ActorPlayBean of coverConsumeUserId and one file, albumId
        // (queryType 1: a dynamic's file, else a video; empty: the newest video), as userId sees it.
        s.register("getAnchorPlayPage", p -> {
            State.User u = st.user(num(p, "coverConsumeUserId"));
            if (u == null) return fail(-1, "用户不存在");
            int userId = num(p, "userId");
            String albumId = p.get("albumId");
            Map<String, Object> bean = obj("t_handImg", st.url(u.handImg), "t_nickName", u.nickName, "t_age", u.age,
                    "t_city", u.city, "t_score", u.score, "t_onLine", u.state, "videoGold", u.videoGold,
                    "isFollow", st.user(userId).follows.contains(u.id) ? 1 : 0,
                    "isLaud", laud(st, u.id, userId) != null ? 1 : 0, "laudtotal", laudTotal(st, u.id));
            if ("1".equals(p.get("queryType"))) {
                for (State.Dynamic d : st.dynamics) {
                    for (State.DynamicFile f : d.files) {
                        if (d.userId == u.id && String.valueOf(f.id).equals(albumId)) {
                            bean.putAll(obj("t_title", d.content, "t_video_img", st.url(f.cover),
                                    "t_addres_url", st.url(f.url), "t_see_count", f.seeCount));
                            return ok(bean);
                        }
                    }
                }
            } else {
                for (State.Video v : videos(st, u.id)) {
                    if (albumId == null || albumId.isEmpty() || String.valueOf(v.id).equals(albumId)) {
                        bean.putAll(obj("t_title", v.title, "t_video_img", st.url(v.img),
                                "t_addres_url", st.url(v.url), "t_see_count", v.seeCount));
                        return ok(bean);
                    }
                }
            }
            return fail(-1, "视频不存在");
        });

        // One more view of the video or dynamic file fileId.
        s.register("addQueryDynamicCount", p -> {
            int fileId = num(p, "fileId");
            for (State.Video v : st.videos) {
                if (v.id == fileId) {
                    v.seeCount++;
                    return ok(null);
                }
            }
            for (State.Dynamic d : st.dynamics) {
                for (State.DynamicFile f : d.files) {
                    if (f.id == fileId) {
                        f.seeCount++;
                        return ok(null);
                    }
                }
            }
            return fail(-1, "文件不存在");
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

        // InfoActiveFragment2, InfoActiveActivity: userId, coverUserId, page, reqType ->
        // PageBean<ActiveBean<ActiveFileBean>>, the dynamics of coverUserId, newest first, 10 a page.
        s.register("getPrivateDynamicList", p -> {
            State.User u = st.user(num(p, "coverUserId"));
            if (u == null) return fail(-1, "用户不存在");
            State.User me = st.user(num(p, "userId"));
            List<State.Dynamic> dynamics = new ArrayList<>();
            for (State.Dynamic d : st.dynamics) {
                if (d.userId == u.id) dynamics.add(d);
            }
            dynamics.sort(Comparator.comparingLong((State.Dynamic d) -> d.createTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (State.Dynamic d : dynamics) {
                List<Object> files = new ArrayList<>();
                for (State.DynamicFile f : d.files) {
                    files.add(obj("t_id", f.id, "t_file_type", f.fileType, "t_cover_img_url", st.url(f.cover),
                            "t_file_url", st.url(f.url), "t_video_time", f.videoTime));
                }
                rows.add(obj("dynamicId", d.id, "t_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                        "t_age", u.age, "t_sex", u.sex, "t_content", d.content, "t_address", d.address,
                        "t_create_time", d.createTime, "isFollow", me.follows.contains(u.id) ? 1 : 0,
                        "dynamicFiles", files));
            }
            return ok(page(rows, p, 10));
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

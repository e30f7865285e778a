/* The stub app server (a stand-in for the app's backend): the albums (a user's videos). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class AlbumArea {

    static void install(StubServer s) {
        State st = s.state();

        // ActorVideo2Fragment: userId, coverUserId, page -> PageBean<VideoBean>, the videos of
        // coverUserId, newest first, 10 a page.
        s.register("getAlbumList", p -> {
            State.User u = st.user(num(p, "coverUserId"));
            if (u == null) return fail(-1, "用户不存在");
            List<State.Video> videos = new ArrayList<>();
            for (State.Video v : st.videos) {
                if (v.userId == u.id) videos.add(v);
            }
            videos.sort(Comparator.comparingLong((State.Video v) -> v.createTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (State.Video v : videos) {
                rows.add(obj("t_id", v.id, "t_user_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                        "t_title", v.title, "t_video_img", st.url(v.img), "t_addres_url", st.url(v.url), "t_file_type", 1));
            }
            return ok(page(rows, p, 10));
        });
    }
}

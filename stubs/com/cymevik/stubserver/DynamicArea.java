/* The stub app server (a stand-in for the app's backend): the dynamics (posts) of a user. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class DynamicArea {

    static void install(StubServer s) {
        State st = s.state();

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
                    State.Video v = f.fileType == 1 ? video(st, f.id) : null;
                    files.add(obj("t_id", f.id, "t_file_type", f.fileType, "t_video_time", f.videoTime,
                            "t_cover_img_url", st.url(v != null ? v.img : f.img),
                            "t_file_url", st.url(v != null ? v.url : f.img)));
                }
                rows.add(obj("dynamicId", d.id, "t_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                        "t_age", u.age, "t_sex", u.sex, "t_content", d.content, "t_address", d.address,
                        "t_create_time", d.createTime, "isFollow", me.follows.contains(u.id) ? 1 : 0,
                        "dynamicFiles", files));
            }
            return ok(page(rows, p, 10));
        });
    }

    private static State.Video video(State st, int id) {
        for (State.Video v : st.videos) {
            if (v.id == id) return v;
        }
        return null;
    }
}

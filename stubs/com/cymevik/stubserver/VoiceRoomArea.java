/* The stub app server (a stand-in for the app's backend): inside a voice room (room info, who sits where, silenced
 * seats, games, user cards). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;

class VoiceRoomArea {

    static void install(StubServer s) {
        State st = s.state();

        // UserInfoRoomInfo of roomId (the room's t_id).
        s.register("GET_RoomInfo", p -> {
            State.Room r = st.room(num(p, "roomId"));
            if (r == null) return fail(-1, "房间不存在");
            State.User owner = st.user(r.ownerId);
            return ok(obj("t_id", r.id, "t_room_num", r.num, "t_room_name", r.name, "t_is_public", r.isPublic,
                    "t_room_img", st.url(r.img), "t_room_back_img", st.url(r.backImg), "t_room_descript", r.descript,
                    "t_room_welcome", r.welcome, "t_hot_cout", String.valueOf(r.hot), "t_user_num", st.roomUsers(r.id).size(),
                    "t_nickName", owner.nickName, "t_handImg", st.url(owner.handImg), "t_disable_location_num", r.disable));
        });

        // VoiceRoomUserInfo: the users in the room with their seats (-1 none, 9 host); only for a user inside.
        s.register("GET_VOICEROOMUSER", p -> {
            State.Room r = st.room(num(p, "roomId"));
            State.Presence me = st.presence(num(p, "userId"));
            if (r == null || me == null || me.roomId != r.id) return fail(-1, "您已不在该房间");
            List<Object> rows = new ArrayList<>();
            for (State.Presence o : st.roomUsers(r.id)) {
                State.User u = st.user(o.userId);
                rows.add(obj("t_id", o.hisId, "t_user_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                        "t_sex", u.sex, "t_age", u.age, "t_location_num", o.location, "t_status", o.status,
                        "t_role", r.ownerId == u.id ? 2 : 1));
            }
            return ok(obj("data", rows));
        });

        // The owner changes the silenced seats (disableLocationNum "2,5," or "-1") or the name, welcome and rules.
        s.register("UPDATE_ROOMINFO", p -> {
            State.Room r = st.room(num(p, "roomId"));
            if (r == null) return fail(-1, "房间不存在");
            if (r.ownerId != num(p, "userId")) return fail(0, "只有房主可以修改房间");
            if ("".equals(p.get("t_room_name"))) return fail(0, "房间名称不能为空");
            if (p.containsKey("disableLocationNum")) r.disable = p.get("disableLocationNum");
            if (p.containsKey("t_room_name")) r.name = p.get("t_room_name");
            if (p.containsKey("t_room_welcome")) r.welcome = p.get("t_room_welcome");
            if (p.containsKey("t_room_descript")) r.descript = p.get("t_room_descript");
            return ok("修改成功", null);
        });

        // GameListBean: the games (topFlag 1: those shown in rooms).
        s.register("GET_GAME_HOME", p -> {
            List<Object> list = new ArrayList<>();
            for (State.Game g : st.games) {
                if (!"1".equals(p.get("topFlag")) || g.top) {
                    list.add(obj("t_id", g.id, "t_img_url", st.url(g.img), "t_icon_url", st.url(g.icon), "t_code", g.code,
                            "t_name", g.name, "t_remark", g.remark));
                }
            }
            return ok(obj("list", list));
        });

        // The page of game type (t_code) for userId in roomId (the room number).
        s.register("GET_GAME", p -> {
            for (State.Game g : st.games) {
                if (g.code.equals(p.get("type"))) {
                    return ok(g.url + "?roomId=" + p.get("roomId") + "&userId=" + p.get("userId"));
                }
            }
            return fail(0, "游戏不存在");
        });
    }
}

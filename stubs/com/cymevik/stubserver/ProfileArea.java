/* The stub app server (a stand-in for the app's backend): another user's profile (the voice room they are in). */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;

class ProfileArea {

    static void install(StubServer s) {
        State st = s.state();

        // UserInfoRoomInfo of the room coverUserId is in; m_object null when in none.
        s.register("GET_CURRENVOICEROOM", p -> {
            State.Presence in = st.presence(num(p, "coverUserId"));
            if (in == null) return ok(null);
            State.Room r = st.room(in.roomId);
            State.User owner = st.user(r.ownerId);
            return ok(obj("t_id", r.id, "t_room_id", r.id, "t_room_num", r.num, "t_room_name", r.name,
                    "t_room_img", st.url(r.img), "t_room_back_img", st.url(r.backImg),
                    "t_room_descript", r.descript, "t_room_welcome", r.welcome, "t_room_remark", r.descript,
                    "t_is_public", r.isPublic, "t_hot_cout", String.valueOf(r.hot),
                    "t_user_num", st.roomUsers(r.id).size(), "t_nickName", owner.nickName,
                    "t_handImg", st.url(owner.handImg), "t_disable_location_num", r.disable));
        });
    }
}

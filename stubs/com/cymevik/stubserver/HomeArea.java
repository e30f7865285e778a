/* The stub app server (a stand-in for the app's backend): home lists, voice-room lists, creating and entering rooms. */
package com.cymevik.stubserver;

import static com.cymevik.stubserver.StubServer.fail;
import static com.cymevik.stubserver.StubServer.num;
import static com.cymevik.stubserver.StubServer.obj;
import static com.cymevik.stubserver.StubServer.ok;
import static com.cymevik.stubserver.StubServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class HomeArea {

    static void install(StubServer s) {
        State st = s.state();

        // Banners of one type: BaseListResponse<SlideshowData>.
        s.register("GET_Banner", p -> {
            List<Object> list = new ArrayList<>();
            for (State.Banner b : st.banners) {
                if (b.type == num(p, "type")) list.add(obj("t_img_url", st.url(b.img), "t_link_url", b.link));
            }
            return ok(list);
        });

        // Home tab 0: recommended anchors; tabs 1..3: anchors of that type. PageBean<GirlListBean>.
        s.register("getHomeNominateList", p -> ok(page(anchors(st, u -> u.nominate), p, 10)));
        s.register("GET_HOMEBYTYPE", p -> ok(page(anchors(st, u -> u.homeTypes.contains(num(p, "typeId"))), p, 10)));

        // isMy=1: the user's own rooms, newest first; else the recommended rooms. PageBean<NewHomeTabBean>.
        s.register("GET_NOMINATEVIOCEBYTYPE", p -> {
            int userId = num(p, "userId");
            if ("1".equals(p.get("isMy"))) {
                List<State.Room> mine = new ArrayList<>();
                for (State.Room r : st.rooms) {
                    if (r.ownerId == userId) mine.add(r);
                }
                mine.sort(Comparator.comparingInt((State.Room r) -> r.id).reversed());
                return ok(page(roomItems(st, mine), p, 10));
            }
            return ok(page(roomItems(st, rooms(st, r -> r.nominate)), p, 10));
        });

        // Rooms of one voice tab (typeId), hottest first.
        s.register("GET_VIOCEBYTYPE", p -> ok(page(roomItems(st, rooms(st, r -> r.types.contains(num(p, "typeId")))), p, 10)));

        // Rooms whose number or name holds searchKey.
        s.register("GET_SEARCHID", p -> {
            String key = p.get("searchKey");
            List<State.Room> found = new ArrayList<>();
            for (State.Room r : st.rooms) {
                if (String.valueOf(r.num).contains(key) || r.name.contains(key)) found.add(r);
            }
            return ok(page(roomItems(st, found), p, 10));
        });

        // CreateRoomActivity: a new room owned by userId.
        s.register("CREATE_VOICEROOM", p -> {
            if (st.user(num(p, "userId")) == null) return fail(-1, "用户不存在");
            State.Room r = new State.Room();
            for (State.Room o : st.rooms) {
                r.id = Math.max(r.id, o.id);
                r.num = Math.max(r.num, o.num);
            }
            r.id++;
            r.num++;
            r.ownerId = num(p, "userId");
            r.name = p.get("t_room_name");
            r.isPublic = num(p, "t_is_public");
            r.pwd = p.get("pwd");
            r.img = p.get("t_room_img");
            r.backImg = p.get("t_room_back_img");
            r.descript = p.get("t_room_descript");
            r.welcome = p.get("t_room_welcome");
            for (String t : p.get("t_type_str").split(",")) {
                if (!t.isEmpty()) r.types.add(Integer.parseInt(t));
            }
            st.rooms.add(r);
            return ok("创建成功", obj("t_id", r.id, "t_room_num", r.num));
        });

        // status 1 enter (pwd), 2 take seat locationNum, 3 leave seat locationNum, 4 leave the room.
        s.register("CHANGE_VOICEUSERSTATUS", p -> {
            int userId = num(p, "userId");
            State.Room r = st.room(num(p, "roomId"));
            if (r == null) return fail(-1, "房间不存在");
            State.Presence me = st.presence(userId);
            boolean inRoom = me != null && me.roomId == r.id;
            switch (p.get("status")) {
                case "1":
                    if (r.isPublic == 0 && !r.pwd.equals(p.get("pwd"))) {
                        return fail(0, "房间密码错误");
                    }
                    st.presence.remove(me);
                    me = new State.Presence();
                    me.userId = userId;
                    me.roomId = r.id;
                    me.status = 1;
                    me.hisId = st.nextId();
                    st.presence.add(me);
                    return ok(obj("userSign", "sig-" + userId + "-" + r.num, "sdkAppId", st.sdkAppId,
                            "voiceUrl", st.url("/voice/" + r.num), "hisId", me.hisId,
                            "roomInfo", obj("t_id", r.id, "t_room_name", r.name, "t_is_public", r.isPublic,
                                    "t_room_img", st.url(r.img), "t_room_back_img", st.url(r.backImg),
                                    "t_room_descript", r.descript, "t_room_welcome", r.welcome,
                                    "t_user_id", r.ownerId, "t_disable_location_num", r.disable)));
                case "2":
                    int seat = num(p, "locationNum");
                    if (!inRoom) return fail(-1, "请先进入房间");
                    for (State.Presence o : st.roomUsers(r.id)) {
                        if (o != me && o.location == seat) return fail(0, "该麦位已被占");
                    }
                    me.location = seat;
                    me.status = 2;
                    return ok("上麦成功", null);
                case "3":
                    if (!inRoom || me.location != num(p, "locationNum")) return fail(0, "您不在该麦位上");
                    me.location = -1;
                    me.status = 1;
                    return ok("下麦成功", null);
                case "4":
                    if (inRoom) st.presence.remove(me);
                    return ok("已离开房间", null);
                default:
                    return fail(0, "未知的操作");
            }
        });

        // The user's role in a room: 2 owner, 1 member (the room reads 0 as silenced); with the seat and status if present.
        s.register("GET_ROOMUSERROLE", p -> {
            int userId = num(p, "userId");
            State.Room r = st.room(num(p, "roomId"));
            if (r == null) return fail(-1, "房间不存在");
            State.Presence me = st.presence(userId);
            boolean inRoom = me != null && me.roomId == r.id;
            return ok(obj("data", obj("t_id", inRoom ? me.hisId : 0, "t_room_id", r.id, "t_user_id", userId,
                    "t_location_num", inRoom ? me.location : -1, "t_status", inRoom ? me.status : 0,
                    "t_role", r.ownerId == userId ? 2 : 1)));
        });
    }

    /** SelectVoiceBgActivity, RankActivity, SearchActivity. */
    static void installLists(StubServer s) {
        State st = s.state();

        // The backgrounds a new room may have: SelectBgBean.
        s.register("getVoiceRoomBgList", p -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < st.roomBackImgs.size(); i++) {
                list.add(obj("t_id", i + 1, "t_img_url", st.url(st.roomBackImgs.get(i)), "t_sort", i + 1));
            }
            return ok(obj("data", list));
        });

        // Users by gold, most first: BaseListResponse<RankBean>.
        s.register("getRankList", p -> {
            List<State.User> list = new ArrayList<>(st.users);
            list.sort(Comparator.comparingInt((State.User u) -> u.gold).reversed());
            List<Object> rows = new ArrayList<>();
            for (State.User u : list) {
                rows.add(obj("t_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg), "t_idcard", u.idcard, "gold", u.gold));
            }
            return ok(rows);
        });

        // Users whose nickname holds searchKey or whose id number is searchKey: BaseListResponse<SearchBean>.
        s.register("getSearchList", p -> {
            String key = p.get("searchKey");
            List<Object> rows = new ArrayList<>();
            for (State.User u : st.users) {
                if (u.nickName.contains(key) || String.valueOf(u.idcard).equals(key)) {
                    rows.add(obj("t_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg), "t_idcard", u.idcard,
                            "t_role", u.role, "t_online", u.state));
                }
            }
            return ok(rows);
        });
    }

    /** Anchors that match, best score first, as GirlListBean. */
    private static List<Object> anchors(State st, Predicate<State.User> which) {
        List<State.User> list = new ArrayList<>();
        for (State.User u : st.users) {
            if (u.role == 1 && which.test(u)) list.add(u);
        }
        list.sort(Comparator.comparingInt((State.User u) -> u.score).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.User u : list) {
            rows.add(obj("t_id", u.id, "t_nickName", u.nickName, "t_handImg", st.url(u.handImg),
                    "t_cover_img", st.url(u.covers.isEmpty() ? u.handImg : u.covers.get(0)),
                    "t_vocation", u.vocation, "t_autograph", u.autograph, "t_age", u.age, "t_city", u.city,
                    "t_score", u.score, "t_state", u.state, "t_video_gold", u.videoGold));
        }
        return rows;
    }

    /** Rooms that match, hottest first. */
    private static List<State.Room> rooms(State st, Predicate<State.Room> which) {
        List<State.Room> list = new ArrayList<>();
        for (State.Room r : st.rooms) {
            if (which.test(r)) list.add(r);
        }
        list.sort(Comparator.comparingInt((State.Room r) -> r.hot).reversed());
        return list;
    }

    /** Rooms as NewHomeTabBean, with the owner's name and face and the number of users inside. */
    private static List<Object> roomItems(State st, List<State.Room> rooms) {
        List<Object> rows = new ArrayList<>();
        for (State.Room r : rooms) {
            State.User owner = st.user(r.ownerId);
            rows.add(obj("t_id", r.id, "t_room_num", r.num, "t_room_name", r.name, "t_room_img", st.url(r.img),
                    "t_room_back_img", st.url(r.backImg), "t_room_remark", r.descript,
                    "t_hot_cout", String.valueOf(r.hot), "t_is_public", r.isPublic,
                    "t_user_id", owner.id, "t_nickName", owner.nickName, "t_handImg", st.url(owner.handImg),
                    "t_sex", owner.sex, "t_age", owner.age, "t_user_num", st.roomUsers(r.id).size()));
        }
        return rows;
    }
}

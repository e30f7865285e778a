/* The stub app server (a stand-in for the app's backend): its in-memory state, seeded from seed.json. */
package com.cymevik.stubserver;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows. Fields are public and read by the areas; every request runs
 * while holding the lock on this object. Image paths are kept relative ("/files/NAME.png") and made
 * absolute with url() when answered.
 */
public class State {

    public static class User {
        public int id;
        public int idcard;
        public String nickName;
        public String handImg;
        /** 0 woman, 1 man. */
        public int sex;
        public int age;
        public String city;
        public String autograph;
        public String vocation;
        public int height;
        public double weight;
        public String constellation;
        public String loginTime;
        public String reception;
        /** 1 anchor, 0 not. */
        public int role;
        public boolean vip;
        public String vipEnd;
        public int gold;
        /** Gold an anchor has earned and may withdraw. */
        public int extractGold;
        /** Anchor online state: 0 free, 1 busy, 2 offline. */
        public int state;
        public int score;
        public int videoGold;
        public int textGold;
        public int phoneGold;
        public int weixinGold;
        /** Home tabs (Constant.mHomeTabPager keys) this anchor shows in. */
        public List<Integer> homeTypes = new ArrayList<>();
        /** Shown in the home tab's recommended list. */
        public boolean nominate;
        /** Anchor certification: -1 none, 0 in review, 1 passed, 2 refused. */
        public int verify = -1;
        public int notDisturb;
        /** 0 no guild, 1 applying to guildId, 2 member of guildId. */
        public int isGuild;
        public int guildId;
        /** idcard of the user who referred this one, 0 if none. */
        public int referee;
        public Set<Integer> follows = new LinkedHashSet<>();
        public List<String> covers = new ArrayList<>();
        public List<String> labels = new ArrayList<>();
        /** An anchor's WeChat id, null if none. */
        public String weixin;
        /** Anchors whose WeChat id this user has paid to see. */
        public Set<Integer> weixinSeen = new LinkedHashSet<>();
    }

    public static class Call {
        public int id;
        public int callerId;
        public int calleeId;
        public int seconds;
        public String time;
        /** The caller's rating (1 to 5) after the call, 0 while none. */
        public int score;
    }

    /** A video link being made or held between caller and callee in room roomId. */
    public static class Link {
        public int roomId;
        public int callerId;
        public int calleeId;
        /** When the server began timing it (ms, server clock), 0 while not answered. */
        public long beginTime;
        /** Minutes paid so far; each is paid as it begins. */
        public int minutes;
    }

    /** A label that users may give an anchor after a call. */
    public static class Label {
        public int id;
        public String name;
    }

    /** A label that a user gave an anchor. */
    public static class Evaluation {
        public int id;
        public int userId;
        public int anchorId;
        public String label;
    }

    public static class Banner {
        public int type;
        public String img;
        public String link;
    }

    public static class Room {
        public int id;
        public int num;
        public String name;
        public String img;
        public String backImg;
        public String descript;
        public String welcome;
        /** 1 public, 0 locked with pwd. */
        public int isPublic;
        public String pwd;
        public int ownerId;
        /** Voice tabs (Constant.mCharTabPager keys) this room shows in. */
        public List<Integer> types = new ArrayList<>();
        public boolean nominate;
        public int hot;
        /** Disabled seats, e.g. "1,3," or "-1" for none. */
        public String disable = "-1";
    }

    /** Where a user is: the room, 1 in room / 2 on a seat, the seat (-1 none, 9 host) and the visit id. */
    public static class Presence {
        public int userId;
        public int roomId;
        public int status;
        public int location = -1;
        public int hisId;
    }

    public static class Gift {
        public int id;
        public String name;
        public String img;
        public int gold;
    }

    /** Gifts in a user's bag. */
    public static class Pack {
        public int id;
        public int userId;
        public int giftId;
        public int num;
    }

    /** A game played from a voice room. */
    public static class Game {
        public int id;
        public String code;
        public String name;
        public String remark;
        public String img;
        public String icon;
        /** Its page; opened with the room and the user. */
        public String url;
        /** Shown in the voice rooms. */
        public boolean top;
    }

    /** An album item of a user: a video, or an image (fileType 0, whose url is the image). */
    public static class Video {
        public int id;
        /** 0 image, 1 video. */
        public int fileType = 1;
        public int userId;
        public String title;
        public String img;
        public String url;
        public int seeCount;
        public long createTime;
        public Set<Integer> lauds = new LinkedHashSet<>();
        /** 1 shown only in the owner's private album. */
        public int isPrivate;
    }

    public static class RedPacket {
        public int id;
        public int userId;
        public int fromId;
        public int gold;
        public int type;
        public String content;
        public String time;
        public boolean received;
    }

    public static class Guild {
        public int id;
        public String name;
        public String adminName;
        public Set<Integer> invites = new LinkedHashSet<>();
    }

    /** A gold recharge option (ChargeActivity) or a VIP plan (VipCenterActivity); money in yuan. */
    public static class Offer {
        public int id;
        public String name;
        public int money;
        public int gold;
        /** VIP plans: days added to the VIP time. */
        public int days;
    }

    public static class GoldChange {
        public int userId;
        public int change;
        public String reason;
        public long time;
    }

    /** A post of a user, with its files. */
    public static class Dynamic {
        public int id;
        public int userId;
        public String content;
        public String address;
        public long createTime;
        public List<DynamicFile> files = new ArrayList<>();
    }

    /** A file of a dynamic: a picture, or one of the user's videos (the id is then the Video's id). */
    public static class DynamicFile {
        public int id;
        /** 1 video, 2 picture. */
        public int fileType;
        /** The picture. */
        public String img;
        public String videoTime;
    }

    /** A withdrawal account: type 0 微信, 1 支付宝. */
    public static class Account {
        public int id;
        public int userId;
        public int type;
        public String number;
        public String realName;
    }

    /** A withdrawal of gold to an account; state 0 in review, 1 paid, 2 refused. */
    public static class Withdrawal {
        public int userId;
        public int type;
        public int gold;
        public String money;
        public long time;
        public int state;
    }

    public String sdkAppId;
    public int seq;
    public List<User> users = new ArrayList<>();
    public List<Call> calls = new ArrayList<>();
    public List<Link> links = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<Evaluation> evaluations = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    /** Backgrounds a new voice room may have. */
    public List<String> roomBackImgs = new ArrayList<>();
    public List<Room> rooms = new ArrayList<>();
    public List<Presence> presence = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Pack> packs = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<Game> games = new ArrayList<>();
    public List<RedPacket> redPackets = new ArrayList<>();
    public List<Guild> guilds = new ArrayList<>();
    public List<GoldChange> goldChanges = new ArrayList<>();
    public List<Dynamic> dynamics = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    /** Gold that makes one yuan when withdrawn. */
    public int goldPerYuan = 10;
    public List<Offer> rechargeOffers = new ArrayList<>();
    public List<Offer> vipPlans = new ArrayList<>();
    /** Reports sent from OpinionActivity: userId, coverUserId, content. */
    public List<Map<String, String>> feedbacks = new ArrayList<>();
    /** Stored files by path below /files/ (uploads and the generated seed images). */
    public Map<String, byte[]> files = new HashMap<>();
    /** Messages waiting for each user's socket (the app's poll), as JSON texts, oldest first. */
    public Map<Integer, List<String>> pushes = new HashMap<>();
    /** How far (ms) the server's clock runs ahead of the real one: tests move it on instead of waiting for minutes. */
    public long timeAhead;

    private String mBase = "";

    void setBase(String base) {
        mBase = base;
    }

    /** Makes a stored path ("/files/a.png") absolute with the server's base; other values stay. */
    public String url(String path) {
        return path != null && path.startsWith("/") ? mBase + path : path;
    }

    /** The server's clock (ms). */
    public long now() {
        return System.currentTimeMillis() + timeAhead;
    }

    /** Queues message for the socket of userId (called holding the lock). */
    public void push(int userId, Object message) {
        pushes.computeIfAbsent(userId, k -> new ArrayList<>()).add(JSON.toJSONString(message));
    }

    public int nextId() {
        return ++seq;
    }

    public User user(int id) {
        for (User u : users) {
            if (u.id == id) return u;
        }
        return null;
    }

    public User userByIdcard(int idcard) {
        for (User u : users) {
            if (u.idcard == idcard) return u;
        }
        return null;
    }

    public Room room(int id) {
        for (Room r : rooms) {
            if (r.id == id) return r;
        }
        return null;
    }

    public Guild guild(int id) {
        for (Guild g : guilds) {
            if (g.id == id) return g;
        }
        return null;
    }

    public Presence presence(int userId) {
        for (Presence p : presence) {
            if (p.userId == userId) return p;
        }
        return null;
    }

    public List<Presence> roomUsers(int roomId) {
        List<Presence> list = new ArrayList<>();
        for (Presence p : presence) {
            if (p.roomId == roomId) list.add(p);
        }
        return list;
    }

    /** Followers of a user. */
    public int fansCount(int userId) {
        int n = 0;
        for (User u : users) {
            if (u.follows.contains(userId)) n++;
        }
        return n;
    }

    /** Changes a user's gold and logs it; false, with nothing changed, if the balance would drop below 0. */
    public boolean addGold(int userId, int change, String reason) {
        User u = user(userId);
        if (u.gold + change < 0) return false;
        u.gold += change;
        GoldChange c = new GoldChange();
        c.userId = userId;
        c.change = change;
        c.reason = reason;
        c.time = System.currentTimeMillis();
        goldChanges.add(c);
        return true;
    }
}

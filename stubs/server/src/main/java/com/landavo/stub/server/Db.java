/*
 * Stand-in for the app's backend, written from the app's calls: the in-memory state (users, relations,
 * posts, comments, notices, wallet log, boards) and the operations several domains share.
 */
package com.landavo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.landavo.stub.server.Server.*;

final class Db {
    static final Object LOCK = new Object();
    static final Random RND = new Random();
    /** Agent share of an invitee's gold, by level 1..5, in percent. */
    static final int[] AGENT_PCT = {10, 5, 3, 2, 1};

    static final class User {
        String onlyId, invitationCode, phone = "", password = "", userName = "", headImg = "", userSex = "0",
                birthDay = "", country = "中国", province = "", city = "", distinguish = "", introduce = "",
                backgroundImg = "", zfbName = "", zhifubao = "", inviter = "";
        long createTime;
        boolean isTemporarily;
        int loginType = 3;
        int species, lotteryTicket, nStone;
        long vipEnd, banUntil;
        int vipAds, vipValue, lookMe;
        int sId, signDay, selfTimes, selfBonus;   // signDay = days signed in the current 7-day cycle
        String lastSign = "";
        boolean wheelUsed;
    }

    static final class Img { String id, imageUrl; int hide, originalFlag; }

    static final class Post {
        String id, authorId, content = "", address = "", city = "", plate = "";
        int hide, openType;
        double lat, lng;
        long time;
        List<Img> imgs = new ArrayList<>();
        boolean removed;
    }

    static final class Comment {   // community comments, replies (parent set) and zb comments/replies
        String id, postId, parent, userId, content = "", img = "";
        List<String> imgs = new ArrayList<>();
        long time;
    }

    static final class Notice { String to, fromId, content = "", title = "", imageUrl = "", ref = ""; int type; long time; }

    static final class Log {
        int id, bonusType, bonusNum, bonusStatus, ticketRecordType, rewardType, bonusTicket;
        String onlyId, rewardName = "", fromId = "", gameName = "";
        long time;
    }

    static final class Row { String onlyId; int score, species; }

    static final class Period { int ago, round, pool; List<Row> rows = new ArrayList<>(); }

    static final class Board { int pool; int[] prizes = {}; int[] conditions = {}; List<Row> rows = new ArrayList<>(); List<Period> history = new ArrayList<>(); }

    static final class Claim { int id, rank, bonusNum, round, ago; String board, onlyId; boolean claimed; }

    static final class Accrual { String to, from; int level, amount; long time; boolean claimed; }

    static final class Ad { String onlyId, adUpId; int adType, species, ticket; long time; boolean watched, used, unlocked; }

    // ---------------------------------------------------------------- state

    static Map<String, User> users;
    static Map<String, Post> posts;
    static Map<String, Comment> comments, zbComments;
    static List<Notice> notices;
    static List<Log> logs;
    static Set<String> follows, blocks, likes, commentLikes, dings, cais, unlocks, reports, taskClaims, originalClaims;
    static Map<String, Long> upvotes;              // "user|post" -> time
    static Map<String, Integer> searches;
    static Map<String, double[]> locations;        // onlyId -> lat, lng, time
    static Map<String, String> sms;
    static Map<String, byte[]> files;
    static List<Ad> ads;
    static List<JsonObject> wheelWins;
    static List<Accrual> accruals;
    static Map<String, Board> boards;
    static List<Claim> claims;
    static JsonObject seed, boardsJson;
    static int seq;

    static String nextId(String prefix) { return prefix + (++seq); }

    static void load() {
        users = new LinkedHashMap<>();
        posts = new LinkedHashMap<>();
        comments = new LinkedHashMap<>();
        zbComments = new LinkedHashMap<>();
        notices = new ArrayList<>();
        logs = new ArrayList<>();
        follows = new LinkedHashSet<>(); blocks = new LinkedHashSet<>(); likes = new HashSet<>(); commentLikes = new HashSet<>();
        dings = new HashSet<>(); cais = new HashSet<>(); unlocks = new HashSet<>(); reports = new HashSet<>();
        taskClaims = new HashSet<>(); originalClaims = new HashSet<>();
        upvotes = new LinkedHashMap<>();
        searches = new LinkedHashMap<>();
        locations = new LinkedHashMap<>();
        sms = new HashMap<>();
        files = new HashMap<>();
        ads = new ArrayList<>();
        wheelWins = new ArrayList<>();
        accruals = new ArrayList<>();
        claims = new ArrayList<>();
        seq = 10000;
        seed = read("seed.json");
        boardsJson = read("boards.json");
        long now = System.currentTimeMillis();

        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            String v = f.getValue().getAsString();
            files.put(f.getKey(), v.startsWith("b64:") ? Base64.getDecoder().decode(v.substring(4)) : v.getBytes(StandardCharsets.UTF_8));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            u.createTime = now - i(e.getAsJsonObject(), "ago") * DAY;
            if (u.signDay > 0) u.lastSign = day(now - DAY);   // a seeded sign-in streak ends yesterday
            users.put(u.onlyId, u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray a = e.getAsJsonArray();
            follows.add(a.get(0).getAsString() + ">" + a.get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            Post post = Community.newPost(users.get(s(p, "authorId")), s(p, "content"), i(p, "hide"), p.getAsJsonArray("images"),
                    s(p, "address"), d(p, "latitude"), d(p, "longitude"), s(p, "city"), s(p, "plate"), 0);
            post.time = now - (long) (d(p, "agoHours") * 3_600_000L);
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            notice("*", i(n, "messageType"), null, s(n, "content"), s(n, "title"), "", "");
        }
        // download links served by the OSS stand-in carry the md5 of the stored bytes
        for (JsonElement e : seed.getAsJsonArray("banners")) fillMd5(e.getAsJsonObject(), "url", "apk_md5");
        for (JsonElement e : seed.getAsJsonArray("brightSpots")) {
            fillMd5(e.getAsJsonObject(), "link", "Md5");
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("zbBrightSpotGame")) fillMd5(g.getAsJsonObject(), "link", "Md5");
        }

        boards = new LinkedHashMap<>();
        int claimId = 1;
        for (Map.Entry<String, JsonElement> b : boardsJson.getAsJsonObject("boards").entrySet()) {
            Board board = GSON.fromJson(b.getValue(), Board.class);
            boards.put(b.getKey(), board);
            for (Period p : board.history) {
                List<Row> ranked = ranked(p.rows);
                for (int r = 0; r < ranked.size(); r++) {
                    int prize = prize(board, r, ranked.get(r).score);
                    if (prize <= 0) continue;
                    Claim c = new Claim();
                    c.id = claimId++; c.board = b.getKey(); c.onlyId = ranked.get(r).onlyId; c.rank = r + 1;
                    c.bonusNum = prize; c.round = p.round; c.ago = p.ago;
                    claims.add(c);
                }
            }
        }
        for (JsonElement e : boardsJson.getAsJsonArray("gameTickets")) {
            JsonObject g = e.getAsJsonObject();
            User u = users.get(s(g, "onlyId"));
            if (u == null) continue;
            Log l = pay(u, 1, i(g, "bonusNum"), "游戏奖励", false);
            l.ticketRecordType = 3; l.gameName = s(g, "gameName");
            l.time = now - i(g, "ago") * DAY;
        }
    }

    static JsonObject read(String name) {
        try (InputStreamReader r = new InputStreamReader(Server.resource(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("bad " + name, e);
        }
    }

    static void fillMd5(JsonObject j, String urlKey, String md5Key) {
        String url = s(j, urlKey);
        if (!url.startsWith(OSS_URL)) return;
        byte[] data = file(url.substring(OSS_URL.length()).replaceAll("\\?.*", ""));
        if (data != null) j.addProperty(md5Key, md5(data));
    }

    static byte[] file(String key) {
        byte[] d = files.get(key);
        if (d != null) return d;
        String bucket = "/" + BUCKET;
        return files.get(key.startsWith(bucket + "/") ? key.substring(bucket.length()) : bucket + key);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- boards

    static List<Row> ranked(List<Row> rows) {
        return rows.stream().filter(r -> users.containsKey(r.onlyId))
                .sorted(Comparator.comparingInt((Row r) -> -r.score)).collect(Collectors.toList());
    }

    /** Prize of 0-based rank r; boards with conditions pay a slot only when its threshold is met. */
    static int prize(Board b, int r, int score) {
        if (r >= b.prizes.length) return 0;
        if (r < b.conditions.length && score < b.conditions[r]) return 0;
        return b.prizes[r];
    }

    // ---------------------------------------------------------------- users

    static User user(String id) { return id == null ? null : users.get(id); }

    static User byCode(String code) {
        for (User u : users.values()) if (u.invitationCode.equals(code)) return u;
        return null;
    }

    static User byPhone(String phone) {
        for (User u : users.values()) if (!u.isTemporarily && u.phone.equals(phone)) return u;
        return null;
    }

    static boolean isVip(User u) { return u.vipEnd > System.currentTimeMillis(); }

    static JsonObject nleeUser(User u) {
        return o("onlyId", u.onlyId, "userName", u.userName, "headImg", u.headImg, "invitationCode", u.invitationCode,
                "isTemporarily", u.isTemporarily, "phone", u.phone, "introduce", u.introduce, "birthDay", u.birthDay,
                "userSex", u.userSex, "country", u.country, "province", u.province, "city", u.city,
                "distinguish", u.distinguish, "backgroundImg", u.backgroundImg, "createTime", time(u.createTime),
                "loginType", u.loginType, "zfbName", u.zfbName, "zhifubao", u.zhifubao, "platform", 1);
    }

    /** onlyId, userName, headImg, invitationCode of a user (blank when the user is gone). */
    static JsonObject brief(String id) {
        User u = user(id);
        return o("onlyId", id, "userName", u == null ? "" : u.userName, "headImg", u == null ? "" : u.headImg,
                "invitationCode", u == null ? "" : u.invitationCode);
    }

    static boolean follows(String a, String b) { return follows.contains(a + ">" + b); }

    static boolean blocked(String a, String b) { return blocks.contains(a + ">" + b); }

    /** Invitees of u at depth 1..5 (index 0 = direct). */
    static List<List<User>> tree(User u) {
        List<List<User>> levels = new ArrayList<>();
        Set<String> layer = Set.of(u.onlyId);
        for (int k = 0; k < 5; k++) {
            Set<String> up = layer;
            List<User> next = users.values().stream().filter(x -> up.contains(x.inviter)).collect(Collectors.toList());
            levels.add(next);
            layer = next.stream().map(x -> x.onlyId).collect(Collectors.toSet());
        }
        return levels;
    }

    // ---------------------------------------------------------------- wallet

    /**
     * Adds amount (may be negative) of a currency (0 gold, 1 tickets, 2 葱花) to u and writes the log row.
     * Gold earned with share=true also accrues the inviters' agent bonuses.
     */
    static Log pay(User u, int type, int amount, String name, boolean share) {
        if (type == 0) u.species += amount;
        else if (type == 1) u.lotteryTicket += amount;
        else u.nStone += amount;
        Log l = new Log();
        l.id = ++seq; l.onlyId = u.onlyId; l.bonusType = type; l.bonusNum = amount; l.rewardName = name;
        l.time = System.currentTimeMillis(); l.ticketRecordType = 2;
        logs.add(l);
        if (share && type == 0 && amount > 0) {
            User up = user(u.inviter);
            for (int k = 0; k < 5 && up != null; k++, up = user(up.inviter)) {
                int cut = amount * AGENT_PCT[k] / 100;
                if (cut <= 0) continue;
                Accrual a = new Accrual();
                a.to = up.onlyId; a.from = u.onlyId; a.level = k + 1; a.amount = cut; a.time = l.time;
                accruals.add(a);
            }
        }
        return l;
    }

    static void need(User u, int type, int amount, String msg) {
        int have = type == 0 ? u.species : type == 1 ? u.lotteryTicket : u.nStone;
        if (amount <= 0) throw new Fail(500, "数额不正确");
        if (have < amount) throw new Fail(500, msg);
    }

    // ---------------------------------------------------------------- notices

    static void notice(String to, int type, User from, String content, String title, String img, String ref) {
        if (from != null && from.onlyId.equals(to)) return;
        Notice n = new Notice();
        n.to = to; n.type = type; n.fromId = from == null ? "" : from.onlyId; n.content = content; n.title = title;
        n.imageUrl = img; n.ref = ref; n.time = System.currentTimeMillis();
        notices.add(n);
    }

    static <T> List<T> where(java.util.Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }

    /** Log rows matching p, newest first. */
    static List<Log> recent(Predicate<Log> p) {
        return logs.stream().filter(p).sorted(Comparator.comparingLong((Log l) -> -l.time)).collect(Collectors.toList());
    }

    static <T> List<T> newestFirst(List<T> l) { java.util.Collections.reverse(l); return l; }
}

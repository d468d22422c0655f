/*
 * Stand-in for the app's backend, written from the app's calls: posts, comments and replies, likes,
 * collects, ding/cai, unlocks, reports, bright-spot comments, search, notices and people nearby.
 */
package com.landavo.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.landavo.stub.server.Db.*;
import static com.landavo.stub.server.Server.*;

final class Community {
    static final int REPORTS_TO_REMOVE = 3;
    static final long BAN_MS = DAY;
    static final int HIDE_QUOTA = 3, HIDE_QUOTA_VIP = 10;

    static void routes() {
        on(7005, "/community/showCommunity", Community::feed);
        on(7005, "/imageupload/postingupdatescommon", r -> {
            User u = r.me();
            checkBan(u);
            JsonObject b = r.b;
            JsonObject text = parse(s(b, "content"));
            JsonArray imgs = new JsonArray();
            JsonElement f = has(b, "file") ? JsonParser.parseString(s(b, "file")) : null;
            if (f != null && f.isJsonArray()) imgs = f.getAsJsonArray();
            String content = text.has("content") ? s(text, "content") : s(b, "content");
            if (content.trim().isEmpty() && imgs.size() == 0) throw new Fail(500, "内容不能为空");
            boolean hides = i(text, "hide") == 1;
            for (JsonElement e : imgs) hides |= i(e.getAsJsonObject(), "hide") == 1;
            if (hides && coverTimes(u) <= 0) throw new Fail(500, "今日隐藏次数已用完");
            Post p = newPost(u, content, i(text, "hide"), imgs, s(b, "address"), d(b, "latitude"), d(b, "longitude"),
                    s(b, "city").replace("市", ""), s(b, "imagePlate"), i(b, "openType"));
            return o("resMsg", "发布成功", "id", p.id);
        });
        on(7005, "/imageupload/showVideoUpdate", r -> {
            User u = r.me();
            return o("coverTimes", coverTimes(u), "time", isVip(u) ? 60 : 15);
        });
        // The timed ban is answered by the posting call itself (2007, seconds left in msg), which the app shows.
        on(7005, "/imageupload/illegalState", r -> { r.me(); return o(); });
        on(7005, "/community/removeCommunity", r -> {
            Post p = post(r, "community");
            if (!p.authorId.equals(r.me().onlyId)) throw new Fail(403, "只能删除自己的动态");
            p.removed = true;
            return o("resMsg", "删除成功");
        });
        on(7005, "/community/hiderecord", r -> {
            User u = r.me();
            Post p = post(r, "community");
            if (!locked(p, u.onlyId)) return o();
            Ad ad = null;
            for (Ad a : ads) if (a.onlyId.equals(u.onlyId) && a.adType == 3 && a.watched && !a.unlocked && day(a.time).equals(today())) ad = a;
            if (ad == null) throw new Fail(500, "请先观看广告");
            ad.unlocked = true;
            unlocks.add(u.onlyId + "|" + p.id);
            return o("resMsg", "解锁成功");
        });
        on(7005, "/communityLike/gradeCircle", r -> {
            User u = r.me();
            Post p = post(r, "community");
            boolean up = i(r.g("community"), "adType") != 7;
            if (!(up ? dings : cais).add(u.onlyId + "|" + p.id))
                throw new Fail(500, up ? "每个贴子只能顶一次噢!" : "每个贴子只能踩一次噢!");
            return o("resMsg", "成功");
        });
        on(7005, "/community/like", r -> {
            User u = r.me();
            Post p = post(r, "community");
            boolean now = toggle(likes, u.onlyId + "|" + p.id);
            if (now) notice(p.authorId, 6, u, "喜欢了你的动态", "", firstImg(p), p.id);
            return o("likeType", now ? 1 : 0);
        });
        on(7005, "/communityLike/upvote", r -> {
            User u = r.me();
            Post p = post(r, "community");
            String k = u.onlyId + "|" + p.id;
            boolean now = upvotes.remove(k) == null;
            if (now) {
                upvotes.put(k, System.currentTimeMillis());
                notice(p.authorId, 6, u, "收藏了你的动态", "", firstImg(p), p.id);
            }
            return o("likeType", now ? 1 : 0);
        });
        on(7005, "/community/showComment", r -> {
            Post p = post(r, "community");
            String me = r.onlyId;
            List<Comment> top = newestFirst(where(comments.values(), c -> p.id.equals(c.postId) && c.parent == null));
            Comment hot = hot(p);
            List<JsonObject> rows = new ArrayList<>();
            for (Comment c : page(top, r.g("searchCriteria"), 10)) {
                JsonObject j = commentJson(c, me);
                j.addProperty("commentTimes", where(comments.values(), x -> c.id.equals(x.parent)).size());
                j.addProperty("hotType", hot == c && likeCount(c.id) > 0 ? 1 : 0);
                rows.add(j);
            }
            return o("commentList", rows);
        });
        on(7005, "/community/showCommentReply", r -> {
            String id = s(r.g("comment"), "id");
            if (!comments.containsKey(id)) throw new Fail(404, "评论不存在");
            List<JsonObject> rows = where(comments.values(), c -> id.equals(c.parent)).stream()
                    .map(c -> commentJson(c, r.onlyId)).collect(Collectors.toList());
            return o("commentReplyList", page(rows, r.g("searchCriteria"), 100));
        });
        on(7005, "/community/saveComment", r -> {
            User u = r.me();
            checkBan(u);
            JsonObject c = r.g("comment");
            Post p = posts.get(s(c, "communityId"));
            if (p == null || p.removed) throw new Fail(404, "动态不存在");
            Comment x = comment(u, s(c, "content"), s(c, "imgList"), null);
            x.postId = p.id;
            comments.put(x.id, x);
            notice(p.authorId, 2, u, x.content, "", firstImg(p), p.id);
            return o("resMsg", "评论成功", "id", x.id);
        });
        on(7005, "/community/saveCommentReply", r -> {
            User u = r.me();
            checkBan(u);
            JsonObject c = r.g("commentReply");
            Comment parent = comments.get(s(c, "commentId"));
            if (parent == null || parent.parent != null) throw new Fail(404, "评论不存在");
            Comment x = comment(u, s(c, "content"), s(c, "imgList"), null);
            x.postId = parent.postId; x.parent = parent.id;
            comments.put(x.id, x);
            Post p = posts.get(parent.postId);
            notice(parent.userId, 2, u, x.content, "", p == null ? "" : firstImg(p), parent.postId);
            return o("resMsg", "回复成功", "id", x.id);
        });
        on(7005, "/community/commentLike", r -> {
            User u = r.me();
            Comment c = comments.get(s(r.g("comment"), "id"));
            if (c == null) throw new Fail(404, "评论不存在");
            boolean now = toggle(commentLikes, u.onlyId + "|" + c.id);
            Post p = posts.get(c.postId);
            if (now) notice(c.userId, 6, u, "赞了你的评论", "", p == null ? "" : firstImg(p), c.postId);
            return o("likeType", now ? 1 : 0);
        });
        on(7005, "/community/removeComment", r -> removeComment(r, s(r.g("comment"), "id"), false));
        on(7005, "/community/removeCommentReply", r -> removeComment(r, s(r.g("commentReply"), "id"), true));
        on(7005, "/community/complaintCommunity", r -> {
            User u = r.me();
            JsonObject c = r.g("communityComplaint");
            Post p = posts.get(s(c, "communityId"));
            if (p == null && user(s(c, "communityId")) != null) {   // 举报 on a profile names the user
                if (!reports.add(u.onlyId + "|" + s(c, "communityId"))) throw new Fail(500, "您已举报过该用户");
                return o("resMsg", "举报成功");
            }
            if (p == null || p.removed) throw new Fail(404, "动态不存在");
            if (p.authorId.equals(u.onlyId)) throw new Fail(500, "不能举报自己的动态");
            if (!reports.add(u.onlyId + "|" + p.id)) throw new Fail(500, "您已举报过该动态");
            long n = reports.stream().filter(k -> k.endsWith("|" + p.id)).count();
            if (n >= REPORTS_TO_REMOVE) {
                p.removed = true;
                User a = user(p.authorId);
                if (a != null) a.banUntil = System.currentTimeMillis() + BAN_MS;
                notice(p.authorId, 7, null, "你的动态「" + cut(p.content) + "」被多次举报（" + s(c, "theme")
                        + "），已被删除，禁言24小时", "违规通知", "", p.id);
            }
            return o("resMsg", "举报成功");
        });
        on(7004, "/fistpage/showmyresource", r -> {
            User u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (String k : upvotes.keySet()) {
                if (!k.startsWith(u.onlyId + "|")) continue;
                Post p = posts.get(k.substring(u.onlyId.length() + 1));
                if (p != null && !p.removed) rows.add(postJson(p, u.onlyId));
            }
            return o("communityList", page(newestFirst(rows), r.g("searchCriteria"), 10));
        });
        on(7004, "/share/showauthorLabel", r -> {
            List<Post> top = live(r.onlyId);
            top.sort(Comparator.comparingInt((Post p) -> hot(p) == null ? 1 : 0).thenComparingInt(p -> -score(p)));
            top = top.subList(0, Math.min(10, top.size()));
            List<JsonObject> posts = new ArrayList<>(), coms = new ArrayList<>();
            for (Post p : top) {
                User a = user(p.authorId);
                posts.add(o("id", p.id, "authorId", p.authorId, "authorName", a.userName, "headImg", a.headImg));
                Comment h = hot(p);
                if (h != null && coms.size() == posts.size() - 1)
                    coms.add(o("id", h.id, "content", h.content, "headImg", brief(h.userId).get("headImg")));
            }
            Map<String, Integer> byAuthor = new LinkedHashMap<>();
            for (Post p : live(r.onlyId)) byAuthor.merge(p.authorId, score(p), Integer::sum);
            List<JsonObject> authors = byAuthor.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(10)
                    .map(e -> { JsonObject j = brief(e.getKey()); j.add("authorId", j.get("onlyId"));
                        j.add("authorName", j.get("userName")); return j; }).collect(Collectors.toList());
            return o("communityLabelRank", posts, "commentLabelRank", coms, "authorLabelRank", authors);
        });

        // ---- bright spots
        on(7005, "/bright/getZbBrightSpot", r -> {
            int flag = i(r.g("zbBrightSpot"), "originalFlag");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("brightSpots")) {
                JsonObject j = e.getAsJsonObject().deepCopy();
                if (i(j, "originalFlag") != flag) continue;
                String id = s(j, "id");
                List<Comment> cs = where(zbComments.values(), c -> id.equals(c.postId));
                j.addProperty("commentTimes", cs.size());
                if (!cs.isEmpty()) j.add("zbComment", zbJson(cs.get(cs.size() - 1), r.onlyId, false));
                rows.add(j);
            }
            return o("zbBrightSpotList", page(rows, r.g("searchCriteria"), 20));
        });
        on(7005, "/zbCommunity/showComment", r -> {
            String id = s(r.g("zbBrightSpot"), "id");
            List<JsonObject> rows = newestFirst(where(zbComments.values(), c -> id.equals(c.postId) && c.parent == null))
                    .stream().map(c -> zbJson(c, r.onlyId, false)).collect(Collectors.toList());
            return o("commentList", page(rows, r.g("searchCriteria"), 20));
        });
        on(7005, "/zbCommunity/saveComment", r -> {
            User u = r.me();
            JsonObject c = r.g("zbComment");
            String spot = s(c, "brightSpotId");
            if (spotById(spot) == null) throw new Fail(404, "亮点不存在");
            Comment x = comment(u, s(c, "content"), "", c.get("imgList"));
            x.postId = spot;
            zbComments.put(x.id, x);
            return o("resMsg", "评论成功", "id", x.id);
        });
        on(7005, "/zbCommunity/showCommentReply", r -> {
            String id = s(r.g("zbComment"), "id");
            List<JsonObject> rows = where(zbComments.values(), c -> id.equals(c.parent)).stream()
                    .map(c -> zbJson(c, r.onlyId, true)).collect(Collectors.toList());
            return o("commentReplyList", page(rows, r.g("searchCriteria"), 20));
        });
        on(7005, "/zbCommunity/saveCommentReply", r -> {
            User u = r.me();
            JsonObject c = r.g("zbCommentReply");
            Comment parent = zbComments.get(s(c, "commentId"));
            if (parent == null || parent.parent != null) throw new Fail(404, "评论不存在");
            Comment x = comment(u, s(c, "content"), s(c, "imgList"), null);
            x.postId = parent.postId; x.parent = parent.id;
            zbComments.put(x.id, x);
            return o("resMsg", "回复成功", "id", x.id);
        });

        // ---- search
        on(7005, "/community/showTopSearch", r -> o("topSearchList", searches.entrySet().stream()
                .sorted((x, y) -> y.getValue() - x.getValue()).limit(10).map(e -> o("keyword", e.getKey(), "times", e.getValue()))
                .collect(Collectors.toList())));
        on(7005, "/search/gosearch", r -> {
            JsonObject sc = r.g("searchCriteria");
            String q = s(sc, "searchContent").trim();
            if (q.isEmpty()) throw new Fail(500, "请输入搜索内容");
            if (i(sc, "beginIndex") == 0) searches.merge(q, 1, Integer::sum);
            String me = r.onlyId;
            if (i(sc, "searchType") == 0) {
                List<JsonObject> rows = new ArrayList<>();
                for (User u : users.values())
                    if (!u.isTemporarily && !blocked(me, u.onlyId) && (u.userName.contains(q) || u.invitationCode.contains(q))) {
                        JsonObject j = brief(u.onlyId);
                        j.addProperty("attentionType", follows(me, u.onlyId) ? 1 : 0);
                        rows.add(j);
                    }
                return o("searchResult", page(rows, sc, 10));
            }
            List<JsonObject> rows = newestFirst(where(live(me), p -> p.content.contains(q) || p.address.contains(q) || p.plate.contains(q)))
                    .stream().map(p -> postJson(p, me)).collect(Collectors.toList());
            return o("communityList", page(rows, sc, 10));
        });
        on(7005, "/communityLike/showNewRank", r -> {
            int type = i(r.g("searchCriteria"), "searchType");
            long since = System.currentTimeMillis() - (type == 3 ? 30 : type == 2 ? 7 : 1) * DAY;
            Map<String, List<Post>> byAuthor = new LinkedHashMap<>();
            for (Post p : live(r.onlyId)) if (p.time >= since) byAuthor.computeIfAbsent(p.authorId, k -> new ArrayList<>()).add(p);
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<Post>> e : byAuthor.entrySet()) {
                List<Post> ps = e.getValue();
                ps.sort(Comparator.comparingInt(p -> -score(p)));
                JsonObject j = brief(e.getKey());
                j.add("authorId", j.get("onlyId"));
                j.add("id", j.get("onlyId"));
                j.add("authorName", j.get("userName"));
                j.addProperty("score", ps.stream().mapToInt(Community::score).sum());
                j.add("community", el(ps.stream().limit(3).map(p -> postJson(p, r.onlyId)).collect(Collectors.toList())));
                rows.add(j);
            }
            rows.sort(Comparator.comparingInt(j -> -i(j, "score")));
            return o("imageStoreDayRank", rows.subList(0, Math.min(50, rows.size())));
        });

        // ---- notices, collects feed, nearby
        on(7005, "/notice/showMessageList", r -> {
            User u = r.me();
            int type = i(r.g("messageNotice"), "messageType");
            List<JsonObject> rows = new ArrayList<>();
            for (Notice n : newestFirst(where(notices, n -> n.type == type && (n.to.equals(u.onlyId) || n.to.equals("*"))))) {
                JsonObject f = brief(n.fromId);
                rows.add(o("onlyId", n.ref, "fromOnlyId", n.fromId, "fromUserName", f.get("userName"), "userHeadImg", f.get("headImg"),
                        "content", n.content, "title", n.title, "imageUrl", n.imageUrl, "messageType", n.type, "createTime", time(n.time)));
            }
            return o("messageNoticeList", page(rows, r.g("searchCriteria"), 10));
        });
        on(7005, "/communityLike/showUpvote", r -> {
            String x = has(r.g("nleeUser"), "onlyId") ? s(r.g("nleeUser"), "onlyId") : r.me().onlyId;
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Long> e : upvotes.entrySet()) {
                String[] k = e.getKey().split("\\|");
                Post p = posts.get(k[1]);
                User v = user(k[0]);
                if (p == null || p.removed || v == null || !p.authorId.equals(x)) continue;
                rows.add(o("onlyId", v.onlyId, "onlyName", v.userName, "onlyImg", v.headImg, "id", p.id, "createTime", time(e.getValue())));
            }
            return o("communityUpvote", page(newestFirst(rows), r.g("searchCriteria"), 10));
        });
        on(7005, "/community/peoplenearby", r -> {
            User u = r.me();
            JsonObject n = r.g("peopleNearBy");
            double lat = d(n, "latitude"), lng = d(n, "longitude"), radius = d(n, "radius");
            if (lat != 0 || lng != 0) locations.put(u.onlyId, new double[]{lat, lng, System.currentTimeMillis()});
            double[] mine = locations.get(u.onlyId);
            List<Map.Entry<String, double[]>> near = new ArrayList<>();
            for (Map.Entry<String, double[]> e : locations.entrySet()) {
                if (e.getKey().equals(u.onlyId) || user(e.getKey()) == null || blocked(u.onlyId, e.getKey())) continue;
                if (mine != null && radius > 0 && radius < 100 && km(mine, e.getValue()) > radius) continue;
                near.add(e);
            }
            if (mine != null) near.sort(Comparator.comparingDouble(e -> km(mine, e.getValue())));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, double[]> e : page(near, r.g("searchCriteria"), 10)) {
                JsonObject j = brief(e.getKey());
                j.addProperty("id", e.getKey());
                j.addProperty("apkId", 9009);
                j.addProperty("status", 0);
                j.add("location", o("x", e.getValue()[1], "y", e.getValue()[0]));
                j.addProperty("updateTime", time((long) e.getValue()[2]));
                rows.add(j);
            }
            return o("peopleNearByList", rows);
        });
        on(7005, "/community/clearlocation", r -> { locations.remove(r.me().onlyId); return o("resMsg", "已清除位置"); });
    }

    // ---------------------------------------------------------------- posts

    static Post newPost(User u, String content, int hide, JsonArray images, String address, double lat, double lng,
                        String city, String plate, int openType) {
        Post p = new Post();
        p.id = nextId("p"); p.authorId = u.onlyId; p.content = content; p.hide = hide; p.address = address;
        p.lat = lat; p.lng = lng; p.city = city; p.plate = plate; p.openType = openType; p.time = System.currentTimeMillis();
        if (images != null) for (JsonElement e : images) {
            Img m = new Img();
            m.id = nextId("i"); m.imageUrl = s(e.getAsJsonObject(), "imageUrl"); m.hide = i(e.getAsJsonObject(), "hide");
            m.originalFlag = i(e.getAsJsonObject(), "originalFlag");
            p.imgs.add(m);
        }
        posts.put(p.id, p);
        if (lat != 0 || lng != 0) locations.put(u.onlyId, new double[]{lat, lng, p.time});
        return p;
    }

    static JsonObject feed(Req r) {
        JsonObject c = r.g("community");
        String me = r.onlyId;
        List<Post> list;
        if (has(c, "id")) {
            Post p = posts.get(s(c, "id"));
            if (p == null || p.removed) throw new Fail(404, "动态不存在或已删除");
            return o("communityList", List.of(postJson(p, me)));
        }
        list = newestFirst(live(me));
        if (has(c, "authorId")) list = where(list, p -> p.authorId.equals(s(c, "authorId")));
        else switch (i(c, "category")) {
            case 1: list = where(list, p -> follows(me, p.authorId)); break;
            case 2: list.sort(Comparator.comparingInt(p -> -score(p))); break;
            case 4: {
                double[] at = {d(c, "latitude"), d(c, "longitude")};
                double radius = d(c, "radius");
                if (radius > 0 && radius < 100 && (at[0] != 0 || at[1] != 0))
                    list = where(list, p -> (p.lat != 0 || p.lng != 0) && km(at, new double[]{p.lat, p.lng}) <= radius);
                break;
            }
            case 8: {
                String city = s(c, "city").replace("市", "");
                list = where(list, p -> !city.isEmpty() && p.city.replace("市", "").equals(city));
                break;
            }
            default:
        }
        if (bool(c, "hideFlag")) list = where(list, p -> !locked(p, me));
        return o("communityList", page(list, r.g("searchCriteria"), 10).stream().map(p -> postJson(p, me)).collect(Collectors.toList()));
    }

    /** Posts not removed whose author the viewer has not blocked, oldest first. */
    static List<Post> live(String viewer) {
        return where(posts.values(), p -> !p.removed && user(p.authorId) != null && !blocked(viewer, p.authorId));
    }

    static Post post(Req r, String key) {
        Post p = posts.get(s(r.g(key), "id"));
        if (p == null || p.removed) throw new Fail(404, "动态不存在或已删除");
        return p;
    }

    static boolean hasHidden(Post p) { return p.hide == 1 || p.imgs.stream().anyMatch(m -> m.hide == 1); }

    static boolean locked(Post p, String viewer) {
        return hasHidden(p) && !p.authorId.equals(viewer) && !unlocks.contains(viewer + "|" + p.id);
    }

    static int count(java.util.Collection<String> keys, String id) {
        int n = 0;
        for (String k : keys) if (k.endsWith("|" + id)) n++;
        return n;
    }

    static int likeCount(String id) { return count(commentLikes, id); }

    static int score(Post p) {
        return count(likes, p.id) + 2 * count(upvotes.keySet(), p.id) + 2 * where(comments.values(), c -> p.id.equals(c.postId)).size()
                + count(dings, p.id) - count(cais, p.id);
    }

    static Comment hot(Post p) {
        Comment best = null;
        for (Comment c : comments.values())
            if (p.id.equals(c.postId) && c.parent == null && (best == null || likeCount(c.id) >= likeCount(best.id))) best = c;
        return best;
    }

    static String firstImg(Post p) { return p.imgs.isEmpty() ? "" : p.imgs.get(0).imageUrl; }

    static JsonObject postJson(Post p, String viewer) {
        User a = user(p.authorId);
        String k = viewer + "|" + p.id;
        List<JsonObject> imgs = p.imgs.stream().map(m -> o("id", m.id, "imageUrl", m.imageUrl, "hide", m.hide,
                "originalFlag", m.originalFlag, "authorId", p.authorId, "communityId", p.id)).collect(Collectors.toList());
        Comment hot = hot(p);
        JsonObject j = o("id", p.id, "authorId", p.authorId, "authorName", a.userName, "headImg", a.headImg,
                "invitationCode", a.invitationCode, "createTime", time(p.time), "address", p.address, "plate", p.plate,
                "city", p.city, "openType", p.openType, "textContent", o("content", p.content, "hide", p.hide),
                "hideFlag", locked(p, viewer), "imgList", imgs, "attentionType", follows(viewer, p.authorId) ? 1 : 0,
                "likeType", likes.contains(k) ? 1 : 0, "userLike", count(likes, p.id),
                "upvoteType", upvotes.containsKey(k) ? 1 : 0, "collectionTimes", count(upvotes.keySet(), p.id),
                "dingType", dings.contains(k) ? 1 : 0, "dingTimes", count(dings, p.id),
                "caiType", cais.contains(k) ? 1 : 0, "caiTimes", count(cais, p.id),
                "commentTimes", where(comments.values(), c -> p.id.equals(c.postId)).size(),
                "hotCommentList", hot == null ? List.of() : List.of(o("id", hot.id, "content", hot.content)),
                "score", score(p), "totalType", 0, "apkId", 9009);
        if (p.lat != 0 || p.lng != 0) j.add("location", o("x", p.lng, "y", p.lat));
        return j;
    }

    static int coverTimes(User u) {
        long from = dayStart(System.currentTimeMillis());
        long used = posts.values().stream().filter(p -> p.authorId.equals(u.onlyId) && p.time >= from && hasHidden(p)).count();
        return (isVip(u) ? HIDE_QUOTA_VIP : HIDE_QUOTA) - (int) used;
    }

    static void checkBan(User u) {
        long left = u.banUntil - System.currentTimeMillis();
        if (left > 0) throw new Fail(2007, "您因违规已被禁言", String.valueOf(left / 1000));
    }

    // ---------------------------------------------------------------- comments

    static Comment comment(User u, String content, String img, JsonElement imgs) {
        List<String> list = new ArrayList<>();
        if (imgs != null && imgs.isJsonArray()) for (JsonElement e : imgs.getAsJsonArray()) list.add(e.getAsString());
        if (content.trim().isEmpty() && img.isEmpty() && list.isEmpty()) throw new Fail(500, "评论内容不能为空");
        Comment c = new Comment();
        c.id = nextId("c"); c.userId = u.onlyId; c.content = content; c.img = img; c.imgs = list; c.time = System.currentTimeMillis();
        return c;
    }

    static JsonObject commentJson(Comment c, String viewer) {
        JsonObject u = brief(c.userId);
        return o("id", c.id, "commentId", c.parent == null ? "" : c.parent, "communityId", c.postId, "userId", c.userId,
                "userName", u.get("userName"), "image", u.get("headImg"), "invitationCode", u.get("invitationCode"),
                "content", c.content, "imgList", c.img, "createdTime", time(c.time), "userLike", likeCount(c.id),
                "likeType", commentLikes.contains(viewer + "|" + c.id) ? 1 : 0, "hotType", 0);
    }

    static JsonObject zbJson(Comment c, String viewer, boolean reply) {
        JsonObject u = brief(c.userId);
        JsonObject j = o("id", c.id, "userId", c.userId, "userName", u.get("userName"), "image", u.get("headImg"),
                "invitationCode", u.get("invitationCode"), "content", c.content, "createdTime", time(c.time), "apkId", 9009);
        if (reply) {
            j.addProperty("commentId", c.parent);
            j.addProperty("imgList", c.img);
        } else {
            j.addProperty("brightSpotId", c.postId);
            j.add("imgList", el(c.imgs));
            j.addProperty("commentTimes", where(zbComments.values(), x -> c.id.equals(x.parent)).size());
            j.addProperty("attentionType", follows(viewer, c.userId) ? 1 : 0);
        }
        return j;
    }

    static JsonObject removeComment(Req r, String id, boolean reply) {
        User u = r.me();
        Comment c = comments.get(id);
        if (c == null || (c.parent != null) != reply) throw new Fail(404, "评论不存在");
        Post p = posts.get(c.postId);
        Comment parent = reply ? comments.get(c.parent) : null;
        boolean ok = c.userId.equals(u.onlyId) || (p != null && p.authorId.equals(u.onlyId))
                || (parent != null && parent.userId.equals(u.onlyId));
        if (!ok) throw new Fail(403, "无权删除该评论");
        comments.values().removeIf(x -> x.id.equals(id) || id.equals(x.parent));
        commentLikes.removeIf(k -> k.endsWith("|" + id));
        return o("resMsg", "删除成功");
    }

    static JsonObject spotById(String id) {
        for (JsonElement e : seed.getAsJsonArray("brightSpots")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- util

    static boolean toggle(java.util.Set<String> set, String k) {
        if (set.remove(k)) return false;
        set.add(k);
        return true;
    }

    static JsonObject parse(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    static String cut(String s) { return s.length() > 12 ? s.substring(0, 12) + "…" : s; }

    /** Great-circle distance in km between {lat, lng} pairs. */
    static double km(double[] a, double[] b) {
        double la1 = Math.toRadians(a[0]), la2 = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 12742 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

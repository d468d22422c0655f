/*
 * Stand-in for the app's backend, written from the app's calls: rank boards (scores read from boards.json,
 * since the games that make them are not part of this app), rank prizes, sign-in streaks, the wheel and ads.
 */
package com.landavo.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.landavo.stub.server.Db.*;
import static com.landavo.stub.server.Server.*;

final class Game {
    static final int[] SIGN_TICKETS = {10, 10, 20, 20, 30, 30, 50};
    static final int[] WHEEL = {100, 200, 300, 500, 1000};
    static final int AD_CAP = 5, AD_GOLD = 50, AD_TICKETS = 5;
    static final String[] REWARD_NAMES = {"签到奖励", "广告奖励", "排行奖励"};

    static void routes() {
        // ---- panic boards (抢榜), pType 0 gold / 1 ticket
        on(7003, "/panicranking/showrankinglist", r -> {
            int pType = i(r.g("panicRankingInfo"), "pType");
            Board b = board("panic" + pType);
            List<Row> rows = ranked(b.rows);
            List<JsonObject> list = new ArrayList<>();
            for (Row x : page(rows, r.g("searchCriteria"), 20)) {
                int rank = rows.indexOf(x);
                JsonObject j = person(x.onlyId, "headImage");
                j.addProperty("id", rank + 1);
                j.addProperty("xuliTimes", x.score);
                j.addProperty("bonusNum", prize(b, rank, x.score));
                list.add(j);
            }
            User me = r.meOrNull();
            JsonObject self = me == null ? o("xuliTimes", 0) : person(me.onlyId, "headImage");
            self.addProperty("xuliTimes", me == null ? 0 : score(b.rows, me.onlyId));
            JsonObject self2 = self.deepCopy();
            self2.addProperty("times", 0);
            return o("panicRankingInfo", round(b, null), "self", self, "self2", self2, "panicRankingInfoList", list);
        });
        on(7003, "/panicranking/ranksearch", r -> {
            Board b = board("panic" + i(r.g("panicRankingInfo"), "pType"));
            String q = s(r.g("searchCriteria"), "searchContent").trim();
            List<Row> rows = ranked(b.rows);
            List<JsonObject> list = new ArrayList<>();
            for (int k = 0; k < rows.size(); k++) {
                User u = user(rows.get(k).onlyId);
                if (!q.isEmpty() && !u.userName.contains(q) && !u.invitationCode.equals(q)) continue;
                list.add(drawRow(b, rows, k, null));
            }
            return o("panicRankingDrawInfoList", page(list, r.g("searchCriteria"), 20));
        });
        on(7003, "/panicranking/rankawardrecord", r -> {
            JsonObject pi = r.g("panicRankingInfo");
            String name = "panic" + i(pi, "pType");
            Board b = board(name);
            List<Period> hist = new ArrayList<>(b.history);
            hist.sort(Comparator.comparingInt(p -> -p.round));
            Period sel = hist.isEmpty() ? null : hist.get(0);
            for (Period p : hist) if (has(pi, "cycleTimes") && p.round == i(pi, "cycleTimes")) sel = p;
            List<JsonObject> rows = new ArrayList<>();
            if (sel != null) {
                List<Row> ranked = ranked(sel.rows);
                for (int k = 0; k < ranked.size(); k++) rows.add(drawRow(b, ranked, k, claimOf(name, sel, ranked.get(k).onlyId)));
            }
            return o("panicRankingInfo", sel == null ? round(b, null) : round(b, sel),
                    "panicRankingInfoList", hist.stream().map(p -> round(b, p)).collect(Collectors.toList()),
                    "panicRankingDrawInfoList", page(rows, r.g("searchCriteria"), 20));
        });
        on(7003, "/panicranking/drawawardwindow", r -> {
            User u = r.me();
            String name = "panic" + i(r.g("panicRankingInfo"), "pType");
            List<JsonObject> rows = new ArrayList<>();
            for (Claim c : claims)
                if (c.board.equals(name) && c.onlyId.equals(u.onlyId) && !c.claimed)
                    rows.add(o("id", c.id, "rank", c.rank, "bonusNum", c.bonusNum, "cycleTimes", c.round, "drawStatus", 0,
                            "onlyId", u.onlyId, "userName", u.userName, "invitationCode", u.invitationCode));
            return o("panicRankingDrawInfoList", rows);
        });
        on(7003, "/panicranking/drawaward", r -> claim(r, i(r.g("panicRankingDrawInfo"), "id"), "panic0", "panic1"));

        // ---- daily invite board (RankActivity)
        on(7003, "/mycraft/dailyranknew", r -> {
            Board b = board("daily");
            List<Row> rows = ranked(b.rows);
            List<JsonObject> list = new ArrayList<>();
            for (int k = 0; k < rows.size(); k++) {
                JsonObject j = person(rows.get(k).onlyId, "headImg");
                j.addProperty("userNum", rows.get(k).score);
                j.addProperty("bonus", prize(b, k, rows.get(k).score));
                list.add(j);
            }
            return o("bonusPool", b.pool, "dailyActivityInfoList", list);
        });
        on(7003, "/mycraft/dailyrankrecordnew", r -> dayRecord(r, "daily"));
        on(7003, "/mycraft/showdailyuser", r -> {
            List<Row> rows = new ArrayList<>(where(board("daily").rows, x -> user(x.onlyId) != null));
            rows.sort(Comparator.comparingInt(x -> -x.species));
            return o("dailyActivityInfoList", rows.stream().map(x -> {
                JsonObject j = person(x.onlyId, "headImg");
                j.addProperty("species", x.species);
                return j;
            }).collect(Collectors.toList()));
        });

        // ---- king boards (霸榜): 2 = ticket fragment, 3 = gold fragment
        for (int n = 2; n <= 3; n++) {
            String name = "king" + n, sfx = String.valueOf(n);
            on(7003, "/mycraft/dailyranknew" + sfx, r -> {
                Board b = board(name);
                List<Row> rows = ranked(b.rows);
                List<JsonObject> list = new ArrayList<>();
                for (Row x : page(rows, r.g("searchCriteria"), 10)) list.add(totalRow(b, rows, x, false));
                return o("allReward", b.pool, "nleeUserList", list);
            });
            on(7003, n == 2 ? "/mycraft/mydailyrank" : "/mycraft/mydailyrank2", r -> mine(r, name, false));
            on(7003, "/mycraft/dailyrankrecordnew" + sfx, r -> dayRecord(r, name));
        }

        // ---- monthly winner rooms: "" = month, "2" = month2
        for (String sfx : new String[]{"", "2"}) {
            String name = "month" + sfx;
            on(7003, "/mycraft/monthrank" + sfx, r -> {
                Board b = board(name);
                List<Row> rows = ranked(b.rows);
                List<JsonObject> slots = new ArrayList<>();
                for (int k = 0; k < b.prizes.length; k++) {
                    Row x = k < rows.size() && prize(b, k, rows.get(k).score) > 0 ? rows.get(k) : null;
                    JsonObject j = x == null ? o("onlyId", "", "userName", "", "headImg", "", "invitationCode", "") : person(x.onlyId, "headImg");
                    j.addProperty("rank", k + 1);
                    j.addProperty("total", x == null ? 0 : x.score);
                    j.addProperty("reward", b.prizes[k]);
                    slots.add(j);
                }
                return o("allTotal", b.pool, "endTime", time(monthEnd()),
                        "nleeUserList", slots, "monthUserCondition", strings(b.conditions), "reward", strings(b.prizes));
            });
            on(7003, "/mycraft/mymonthrank" + sfx, r -> mine(r, name, true));
            on(7003, "/mycraft/showmonthround" + sfx, r -> {
                Board b = board(name);
                List<JsonObject> rounds = new ArrayList<>();
                rounds.add(o("round", current(b)));
                b.history.stream().sorted(Comparator.comparingInt(p -> -p.round)).forEach(p -> rounds.add(o("round", p.round)));
                return o("monthRoundList", rounds);
            });
            on(7003, "/mycraft/monthrankrecord" + sfx, r -> {
                Board b = board(name);
                int round = i(r.g("searchCriteria"), "monthRound");
                Period p = null;
                for (Period x : b.history) if (x.round == round) p = x;
                List<Row> rows = ranked(p == null ? b.rows : p.rows);
                List<JsonObject> list = new ArrayList<>();
                for (int k = 0; k < rows.size(); k++) {
                    JsonObject j = person(rows.get(k).onlyId, "headImg");
                    j.addProperty("inviteNum", rows.get(k).score);
                    j.addProperty("bonusNum", prize(b, k, rows.get(k).score));
                    j.addProperty("awardLevel", k + 1);
                    list.add(j);
                }
                return o("bonusPool", p == null ? b.pool : p.pool, "dailyActivityClaimInfoList", list);
            });
            on(7003, "/mycraft/monthallrank" + sfx, r -> {
                Board b = board(name);
                List<Row> rows = ranked(b.rows);
                List<JsonObject> list = new ArrayList<>();
                for (Row x : page(rows, r.g("searchCriteria"), 10)) list.add(totalRow(b, rows, x, true));
                return o("nleeUserList", list);
            });
        }

        // ---- rank prize pop-ups: "" daily, 2 king2, 3 king3, 4 month (tickets), 5 month2
        String[][] prizes = {{"", "daily"}, {"2", "king2"}, {"3", "king3"}, {"4", "month"}, {"5", "month2"}};
        for (String[] p : prizes) {
            on(7003, "/mycraft/showrankawardnew" + p[0], r -> {
                User u = r.me();
                List<JsonObject> rows = new ArrayList<>();
                for (Claim c : claims)
                    if (c.board.equals(p[1]) && c.onlyId.equals(u.onlyId) && !c.claimed)
                        rows.add(o("id", c.id, "onlyId", u.onlyId, "userName", u.userName, "awardLevel", c.rank,
                                "bonusNum", c.bonusNum, "claimStatus", 0, "createTime", time(periodEnd(c))));
                return o("dailyActivityClaimInfoList", rows);
            });
            on(7003, "/mycraft/claimrankawardnew" + p[0], r -> claim(r, i(r.g("dailyActivityClaimInfo"), "id"), p[1]));
        }

        // ---- sign-in, wheel
        on(7005, "/signin/showinfo", r -> {
            User u = signState(r.me());
            boolean signed = today().equals(u.lastSign);
            int status = !signed ? 2 : u.signDay < 7 ? 3 : u.wheelUsed ? 5 : 4;
            return o("sId", u.sId, "day", signed ? u.signDay : u.signDay + 1, "buttonStatus", status, "progress", u.signDay,
                    "condition", 7, "selfBonus", u.selfBonus, "selfTimes", u.selfTimes);
        });
        on(7005, "/signin/clockin", r -> {
            User u = signState(r.me());
            JsonObject si = r.g("signInInfo");
            if (i(si, "id") != u.sId) throw new Fail(500, "签到信息已过期，请刷新");
            if (today().equals(u.lastSign)) throw new Fail(500, "今日已签到");
            if (i(si, "day") != u.signDay + 1) throw new Fail(500, "签到天数不正确");
            int reward = SIGN_TICKETS[u.signDay];
            u.signDay++; u.lastSign = today(); u.selfTimes++; u.selfBonus += reward;
            pay(u, 1, reward, "签到奖励", false);
            return o("resMsg", "签到成功", "day", u.signDay, "bonusNum", reward);
        });
        on(7005, "/signin/signindescribe", r -> o("signInDescrible", o("id", 1, "showStatus", 1, "describle", s(seed, "signInDescribe"))));
        on(7005, "/signin/gotothelottery", r -> {
            User u = signState(r.me());
            if (i(r.g("signInInfo"), "id") != u.sId || u.signDay < 7) throw new Fail(500, "连续签到7天后才能抽奖");
            if (u.wheelUsed) throw new Fail(500, "本轮已抽奖");
            int award = WHEEL[RND.nextInt(WHEEL.length)];
            u.wheelUsed = true;
            pay(u, 0, award, "签到抽奖", true);
            wheelWins.add(o("onlyId", u.onlyId, "awardNum", award, "signInId", u.sId, "time", System.currentTimeMillis()));
            return o("resMsg", "抽奖成功", "awardNum", award);
        });
        on(7005, "/signin/showawardnamelist", r -> {
            JsonObject sc = r.g("searchCriteria");
            String q = i(sc, "searchType") == 1 ? s(sc, "searchContent").trim() : "";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : newestFirst(new ArrayList<>(wheelWins))) {
                User u = user(s(w, "onlyId"));
                if (u == null || (!q.isEmpty() && !u.userName.contains(q) && !u.invitationCode.contains(q))) continue;
                JsonObject j = person(u.onlyId, "headImage");
                j.add("awardNum", w.get("awardNum"));
                j.add("signInId", w.get("signInId"));
                j.addProperty("createTime", time(w.get("time").getAsLong()));
                rows.add(j);
            }
            return o("wheelAwardInfoList", page(rows, sc, 20));
        });
        on(7003, "/prizedraw/rewardClassify", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int k = 0; k < REWARD_NAMES.length; k++) l.add(o("name", REWARD_NAMES[k], "type", k + 1));
            return o("rewardClassifyList", l);
        });
        on(7003, "/gamefast/getGameList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement g : boardsJson.getAsJsonArray("games")) l.add(o("gameName", g.getAsString()));
            return o("nleeGameList", l);
        });

        // ---- rewarded ads
        on(7003, "/advertisementfast/getadapk", r -> {
            User u = r.me();
            int type = i(r.g("advertisement"), "adType");
            long n = ads.stream().filter(a -> a.onlyId.equals(u.onlyId) && a.adType == type && day(a.time).equals(today())).count();
            if (n >= AD_CAP) throw new Fail(109, "今日广告已看完，明天再来吧");
            Ad a = new Ad();
            a.onlyId = u.onlyId; a.adType = type; a.adUpId = "ad" + type + "-" + nextId(""); a.time = System.currentTimeMillis();
            a.species = AD_GOLD; a.ticket = AD_TICKETS;
            a.used = type == 1;   // VIP ads carry no coin reward
            ads.add(a);
            return o("advertisement", o("adUpId", a.adUpId, "adType", type, "gameId", 9009), "result", "1");
        });
        // The ad network's reward callback once the video was watched to the end: trans_id is the ad,
        // user_id the reward user id the app gave the ad (onlyId_adType_author_item). Only a watched ad
        // counts for VIP, an unlock or a reward.
        on(7003, "/advertisementfast/rewardcallback", r -> {
            String id = r.query.getOrDefault("trans_id", ""), userId = r.query.getOrDefault("user_id", "");
            Ad a = null;
            for (Ad x : ads) if (x.adUpId.equals(id) && !x.watched && userId.startsWith(x.onlyId + "_" + x.adType + "_")) a = x;
            if (a == null) throw new Fail(404, "广告不存在");
            a.watched = true;
            User u = user(a.onlyId);
            if (a.adType == 1) {   // VIP ads: the watch count buys VIP
                u.vipAds++; u.vipValue += 10;
                if (u.vipAds >= Users.VIP_ADS) {
                    u.vipAds = 0;
                    u.vipEnd = dayStart(Math.max(u.vipEnd, System.currentTimeMillis())) + (Users.VIP_DAYS + 1) * DAY - 1000;
                }
            }
            return o("isValid", true);
        });
        on(7003, "/rewardfast/showrewardapk", r -> {
            Ad a = pendingAd(r.me(), null);
            if (a == null) return o("bonusFlag", 0, "species", 0, "lotteryTicket", 0);
            return o("bonusFlag", 1, "species", a.species, "lotteryTicket", a.ticket, "adUpId", a.adUpId);
        });
        on(7003, "/rewardfast/getreward", r -> {
            User u = r.me();
            JsonObject cfg = r.g("nleeGameConfig");
            Ad a = pendingAd(u, s(cfg, "adUpId"));
            if (a == null) throw new Fail(500, "奖励已领取");
            a.used = true;
            if (i(cfg, "awardType") == 1) pay(u, 1, a.ticket, "广告奖励", false);
            else pay(u, 0, a.species, "广告奖励", true);
            return o("resMsg", "领取成功");
        });
    }

    // ---------------------------------------------------------------- boards

    static Board board(String name) {
        Board b = boards.get(name);
        return b == null ? new Board() : b;
    }

    static int score(List<Row> rows, String id) {
        for (Row x : rows) if (x.onlyId.equals(id)) return x.score;
        return 0;
    }

    static JsonObject person(String id, String headKey) {
        JsonObject j = brief(id);
        if (!headKey.equals("headImg")) j.add(headKey, j.remove("headImg"));
        return j;
    }

    static int current(Board b) { return b.history.stream().mapToInt(p -> p.round).max().orElse(0) + 1; }

    /** Round header of a panic board: the running round (p == null) or a finished one. */
    static JsonObject round(Board b, Period p) {
        long start = dayStart(System.currentTimeMillis()) - (p == null ? 0 : p.ago * DAY);
        return o("id", p == null ? current(b) : p.round, "cycleTimes", p == null ? current(b) : p.round,
                "poolNum", p == null ? b.pool : p.pool, "startTime", time(start), "endTime", time(start + DAY - 1000),
                "drawBonusTime", time(start + DAY + 600_000L), "cycleStatus", p == null ? 0 : 1,
                "userNum", (p == null ? b.rows : p.rows).size());
    }

    static JsonObject drawRow(Board b, List<Row> rows, int k, Claim c) {
        JsonObject j = person(rows.get(k).onlyId, "headImg");
        j.addProperty("rank", k + 1);
        j.addProperty("xuliTimes", rows.get(k).score);
        j.addProperty("bonusNum", prize(b, k, rows.get(k).score));
        j.addProperty("drawStatus", c != null && c.claimed ? 1 : 0);
        return j;
    }

    static Claim claimOf(String board, Period p, String id) {
        for (Claim c : claims) if (c.board.equals(board) && c.round == p.round && c.ago == p.ago && c.onlyId.equals(id)) return c;
        return null;
    }

    static JsonObject totalRow(Board b, List<Row> rows, Row x, boolean rewardAsString) {
        int rank = rows.indexOf(x), prize = prize(b, rank, x.score);
        JsonObject j = person(x.onlyId, "headImg");
        j.addProperty("rank", rank + 1);
        j.addProperty("total", x.score);
        if (rewardAsString) j.addProperty("reward", String.valueOf(prize));
        else j.addProperty("reward", prize);
        return j;
    }

    /** my*rank: rank (0 = not placed), total, reward (int for king boards, String for month boards). */
    static JsonObject mine(Req r, String name, boolean month) {
        User u = r.me();
        Board b = board(name);
        List<Row> rows = ranked(b.rows);
        int rank = 0, total = score(b.rows, u.onlyId), prize = 0;
        for (int k = 0; k < rows.size(); k++) if (rows.get(k).onlyId.equals(u.onlyId)) { rank = k + 1; prize = prize(b, k, total); }
        if (month && prize == 0) rank = 0;
        return o("rank", rank, "total", total, "reward", month ? (Object) String.valueOf(prize) : (Object) prize);
    }

    /** Day-board record: dayBefore N = the day N+2 days ago (the record pages send -1 for yesterday). */
    static JsonObject dayRecord(Req r, String name) {
        Board b = board(name);
        int ago = i(r.g("searchCriteria"), "dayBefore") + 2;
        Period p = null;
        for (Period x : b.history) if (x.ago == ago) p = x;
        List<Row> rows = ago <= 0 ? ranked(b.rows) : p == null ? new ArrayList<>() : ranked(p.rows);
        int pool = ago <= 0 ? b.pool : p == null ? 0 : p.pool;
        List<JsonObject> list = new ArrayList<>();
        for (int k = 0; k < rows.size(); k++) {
            JsonObject j = person(rows.get(k).onlyId, "headImg");
            j.addProperty("inviteNum", rows.get(k).score);
            j.addProperty("bonusNum", prize(b, k, rows.get(k).score));
            j.addProperty("bonusPool", pool);
            j.addProperty("awardLevel", k + 1);
            list.add(j);
        }
        return o("bonusPool", pool, "dailyActivityClaimInfoList", list);
    }

    static JsonObject claim(Req r, int id, String... boardNames) {
        User u = r.me();
        for (Claim c : claims) {
            if (c.id != id || !List.of(boardNames).contains(c.board)) continue;
            if (!c.onlyId.equals(u.onlyId)) throw new Fail(403, "不是你的奖励");
            if (c.claimed) throw new Fail(500, "奖励已领取");
            c.claimed = true;
            if (c.board.equals("month")) pay(u, 1, c.bonusNum, "排行奖励", false);
            else pay(u, 0, c.bonusNum, "排行奖励", true);
            return o("resMsg", "领取成功", "bonus", c.bonusNum);
        }
        throw new Fail(404, "奖励不存在");
    }

    static long periodEnd(Claim c) { return dayStart(System.currentTimeMillis()) - (c.ago - 1) * DAY - 1000; }

    static long monthEnd() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(dayStart(System.currentTimeMillis()));
        cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        cal.add(java.util.Calendar.MONTH, 1);
        return cal.getTimeInMillis() - 1000;
    }

    static List<String> strings(int[] a) {
        List<String> l = new ArrayList<>();
        for (int x : a) l.add(String.valueOf(x));
        return l;
    }

    // ---------------------------------------------------------------- sign-in, ads

    /** Starts a new 7-day cycle when the streak broke or the last cycle is over. */
    static User signState(User u) {
        String yesterday = day(System.currentTimeMillis() - DAY);
        boolean broken = u.signDay > 0 && !u.lastSign.equals(today()) && !u.lastSign.equals(yesterday);
        boolean over = u.signDay >= 7 && !u.lastSign.equals(today());
        if (u.sId == 0 || broken || over) {
            u.sId = Integer.parseInt(nextId(""));
            u.signDay = 0; u.wheelUsed = false;
        }
        return u;
    }

    static Ad pendingAd(User u, String adUpId) {
        Ad found = null;
        for (Ad a : ads)
            if (a.onlyId.equals(u.onlyId) && a.watched && !a.used && day(a.time).equals(today()) && (adUpId == null || adUpId.isEmpty() || a.adUpId.equals(adUpId)))
                found = a;
        return found;
    }
}

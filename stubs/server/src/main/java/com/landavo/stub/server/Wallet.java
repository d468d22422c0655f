/*
 * Stand-in for the app's backend, written from the app's calls: wallet (gold = species, tickets =
 * lotteryTicket, 葱花 = nStone) and its log, exchanges, ticket records, invites and invite tasks.
 */
package com.landavo.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.landavo.stub.server.Db.*;
import static com.landavo.stub.server.Server.*;

final class Wallet {
    static final int INVITE_TICKETS = 10;      // inviter's tickets per registered invitee
    static final int ORIGINAL_BONUS = 100;     // inviter's one-off gold per invitee
    static final int TASK_SIGNS = 3, TASK_BONUS = 300, I_CONDITION = 10;
    static final int TICKET_RATE = 10, DRAW_RATE = 12, MAX_DRAW = 100;
    static final double[] DRAW_MULT = {0.5, 0.8, 1, 1, 1.5, 2, 5};
    static final Set<String> INVITE_REWARDS = Set.of("代理奖励", "邀请任务奖励", "原始奖励");

    static void routes() {
        on(7003, "/privilegefast/showbusinessinfo", r -> {
            User u = r.me();
            int type = i(r.g("searchCriteria"), "bonusType");
            List<JsonObject> rows = recent(l -> l.onlyId.equals(u.onlyId) && l.bonusType == type).stream()
                    .map(l -> o("id", l.id, "rewardName", l.rewardName, "bonusNum", l.bonusNum, "bonusStatus", l.bonusStatus,
                            "bonusType", l.bonusType, "createTime", time(l.time))).collect(Collectors.toList());
            return o("nleeBonusLogList", page(rows, r.g("searchCriteria"), 10));
        });
        on(7003, "/exchangefast/bonusexchange", r -> {
            User u = r.me();
            JsonObject b = r.g("nleeBonus");
            int type = i(b, "exchangeType");
            if (type == 0) {
                int gold = i(b, "species");
                if (gold < 1000 || gold % 1000 != 0) throw new Fail(500, "转换数额须为1000的整数倍");
                need(u, 0, gold, "金币不足");
                pay(u, 0, -gold, "转换葱花", false);
                pay(u, 2, gold / 1000, "金币转换", false);
                return o("resMsg", "转换成功");
            }
            if (type == 2) {
                int n = i(b, "nStone");
                need(u, 2, n, "葱花数额不足");
                if (u.zhifubao.isEmpty()) throw new Fail(500, "请先绑定支付宝");
                pay(u, 2, -n, "提现", false).bonusStatus = 1;
                return o("resMsg", "提现申请已提交，审核中");
            }
            throw new Fail(500, "不支持的兑换类型");
        });
        on(7003, "/exchangefast/bonusexchange2", r -> {
            User u = r.me();
            JsonObject b = r.g("nleeBonus");
            int n = i(b, "lotteryTicket"), type = i(b, "type");
            need(u, 1, n, "您的奖券数量不足");
            if (type == 1 && n > MAX_DRAW) throw new Fail(500, "单次最多可使用" + MAX_DRAW + "张");
            int gold = type == 1 ? (int) Math.round(n * DRAW_RATE * DRAW_MULT[RND.nextInt(DRAW_MULT.length)]) : n * TICKET_RATE;
            String name = type == 1 ? "抽奖兑换" : "普通兑换";
            pay(u, 1, -n, name, false);
            Log l = pay(u, 0, gold, name, false);
            l.rewardType = type == 1 ? 28 : 26;
            l.bonusTicket = n;
            return o("resMsg", "兑换成功", "awardNum", gold);
        });
        on(7003, "/exchangefast/selectLotteryTicketInfo", r -> {
            int type = i(r.g("searchCriteria"), "rewardType");
            List<JsonObject> rows = new ArrayList<>();
            for (Log l : recent(l -> l.rewardType == type && l.bonusType == 0)) {
                JsonObject j = brief(l.onlyId);
                j.addProperty("bonusTicket", l.bonusTicket);
                j.addProperty("bonusNum", l.bonusNum);
                j.addProperty("bonusType", l.bonusType);
                j.addProperty("createTime", time(l.time));
                rows.add(j);
            }
            return o("maxAwardNum", String.valueOf(MAX_DRAW), "nleeBonusLogList", page(rows, r.g("searchCriteria"), 20));
        });
        on(7003, "/exchangefast/getMaxAward", r -> o("maxAward", maxAward()));
        on(7003, "/prizedraw/wheeldisplay", r -> {
            User u = r.me();
            return o("lotteryTicketNum", u.lotteryTicket, "lotteryDHrate", TICKET_RATE, "cjlotteryDHrate", DRAW_RATE,
                    "drawTimes", MAX_DRAW, "iCondition", 1, "bigAward", maxAward(), "prizeDrawAwardConfigList", List.of());
        });
        on(7003, "/prizedraw/ticketRecord", r -> {
            User u = r.me();
            JsonObject f = r.g("inviteTaskClaimInfo");
            int type = i(f, "ticketRecordType");
            String name = s(f, "userName"), game = all(s(f, "gameName")), reward = all(s(f, "rewardName")), date = s(f, "createTime");
            List<Log> hits = recent(l -> l.onlyId.equals(u.onlyId) && l.bonusType == 1 && l.bonusNum > 0
                    && (type == 0 || l.ticketRecordType == type)
                    && (name.isEmpty() || (user(l.fromId) != null && (user(l.fromId).userName.contains(name) || user(l.fromId).invitationCode.equals(name))))
                    && (game.isEmpty() || l.gameName.equals(game)) && (reward.isEmpty() || l.rewardName.equals(reward))
                    && (date.isEmpty() || day(l.time).equals(date)));
            List<JsonObject> rows = new ArrayList<>();
            for (Log l : page(hits, r.g("searchCriteria"), 20)) {
                JsonObject j = brief(l.fromId.isEmpty() ? u.onlyId : l.fromId);
                j.addProperty("rewardName", l.rewardName);
                j.addProperty("gameName", l.gameName);
                j.addProperty("bonusNum", l.bonusNum);
                j.addProperty("ticketRecordType", l.ticketRecordType);
                j.addProperty("createTime", time(l.time));
                rows.add(j);
            }
            return o("sum", hits.stream().mapToInt(l -> l.bonusNum).sum(),
                    "todaySum", hits.stream().filter(l -> day(l.time).equals(today())).mapToInt(l -> l.bonusNum).sum(),
                    "ticketRecordList", rows);
        });

        // ---- invites
        on(7003, "/taskfast/invitetaskpage", r -> {
            User u = r.me();
            String board = "panic" + i(r.g("inviteTaskClaimInfo"), "iType");
            List<User> mine = newestFirst(tree(u).get(0));
            List<JsonObject> rows = page(mine, r.g("searchCriteria"), 20).stream().map(x -> invitee(u, x, board)).collect(Collectors.toList());
            return o("lTNum", ticketsFrom(u, null), "agentNum", mine.stream().filter(x -> day(x.createTime).equals(today())).count(),
                    "allAgentNum", mine.size(), "inviteTaskClaimInfoList", rows);
        });
        on(7003, "/prizedraw/inviteRecord", r -> {
            User u = r.me();
            JsonObject f = r.g("inviteTaskClaimInfo");
            String q = s(f, "userName").trim(), board = "panic" + i(f, "iType");
            List<JsonObject> rows = new ArrayList<>();
            for (User x : tree(u).get(0)) {
                if (!q.isEmpty() && !x.userName.contains(q) && !x.invitationCode.equals(q)) continue;
                JsonObject j = invitee(u, x, board);
                j.add("ticketRecordInvitationVoList", el(recent(l -> l.onlyId.equals(u.onlyId)
                        && l.bonusType == 1 && l.fromId.equals(x.onlyId)).stream().map(l -> {
                    JsonObject v = brief(x.onlyId);
                    v.addProperty("bonusNum", l.bonusNum);
                    v.addProperty("createTime", time(l.time));
                    return v;
                }).collect(Collectors.toList())));
                rows.add(j);
            }
            return o("ticketRecordList", page(rows, r.g("searchCriteria"), 20));
        });
        on(7003, "/mycraft/myFiveUp", r -> {
            User u = r.me();
            List<List<User>> t = tree(u);
            String[] lv = {"first", "second", "third", "fourth", "fiveth"};
            JsonObject j = o("onlyId", u.onlyId);
            int todayAll = 0;
            for (int k = 0; k < 5; k++) {
                int level = k + 1;
                List<Accrual> a = where(accruals, x -> x.to.equals(u.onlyId) && x.level == level);
                int today = a.stream().filter(x -> day(x.time).equals(today())).mapToInt(x -> x.amount).sum();
                todayAll += today;
                j.addProperty(lv[k] + "Agent", t.get(k).size());
                j.addProperty(lv[k] + "AgentAll", a.stream().mapToInt(x -> x.amount).sum());
                j.addProperty(lv[k] + "AgentToday", today);
            }
            j.addProperty("allAgent", todayAll);
            return o("userUpFiveth", j);
        });
        on(7003, "/prizedraw/topFirstAgentCode", r -> {
            User up = user(r.me().inviter);
            return o("invitationCode", up == null ? "" : up.invitationCode);
        });
        on(7003, "/taskfast/taskinfopage", r -> {
            User u = r.me();
            String q = s(r.g("searchCriteria"), "onlyId").trim();   // the page's search box: an ID
            List<User> mine = where(tree(u).get(0), x -> q.isEmpty() || x.onlyId.equals(q) || x.invitationCode.equals(q));
            List<JsonObject> rows = page(newestFirst(mine), r.g("searchCriteria"), 10).stream().map(x -> {
                boolean done = taskClaims.contains(u.onlyId + ">" + x.onlyId);
                return o("id", taskId(x), "onlyId", x.onlyId, "headImg", x.headImg, "userName", x.userName,
                        "invitationCode", x.invitationCode, "phone", mask(x.phone), "drawStatus", done ? 1 : 0,
                        "addNum", Math.min(x.selfTimes, TASK_SIGNS), "qualifyNum", TASK_SIGNS, "createTime", time(x.createTime),
                        "allSpecies", TASK_BONUS, "claimTimes", done ? 1 : 0);
            }).collect(Collectors.toList());
            return o("threeNStoneTaskInfoList", rows);
        });
        on(7003, "/taskfast/claimaward", r -> {
            User u = r.me();
            int id = i(r.g("threeNStoneTaskInfo"), "id");
            for (User x : tree(u).get(0)) {
                if (taskId(x) != id) continue;
                if (x.selfTimes < TASK_SIGNS) throw new Fail(500, "任务未完成");
                if (!taskClaims.add(u.onlyId + ">" + x.onlyId)) throw new Fail(500, "奖励已领取");
                pay(u, 0, TASK_BONUS, "邀请任务奖励", false);
                return o("resMsg", "领取成功", "bonus", TASK_BONUS);
            }
            throw new Fail(404, "任务不存在");
        });
        on(7003, "/taskfast/claimawardbatch", r -> {
            User u = r.me();
            int bonus = 0;
            for (User x : tree(u).get(0))
                if (x.selfTimes >= TASK_SIGNS && taskClaims.add(u.onlyId + ">" + x.onlyId)) bonus += TASK_BONUS;
            if (bonus == 0) throw new Fail(500, "暂无可领取奖励");
            pay(u, 0, bonus, "邀请任务奖励", false);
            return o("resMsg", "领取成功", "bonus", bonus);
        });
        on(7003, "/taskfast/getErrorContent", r -> o("errorContent", s(seed, "errorContent")));
        on(7003, "/taskfast/getAgentContent", r -> {
            User u = r.me();
            List<List<User>> t = tree(u);
            List<JsonObject> up = new ArrayList<>(), bonus = new ArrayList<>();
            int sum = 0;
            for (int k = 1; k <= 5; k++) {
                int p = pending(u, k);
                sum += p;
                up.add(o("topSecondAgent", String.valueOf(t.get(k - 1).size())));
                bonus.add(o("upType", k, "bonusNum", p));
            }
            return o("allUp", up, "allAgentBonus", bonus, "allSum", sum);
        });
        on(7003, "/taskfast/getBonusReward", r -> agentClaim(r.me(), i(r.g("nleeBonusLog"), "upType")));
        on(7003, "/taskfast/getAllBonusReward", r -> agentClaim(r.me(), 0));
        on(7003, "/taskfast/originalclaimpage", r -> {
            List<User> open = originals(r.me());
            return o("bonusNum", open.size() * ORIGINAL_BONUS, "times", open.size());
        });
        on(7003, "/taskfast/claimoriginalawardbatch", r -> {
            User u = r.me();
            List<User> open = originals(u);
            if (open.isEmpty()) throw new Fail(500, "暂无可领取奖励");
            for (User x : open) originalClaims.add(u.onlyId + ">" + x.onlyId);
            pay(u, 0, open.size() * ORIGINAL_BONUS, "原始奖励", false);
            return o("resMsg", "领取成功", "bonus", open.size() * ORIGINAL_BONUS);
        });
        on(HTTPS_PORT, "/admin.php/game/community/getUserReward", r -> {
            User u = user(r.query.getOrDefault("only_id", r.onlyId));
            if (u == null) throw new Fail(404, "用户不存在");
            List<Log> rewards = where(logs, l -> l.onlyId.equals(u.onlyId) && l.bonusType == 0 && INVITE_REWARDS.contains(l.rewardName));
            List<List<User>> t = tree(u);
            return o("data", o("todayReward", rewards.stream().filter(l -> day(l.time).equals(today())).mapToInt(l -> l.bonusNum).sum(),
                    "allReward", rewards.stream().mapToInt(l -> l.bonusNum).sum(), "allFriend", t.get(0).size(),
                    "allUser", t.stream().mapToInt(List::size).sum(),
                    "taskUser", t.get(0).stream().filter(x -> x.selfTimes >= TASK_SIGNS).count()));
        });
    }

    static String all(String v) { return "全部".equals(v) ? "" : v; }

    static int maxAward() { return logs.stream().filter(l -> l.rewardType == 28).mapToInt(l -> l.bonusNum).max().orElse(0); }

    static int ticketsFrom(User u, String from) {
        return where(logs, l -> l.onlyId.equals(u.onlyId) && l.bonusType == 1 && l.ticketRecordType == 1
                && (from == null || l.fromId.equals(from))).stream().mapToInt(l -> l.bonusNum).sum();
    }

    static JsonObject invitee(User me, User x, String board) {
        JsonObject j = brief(x.onlyId);
        j.addProperty("xuliTimes", Game.score(Game.board(board).rows, x.onlyId));
        j.addProperty("iCondition", I_CONDITION);
        j.addProperty("lotteryTicket", ticketsFrom(me, x.onlyId));
        j.addProperty("registerTime", time(x.createTime));
        j.addProperty("showTime", day(x.createTime));
        return j;
    }

    static int taskId(User x) { return Integer.parseInt(x.onlyId.replaceAll("\\D", "")); }

    static String mask(String phone) { return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone; }

    static int pending(User u, int level) {
        return accruals.stream().filter(a -> a.to.equals(u.onlyId) && !a.claimed && (level == 0 || a.level == level)).mapToInt(a -> a.amount).sum();
    }

    /** Moves pending agent bonuses of one level (0 = all) into the wallet. */
    static JsonObject agentClaim(User u, int level) {
        int bonus = pending(u, level);
        if (bonus <= 0) throw new Fail(500, "暂无可领取奖励");
        for (Accrual a : accruals) if (a.to.equals(u.onlyId) && (level == 0 || a.level == level)) a.claimed = true;
        pay(u, 0, bonus, "代理奖励", false);
        return o("resMsg", "领取成功", "bonus", bonus);
    }

    static List<User> originals(User u) {
        return where(tree(u).get(0), x -> !originalClaims.contains(u.onlyId + ">" + x.onlyId));
    }
}

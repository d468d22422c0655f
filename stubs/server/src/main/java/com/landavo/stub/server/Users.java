/*
 * Stand-in for the app's backend, written from the app's calls: login, register, SMS, profile, VIP,
 * follow/fans/black lists, STS/IM credentials and the panel's static lists.
 */
package com.landavo.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.landavo.stub.server.Db.*;
import static com.landavo.stub.server.Server.*;

final class Users {
    static final int VIP_ADS = 3;          // rewarded ads that buy VIP
    static final int VIP_DAYS = 7;
    static final int[] VIP_LEVELS = {0, 30, 90, 180, 300};
    static final String[] PROFILE = {"userName", "introduce", "userSex", "birthDay", "country", "province", "city",
            "distinguish", "headImg", "backgroundImg"};

    static void routes() {
        // ---- 7002 login / register / profile
        on(7002, "/userfast/sendsms", r -> {
            String phone = s(r.g("nleeUser"), "phone");
            if (!phone.matches("\\d{11}")) throw new Fail(1001, "请输入正确的手机号");
            if (i(r.g("nleeUser"), "codeType") == 1 && byPhone(phone) != null) throw new Fail(1004, "该手机号已注册");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            sms.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return o("resMsg", "发送成功");
        });
        on(7002, "/userfast/registerbyphone", r -> {
            JsonObject n = r.g("nleeUser");
            String phone = s(n, "phone"), pwd = s(n, "password"), code = s(n, "invitationCode");
            checkSms(phone, s(n, "msgCode"));
            if (byPhone(phone) != null) throw new Fail(1004, "该手机号已注册");
            if (pwd.length() < 4) throw new Fail(1005, "请输入符合要求的密码");
            User inviter = code.isEmpty() ? null : byCode(code);
            if (!code.isEmpty() && (inviter == null || inviter.isTemporarily)) throw new Fail(1006, "邀请码不存在");
            User u = newUser(has(n, "userName") ? s(n, "userName") : phone);
            u.phone = phone; u.password = pwd; u.loginType = 3;
            sms.remove(phone);
            if (inviter != null) {
                u.inviter = inviter.onlyId;
                Log l = pay(inviter, 1, Wallet.INVITE_TICKETS, "邀请奖励", false);
                l.ticketRecordType = 1; l.fromId = u.onlyId;
            }
            return o("resMsg", "注册成功");
        });
        on(7002, "/userfast/login", r -> {
            JsonObject n = r.g("nleeUser");
            String name = s(n, "userName");
            User u = byPhone(name);
            if (u == null) for (User x : users.values()) if (!x.isTemporarily && (x.userName.equals(name) || x.invitationCode.equals(name))) u = x;
            if (u == null) throw new Fail(1002, "账号不存在");
            if (!u.password.equals(s(n, "password"))) throw new Fail(1003, "密码错误");
            u.loginType = 3;
            return o("resMsg", "登录成功", "nleeUser", nleeUser(u));
        });
        on(7002, "/userfast/temporarilylogin", r -> {
            User u = newUser(null);
            u.userName = "游客" + u.invitationCode;
            u.isTemporarily = true; u.loginType = 1;
            return o("resMsg", "登录成功", "nleeUser", nleeUser(u));
        });
        on(7002, "/userfast/getMobile", r -> {
            throw new Fail(1010, "一键登录不可用，请使用手机号登录");
        });
        on(7002, "/userfast/updatepassword", r -> {
            JsonObject n = r.g("nleeUser");
            User u = has(n, "phone") ? byPhone(s(n, "phone")) : r.meOrNull();
            if (u == null) throw new Fail(1002, "账号不存在");
            if (bool(n, "hasOldPassword")) {
                if (!u.password.equals(s(n, "password"))) throw new Fail(1003, "原密码错误");
            } else checkSms(u.phone, s(n, "msgCode"));
            String pwd = has(n, "newPassword") ? s(n, "newPassword") : s(n, "password");
            if (pwd.length() < 4) throw new Fail(1005, "请输入符合要求的密码");
            u.password = pwd;
            sms.remove(u.phone);
            return o("resMsg", "修改成功");
        });
        on(7002, "/userfast/logoff", r -> {
            User u = r.me();
            JsonObject n = r.g("nleeUser");
            String phone = has(n, "phone") ? s(n, "phone") : u.phone;
            if (!phone.equals(u.phone)) throw new Fail(1001, "手机号不正确");
            checkSms(phone, s(n, "msgCode"));
            sms.remove(phone);
            users.remove(u.onlyId);
            for (Post p : posts.values()) if (p.authorId.equals(u.onlyId)) p.removed = true;
            follows.removeIf(k -> k.startsWith(u.onlyId + ">") || k.endsWith(">" + u.onlyId));
            locations.remove(u.onlyId);
            return o("resMsg", "注销成功");
        });
        on(7002, "/userfast/editProfile", r -> {
            User u = r.me();
            edit(u, r.g("nleeUser"));
            return o("resMsg", "修改成功", "nleeUser", nleeUser(u));
        });
        on(7002, "/userfast/bindzfbaccount2", r -> {
            User u = r.me();
            JsonObject n = r.g("nleeUser");
            if (has(n, "msgCode")) checkSms(u.phone, s(n, "msgCode"));
            else if (!u.password.equals(s(n, "password"))) throw new Fail(1003, "密码错误");
            boolean unbind = i(n, "bindType") == 1 && !has(n, "zhifubao") && !has(n, "zfbName");   // rebind to nothing
            if (!unbind && (!has(n, "zhifubao") || !has(n, "zfbName"))) throw new Fail(500, "请填写支付宝账号和姓名");
            if (i(n, "bindType") == 0 && !u.zhifubao.isEmpty()) throw new Fail(500, "已绑定支付宝");
            u.zhifubao = s(n, "zhifubao"); u.zfbName = s(n, "zfbName");
            return o("resMsg", unbind ? "解绑成功" : "绑定成功");
        });
        on(7002, "/uploadfast/getqrcode", r -> {
            User u = r.me();
            return o("url", OSS_URL + "/apk/app.apk?inviteCode=" + u.invitationCode);
        });
        on(7002, "/uploadfast/updateversion", r -> {
            JsonObject v = seed.getAsJsonObject("version").deepCopy();
            v.addProperty("updateFlag", i(r.g("bag"), "version") < i(v, "version") ? 1 : 0);
            return v;
        });
        on(7002, "/gamedetailfast/getpageactivity", r -> o("pageActivityList", seed.get("pageActivity")));
        on(7002, "/gamedetailfast/getapkid", r -> o("apkId", 9009));

        // ---- 7004 personal pages, follows, black list
        on(7004, "/fistpage/mypersonal", r -> {
            User u = r.me();
            return o("nleeUser", nleeUser(u),
                    "nleeBonus", o("onlyId", u.onlyId, "species", u.species, "lotteryTicket", u.lotteryTicket,
                            "nStone", u.nStone, "balance", u.nStone),
                    "adTimesMap", o("userAdTimes", u.vipAds, "sysTimes", VIP_ADS, "userUpPrivilege", isVip(u) ? 1 : 0));
        });
        on(7004, "/personal/showOtherHomePage", r -> {
            User me = r.meOrNull();
            User t = user(s(r.g("nleeUser"), "onlyId"));
            if (t == null) throw new Fail(404, "用户不存在");
            String meId = me == null ? "" : me.onlyId;
            if (!t.onlyId.equals(meId)) t.lookMe++;
            return o("userBlack", blocked(meId, t.onlyId) ? 1 : 0,
                    "userList", o("onlyId", t.onlyId, "invitationCode", t.invitationCode,
                            "attentionType", follows(meId, t.onlyId) ? 1 : 0, "headImg", t.headImg, "userName", t.userName,
                            "backgroundImg", t.backgroundImg, "sex", t.userSex, "birthDay", t.birthDay,
                            "province", t.province, "city", t.city, "introduce", t.introduce, "createTime", time(t.createTime)));
        });
        on(7004, "/personal/showFollowed", r -> people(r, true));
        on(7004, "/personal/showAttention", r -> people(r, false));
        on(7004, "/personal/blackUser", r -> {
            User me = r.me();
            User t = user(s(r.g("nleeUser"), "onlyId"));
            if (t == null) throw new Fail(404, "用户不存在");
            if (t == me) throw new Fail(500, "不能拉黑自己");
            String k = me.onlyId + ">" + t.onlyId;
            boolean now = !blocks.remove(k);
            if (now) blocks.add(k);
            return o("resMsg", now ? "已拉黑" : "已移出黑名单", "userBlack", now ? 1 : 0);
        });
        on(7004, "/personal/showBlack", r -> {
            User me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (String k : blocks) {
                if (!k.startsWith(me.onlyId + ">")) continue;
                User t = user(k.substring(me.onlyId.length() + 1));
                if (t != null) rows.add(o("blackId", t.onlyId, "userName", t.userName, "headImg", t.headImg, "invitationCode", t.invitationCode));
            }
            return o("userBlackList", page(newestFirst(rows), r.g("searchCriteria"), 10));
        });

        // ---- 7005 profile pictures, counters, follow toggle, VIP, credentials
        on(7005, "/communityLike/updateHead", r -> {
            User u = r.me();
            String url = s(r.g("nleeUser"), "headImg");
            if (url.isEmpty()) throw new Fail(500, "头像地址为空");
            u.headImg = url;
            return o("resMsg", "修改成功");
        });
        on(7005, "/user/editBackground", r -> {
            User u = r.me();
            String url = s(r.g("nleeUser"), "backgroundImg");
            if (url.isEmpty()) throw new Fail(500, "背景地址为空");
            u.backgroundImg = url;
            return o("resMsg", "修改成功");
        });
        on(7005, "/communityLike/showSomeData", r -> {
            String id = s(r.g("nleeUser"), "onlyId");
            User t = id.isEmpty() ? r.me() : user(id);
            if (t == null) throw new Fail(404, "用户不存在");
            int out = 0, in = 0, up = 0;
            for (String k : follows) { if (k.startsWith(t.onlyId + ">")) out++; if (k.endsWith(">" + t.onlyId)) in++; }
            for (String k : upvotes.keySet()) {
                Post p = posts.get(k.substring(k.indexOf('|') + 1));
                if (p != null && !p.removed && p.authorId.equals(t.onlyId)) up++;
            }
            return o("attentionUser", out, "attentionFans", in, "upvote", up, "lookMe", t.lookMe);
        });
        on(7005, "/community/attention", r -> {
            User me = r.me();
            User t = user(s(r.g("community"), "authorId"));
            if (t == null) throw new Fail(404, "用户不存在");
            if (t == me) throw new Fail(500, "不能关注自己");
            String k = me.onlyId + ">" + t.onlyId;
            boolean now = !follows.remove(k);
            if (now) follows.add(k);
            return o("resMsg", now ? "关注成功" : "已取消关注", "attention", o("attentionType", now ? 1 : 0));
        });
        on(7005, "/vip/showVipInfo", r -> {
            User u = r.me();
            int level = 0;
            for (int t : VIP_LEVELS) if (u.vipValue >= t) level++;
            int next = level < VIP_LEVELS.length ? VIP_LEVELS[level] : VIP_LEVELS[VIP_LEVELS.length - 1];
            boolean endsToday = isVip(u) && day(u.vipEnd).equals(today());
            return o("vipInfo", o("vipStatus", isVip(u) ? 1 : 0, "vipEndTime", u.vipEnd == 0 ? "" : time(u.vipEnd),
                    "vipValue", String.valueOf(u.vipValue), "nextVipValue", String.valueOf(next), "level", level),
                    "xufei", endsToday ? 0 : 1, "userAdTimes", u.vipAds, "vip_ad_times", VIP_ADS);
        });
        on(7005, "/im/getUserSig", r -> {
            User u = r.me();
            String id = has(r.g("nleeUser"), "invitationCode") ? s(r.g("nleeUser"), "invitationCode") : u.invitationCode;
            return o("userId", id + "_9009", "userSig", md5((id + "_9009|" + u.onlyId).getBytes()));
        });
        on(7005, "/sts/doSts", r -> o("baseUrl", OSS_URL + "/" + BUCKET + "/", "endpoint", OSS_URL, "bucketName", BUCKET,
                "accessKeyId", "STS.stub", "accessKeySecret", UUID.randomUUID().toString(),
                "securityToken", UUID.randomUUID().toString(), "expiration", time(System.currentTimeMillis() + 3_600_000L)));

        // ---- panel (https://panel.example), static lists; getUserReward lives with the wallet
        String panel = "/admin.php/game/Community/";
        on(HTTPS_PORT, panel + "getKefuInfo", r -> o("data", List.of(seed.get("kefu"))));
        on(HTTPS_PORT, panel + "getActivity", r -> o("xm_activity", seed.get("helper")));
        on(HTTPS_PORT, panel + "getFreeAd", r -> o("data", seed.get("banners")));
        on(HTTPS_PORT, "/admin.php/game/community/getVivoCode", r -> {
            byte[] png = file("/" + BUCKET + "/seed/a.png");
            return o("data", png == null ? "" : java.util.Base64.getEncoder().encodeToString(png));
        });
    }

    static User newUser(String name) {
        User u = new User();
        u.onlyId = nextId("u");
        do u.invitationCode = String.valueOf(200000 + RND.nextInt(800000)); while (byCode(u.invitationCode) != null);
        u.userName = name == null ? "" : name;
        u.headImg = OSS_URL + "/" + BUCKET + "/seed/head.png";
        u.createTime = System.currentTimeMillis();
        users.put(u.onlyId, u);
        return u;
    }

    static void checkSms(String phone, String code) {
        String sent = sms.get(phone);
        if (sent == null || code.isEmpty() || !sent.equals(code)) throw new Fail(1007, "验证码错误");
    }

    static void edit(User u, JsonObject n) {
        for (String k : PROFILE) {
            if (!n.has(k) || n.get(k).isJsonNull()) continue;
            String v = s(n, k);
            switch (k) {
                case "userName": if (v.trim().isEmpty()) throw new Fail(500, "昵称不能为空"); u.userName = v; break;
                case "introduce": u.introduce = v; break;
                case "userSex": u.userSex = v; break;
                case "birthDay": u.birthDay = v; break;
                case "country": u.country = v; break;
                case "province": u.province = v; break;
                case "city": u.city = v; break;
                case "distinguish": u.distinguish = v; break;
                case "headImg": u.headImg = v; break;
                default: u.backgroundImg = v;
            }
        }
    }

    /** showFollowed (whom X follows, fansId = followed id) and showAttention (X's fans, fansId = fan id). */
    static JsonObject people(Req r, boolean following) {
        User me = r.meOrNull();
        String meId = me == null ? "" : me.onlyId;
        String x = has(r.g("nleeUser"), "onlyId") ? s(r.g("nleeUser"), "onlyId") : meId;
        List<JsonObject> rows = new ArrayList<>();
        for (String k : follows) {
            String[] ab = k.split(">");
            String other = following ? (ab[0].equals(x) ? ab[1] : null) : (ab[1].equals(x) ? ab[0] : null);
            User t = user(other);
            if (t == null) continue;
            rows.add(o("fansId", t.onlyId, "headImg", t.headImg, "userName", t.userName, "invitationCode", t.invitationCode,
                    "introduce", t.introduce, "attentionStatus", follows(meId, t.onlyId) ? 1 : 0));
        }
        return o("attentionList", page(newestFirst(rows), r.g("searchCriteria"), 10));
    }
}

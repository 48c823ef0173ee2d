// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.removeAll;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's partner and invitation endpoints: /api/partner/* (a certified user
 * becomes a partner; the partner's team is the partner and the friends who registered through
 * the partner's link; the partner earns rewardRate of what the team pays from their wallets,
 * counted from when each joined) and /api/invite/* (links to share, the friends invited and
 * the points they brought). /api/invite/accept is what the shared page posts when a friend
 * registers with an SMS code: the friend's account is made and the inviter gets inviteReward
 * points. Texts and the rate are in data/wallet.json.
 */
final class PartnerRoutes {

    private PartnerRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/api/partner/isApply", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isApply", partner(q.user) ? "Y" : "N");
            boolean inTeam = false;
            for (User p : s.usersById.values()) {
                inTeam |= p != q.user && !where(p.list("partnerMember"), m -> q.user.id.equals(m.get("userId"))).isEmpty();
            }
            r.put("isExistPartner", inTeam ? "Y" : "N");
            r.put("couponCount", String.valueOf(where(q.user.list("coupon"), c -> "0".equals(c.get("status"))).size()));
            return ok(r);
        });
        s.on("/api/partner/check", q -> {
            if (partner(q.user)) {
                return ok();
            }
            certified(q.user);
            throw fail("9002", "您还不是合伙人，是否申请成为合伙人？");
        });
        s.on("/api/partner/selfPartner", q -> {
            certified(q.user);
            if (!partner(q.user)) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("createTime", now());
                q.user.list("partner").add(p);
                PointsRoutes.taskReward(s, q.user, "partner", "完成任务：成为合伙人");
            }
            if (where(q.user.list("partnerMember"), m -> q.user.id.equals(m.get("userId"))).isEmpty()) {
                join(s, q.user, q.user);
            }
            return ok();
        });
        s.on("/api/partner/list", q -> page(q, members(s, q.user)));
        s.on("/api/partner/delete", q -> {
            removeAll(q.user.list("partnerMember"), "partnerId", q.s("partnerId"));
            return ok();
        });
        s.on("/api/partner/share", q -> ok(link(s, "shareTitle", "shareSubtitle", "partner=" + q.user.id)));
        s.on("/api/partner/reward/list", q -> {
            String today = BackendServer.today();
            double total = 0, todayTotal = 0;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : members(s, q.user)) {
                double sum = 0, day = 0;
                for (Map<String, Object> r : rewards(s, m)) {
                    double v = Double.parseDouble(String.valueOf(r.get("amount")));
                    sum += v;
                    day += String.valueOf(r.get("createTime")).startsWith(today) ? v : 0;
                }
                m.put("reward", money(sum));
                m.put("todayReward", money(day));
                list.add(m);
                total += sum;
                todayTotal += day;
            }
            q.user.totalReward = total;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("phone", PointsRoutes.mask(q.user.phone));
            r.put("avatar", q.user.avatar);
            r.put("totalReward", money(total));
            r.put("todayTotalReward", money(todayTotal));
            r.put("addYourself", partner(q.user) && where(q.user.list("partnerMember"), m -> q.user.id.equals(m.get("userId"))).isEmpty() ? "Y" : "N");
            r.put("list", list);
            return ok(r);
        });
        s.on("/api/partner/reward/detail", q -> {
            // timer: yyyyMM
            String month = q.s("timer").length() == 6 ? q.s("timer").substring(0, 4) + "-" + q.s("timer").substring(4) : "";
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : members(s, q.user)) {
                for (Map<String, Object> r : rewards(s, m)) {
                    if (String.valueOf(r.get("createTime")).startsWith(month)) {
                        out.add(r);
                    }
                }
            }
            out.sort((a, b) -> String.valueOf(obj(b).get("createTime")).compareTo(String.valueOf(obj(a).get("createTime"))));
            return page(q, out);
        });

        // ---- invitations ----
        s.on("/api/invite/list", q -> {
            int points = 0;
            for (Map<String, Object> i : where(q.user.list("invite"), i -> true)) {
                points += num(i.get("integral"));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("total", String.valueOf(q.user.list("invite").size()));
            r.put("totalIntegral", String.valueOf(points));
            r.put("list", new ArrayList<>(q.user.list("invite")));
            return ok(r);
        });
        s.on("/api/invite/getInviteLink", q -> ok(link(s, "inviteTitle", "inviteSubtitle", "inviter=" + q.user.id)));
        s.on("/api/invite/getGroupInviteLink", q -> ok(link(s, "groupTitle", "groupSubtitle", "inviter=" + q.user.id + "&from=group")));
        s.on("/api/invite/getLotteryInviteLink", q -> ok(link(s, "lotteryTitle", "lotterySubtitle", "inviter=" + q.user.id + "&from=lottery")));
        s.open("/api/invite/accept", q -> {
            User inviter = s.usersById.get(q.has("inviter") ? q.s("inviter") : q.s("partner"));
            if (inviter == null) {
                throw fail("1001", "邀请人不存在");
            }
            if (s.usersByPhone.containsKey(q.s("phone"))) {
                throw fail("1019", "该手机号已注册");
            }
            s.checkSms(q.s("phone"), q.s("verificationCode"));
            User friend = s.user(q.s("phone"));
            int reward = num(s.seed("mall").get("inviteReward"));
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("phone", PointsRoutes.mask(friend.phone));
            i.put("integral", String.valueOf(reward));
            i.put("createTime", now());
            inviter.list("invite").add(0, i);
            BackendServer.points(inviter, reward, "邀请好友注册");
            if (partner(inviter)) {
                join(s, inviter, friend);
            }
            return ok();
        });
    }

    private static boolean partner(User u) {
        return !u.list("partner").isEmpty();
    }

    private static void certified(User u) {
        if (!"1".equals(u.auth.get("isAuth"))) {
            throw fail("9003", "请先完成实名认证后再申请成为合伙人");
        }
    }

    private static void join(BackendServer s, User partner, User member) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("partnerId", "M" + s.newId());
        m.put("userId", member.id);
        m.put("createTime", now());
        partner.list("partnerMember").add(0, m);
    }

    /** PartnerBean: the team with each member's avatar and phone as they are now. */
    private static List<Map<String, Object>> members(BackendServer s, User partner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : where(partner.list("partnerMember"), m -> true)) {
            Map<String, Object> r = new LinkedHashMap<>(m);
            User u = s.usersById.get(String.valueOf(m.get("userId")));
            r.put("avatar", u == null ? "" : u.avatar);
            r.put("userPhone", u == null ? "" : PointsRoutes.mask(u.phone));
            out.add(r);
        }
        return out;
    }

    /** ReturnsDetailedBean: rewardRate of each wallet payment the member made after joining. */
    private static List<Map<String, Object>> rewards(BackendServer s, Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        User u = s.usersById.get(String.valueOf(m.get("userId")));
        if (u == null) {
            return out;
        }
        double rate = ((Number) obj(s.seed("wallet").get("partner")).get("rewardRate")).doubleValue();
        for (Map<String, Object> f : where(u.list("flow"), f -> String.valueOf(f.get("amount")).startsWith("-")
                && !String.valueOf(f.get("reason")).startsWith("提现")
                && String.valueOf(f.get("createTime")).compareTo(String.valueOf(m.get("createTime"))) >= 0)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("createTime", f.get("createTime"));
            r.put("userPhone", PointsRoutes.mask(u.phone));
            r.put("reason", f.get("reason"));
            r.put("amount", money(Double.parseDouble(String.valueOf(f.get("amount")).substring(1)) * rate));
            out.add(r);
        }
        return out;
    }

    /** InviteLinkBean and WeChatShareBean: the shared page with the inviter in its query. */
    private static Map<String, Object> link(BackendServer s, String title, String subtitle, String query) {
        Map<String, Object> texts = obj(s.seed("wallet").get("partner"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("title", texts.get(title));
        r.put("subtitle", texts.get(subtitle));
        r.put("url", BackendServer.HOST + "/terms/share.html?" + query);
        return r;
    }
}

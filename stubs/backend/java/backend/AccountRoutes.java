// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.User;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.money;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's account endpoints: /api/account/* (log in by password, SMS code,
 * WeChat and bind phone; forgotten password; user info and update; account cancellation; the
 * phone's address book), /api/user/auth/* (real-name, driving and vehicle licence
 * certification) and /api/user/address/* (the address book of send and receive addresses).
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.open("/api/account/login", q -> {
            String phone = q.s("phone");
            User u;
            switch (q.s("loginType")) {
                case "0": // password
                    u = s.usersByPhone.get(phone);
                    if (u == null || u.password == null || !u.password.equals(q.s("password"))) {
                        throw fail("1005", "账号或密码错误");
                    }
                    break;
                case "2": // SMS code
                    s.checkSms(phone, q.s("verificationCode"));
                    u = s.user(phone);
                    break;
                case "3": { // WeChat: a bound account logs in, else the app binds a phone first
                    String openId = q.has("weChatOpenId") ? q.s("weChatOpenId") : "wx" + q.s("weChatCode");
                    u = null;
                    for (User x : s.usersByPhone.values()) {
                        if (openId.equals(x.openId)) {
                            u = x;
                        }
                    }
                    if (u == null) {
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("openId", openId);
                        info.put("status", "1");
                        return ok(info);
                    }
                    break;
                }
                case "4": // bind phone to a WeChat account
                    s.checkSms(phone, q.s("verificationCode"));
                    u = s.user(phone);
                    u.openId = q.s("weChatOpenId");
                    break;
                default: // one-key (carrier) login is not available here
                    throw fail("1006", "一键登录不可用，请使用验证码登录");
            }
            s.login(u);
            return ok(info(u));
        });
        s.open("/api/account/forgotPassword", q -> {
            User u = s.usersByPhone.get(q.s("phone"));
            if (u == null) {
                throw fail("1001", "账号不存在");
            }
            if (!q.s("newPassword").equals(q.s("confirmPassword")) || q.s("newPassword").isEmpty()) {
                throw fail("1007", "两次输入的密码不一致");
            }
            s.checkSms(u.phone, q.s("verificationCode"));
            u.password = q.s("newPassword");
            return ok();
        });
        s.on("/api/account/userInfo", q -> ok(info(q.user)));
        s.on("/api/account/user/update", q -> {
            if (q.p.containsKey("nickName")) {
                q.user.nickName = q.s("nickName");
            }
            if (q.p.containsKey("sinoiovUserId")) {
                q.user.sinoiovUserId = q.s("sinoiovUserId");
            }
            return ok();
        });
        s.on("/api/account/accountCancel", q -> {
            User u = q.user;
            s.checkSms(u.phone, q.s("verificationCode"));
            s.usersByPhone.remove(u.phone);
            s.usersByToken.remove(u.token);
            s.usersById.remove(u.id);
            return ok();
        });
        s.on("/api/account/addressBook/add", q -> {
            q.user.list("contacts").clear();
            q.user.list("contacts").add(q.record());
            return ok();
        });

        // ---- certification: the fields are kept and the state turns to "1" ----
        s.on("/api/user/auth/realName", q -> certify(s, q.user, q, "isAuth", "authPoll"));
        s.on("/api/user/auth/driver", q -> certify(s, q.user, q, "isDriver", "driverPoll"));
        s.on("/api/user/auth/license", q -> certify(s, q.user, q, "isLicense", "licensePoll"));
        s.on("/api/user/auth/state", q -> ok(authState(s, q.user)));

        // ---- address book ----
        s.on("/api/user/address/list", q -> {
            String kw = q.s("keyWords");
            // what a row shows: contact, phone, province, city, area and detail
            return page(q, where(q.user.list("address"), r -> java.util.stream.Stream.of("contact", "phone", "province", "city", "area", "address")
                    .anyMatch(f -> String.valueOf(r.get(f)).contains(kw))));
        });
        s.crudAdd("/api/user/address/add", "address", "addressId");
        s.crudEdit("/api/user/address/edit", "address", "addressId");
        s.crudDelete("/api/user/address/delete", "address", "addressId", "addressId");
    }

    /** LoginInfo: the token and the user with the amounts the app reads. */
    static Map<String, Object> info(User u) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("phone", u.phone);
        user.put("nickName", u.nickName);
        user.put("avatar", u.avatar);
        user.put("unionId", u.openId);
        user.put("totalPoint", String.valueOf(u.points));
        user.put("isAuth", flag(u, "isAuth"));
        user.put("isDriver", flag(u, "isDriver"));
        user.put("isLicense", flag(u, "isLicense"));
        user.put("isPwd", u.payPwd == null ? "0" : "1");
        // the QR code of the user's send templates (QrCodeBean)
        user.put("barCode", "{\"uuid\":\"" + u.id + "\",\"type\":\"1\"}");
        // the mine tab shows this as the user's position tickets
        user.put("balance", String.valueOf(CarRoutes.tickets(u)));
        user.put("usableAmount", money(u.balance));
        user.put("freezeAmount", money(u.freeze));
        user.put("totalAmount", money(u.balance + u.freeze));
        user.put("totalReward", money(u.totalReward));
        user.put("sinoiovUserId", u.sinoiovUserId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", u.token);
        info.put("status", "0");
        info.put("openId", u.openId);
        info.put("user", user);
        return info;
    }

    private static String flag(User u, String key) {
        return "1".equals(u.auth.get(key)) ? "1" : "0";
    }

    /** Keeps the certificate's fields; the first certification of each kind gives its tickets. */
    private static Map<String, Object> certify(BackendServer s, User u, BackendServer.Req q, String flag, String pollKey) {
        Map<String, Object> in = q.record();
        if (in.containsKey("idNum")) {
            in.put("IdNum", in.remove("idNum"));
        }
        if ("isLicense".equals(flag)) {
            in.put("owner", q.s("owner"));
        }
        if ("isDriver".equals(flag)) {
            // the driving licence's first-issue date, kept apart from the vehicle licence's issueDate
            in.put("driverIssueDate", in.remove("issueDate"));
        }
        u.auth.putAll(in);
        if (!"1".equals(u.auth.get(flag))) {
            int n = BackendServer.num(BackendServer.obj(s.seed("sys").get("authPolls")).get(pollKey));
            u.freeTickets += n;
            CarRoutes.ticketLog(u, n, "认证赠送");
        }
        u.auth.put(flag, "1");
        return ok();
    }

    static Map<String, Object> authState(BackendServer s, User u) {
        Map<String, Object> st = new LinkedHashMap<>(u.auth);
        st.remove("imgUrl");
        for (String f : new String[]{"isAuth", "isDriver", "isLicense"}) {
            st.put(f, flag(u, f));
        }
        for (Map.Entry<String, Object> e : BackendServer.obj(s.seed("sys").get("authPolls")).entrySet()) {
            st.put(e.getKey(), String.valueOf(BackendServer.num(e.getValue())));
        }
        return st;
    }
}

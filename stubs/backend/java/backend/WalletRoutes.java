// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's wallet endpoints, /api/wallet/*: the pay password (set with an SMS
 * code, changed with the old one, checked before a withdrawal), the wallet's flow by month and
 * income or expense, and withdrawals. A withdrawal needs a pay password checked in the last few
 * minutes, at least the minimum of the day (settleMin on the last day of a month, else
 * withdrawMin) and no more than the balance; it leaves the balance at once, is frozen while the
 * payout runs (status 0) and done (1) withdrawSeconds later. Limits are in data/wallet.json.
 * Channels: "0" WeChat, "1" Alipay, "2" bank card (with bankFee).
 */
final class WalletRoutes {

    /** How long a checked pay password allows a withdrawal. */
    private static final long PASS_MILLIS = 5 * 60 * 1000;

    private WalletRoutes() {
    }

    static void register(BackendServer s) {
        // ---- pay password ----
        s.on("/api/wallet/pwd/set", q -> {
            newPwd(q);
            s.checkSms(q.user.phone, q.s("verificationCode"));
            q.user.payPwd = q.s("newPassword");
            return ok();
        });
        s.on("/api/wallet/pwd/modify", q -> {
            BackendServer.checkPayPwd(q.user, q.s("oldPassword"));
            newPwd(q);
            q.user.payPwd = q.s("newPassword");
            return ok();
        });
        s.on("/api/wallet/pwd/check", q -> {
            BackendServer.checkPayPwd(q.user, q.s("password"));
            q.user.list("payPass").clear();
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("until", s.millis() + PASS_MILLIS);
            q.user.list("payPass").add(p);
            return ok();
        });

        // ---- flow ----
        s.on("/api/wallet/flow/list", q -> {
            String month = month(q);
            double in = 0, out = 0;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : where(q.user.list("flow"), f -> month.equals(f.get("month")))) {
                boolean income = String.valueOf(f.get("amount")).startsWith("+");
                double v = Double.parseDouble(String.valueOf(f.get("amount")).substring(1));
                if (income) {
                    in += v;
                } else {
                    out += v;
                }
                if (!q.has("type") || q.s("type").equals(income ? "1" : "2")) {
                    list.add(f);
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("inAmount", money(in));
            r.put("outAmount", money(out));
            r.put("queryMonth", month);
            r.put("list", list);
            return ok(r);
        });

        // ---- withdrawals ----
        s.on("/api/wallet/withdraw/initCheck", q -> {
            done(s, q.user);
            Map<String, Object> cfg = cfg(s);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("totalAmount", money(q.user.balance + q.user.freeze));
            r.put("usableAmount", money(q.user.balance));
            r.put("bankFee", cfg.get("bankFee"));
            r.put("settleDay", settleDay() ? "Y" : "N");
            r.put("settleMin", cfg.get("settleMin"));
            r.put("withdrawMin", cfg.get("withdrawMin"));
            r.put("isPay", q.user.balance >= min(s) ? "Y" : "N");
            return ok(r);
        });
        s.on("/api/wallet/withdraw/apply", q -> {
            User u = q.user;
            List<Map<String, Object>> pass = where(u.list("payPass"), p -> ((Number) p.get("until")).longValue() >= s.millis());
            if (pass.isEmpty()) {
                throw fail("2030", "请先验证支付密码");
            }
            double amount = q.d("applyAmount");
            String channel = q.s("channel");
            double fee = "2".equals(channel) ? Double.parseDouble(String.valueOf(cfg(s).get("bankFee"))) : 0;
            if (!channel.matches("[012]")) {
                throw fail("2031", "请选择提现方式");
            }
            if (!q.has("accountNum") || !q.has("accountName") || "2".equals(channel) && !q.has("bankName")) {
                throw fail("2032", "请填写收款账户");
            }
            if (amount < min(s) || amount <= fee) {
                throw fail("2033", "不满足最低提现金额要求");
            }
            String reason = "提现到" + ("0".equals(channel) ? "微信" : "1".equals(channel) ? "支付宝" : "银行卡");
            synchronized (u) {
                BackendServer.walletOut(u, amount, reason, "2");
                u.freeze += amount;
                u.list("payPass").clear();
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("withdrawNo", "W" + s.newId());
            w.put("createTime", now());
            w.put("reason", reason);
            w.put("status", "0");
            w.put("applyAmount", money(amount));
            w.put("serviceFee", money(fee));
            w.put("amount", money(amount - fee));
            w.put("channel", channel);
            w.put("accountName", q.s("accountName"));
            w.put("accountNum", q.s("accountNum"));
            w.put("bankName", q.s("bankName"));
            w.put("agentNote", "");
            w.put("doneAt", s.millis() + num(cfg(s).get("withdrawSeconds")) * 1000L);
            Calendar plan = Calendar.getInstance();
            plan.add(Calendar.DAY_OF_MONTH, 3);
            w.put("planTime", new SimpleDateFormat("yyyy-MM-dd").format(plan.getTime()));
            u.list("withdraw").add(0, w);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("withdrawNo", w.get("withdrawNo"));
            return ok(r);
        });
        s.on("/api/wallet/withdraw/list", q -> {
            done(s, q.user);
            String month = month(q);
            double out = 0;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> w : where(q.user.list("withdraw"), w -> String.valueOf(w.get("createTime")).startsWith(month))) {
                out += Double.parseDouble(String.valueOf(w.get("applyAmount")));
                list.add(view(w));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("outAmount", money(out));
            r.put("queryMonth", month);
            r.put("list", list);
            return ok(r);
        });
        s.on("/api/wallet/withdraw/detail", q -> {
            done(s, q.user);
            return ok(view(find(q.user.list("withdraw"), "withdrawNo", q.s("withdrawNo"))));
        });
    }

    private static Map<String, Object> cfg(BackendServer s) {
        return obj(s.seed("wallet").get("withdraw"));
    }

    private static void newPwd(Req q) {
        if (!q.s("newPassword").matches("\\d{6}")) {
            throw fail("2034", "支付密码须为6位数字");
        }
        if (!q.s("newPassword").equals(q.s("confirmPassword"))) {
            throw fail("1007", "两次输入的密码不一致");
        }
    }

    /** The last day of a month is the settle day. */
    private static boolean settleDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) == c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static double min(BackendServer s) {
        return Double.parseDouble(String.valueOf(cfg(s).get(settleDay() ? "settleMin" : "withdrawMin")));
    }

    /** "yyyy-MM" of the queryMonth sent (a day or a month), this month when none. */
    private static String month(Req q) {
        String m = q.s("queryMonth").trim();
        return m.length() >= 7 ? m.substring(0, 7) : new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** Payouts whose time has come are done: the frozen amount leaves. */
    private static void done(BackendServer s, User u) {
        synchronized (u) {
            for (Map<String, Object> w : where(u.list("withdraw"), w -> "0".equals(w.get("status"))
                    && ((Number) w.get("doneAt")).longValue() <= s.millis())) {
                w.put("status", "1");
                u.freeze = Math.max(0, u.freeze - Double.parseDouble(String.valueOf(w.get("applyAmount"))));
            }
        }
    }

    private static Map<String, Object> view(Map<String, Object> w) {
        Map<String, Object> r = new LinkedHashMap<>(w);
        r.remove("doneAt");
        return r;
    }
}

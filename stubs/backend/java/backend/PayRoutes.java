// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.copy;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.list;
import static backend.BackendServer.money;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's payment side: /api/mixPay/* and /api/pay/* (paying a policy, a
 * ticket package or a group-buy order), /api/pollBuy/ticket/buy, /api/coupon/* and /api/poll/*
 * (position-ticket packages and records). Wallet payment checks the pay password and the
 * balance and marks the thing paid. WeChat and Alipay are billing services that can't be had
 * here: they answer with a prepay for an unpaid order, and the order stays unpaid.
 * Payment types (the "type" field): "0" policy, "1" ticket package, "2" group-buy order.
 */
final class PayRoutes {

    private PayRoutes() {
    }

    static void register(BackendServer s) {
        // ---- mixed payment: init, make a payment, pay it ----
        s.on("/api/mixPay/init", q -> {
            double due = due(s, q.user, q.s("type"), q.s("relateNo"), q.s("couponNo"));
            double wallet = Math.min(q.user.balance, due);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isWalletPay", q.user.balance >= due ? "Y" : "N");
            r.put("isWxPay", "Y");
            r.put("isMixPay", q.user.balance > 0 && q.user.balance < due ? "Y" : "N");
            r.put("mixWalletStatus", "N");
            r.put("mixWalletAmount", money(wallet));
            r.put("mixWxAmount", money(due - wallet));
            r.put("usableAmount", money(q.user.balance));
            return ok(r);
        });
        s.on("/api/mixPay/toPay", q -> ok(payment(s, q, q.s("payType"))));
        s.on("/api/mixPay/toSecondMixPay", q -> ok(wechat(s, payment(s, q, "0"))));
        s.on("/api/mixPay/walletPay", q -> {
            Map<String, Object> p = find(q.user.list("payment"), "payNo", q.s("payNo"));
            if ("1".equals(p.get("state"))) {
                throw fail("2028", "该订单已支付");
            }
            BackendServer.checkPayPwd(q.user, q.s("payPwd"));
            double due = due(s, q.user, String.valueOf(p.get("type")), String.valueOf(p.get("relateNo")), String.valueOf(p.get("couponNo")));
            BackendServer.walletOut(q.user, due, String.valueOf(p.get("title")), "2");
            p.put("state", "1");
            settle(s, q.user, String.valueOf(p.get("type")), String.valueOf(p.get("relateNo")), String.valueOf(p.get("couponNo")), "wallet");
            return ok();
        });
        s.on("/api/mixPay/mixPay", q -> {
            // the wallet share is taken only once the WeChat share is paid, which can't happen here
            Map<String, Object> p = find(q.user.list("payment"), "payNo", q.s("payNo"));
            BackendServer.checkPayPwd(q.user, q.s("payPwd"));
            return ok(wechat(s, p));
        });
        s.on("/api/mixPay/wxPay", q -> ok(wechat(s, find(q.user.list("payment"), "payNo", q.s("payNo")))));
        s.on("/api/mixPay/aliPay", q -> {
            Map<String, Object> p = find(q.user.list("payment"), "payNo", q.s("payNo"));
            Map<String, Object> r = new LinkedHashMap<>();
            // This order string has no sign or sign_type, unlike the order string that Alipay app
            // payment takes, whose parameters are signed with the merchant's private key, so the
            // Alipay client would refuse it.
            r.put("orderInfo", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + p.get("payNo")
                    + "\",\"total_amount\":\"" + p.get("amount") + "\"}&method=alipay.trade.app.pay");
            return ok(r);
        });
        // ---- direct WeChat orders ----
        s.on("/api/pay/unifiedOrder", q -> ok(wechat(s, newPayment(s, q.user, "0", q.s("insureNo"), "", "0"))));
        s.on("/api/pay/buyTicket/unifiedOrder", q -> {
            Map<String, Object> buy = ticketBuy(s, q.user, q.s("configId"));
            return ok(wechat(s, newPayment(s, q.user, "1", String.valueOf(buy.get("buyNo")), q.s("couponNo"), "0")));
        });
        s.on("/api/pay/group/unifiedOrder", q -> ok(wechat(s, newPayment(s, q.user, "2", q.s("orderNo"), "", "0"))));
        s.on("/api/pollBuy/ticket/buy", q -> ok(ticketBuy(s, q.user, q.s("configId"))));

        // ---- coupons ----
        s.on("/api/coupon/list", q -> {
            double amount = q.d("amount");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where(q.user.list("coupon"), c -> q.s("type").equals(c.get("type")) && "0".equals(c.get("status")))) {
                Map<String, Object> x = new LinkedHashMap<>(c);
                x.put("isValid", amount >= ((Number) c.get("minAmount")).doubleValue() ? "Y" : "N");
                out.add(x);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isCoupon", out.isEmpty() ? "N" : "Y");
            r.put("list", out);
            return ok(r);
        });
        s.on("/api/coupon/my", q -> page(q, where(q.user.list("coupon"), c -> "0".equals(q.s("isNormal")) == "0".equals(c.get("status")))));

        // ---- position tickets ----
        s.on("/api/poll/recharge/config", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("freePoll", String.valueOf(q.user.freeTickets));
            r.put("buyPoll", String.valueOf(q.user.tickets));
            r.put("totalPoll", String.valueOf(CarRoutes.tickets(q.user)));
            r.put("isFirst", where(q.user.list("ticketBuy"), b -> "1".equals(b.get("paid"))).isEmpty() ? "1" : "0");
            r.put("config", copy(s.seed("pay").get("recharge")));
            return ok(r);
        });
        s.on("/api/poll/list", q -> page(q, where(q.user.list("ticketLog"), r -> !("1".equals(q.s("type")) || "2".equals(q.s("type")))
                || q.s("type").equals(r.get("type")))));
    }

    // ---- what is paid ----

    /** The amount to pay for the thing, less the coupon. */
    static double due(BackendServer s, User u, String type, String relateNo, String couponNo) {
        double amount;
        switch (type) {
            case "0":
                Map<String, Object> policy = find(u.list("policy"), "insureNo", relateNo);
                if (!"0".equals(policy.get("status"))) {
                    throw fail("2028", "该保单无需支付");
                }
                amount = Double.parseDouble(String.valueOf(policy.get("payMoney")));
                break;
            case "1":
                amount = Double.parseDouble(String.valueOf(find(u.list("ticketBuy"), "buyNo", relateNo).get("price")));
                break;
            case "2":
                Map<String, Object> order = find(u.list("groupOrder"), "orderNo", relateNo);
                if (!"0".equals(order.get("status"))) {
                    throw fail("2028", "该订单无需支付");
                }
                amount = ((Number) order.get("totalAmount")).doubleValue();
                break;
            default:
                throw fail("1018", "不支持的支付类型");
        }
        if (couponNo != null && !couponNo.isEmpty() && !"null".equals(couponNo)) {
            Map<String, Object> c = coupon(u, couponNo, "1".equals(type) ? "0" : "none");
            if (amount < ((Number) c.get("minAmount")).doubleValue()) {
                throw fail("2029", "未达到优惠券使用门槛");
            }
            amount = Math.max(0, amount - ((Number) c.get("discount")).doubleValue());
        }
        return amount;
    }

    /** Marks the thing paid. */
    static void settle(BackendServer s, User u, String type, String relateNo, String couponNo, String channel) {
        if (couponNo != null && !couponNo.isEmpty() && !"null".equals(couponNo)) {
            useCoupon(u, couponNo);
        }
        switch (type) {
            case "0":
                InsureRoutes.paid(s, u, find(u.list("policy"), "insureNo", relateNo));
                break;
            case "1":
                Map<String, Object> b = find(u.list("ticketBuy"), "buyNo", relateNo);
                if (!"1".equals(b.get("paid"))) {
                    b.put("paid", "1");
                    int n = Integer.parseInt(String.valueOf(b.get("rechargeTicket"))) + Integer.parseInt(String.valueOf(b.get("giftTicket")));
                    u.tickets += n;
                    CarRoutes.ticketLog(u, n, "充值");
                }
                break;
            default:
                GroupRoutes.paid(s, u, find(u.list("groupOrder"), "orderNo", relateNo), channel);
        }
    }

    private static String title(String type) {
        return "0".equals(type) ? "保险支付" : "1".equals(type) ? "位置票充值" : "团购支付";
    }

    private static Map<String, Object> payment(BackendServer s, Req q, String payType) {
        Map<String, Object> p = newPayment(s, q.user, q.s("type"), q.s("relateNo"), q.s("couponNo"), payType);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("payNo", p.get("payNo"));
        r.put("payType", payType);
        return r;
    }

    static Map<String, Object> newPayment(BackendServer s, User u, String type, String relateNo, String couponNo, String payType) {
        double due = due(s, u, type, relateNo, couponNo);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("payNo", "P" + s.newId());
        p.put("type", type);
        p.put("relateNo", relateNo);
        p.put("couponNo", couponNo);
        p.put("payType", payType);
        p.put("amount", money(due));
        p.put("title", title(type));
        p.put("state", "0");
        u.list("payment").add(p);
        return p;
    }

    /** WeChatPayInfo: a prepay for the unpaid payment; only the WeChat client could pay it. */
    static Map<String, Object> wechat(BackendServer s, Map<String, Object> p) {
        Map<String, Object> w = obj(copy(s.seed("pay").get("wechat")));
        // The prepay id is built here from the pay number, whereas WeChat Pay issues prepay ids
        // from its own unified-order call, and the sign below is only the hex hash code of the pay
        // number, not WeChat Pay's signature over appid, partnerid, prepayid, package, noncestr
        // and timestamp made with the merchant key, so the WeChat client would not accept this
        // prepay.
        w.put("prepayId", "wx" + p.get("payNo"));
        w.put("nonceStr", Long.toHexString(s.random.nextLong()));
        w.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.put("packageValue", "Sign=WXPay");
        w.put("sign", Integer.toHexString(String.valueOf(p.get("payNo")).hashCode()));
        w.put("orderNo", p.get("relateNo"));
        return w;
    }

    /** TicketBuyBean: a ticket package the user is about to pay for. */
    private static Map<String, Object> ticketBuy(BackendServer s, User u, String configId) {
        Map<String, Object> cfg = null;
        for (Object o : list(s.seed("pay").get("recharge"))) {
            if (configId.equals(obj(o).get("configId"))) {
                cfg = obj(o);
            }
        }
        if (cfg == null) {
            throw fail("1001", "充值套餐不存在");
        }
        Map<String, Object> b = new LinkedHashMap<>(cfg);
        b.put("buyNo", "B" + s.newId());
        b.put("icons", s.seed("pay").get("ticketIcon"));
        b.put("paid", "0");
        u.list("ticketBuy").add(0, b);
        return b;
    }

    /** An unused coupon of the type ("1" sending orders, "0" ticket packages). */
    static Map<String, Object> coupon(User u, String couponNo, String type) {
        Map<String, Object> c = find(u.list("coupon"), "couponNo", couponNo);
        if (!"0".equals(c.get("status"))) {
            throw fail("2029", "优惠券已使用");
        }
        if (type != null && !type.equals(c.get("type"))) {
            throw fail("2029", "该优惠券不适用");
        }
        return c;
    }

    static void useCoupon(User u, String couponNo) {
        Map<String, Object> c = coupon(u, couponNo, null);
        c.put("status", "1");
        c.put("isExpire", "N");
    }
}

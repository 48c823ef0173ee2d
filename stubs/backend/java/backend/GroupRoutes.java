// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.copy;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.list;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's group-buying endpoints, /api/group/*: goods from data/mall.json,
 * orders paid in money and points, the points held from the order on (status 0 unpaid, 1 paid
 * and waiting for shipment, 2 shipped, 3 received, -1 cancelled with refundStatus 0 unpaid / 2
 * refunded; a cancelled order gives its points back). A group succeeds (groupStatus
 * 1) once its paid pieces reach minStock, fails (-1) when its end passes short of that, else runs
 * (0); endMinutes in the seed count from the server's start. Shipping is done by staff, which this
 * stand-in does by itself some seconds after payment once the group has succeeded.
 */
final class GroupRoutes {

    private static final long START = System.currentTimeMillis() / 1000;

    private GroupRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/api/group/goods/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Object g : list(s.seed("mall").get("groupGoods"))) {
                out.add(view(s, obj(g)));
            }
            return page(q, out);
        });
        s.on("/api/group/goods/detail", q -> {
            Map<String, Object> g = view(s, goods(s, q.s("groupNo")));
            g.put("sales", String.valueOf(sales(s, q.s("groupNo"))));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("userPoint", q.user.points);
            r.put("goods", g);
            return ok(r);
        });
        s.on("/api/group/goods/buy", q -> {
            Map<String, Object> g = goods(s, q.s("groupNo"));
            int n = q.i("goodsNum", 1);
            if (s.millis() / 1000 >= end(g)) {
                throw fail("3012", "团购已结束");
            }
            if (n < 1 || n > num(g.get("maxBuy"))) {
                throw fail("3003", "购买数量超出限制");
            }
            if (sales(s, q.s("groupNo")) + n > num(g.get("maxStock"))) {
                throw fail("3004", "库存不足");
            }
            if (q.user.points < n * num(g.get("point"))) {
                throw fail("3001", "积分不足");
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderNo", "G" + s.newId());
            for (String f : new String[]{"groupNo", "goodsTitle", "goodsUnit", "imgUrl"}) {
                o.put(f, g.get(f));
            }
            o.put("price", ((Number) g.get("price")).doubleValue());
            o.put("point", num(g.get("point")));
            o.put("totalGoodsNum", n);
            o.put("totalAmount", Math.round(n * ((Number) g.get("price")).doubleValue() * 100) / 100.0);
            o.put("totalPoint", n * num(g.get("point")));
            o.put("status", "0");
            o.put("refundStatus", "0");
            o.put("sendNo", "");
            o.put("payChannel", "");
            o.put("createTime", BackendServer.now());
            address(q.user, o, q.s("userAddressId"));
            // the points are held by the order and come back when it is cancelled
            BackendServer.points(q.user, -n * num(g.get("point")), "团购：" + g.get("goodsTitle"));
            q.user.list("groupOrder").add(0, o);
            return ok(PayRoutes.wechat(s, PayRoutes.newPayment(s, q.user, "2", String.valueOf(o.get("orderNo")), "", "0")));
        });
        s.on("/api/group/order/list", q -> {
            ship(s, q.user);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : where(q.user.list("groupOrder"), o -> !q.has("status") || q.s("status").equals(o.get("status")))) {
                Map<String, Object> r = new LinkedHashMap<>(o);
                r.put("groupStatus", groupStatus(s, goods(s, String.valueOf(o.get("groupNo")))));
                out.add(r);
            }
            return page(q, out);
        });
        s.on("/api/group/order/detail", q -> {
            ship(s, q.user);
            Map<String, Object> o = new LinkedHashMap<>(find(q.user.list("groupOrder"), "orderNo", q.s("orderNo")));
            o.put("sales", sales(s, String.valueOf(o.get("groupNo"))));
            o.put("groupStatus", groupStatus(s, goods(s, String.valueOf(o.get("groupNo")))));
            return ok(o);
        });
        s.on("/api/group/order/cancel", q -> {
            Map<String, Object> o = find(q.user.list("groupOrder"), "orderNo", q.s("orderNo"));
            if ("1".equals(o.get("status"))) {
                double back = ((Number) o.get("totalAmount")).doubleValue();
                q.user.balance += back;
                BackendServer.flow(q.user, back, "团购退款", "1");
                o.put("refundStatus", "2");
            } else if (!"0".equals(o.get("status"))) {
                throw fail("1017", "该订单不能取消");
            }
            BackendServer.points(q.user, num(o.get("totalPoint")), "团购退还积分");
            o.put("status", "-1");
            return ok();
        });
        s.on("/api/group/order/remove", q -> {
            Map<String, Object> o = find(q.user.list("groupOrder"), "orderNo", q.s("orderNo"));
            boolean failed = "0".equals(o.get("status")) && "-1".equals(groupStatus(s, goods(s, String.valueOf(o.get("groupNo")))));
            if (!"-1".equals(o.get("status")) && !"3".equals(o.get("status")) && !failed) {
                throw fail("1016", "进行中的订单不能删除");
            }
            if (failed) {
                BackendServer.points(q.user, num(o.get("totalPoint")), "团购退还积分");
            }
            q.user.list("groupOrder").remove(o);
            return ok();
        });
        s.on("/api/group/order/receipt", q -> {
            Map<String, Object> o = find(q.user.list("groupOrder"), "orderNo", q.s("orderNo"));
            if (!"2".equals(o.get("status"))) {
                throw fail("1017", "订单尚未发货");
            }
            o.put("status", "3");
            return ok();
        });
        s.on("/api/group/order/alterAddress", q -> {
            Map<String, Object> o = find(q.user.list("groupOrder"), "orderNo", q.s("orderNo"));
            if (!"0".equals(o.get("status")) && !"1".equals(o.get("status"))) {
                throw fail("1017", "订单已发货，不能修改地址");
            }
            address(q.user, o, q.s("userAddressId"));
            return ok();
        });
    }

    /** Paid: the order waits for shipment (its points were taken when it was made). */
    static void paid(BackendServer s, User u, Map<String, Object> o, String channel) {
        o.put("status", "1");
        o.put("payChannel", "wallet".equals(channel) ? "钱包支付" : "微信支付");
        o.put("paidAt", s.millis());
    }

    /** Orders paid longer ago than the seed's shipSeconds are shipped. */
    private static void ship(BackendServer s, User u) {
        long wait = num(s.seed("mall").get("shipSeconds")) * 1000L;
        for (Map<String, Object> o : where(u.list("groupOrder"), o -> "1".equals(o.get("status"))
                && ((Number) o.get("paidAt")).longValue() + wait <= s.millis()
                && "1".equals(groupStatus(s, goods(s, String.valueOf(o.get("groupNo"))))))) {
            o.put("status", "2");
            o.put("sendNo", "SF" + o.get("orderNo").toString().substring(1) + "01");
        }
    }

    private static void address(User u, Map<String, Object> o, String addressId) {
        Map<String, Object> a = find(u.list("address"), "addressId", addressId);
        o.put("receiptName", a.get("contact"));
        o.put("receiptPhone", a.get("phone"));
        o.put("receiptAddress", "" + a.get("province") + a.get("city") + a.get("area") + a.get("address"));
    }

    static Map<String, Object> goods(BackendServer s, String groupNo) {
        for (Object g : list(s.seed("mall").get("groupGoods"))) {
            if (groupNo.equals(obj(g).get("groupNo"))) {
                return obj(g);
            }
        }
        throw fail("1001", "商品不存在");
    }

    private static long end(Map<String, Object> g) {
        return START + num(g.get("endMinutes")) * 60L;
    }

    /** GroupGoodsBean, GroupBuyDetailBean.GoodsBean: the goods with their end in seconds. */
    private static Map<String, Object> view(BackendServer s, Map<String, Object> g) {
        Map<String, Object> r = obj(copy(g));
        r.remove("endMinutes");
        // whole numbers as such, since some beans read them as strings
        r.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.floor((Double) v) ? (Object) ((Double) v).longValue() : v);
        r.put("endTime", end(g));
        r.put("endTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end(g) * 1000L)));
        return r;
    }

    private static String groupStatus(BackendServer s, Map<String, Object> g) {
        if (sales(s, String.valueOf(g.get("groupNo"))) >= num(g.get("minStock"))) {
            return "1";
        }
        return s.millis() / 1000 >= end(g) ? "-1" : "0";
    }

    /** Pieces sold in paid orders of all users. */
    private static int sales(BackendServer s, String groupNo) {
        int n = 0;
        for (User u : s.usersById.values()) {
            for (Map<String, Object> o : where(u.list("groupOrder"), o -> groupNo.equals(o.get("groupNo"))
                    && !"0".equals(o.get("status")) && !"-1".equals(o.get("status")))) {
                n += num(o.get("totalGoodsNum"));
            }
        }
        return n;
    }
}

// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.GSON;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.list;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's shipping-order endpoints, /api/order/*: an order sent in one go
 * (paid with position tickets, less a coupon), its stops, its life from waiting (0) through
 * delivering (1) to finished (2) or cancelled (-1), its protocol PDF, and the send templates
 * (own, or another user's shared by QR code).
 */
final class OrderRoutes {

    /** The fields of an order that a template keeps. */
    private static final String[] TEMPLATE_FIELDS = {"sendContact", "sendPhone", "sendProvince", "sendProvinceCode",
            "sendCity", "sendCityCode", "sendArea", "sendAreaCode", "sendAddress", "sendLongitude", "sendLatitude",
            "toContact", "toPhone", "toProvince", "toProvinceCode", "toCity", "toCityCode", "toArea", "toAreaCode",
            "toAddress", "toLongitude", "toLatitude", "goodsName", "goodsNum", "goodsWeight", "goodsAmount", "goodsFare",
            "goodsRemark", "carPlate", "carContact", "carPhone", "carId"};

    private OrderRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/api/order/preCreate", q -> {
            int cost = num(s.seed("pay").get("orderPoll"));
            if (q.has("couponNo")) {
                Map<String, Object> c = PayRoutes.coupon(q.user, q.s("couponNo"), "1");
                cost = Math.max(0, cost - (int) ((Number) c.get("discount")).doubleValue());
            }
            String tradeNo = CarRoutes.trade(s, q.user, cost, "order", q.s("carPlate"));
            find(q.user.list("trade"), "tradeNo", tradeNo).put("couponNo", q.s("couponNo"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("poll", String.valueOf(cost));
            r.put("tradeNo", tradeNo);
            r.put("notice", "发单将扣除" + cost + "张位置票");
            r.put("tips", "司机将在车辆到达时收到提醒");
            return ok(r);
        });
        s.on("/api/order/create", q -> {
            for (String f : new String[]{"sendContact", "sendPhone", "sendAddress", "toContact", "toPhone", "toAddress", "goodsName"}) {
                if (!q.has(f)) {
                    throw fail("1009", "请填写完整的发货信息");
                }
            }
            User u = q.user;
            Map<String, Object> trade = CarRoutes.useTrade(s, u, q.s("tradeNo"));
            if (!String.valueOf(trade.get("couponNo")).isEmpty() && trade.get("couponNo") != null) {
                PayRoutes.useCoupon(u, String.valueOf(trade.get("couponNo")));
            }
            Map<String, Object> o = q.record();
            o.remove("tradeNo");
            o.remove("spotJson");
            o.remove("isTemplate");
            o.remove("templateNo");
            o.put("orderNo", "D" + s.newId());
            o.put("status", "0");
            o.put("isOwner", "1");
            o.put("isInsure", "0");
            o.put("insureNo", "");
            o.put("createTime", BackendServer.now());
            o.put("spotList", spots(q.s("spotJson")));
            u.list("order").add(0, o);
            if ("1".equals(q.s("isTemplate"))) {
                saveTemplate(s, u, q, q.s("templateNo"));
            }
            return ok(o);
        });
        s.on("/api/order/list", q -> {
            boolean past = "1".equals(q.s("status"));
            String kw = q.s("keyWords");
            return page(q, where(q.user.list("order"), o -> past == ("2".equals(o.get("status")) || "-1".equals(o.get("status")))
                    && (kw.isEmpty() || String.valueOf(o.get("carPlate")).contains(kw) || String.valueOf(o.get("orderNo")).contains(kw))));
        });
        s.crudDetail("/api/order/detail", "order", "orderNo", "orderNo");
        s.on("/api/order/delivery", q -> step(q, "0", "1"));
        s.on("/api/order/finish", q -> step(q, "1", "2"));
        s.on("/api/order/cancel", q -> step(q, "0", "-1"));
        s.on("/api/order/delete", q -> {
            Map<String, Object> o = find(q.user.list("order"), "orderNo", q.s("orderNo"));
            if ("0".equals(o.get("status")) || "1".equals(o.get("status"))) {
                throw fail("1016", "进行中的订单不能删除");
            }
            q.user.list("order").remove(o);
            return ok();
        });
        s.on("/api/order/gpsAddress", q -> {
            Map<String, Object> o = find(q.user.list("order"), "orderNo", q.s("orderNo"));
            List<Object> out = new ArrayList<>();
            out.add(gps(o.get("sendAddress"), o.get("sendContact"), o.get("sendLatitude"), o.get("sendLongitude"), !"0".equals(o.get("status"))));
            for (Object sp : list(o.get("spotList"))) {
                Map<String, Object> p = obj(sp);
                out.add(gps(p.get("address"), p.get("contact"), p.get("latitude"), p.get("longitude"), "2".equals(o.get("status"))));
            }
            out.add(gps(o.get("toAddress"), o.get("toContact"), o.get("toLatitude"), o.get("toLongitude"), "2".equals(o.get("status"))));
            return ok(out);
        });
        s.on("/api/order/line", q -> {
            Map<String, Object> o = find(q.user.list("order"), "orderNo", q.s("orderNo"));
            Map<String, Object> line = CarRoutes.line(d(o.get("sendLatitude")), d(o.get("sendLongitude")),
                    d(o.get("toLatitude")), d(o.get("toLongitude")));
            // one step from the sender to the receiver
            Map<String, Object> route = obj(list(line.get("routeResult")).get(0));
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("start_location", latLng(o.get("sendLatitude"), o.get("sendLongitude")));
            step.put("end_location", latLng(o.get("toLatitude"), o.get("toLongitude")));
            step.put("distance", route.get("distance"));
            step.put("duration", route.get("duration"));
            step.put("instruction", "从" + o.get("sendAddress") + "到" + o.get("toAddress"));
            route.put("steps", java.util.Collections.singletonList(step));
            // the car's own track, as the car-track answer gives it; a car with no positions has none
            line.put("lineResult", CarRoutes.track(s, String.valueOf(o.get("carPlate")), new Date(0), new Date(Long.MAX_VALUE)).get("resultList"));
            line.put("order", o);
            return ok(line);
        });
        s.on("/api/order/protocol", q -> {
            Map<String, Object> o = find(q.user.list("order"), "orderNo", q.s("orderNo"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("protocol", s.pdf("/files/protocol/" + o.get("orderNo") + ".pdf", "Transport protocol",
                    "Order: " + o.get("orderNo"), "Created: " + o.get("createTime"), "Sender phone: " + o.get("sendPhone"),
                    "Receiver phone: " + o.get("toPhone")));
            return ok(r);
        });

        // ---- templates ----
        s.on("/api/order/template/list", q -> {
            String owner = q.has("uuid") ? q.s("uuid") : q.user.id;
            String kw = q.s("keyWords");
            Map<String, Object> r = page(q, where(s.shared("template"), t -> owner.equals(t.get("ownerId")) && (kw.isEmpty()
                    || String.valueOf(t.get("sendContact")).contains(kw) || String.valueOf(t.get("toContact")).contains(kw)
                    || String.valueOf(t.get("goodsName")).contains(kw) || String.valueOf(t.get("carPlate")).contains(kw))));
            // the envelope's userName: whose templates these are
            User u = s.usersById.get(owner);
            r.put("userName", u == null ? "" : u.nickName);
            return r;
        });
        s.on("/api/order/template/detail", q -> ok(find(s.shared("template"), "templateNo", q.s("templateNo"))));
        s.on("/api/order/template/edit", q -> {
            saveTemplate(s, q.user, q, q.s("templateNo"));
            return ok();
        });
        s.on("/api/order/template/remove", q -> {
            java.util.Set<String> ids = new java.util.HashSet<>(java.util.Arrays.asList(q.s("templateIds").split(",")));
            s.shared("template").removeIf(t -> q.user.id.equals(t.get("ownerId")) && (ids.contains(String.valueOf(t.get("templateId")))
                    || ids.contains(String.valueOf(t.get("templateNo")))));
            return ok();
        });
    }

    private static Map<String, Object> step(Req q, String from, String to) {
        Map<String, Object> o = find(q.user.list("order"), "orderNo", q.s("orderNo"));
        if (!from.equals(o.get("status"))) {
            throw fail("1017", "订单状态已变化，请刷新");
        }
        o.put("status", to);
        return ok();
    }

    /** Saves the order fields as the user's template: a new one, or the one of that number. */
    private static void saveTemplate(BackendServer s, User u, Req q, String templateNo) {
        Map<String, Object> t = null;
        if (!templateNo.isEmpty()) {
            for (Map<String, Object> x : where(s.shared("template"), x -> templateNo.equals(x.get("templateNo")) && u.id.equals(x.get("ownerId")))) {
                t = x;
            }
        }
        if (t == null) {
            t = new LinkedHashMap<>();
            String no = s.newId();
            t.put("templateNo", "M" + no);
            t.put("templateId", no);
            t.put("ownerId", u.id);
            Map<String, String> code = new LinkedHashMap<>();
            code.put("uuid", "M" + no);
            code.put("type", "2");
            t.put("barCode", GSON.toJson(code));
            s.shared("template").add(0, t);
        }
        for (String f : TEMPLATE_FIELDS) {
            if (q.p.containsKey(f)) {
                t.put(f, q.s(f));
            }
        }
        if (q.p.containsKey("spotJson")) {
            t.put("spotList", spots(q.s("spotJson")));
        }
    }

    private static List<Object> spots(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return list(GSON.fromJson(json, List.class));
    }

    private static Map<String, Object> gps(Object address, Object name, Object lat, Object lng, boolean passed) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("spotAddress", address);
        g.put("spotName", name);
        g.put("latitude", String.valueOf(lat));
        g.put("longitude", String.valueOf(lng));
        g.put("status", passed);
        return g;
    }

    private static Map<String, Object> latLng(Object lat, Object lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", String.valueOf(lat));
        m.put("lng", String.valueOf(lng));
        return m;
    }

    private static double d(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

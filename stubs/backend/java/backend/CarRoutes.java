// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import java.text.ParseException;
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
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.where;

/**
 * Stand-in for the truck-data platform behind the server's car endpoints: /api/position/* (last
 * positions of plates, paid with position tickets), /api/track/* (the points between two
 * times), /api/car/* (the fleet, plate history, violation queries), /api/carRemind/* (arrival
 * and cross-city reminders), /api/user/route/* (special lines) and /api/user/carAuth/* (car
 * owner authorisations). Positions come from data/cars.json, minutes before the server started.
 */
final class CarRoutes {

    private static final long START = System.currentTimeMillis();
    private static final Map<String, String> KINDS = new java.util.HashMap<>();

    static {
        KINDS.put("position", "位置查询");
        KINDS.put("grid", "位置查询");
        KINDS.put("track", "轨迹查询");
        KINDS.put("violation", "违章查询");
        KINDS.put("order", "一键发单");
    }

    private CarRoutes() {
    }

    static void register(BackendServer s) {
        // ---- positions ----
        s.on("/api/position/preQuery", q -> {
            List<Object> items = new ArrayList<>();
            int per = price(s, "position");
            for (String plate : plates(q.s("carPlates"))) {
                Map<String, Object> it = new LinkedHashMap<>();
                it.put("preAmount", per);
                it.put("carPlate", plate);
                items.add(it);
            }
            int total = per * items.size();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("tradeNo", trade(s, q.user, total, "position", q.s("carPlates")));
            r.put("preAmount", total);
            r.put("notice", "本次查询将扣除" + total + "张位置票，剩余" + tickets(q.user) + "张");
            r.put("list", items);
            return ok(r);
        });
        s.on("/api/position/lastLocation", q -> lastLocation(s, q, "position"));
        s.on("/api/position/grid/lastLocation", q -> lastLocation(s, q, "grid"));
        s.on("/api/position/locationRefresh", q -> ok(refresh(s, q, "position")));
        s.on("/api/position/grid/locationRefresh", q -> ok(refresh(s, q, "grid")));
        s.on("/api/position/homePage", q -> {
            // the fleet's cars that the platform knows, free of charge
            Map<String, Object> r = locations(s, q.user, carPlatesOf(q.user), false);
            r.put("amount", "0");
            return ok(r);
        });
        s.crudPage("/api/position/history/list", "position");
        s.crudPage("/api/position/grid/history/list", "grid");

        // ---- tracks ----
        s.on("/api/track/preQuery", q -> {
            Date[] range = range(q);
            long days = Math.max(1, (range[1].getTime() - range[0].getTime() + 86399999L) / 86400000L);
            int total = (int) days * price(s, "trackPerDay");
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("preAmount", total);
            it.put("carPlate", q.s("carPlate"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("tradeNo", trade(s, q.user, total, "track", q.s("carPlate")));
            r.put("preAmount", total);
            r.put("notice", "本次轨迹查询将扣除" + total + "张位置票");
            r.put("list", java.util.Collections.singletonList(it));
            return ok(r);
        });
        s.on("/api/track/historyTrack", q -> {
            Date[] range = range(q);
            // by local rules some cars' tracks need the owner's authorisation
            if (list(s.seed("cars").get("authRequired")).contains(q.s("carPlate")) && where(q.user.list("carAuth"),
                    a -> q.s("carPlate").equals(a.get("carPlate")) && "1".equals(a.get("status"))).isEmpty()) {
                throw fail("5008", "该车辆需要车主授权才能查询轨迹");
            }
            Map<String, Object> t = useTrade(s, q.user, q.s("tradeNo"));
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("traceId", s.newId());
            h.put("carPlate", q.s("carPlate"));
            h.put("contact", contact(s, q.s("carPlate"))[0]);
            h.put("phone", contact(s, q.s("carPlate"))[1]);
            h.put("startDate", q.s("startDate"));
            h.put("endDate", q.s("endDate"));
            h.put("cost", String.valueOf(t.get("amount")));
            h.put("createTime", now());
            q.user.list("track").add(0, h);
            plateHistory(s, q.user, q.s("carPlate"), "2");
            return ok(track(s, q.s("carPlate"), range[0], range[1]));
        });
        s.crudPage("/api/track/history/list", "track");
        s.on("/api/track/history/detail", q -> {
            Map<String, Object> h = find(q.user.list("track"), "traceId", q.s("traceId"));
            return ok(track(s, String.valueOf(h.get("carPlate")), date(String.valueOf(h.get("startDate"))),
                    date(String.valueOf(h.get("endDate")))));
        });

        // ---- fleet ----
        s.on("/api/car/add", q -> {
            if (!where(q.user.list("car"), c -> q.s("carPlate").equals(c.get("carPlate"))).isEmpty()) {
                throw fail("1011", "该车辆已添加");
            }
            s.add(q.user.list("car"), q, "carId");
            return ok();
        });
        s.crudEdit("/api/car/update", "car", "carId");
        s.crudDelete("/api/car/delete", "car", "carIds", "carId");
        s.on("/api/car/select", q -> {
            String len = q.has("carLengthValue") ? q.s("carLengthValue") : q.s("carLength");
            String kw = q.s("search");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : where(q.user.list("car"), c -> (len.isEmpty() || len.equals(c.get("carLengthValue"))
                    || len.equals(c.get("carLength")))
                    && (!q.has("routeId") || ("," + c.get("routeIds") + ",").contains("," + q.s("routeId") + ","))
                    && (kw.isEmpty() || String.valueOf(c.get("carPlate")).contains(kw) || String.valueOf(c.get("contact")).contains(kw)
                    || String.valueOf(c.get("phone")).contains(kw)))) {
                out.add(car(q.user, c));
            }
            return page(q, out);
        });
        s.on("/api/car/carDetails", q -> ok(car(q.user, find(q.user.list("car"), "carPlate", q.s("carPlate")))));
        s.on("/api/car/route/droplist", q -> ok(routes(q.user)));
        s.open("/api/car/carLength/droplist", q -> {
            List<Object> lengths = list(copy(obj(s.seed("sys").get("dict")).get("dy_car_length")));
            for (Object o : lengths) {
                Map<String, Object> l = obj(o);
                // 全部 (an empty value) counts every car
                String value = String.valueOf(l.get("dictValue"));
                l.put("count", q.user == null ? "0" : String.valueOf(where(q.user.list("car"),
                        c -> value.isEmpty() || value.equals(c.get("carLengthValue"))).size()));
            }
            return ok(lengths);
        });
        s.on("/api/car/history/list", q -> page(q, where(q.user.list("plate"), h -> q.s("type").equals(h.get("type")))));
        s.crudDelete("/api/car/history/delete", "plate", "historyId", "historyId");
        s.on("/api/car/history/clean", q -> {
            q.user.list("plate").removeIf(h -> q.s("type").equals(h.get("type")));
            return ok();
        });

        // ---- violations ----
        s.on("/api/car/carIllegal/preQuery", q -> {
            int cost = price(s, "violation");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isDeduct", "1");
            r.put("tradeNo", trade(s, q.user, cost, "violation", q.s("carPlate")));
            r.put("notice", "本次违章查询将扣除" + cost + "张位置票");
            return ok(r);
        });
        s.on("/api/car/carIllegal", q -> {
            useTrade(s, q.user, q.s("tradeNo"));
            Map<String, Object> h = q.record();
            h.remove("tradeNo");
            h.put("illegalId", s.newId());
            h.put("carTypeLabel", label(s, "dy_illegal_car_type", q.s("carType")));
            h.put("createTime", now());
            q.user.list("illegal").removeIf(x -> q.s("carPlate").equals(x.get("carPlate")));
            q.user.list("illegal").add(0, h);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("carPlate", q.s("carPlate"));
            r.put("resultList", copy(obj(s.seed("cars").get("violations")).getOrDefault(q.s("carPlate"), new ArrayList<>())));
            return ok(r);
        });
        s.crudDetail("/api/car/carIllegal/detail", "illegal", "illegalId", "illegalId");
        s.crudList("/api/car/carIllegal/list", "illegal");
        s.crudDelete("/api/car/carIllegal/delete", "illegal", "illegalId", "illegalId");
        s.on("/api/car/carIllegal/clear", q -> {
            q.user.list("illegal").clear();
            return ok();
        });

        // ---- reminders ----
        s.on("/api/carRemind/check", q -> {
            if ("1".equals(q.s("type"))) {
                refuseRunning(q, "1", "5010", "该车辆已设置提醒");
            }
            return ok();
        });
        s.on("/api/carRemind/arrive/preTips", q -> {
            int cost = price(s, "arriveRemind");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("poll", String.valueOf(cost));
            r.put("tips", q.s("carPlate") + "在" + q.s("dictValue") + "小时内到达时提醒您，将扣除" + cost + "张位置票");
            return ok(r);
        });
        s.on("/api/carRemind/arrive/submit", q -> {
            refuseRunning(q, "1", "5010", "该车辆已设置到达提醒");
            Map<String, Object> a = find(q.user.list("address"), "addressId", q.s("userAddressId"));
            int cost = price(s, "arriveRemind");
            takeTickets(q.user, cost, "到达提醒");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", "1");
            r.put("carPlate", q.s("carPlate"));
            r.put("cost", String.valueOf(cost));
            for (String f : new String[]{"province", "city", "area", "address"}) {
                r.put(f, a.get(f));
            }
            long end = System.currentTimeMillis() + (long) (q.d("dictValue") * 3600000L);
            r.put("end", end);
            r.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end)));
            q.user.list("remind").add(0, r);
            return ok();
        });
        s.on("/api/carRemind/arrive/list", q -> page(q, where(q.user.list("remind"), r -> "1".equals(r.get("type"))
                && ("0".equals(q.s("status")) == ongoing(r)))));
        s.on("/api/carRemind/arrive/direction", q -> {
            Map<String, Object> a = find(q.user.list("address"), "addressId", q.s("userAddressId"));
            return ok(line(q.d("carLat"), q.d("carLon"), Double.parseDouble(String.valueOf(a.get("latitude"))),
                    Double.parseDouble(String.valueOf(a.get("longitude")))));
        });
        s.on("/api/carRemind/city/preTips", q -> {
            refuseRunning(q, "3", "5011", "该车辆已设置跨城提醒");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("tips", q.s("carPlate") + "跨城时提醒您，将扣除" + price(s, "cityRemind") + "张位置票");
            return ok(r);
        });
        s.on("/api/carRemind/city/submit", q -> {
            refuseRunning(q, "3", "5011", "该车辆已设置跨城提醒");
            int cost = price(s, "cityRemind");
            takeTickets(q.user, cost, "跨城提醒");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", "3");
            r.put("carPlate", q.s("carPlate"));
            r.put("cost", String.valueOf(cost));
            r.put("end", System.currentTimeMillis() + 24 * 3600000L);
            q.user.list("remind").add(0, r);
            return ok();
        });

        // ---- special lines ----
        s.on("/api/user/route/add", q -> {
            if (q.s("routeName").trim().isEmpty()) {
                throw fail("1009", "请输入专线名称");
            }
            s.add(q.user.list("route"), q, "routeId");
            return ok();
        });
        s.on("/api/user/route/select", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : routes(q.user)) {
                if (String.valueOf(r.get("routeName")).contains(q.s("routeName"))) {
                    out.add(r);
                }
            }
            return page(q, out);
        });
        s.crudDelete("/api/user/route/delete", "route", "routeIds", "routeId");

        // ---- car owner authorisation ----
        s.on("/api/user/carAuth/list", q -> {
            long wait = num(s.seed("cars").get("authReviewSeconds")) * 1000L;
            for (Map<String, Object> a : where(q.user.list("carAuth"), a -> "0".equals(a.get("status"))
                    && ((Number) a.get("applied")).longValue() + wait <= s.millis())) {
                boolean known = obj(s.seed("cars").get("positions")).containsKey(a.get("carPlate"));
                a.put("status", known ? "1" : "2");
                a.put("agentNote", known ? "审核通过" : "平台未查询到该车辆信息，请核对车牌号与行驶证");
            }
            return page(q, where(q.user.list("carAuth"), a -> q.s("status").equals(a.get("status"))));
        });
        s.on("/api/user/carAuth/apply", q -> {
            if (!where(q.user.list("carAuth"), a -> q.s("carPlate").equals(a.get("carPlate")) && !"2".equals(a.get("status"))).isEmpty()) {
                throw fail("1012", "该车辆已提交授权，请在我的授权中查看");
            }
            Map<String, Object> a = q.record();
            a.put("authId", (int) s.ids.incrementAndGet());
            a.put("status", "0");
            a.put("agentNote", "");
            a.put("applied", s.millis());
            q.user.list("carAuth").add(0, a);
            return ok();
        });
        s.crudDelete("/api/user/carAuth/delete", "carAuth", "authId", "authId");
    }

    // ---- tickets ----

    /**
     * Refuses with the code when the car already has a running reminder of the type ("1" arrival,
     * "3" cross-city). The app keeps "5010" silent and toasts other codes' messages.
     */
    private static void refuseRunning(BackendServer.Req q, String type, String code, String message) {
        if (!where(q.user.list("remind"), r -> type.equals(r.get("type")) && q.s("carPlate").equals(r.get("carPlate"))
                && ongoing(r)).isEmpty()) {
            throw fail(code, message);
        }
    }

    static int price(BackendServer s, String key) {
        return num(obj(s.seed("cars").get("prices")).get(key));
    }

    static int tickets(User u) {
        return u.freeTickets + u.tickets;
    }

    /** Takes tickets, free ones first; "2003" (recharge) when there are too few. */
    static void takeTickets(User u, int n, String reason) {
        if (tickets(u) < n) {
            throw fail("2003", "位置票不足，请先充值");
        }
        int free = Math.min(u.freeTickets, n);
        u.freeTickets -= free;
        u.tickets -= n - free;
        ticketLog(u, -n, reason);
    }

    /** Records a change of tickets: type "1" in, "2" out (RechargeDetailBean). */
    static void ticketLog(User u, int n, String reason) {
        if (n == 0) {
            return;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", n > 0 ? "1" : "2");
        r.put("typeName", reason);
        r.put("poll", (n > 0 ? "+" : "") + n);
        r.put("isPay", n > 0 ? "0" : "1");
        r.put("createTime", now());
        u.list("ticketLog").add(0, r);
    }

    /** A query's price held under a trade number until the query runs. */
    static String trade(BackendServer s, User u, int amount, String kind, String subject) {
        if (tickets(u) < amount) {
            throw fail("2003", "位置票不足，请先充值");
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("tradeNo", "Q" + s.newId());
        t.put("amount", amount);
        t.put("kind", kind);
        t.put("subject", subject);
        t.put("state", "0");
        u.list("trade").add(t);
        return String.valueOf(t.get("tradeNo"));
    }

    /** Runs a held query: takes its tickets once (state 1). */
    static Map<String, Object> useTrade(BackendServer s, User u, String tradeNo) {
        Map<String, Object> t = find(u.list("trade"), "tradeNo", tradeNo);
        if ("0".equals(t.get("state"))) {
            takeTickets(u, num(t.get("amount")), KINDS.getOrDefault(String.valueOf(t.get("kind")), "查询"));
            t.put("state", "1");
        } else if (!"1".equals(t.get("state"))) {
            throw fail("1014", "该查询已取消");
        }
        return t;
    }

    /** Cancels a query: the tickets taken go back. */
    static void refund(BackendServer s, User u, String tradeNo) {
        Map<String, Object> t = find(u.list("trade"), "tradeNo", tradeNo);
        if ("1".equals(t.get("state"))) {
            u.freeTickets += num(t.get("amount"));
            ticketLog(u, num(t.get("amount")), "取消查询退还");
        }
        t.put("state", "2");
    }

    // ---- positions and tracks ----

    private static Map<String, Object> lastLocation(BackendServer s, Req q, String history) {
        Map<String, Object> t = useTrade(s, q.user, q.s("tradeNo"));
        Map<String, Object> r = locations(s, q.user, plates(q.s("carPlates")), "grid".equals(history));
        // plates the platform does not know cost nothing
        int failed = list(r.get("failCarPlateList")).size();
        if (failed > 0) {
            q.user.freeTickets += failed * price(s, "position");
            ticketLog(q.user, failed * price(s, "position"), "未查到位置退还");
        }
        int cost = (plates(q.s("carPlates")).size() - failed) * price(s, "position");
        t.put("amount", cost);
        r.put("amount", String.valueOf(cost));
        for (Object o : list(r.get("successList"))) {
            Map<String, Object> h = new LinkedHashMap<>(obj(o));
            h.remove("weatherMap");
            h.put("weather", "晴");
            h.put("weatherUrl", "");
            q.user.list(history).add(0, h);
            plateHistory(s, q.user, String.valueOf(h.get("carPlate")), "1");
        }
        return ok(r);
    }

    /** Free refresh of plates this user has paid a position query for. */
    private static List<Object> refresh(BackendServer s, Req q, String history) {
        List<String> paid = new ArrayList<>();
        for (String p : plates(q.s("carPlates"))) {
            if (!where(q.user.list(history), h -> p.equals(h.get("carPlate"))).isEmpty()) {
                paid.add(p);
            }
        }
        return list(locations(s, q.user, paid, "grid".equals(history)).get("successList"));
    }

    private static Map<String, Object> locations(BackendServer s, User u, List<String> plates, boolean grid) {
        List<Object> ok = new ArrayList<>(), okPlates = new ArrayList<>(), bad = new ArrayList<>();
        for (String plate : plates) {
            List<Map<String, Object>> pts = points(s, plate);
            if (pts.isEmpty()) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("carPlate", plate);
                f.put("statusCode", "1001");
                bad.add(f);
                continue;
            }
            Map<String, Object> last = pts.get(pts.size() - 1), first = pts.get(0);
            Map<String, Object> l = new LinkedHashMap<>();
            String[] who = contact(s, plate);
            l.put("carPlate", plate);
            l.put("contact", who[0]);
            l.put("phone", who[1]);
            l.put("positionId", s.newId());
            l.put("address", last.get("address"));
            l.put("spd", String.valueOf(num(last.get("speed"))));
            l.put("distance", String.format(java.util.Locale.ROOT, "%.1f", km(first, last)));
            l.put("positionTime", last.get("time"));
            l.put("createTime", now());
            l.put("latitude", String.valueOf(last.get("lat")));
            l.put("longitude", String.valueOf(last.get("lng")));
            // the grid answer is a cell around the point
            double cell = grid ? 0.01 : 0;
            l.put("latitudeRight", String.valueOf((double) last.get("lat") + cell));
            l.put("longitudeRight", String.valueOf((double) last.get("lng") + cell));
            l.put("isOffline", System.currentTimeMillis() - (long) last.get("millis") > 3600000L ? "1" : "0");
            l.put("startAddress", first.get("address"));
            l.put("startLatitude", String.valueOf(first.get("lat")));
            l.put("startLongitude", String.valueOf(first.get("lng")));
            l.put("weatherMap", copy(s.seed("sys").get("weather")));
            ok.add(l);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("carPlate", plate);
            c.put("cost", String.valueOf(price(s, "position")));
            okPlates.add(c);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("successList", ok);
        r.put("successCarPlateList", okPlates);
        r.put("failCarPlateList", bad);
        return r;
    }

    /** The seed's points of the plate, oldest first, with their times. */
    static List<Map<String, Object>> points(BackendServer s, String plate) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(obj(s.seed("cars").get("positions")).get(plate))) {
            Map<String, Object> p = new LinkedHashMap<>(obj(o));
            long millis = START - num(p.get("minutesAgo")) * 60000L;
            p.put("millis", millis);
            p.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)));
            out.add(p);
        }
        return out;
    }

    /** TrackBean: the points between the two times, and the stops among them. */
    static Map<String, Object> track(BackendServer s, String plate, Date from, Date to) {
        List<Object> result = new ArrayList<>(), parks = new ArrayList<>();
        Map<String, Object> prev = null, parkStart = null;
        double mileage = 0;
        for (Map<String, Object> p : points(s, plate)) {
            long t = (long) p.get("millis");
            if (t < from.getTime() || t > to.getTime()) {
                continue;
            }
            if (prev != null) {
                mileage += km(prev, p);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("lat", p.get("lat"));
            r.put("lon", p.get("lng"));
            r.put("mlg", Math.round(mileage * 10) / 10.0);
            r.put("spd", num(p.get("speed")));
            r.put("gtm", p.get("time"));
            r.put("carPlate", plate);
            r.put("spdColor", num(p.get("speed")) == 0 ? "999999" : num(p.get("speed")) > 70 ? "FF3B30" : "34C759");
            r.put("agl", num(p.get("direction")));
            r.put("hgt", 0);
            result.add(r);
            boolean stopped = num(p.get("speed")) == 0;
            if (stopped && parkStart == null) {
                parkStart = p;
            } else if (!stopped && parkStart != null) {
                parks.add(park(parkStart, p));
                parkStart = null;
            }
            prev = p;
        }
        if (parkStart != null && prev != null) {
            parks.add(park(parkStart, prev));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resultList", result);
        r.put("parkList", parks);
        return r;
    }

    private static Map<String, Object> park(Map<String, Object> from, Map<String, Object> to) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("lat", from.get("lat"));
        k.put("lon", from.get("lng"));
        k.put("bte", from.get("time"));
        k.put("ete", to.get("time"));
        k.put("parkMin", String.valueOf(((long) to.get("millis") - (long) from.get("millis")) / 60000L));
        return k;
    }

    /** OrderLine with a straight route from the car to the address. */
    static Map<String, Object> line(double lat1, double lng1, double lat2, double lng2) {
        Map<String, Object> a = new LinkedHashMap<>(), b = new LinkedHashMap<>();
        a.put("lat", lat1);
        a.put("lng", lng1);
        b.put("lat", lat2);
        b.put("lng", lng2);
        double km = km(a, b);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("distance", (int) (km * 1000));
        route.put("duration", (int) (km / 60 * 3600));
        route.put("toll", 0);
        route.put("traffic_condition", 0);
        route.put("steps", new ArrayList<>());
        List<Object> lineResult = new ArrayList<>();
        for (Map<String, Object> p : java.util.Arrays.asList(a, b)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("lat", p.get("lat"));
            r.put("lon", p.get("lng"));
            lineResult.add(r);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("routeResult", java.util.Collections.singletonList(route));
        r.put("parkList", new ArrayList<>());
        r.put("lineResult", lineResult);
        return r;
    }

    static double km(Map<String, Object> a, Map<String, Object> b) {
        double la1 = Math.toRadians(((Number) a.get("lat")).doubleValue()), la2 = Math.toRadians(((Number) b.get("lat")).doubleValue());
        double dl = Math.toRadians(((Number) b.get("lng")).doubleValue() - ((Number) a.get("lng")).doubleValue());
        double h = Math.sin((la2 - la1) / 2) * Math.sin((la2 - la1) / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static String[] contact(BackendServer s, String plate) {
        List<Object> c = list(obj(s.seed("cars").get("contacts")).get(plate));
        return c.isEmpty() ? new String[]{"", ""} : new String[]{String.valueOf(c.get(0)), String.valueOf(c.get(1))};
    }

    private static void plateHistory(BackendServer s, User u, String plate, String type) {
        u.list("plate").removeIf(h -> plate.equals(h.get("carPlate")) && type.equals(h.get("type")));
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("historyId", s.newId());
        h.put("carPlate", plate);
        h.put("type", type);
        h.put("icon", "");
        u.list("plate").add(0, h);
    }

    private static List<String> plates(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split("[,，;\\s]+")) {
            if (!p.isEmpty() && !out.contains(p)) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<String> carPlatesOf(User u) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> c : where(u.list("car"), c -> true)) {
            out.add(String.valueOf(c.get("carPlate")));
        }
        return out;
    }

    /** CarSearchBean: the car with its special lines. */
    private static Map<String, Object> car(User u, Map<String, Object> c) {
        Map<String, Object> r = new LinkedHashMap<>(c);
        List<Object> routes = new ArrayList<>();
        for (String id : String.valueOf(c.get("routeIds")).split(",")) {
            for (Map<String, Object> route : where(u.list("route"), x -> id.trim().equals(x.get("routeId")))) {
                routes.add(route);
            }
        }
        r.put("routes", routes);
        return r;
    }

    /** SpecialLineBean list with the number of cars on each line. */
    private static List<Map<String, Object>> routes(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : where(u.list("route"), x -> true)) {
            Map<String, Object> x = new LinkedHashMap<>(r);
            x.put("count", String.valueOf(where(u.list("car"), c -> ("," + c.get("routeIds") + ",").contains("," + r.get("routeId") + ",")).size()));
            out.add(x);
        }
        return out;
    }

    private static boolean ongoing(Map<String, Object> r) {
        return ((Number) r.get("end")).longValue() > System.currentTimeMillis();
    }

    static String label(BackendServer s, String dict, String value) {
        for (Object o : list(obj(s.seed("sys").get("dict")).get(dict))) {
            if (value.equals(obj(o).get("dictValue"))) {
                return String.valueOf(obj(o).get("dictLabel"));
            }
        }
        return value;
    }

    private static Date[] range(Req q) {
        Date from = date(q.s("startDate")), to = date(q.s("endDate"));
        if (!to.after(from)) {
            throw fail("1015", "结束时间须晚于开始时间");
        }
        return new Date[]{from, to};
    }

    static Date date(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(s.trim());
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw fail("1015", "时间格式错误");
    }
}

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
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.points;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's points endpoints: /api/integral/* (tasks, activities, the points
 * detail, the points lottery and the lucky draw) and /api/mall/* (the points mall). Points come
 * from sign-in (SysRoutes), tasks and the lucky draw, and go to exchanges, lottery codes and the
 * lucky draw, never below zero. Goods, lotteries, activities and tasks are in data/mall.json;
 * lottery times there are minutes from the server's start. A lottery that ends short of its
 * target gives the points back; one that reaches it draws one of its codes at its lucky time.
 * Goods types: "0" sent by post, "1" position tickets, "2" phone credit (once a month).
 */
final class PointsRoutes {

    private static final long START = System.currentTimeMillis() / 1000;

    private PointsRoutes() {
    }

    static void register(BackendServer s) {
        // ---- tasks, activities, points detail ----
        s.on("/api/integral/task/list", q -> ok(copy(s.seed("mall").get("tasks"))));
        s.on("/api/integral/activity/list", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("warnMsg", "");
            r.put("activities", copy(s.seed("mall").get("activities")));
            r.put("totalPoint", String.valueOf(q.user.points));
            return ok(r);
        });
        s.on("/api/integral/list", q -> {
            String month = BackendServer.today().substring(0, 7);
            int got = 0, used = 0;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : where(q.user.list("points"), p -> true)) {
                boolean pay = "1".equals(p.get("isPay"));
                if (String.valueOf(p.get("createTime")).startsWith(month)) {
                    if (pay) {
                        used += num(p.get("point"));
                    } else {
                        got += num(p.get("point"));
                    }
                }
                Map<String, Object> r = new LinkedHashMap<>(p);
                // PointsDetailAdapter reads "Y" for points spent and "N" for points got
                r.put("isPay", pay ? "Y" : "N");
                r.put("point", (pay ? "-" : "+") + p.get("point"));
                out.add(r);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("warnMsg", "");
            r.put("userTotalPoint", String.valueOf(q.user.points));
            r.put("monthGet", String.valueOf(got));
            r.put("monthUsed", String.valueOf(used));
            r.put("integralList", out);
            return ok(r);
        });

        // ---- points lottery ----
        s.on("/api/integral/lottery/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : lotteries(s)) {
                Map<String, Object> v = view(s, l, q.user);
                if (q.s("type").equals(v.get("type"))) {
                    out.add(v);
                }
            }
            return page(q, out);
        });
        s.on("/api/integral/lottery/latestRecord", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : lotteries(s)) {
                if (l.containsKey("luckyNum")) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("createTime", l.get("drawTime"));
                    w.put("prizeName", l.get("prizeName"));
                    w.put("phone", mask(String.valueOf(l.get("winnerPhone"))));
                    out.add(w);
                }
            }
            out.addAll(list(copy(s.seed("mall").get("pastWinners"))));
            return ok(out);
        });
        s.on("/api/integral/lottery/detail", q -> ok(view(s, lottery(s, q.s("lotteryId")), q.user)));
        s.on("/api/integral/winPoints", q -> {
            Map<String, Object> l = lottery(s, q.s("lotteryId"));
            int n = q.i("frequency", 0);
            long t = s.millis() / 1000;
            synchronized (l) {
                if (t < num(l.get("startTime")) || t >= num(l.get("endTime"))) {
                    throw fail("3005", "不在夺宝时间内");
                }
                List<Object> codes = list(l.get("codes"));
                int mine = mine(l, q.user).size();
                if (n < 1 || mine + n > num(l.get("frequency"))) {
                    throw fail("3006", "超过兑换上限，每人最多" + l.get("frequency") + "注");
                }
                points(q.user, -n * num(l.get("point")), "积分夺宝：" + l.get("prizeName"));
                List<String> got = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("num", String.valueOf(10000001 + codes.size()));
                    c.put("userId", q.user.id);
                    c.put("phone", q.user.phone);
                    codes.add(c);
                    got.add(String.valueOf(c.get("num")));
                }
                if (where(q.user.list("myLottery"), r -> l.get("lotteryId").equals(r.get("lotteryId"))).isEmpty()) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("recordId", "W" + s.newId());
                    r.put("lotteryId", l.get("lotteryId"));
                    r.put("status", "0");
                    q.user.list("myLottery").add(0, r);
                }
                return ok(got);
            }
        });
        s.on("/api/integral/mylottery/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : where(q.user.list("myLottery"), r -> true)) {
                Map<String, Object> v = view(s, lottery(s, String.valueOf(r.get("lotteryId"))), q.user);
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"prizePeriod", "prizeName", "isPrize", "prizeIcon", "prizeValue", "luckyNum", "isOpen"}) {
                    m.put(f, v.get(f));
                }
                m.put("luckyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(num(v.get("luckyTime")) * 1000L)));
                m.put("recordId", r.get("recordId"));
                m.put("status", r.get("status"));
                out.add(m);
            }
            return page(q, out);
        });
        s.on("/api/integral/mylottery/detail", q -> {
            Map<String, Object> r = won(s, q.user, q.s("recordId"));
            Map<String, Object> l = lottery(s, String.valueOf(r.get("lotteryId")));
            Map<String, Object> m = new LinkedHashMap<>(r);
            m.remove("shipAt");
            m.put("createTime", l.get("drawTime"));
            m.put("luckyNum", l.get("luckyNum"));
            m.put("prizeName", l.get("prizeName"));
            m.put("prizeIcon", l.get("prizeIcon"));
            return ok(m);
        });
        s.on("/api/integral/mylottery/address", q -> {
            Map<String, Object> r = won(s, q.user, q.s("recordId"));
            if (!"0".equals(r.get("status"))) {
                throw fail("3007", "已填写收货地址");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            Map<String, Object> book = find(q.user.list("address"), "addressId", q.s("addressId"));
            for (String f : new String[]{"contact", "phone", "province", "city", "area", "address"}) {
                a.put(f, book.get(f));
            }
            r.put("address", a);
            r.put("status", "1");
            r.put("shipAt", s.millis() + num(s.seed("mall").get("shipSeconds")) * 1000L);
            return ok();
        });
        s.on("/api/integral/luckDraw", q -> {
            Map<String, Object> cfg = obj(s.seed("mall").get("luckDraw"));
            String today = BackendServer.today();
            int left = num(cfg.get("timesPerDay")) - where(q.user.list("luckDraw"), d -> today.equals(d.get("day"))).size();
            if (left <= 0) {
                throw fail("3008", "今天的抽奖次数已用完");
            }
            points(q.user, -num(cfg.get("cost")), "幸运大转盘");
            List<Object> prizes = list(cfg.get("prizes"));
            Map<String, Object> prize = obj(prizes.get(s.random.nextInt(prizes.size())));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("recordId", "D" + s.newId());
            d.put("day", today);
            d.put("activityId", q.s("activityId"));
            q.user.list("luckDraw").add(0, d);
            if ("1".equals(prize.get("type"))) {
                points(q.user, num(prize.get("points")), "幸运大转盘中奖");
            } else {
                record(s, q.user, goods(s, String.valueOf(prize.get("goodsNo"))), 1, 0, "");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("recordId", d.get("recordId"));
            r.put("goodsNo", prize.get("goodsNo"));
            r.put("type", prize.get("type"));
            r.put("totalPoint", String.valueOf(q.user.points));
            r.put("surplusTimes", String.valueOf(left - 1));
            return ok(r);
        });

        // ---- points mall ----
        s.on("/api/mall/goods/list", q -> page(q, mall(s)));
        s.on("/api/mall/goods/detail", q -> {
            Map<String, Object> g = goods(s, q.s("goodsNo"));
            String can = "0";
            if (q.user.points < num(g.get("point"))) {
                can = "1";
            } else if ("2".equals(g.get("type")) && monthly(q.user, g)) {
                can = "2";
            } else if (num(g.get("stock")) < 1) {
                can = "3";
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isExchange", can);
            r.put("goods", new LinkedHashMap<>(g));
            return ok(r);
        });
        s.on("/api/mall/exchange/trade", q -> {
            Map<String, Object> g = goods(s, q.s("goodsNo"));
            int n = q.i("goodsNum", 0);
            if (n < 1) {
                throw fail("3009", "请选择兑换数量");
            }
            synchronized (g) {
                if (num(g.get("stock")) < n) {
                    throw fail("3004", "库存不足");
                }
                String phone = "";
                if ("0".equals(g.get("type"))) {
                    find(q.user.list("address"), "addressId", q.s("userAddressId"));
                } else if ("2".equals(g.get("type"))) {
                    if (!q.s("phone").matches("1\\d{10}")) {
                        throw fail("1008", "手机号格式不正确");
                    }
                    if (monthly(q.user, g)) {
                        throw fail("3010", "您本月已兑换过一次");
                    }
                    phone = q.s("phone");
                }
                int cost = n * num(g.get("point"));
                points(q.user, -cost, "积分兑换：" + g.get("goodsTitle"));
                g.put("stock", String.valueOf(num(g.get("stock")) - n));
                Map<String, Object> r = record(s, q.user, g, n, cost, phone);
                if ("0".equals(g.get("type"))) {
                    r.put("address", q.s("userAddressId"));
                }
                if ("1".equals(g.get("type"))) {
                    q.user.freeTickets += n;
                    CarRoutes.ticketLog(q.user, n, "积分兑换");
                }
            }
            return ok();
        });
        s.on("/api/mall/exchange/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : where(q.user.list("exchange"), r -> true)) {
                if ("0".equals(r.get("status")) && ((Number) r.get("shipAt")).longValue() <= s.millis()) {
                    r.put("status", "1");
                    r.put("sendNo", "SF" + String.valueOf(r.get("orderNo")).substring(1) + "02");
                }
                Map<String, Object> m = new LinkedHashMap<>(r);
                m.remove("shipAt");
                out.add(m);
            }
            return page(q, out);
        });
    }

    /** Points for a task done the first time (keys of taskPoints in data/mall.json). */
    static void taskReward(BackendServer s, User u, String task, String remark) {
        synchronized (u) {
            if (where(u.list("taskDone"), t -> task.equals(t.get("task"))).isEmpty()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("task", task);
                t.put("createTime", now());
                u.list("taskDone").add(t);
                points(u, num(obj(s.seed("mall").get("taskPoints")).get(task)), remark);
            }
        }
    }

    // ---- mall ----

    private static List<Map<String, Object>> mall(BackendServer s) {
        synchronized (s.shared) {
            if (!s.shared.containsKey("mallGoods")) {
                for (Object o : list(copy(s.seed("mall").get("goods")))) {
                    s.shared("mallGoods").add(obj(o));
                }
            }
        }
        return s.shared("mallGoods");
    }

    static Map<String, Object> goods(BackendServer s, String goodsNo) {
        return find(mall(s), "goodsNo", goodsNo);
    }

    /** Whether the user has exchanged these goods this month. */
    private static boolean monthly(User u, Map<String, Object> g) {
        String month = BackendServer.today().substring(0, 7);
        return !where(u.list("exchange"), r -> g.get("goodsNo").equals(r.get("goodsNo"))
                && String.valueOf(r.get("createTime")).startsWith(month)).isEmpty();
    }

    /** ForRecordBean: an exchange; goods by post are shipped shipSeconds later (status 0, then 1). */
    private static Map<String, Object> record(BackendServer s, User u, Map<String, Object> g, int n, int cost, String phone) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderNo", "E" + s.newId());
        for (String f : new String[]{"goodsNo", "imgUrl", "goodsTitle", "goodsUnit", "type"}) {
            r.put(f, g.get(f));
        }
        r.put("totalPoint", String.valueOf(cost));
        r.put("totalGoodsNum", String.valueOf(n));
        r.put("createTime", now());
        r.put("sendNo", "");
        r.put("phone", phone);
        r.put("status", "0".equals(g.get("type")) ? "0" : "1");
        r.put("shipAt", s.millis() + num(s.seed("mall").get("shipSeconds")) * 1000L);
        u.list("exchange").add(0, r);
        return r;
    }

    // ---- lottery ----

    /** The lotteries with their times in seconds and their codes; settled as time goes by. */
    private static List<Map<String, Object>> lotteries(BackendServer s) {
        synchronized (s.shared) {
            if (!s.shared.containsKey("lottery")) {
                for (Object o : list(copy(s.seed("mall").get("lotteries")))) {
                    Map<String, Object> l = obj(o);
                    for (String f : new String[]{"start", "end", "lucky"}) {
                        l.put(f + "Time", START + num(l.remove(f + "Minutes")) * 60L);
                    }
                    List<Object> codes = list(l.get("codes"));
                    for (int i = 0; i < codes.size(); i++) {
                        obj(codes.get(i)).put("num", String.valueOf(10000001 + i));
                        obj(codes.get(i)).put("userId", "");
                    }
                    s.shared("lottery").add(l);
                }
            }
        }
        List<Map<String, Object>> all = s.shared("lottery");
        for (Map<String, Object> l : where(all, l -> true)) {
            settle(s, l);
        }
        return all;
    }

    private static Map<String, Object> lottery(BackendServer s, String id) {
        return find(lotteries(s), "lotteryId", id);
    }

    /** After the end: short of the target the points go back; at the lucky time one code wins. */
    private static void settle(BackendServer s, Map<String, Object> l) {
        long t = s.millis() / 1000;
        synchronized (l) {
            List<Object> codes = list(l.get("codes"));
            if (t >= num(l.get("endTime")) && !l.containsKey("status")) {
                boolean enough = codes.size() >= num(l.get("targetNum"));
                l.put("status", enough ? "1" : "0");
                if (!enough) {
                    for (Object c : codes) {
                        User u = s.usersById.get(String.valueOf(obj(c).get("userId")));
                        if (u != null) {
                            points(u, num(l.get("point")), "夺宝未达人数退还：" + l.get("prizeName"));
                        }
                    }
                }
            }
            if (t >= num(l.get("luckyTime")) && "1".equals(l.get("status")) && !l.containsKey("luckyNum")) {
                Map<String, Object> win = obj(codes.get(s.random.nextInt(codes.size())));
                l.put("luckyNum", win.get("num"));
                l.put("winnerId", win.get("userId"));
                l.put("winnerPhone", win.get("phone"));
                l.put("drawTime", clock(s));
            }
        }
    }

    private static List<String> mine(Map<String, Object> l, User u) {
        List<String> out = new ArrayList<>();
        if (u != null) {
            for (Object c : list(l.get("codes"))) {
                if (u.id.equals(obj(c).get("userId"))) {
                    out.add(String.valueOf(obj(c).get("num")));
                }
            }
        }
        return out;
    }

    /** LotteryListBean and LotteryDetailBean: the lottery as this user sees it. */
    private static Map<String, Object> view(BackendServer s, Map<String, Object> l, User u) {
        long t = s.millis() / 1000;
        Map<String, Object> v = new LinkedHashMap<>();
        synchronized (l) {
            for (String f : new String[]{"lotteryId", "prizePeriod", "prizeName", "prizeIcon", "prizeValue", "point", "frequency", "targetNum"}) {
                v.put(f, l.get(f));
            }
            for (String f : new String[]{"startTime", "endTime", "luckyTime"}) {
                v.put(f, String.valueOf(num(l.get(f))));
            }
            v.put("type", t < num(l.get("startTime")) ? "3" : t < num(l.get("endTime")) ? "2" : "1");
            v.put("status", l.getOrDefault("status", "1"));
            boolean drawn = l.containsKey("luckyNum");
            v.put("isOpen", drawn ? "1" : "0");
            boolean won = drawn && u != null && u.id.equals(l.get("winnerId"));
            // as the app reads it: "0" this user won, "1" not
            v.put("isPrize", won ? "0" : "1");
            v.put("luckyNum", drawn ? l.get("luckyNum") : "");
            v.put("luckyPhone", drawn ? mask(String.valueOf(l.get("winnerPhone"))) : "");
            Date lucky = new Date(num(l.get("luckyTime")) * 1000L);
            v.put("month", new SimpleDateFormat("M").format(lucky));
            v.put("day", new SimpleDateFormat("d").format(lucky));
            v.put("finishNum", String.valueOf(list(l.get("codes")).size()));
            List<String> mine = mine(l, u);
            v.put("alreadyFrequency", String.valueOf(mine.size()));
            v.put("myNums", mine);
            v.put("totalPoint", u == null ? "0" : String.valueOf(u.points));
            List<Map<String, Object>> rec = u == null ? new ArrayList<>()
                    : where(u.list("myLottery"), r -> l.get("lotteryId").equals(r.get("lotteryId")));
            if (!rec.isEmpty()) {
                shipped(s, rec.get(0));
            }
            v.put("recordId", rec.isEmpty() ? "" : rec.get(0).get("recordId"));
            v.put("isAddress", rec.isEmpty() ? "0" : rec.get(0).get("status"));
            v.put("sendNo", rec.isEmpty() ? "" : rec.get(0).getOrDefault("sendNo", ""));
        }
        return v;
    }

    /** The user's record of a lottery this user won. */
    private static Map<String, Object> won(BackendServer s, User u, String recordId) {
        Map<String, Object> r = find(u.list("myLottery"), "recordId", recordId);
        Map<String, Object> l = lottery(s, String.valueOf(r.get("lotteryId")));
        if (!u.id.equals(l.get("winnerId"))) {
            throw fail("3011", "您未中奖");
        }
        return shipped(s, r);
    }

    /** A prize with an address is shipped at its shipAt time (status 1, then 2). */
    private static Map<String, Object> shipped(BackendServer s, Map<String, Object> r) {
        if ("1".equals(r.get("status")) && ((Number) r.get("shipAt")).longValue() <= s.millis()) {
            r.put("status", "2");
            r.put("sendNo", "SF" + String.valueOf(r.get("recordId")).substring(1) + "03");
            r.put("sendTime", clock(s));
        }
        return r;
    }

    /** The server's time, which tests may move on. */
    private static String clock(BackendServer s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.millis()));
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}

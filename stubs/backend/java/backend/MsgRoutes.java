// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.find;
import static backend.BackendServer.ok;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's message endpoints, /api/msg/*: a user's notices (list, detail, read
 * one, read all, delete, unread count) and the notice of new coupons (coupon/done).
 */
final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(BackendServer s) {
        s.crudPage("/api/msg/list", "msg");
        s.crudDetail("/api/msg/detail", "msg", "msgId", "msgId");
        s.on("/api/msg/singleRead", q -> {
            find(q.user.list("msg"), "msgId", q.s("msgId")).put("isView", "1");
            return ok();
        });
        s.on("/api/msg/allRead", q -> {
            for (Map<String, Object> m : new ArrayList<>(q.user.list("msg"))) {
                m.put("isView", "1");
            }
            return ok();
        });
        s.crudDelete("/api/msg/delete", "msg", "msgId", "msgId");
        s.on("/api/msg/isNotViewCount", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("count", where(q.user.list("msg"), m -> "0".equals(m.get("isView"))).size());
            List<Object> coupons = new ArrayList<>();
            for (Map<String, Object> c : where(q.user.list("coupon"), c -> !"1".equals(c.get("noticed")))) {
                Map<String, Object> x = new LinkedHashMap<>(c);
                x.remove("noticed");
                coupons.add(x);
            }
            r.put("coupons", coupons);
            return ok(r);
        });
        s.on("/api/msg/coupon/done", q -> {
            for (Map<String, Object> c : new ArrayList<>(q.user.list("coupon"))) {
                c.put("noticed", "1");
            }
            return ok();
        });
    }

    /** Adds a notice to the user's messages. */
    static void notify(BackendServer s, BackendServer.User u, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msgId", s.newId());
        m.put("msgTitle", title);
        m.put("msgContent", content);
        m.put("pic", "");
        m.put("isView", "0");
        m.put("createTime", BackendServer.now());
        u.list("msg").add(0, m);
    }
}

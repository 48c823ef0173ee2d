// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import java.util.ArrayList;
import java.util.Calendar;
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
import static backend.BackendServer.removeAll;
import static backend.BackendServer.where;

/**
 * Stand-in for the server's recruitment endpoints: /api/job/* (a boss's posts and route
 * templates, the posts all drivers see), /api/resume/* (a driver's résumé and wanted routes, the
 * résumés all bosses see) and /api/task/* (a driver applies to a post, the boss confirms or
 * rejects; a confirmed application is a task each side may rate once). Posts and résumés of other
 * people start from data/jobs.json. isOpen "0" means shown, "1" hidden, as the app reads it.
 * Scores: "0" not rated, "1" bad, "2" good.
 */
final class JobRoutes {

    private JobRoutes() {
    }

    static void register(BackendServer s) {
        // ---- a boss's posts ----
        s.on("/api/job/publish", q -> {
            Map<String, Object> in = q.record();
            in.remove("taskNo");
            if (q.has("taskNo")) {
                own(find(jobs(s), "taskNo", q.s("taskNo")), q.user).putAll(in);
                return ok();
            }
            Map<String, Object> j = in;
            j.put("taskNo", "J" + s.newId());
            j.put("bossId", q.user.id);
            j.put("isOpen", "0");
            j.put("readNum", "0");
            j.put("createTime", now());
            jobs(s).add(0, j);
            PointsRoutes.taskReward(s, q.user, "job", "完成任务：发布招聘");
            return ok();
        });
        s.on("/api/job/edit", q -> ok(new LinkedHashMap<>(own(find(jobs(s), "taskNo", q.s("taskNo")), q.user))));
        s.on("/api/job/switch", q -> {
            Map<String, Object> j = own(find(jobs(s), "taskNo", q.s("taskNo")), q.user);
            j.put("isOpen", "0".equals(j.get("isOpen")) ? "1" : "0");
            return ok();
        });
        s.on("/api/job/delete", q -> {
            own(find(jobs(s), "taskNo", q.s("taskNo")), q.user);
            removeAll(jobs(s), "taskNo", q.s("taskNo"));
            s.shared("apply").removeIf(a -> q.s("taskNo").equals(a.get("taskNo")) && "0".equals(a.get("status")));
            return ok();
        });
        s.on("/api/job/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> j : where(jobs(s), j -> q.user.id.equals(j.get("bossId")))) {
                out.add(job(s, j));
            }
            return page(q, out);
        });
        s.on("/api/job/detail", q -> {
            Map<String, Object> j = own(find(jobs(s), "taskNo", q.s("taskNo")), q.user);
            List<Object> applies = new ArrayList<>();
            for (Map<String, Object> a : where(s.shared("apply"), a -> q.s("taskNo").equals(a.get("taskNo")) && "0".equals(a.get("status")))) {
                Map<String, Object> r = resumeView(s, find(resumes(s), "resumeId", String.valueOf(a.get("resumeId"))));
                r.put("applyId", a.get("applyId"));
                r.put("createTime", a.get("createTime"));
                applies.add(r);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("job", job(s, j));
            r.put("applies", applies);
            return ok(r);
        });
        // ---- the posts drivers see ----
        s.on("/api/job/index/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> j : where(jobs(s), j -> "0".equals(j.get("isOpen"))
                    && match(q, "driverClass", j, "driverClass") && match(q, "carLengthValue", j, "carLengthValue")
                    && match(q, "carModelValue", j, "carModelValue")
                    && match(q, "startDistrictGeocode", j, "startDistrictGeocode", "startCityGeocode", "startProvinceGeocode")
                    && match(q, "toCityGeocode", j, "toCityGeocode", "toProvinceGeocode", "toDistrictGeocode"))) {
                out.add(job(s, j));
            }
            return page(q, out);
        });
        s.on("/api/job/index/detail", q -> {
            Map<String, Object> j = find(jobs(s), "taskNo", q.s("taskNo"));
            j.put("readNum", String.valueOf(num(j.get("readNum")) + 1));
            return ok(job(s, j));
        });
        // ---- route templates of a boss, wanted routes of a driver ----
        lines(s, "/api/job/line", "jobLine");
        lines(s, "/api/resume/line", "resumeLine");

        // ---- a driver's résumé ----
        s.on("/api/resume/init", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            Map<String, Object> mine = resumeOf(s, q.user);
            r.put("isFirst", mine == null ? "Y" : "N");
            r.put("isOpen", "0");
            if (mine != null) {
                r.putAll(mine);
            }
            r.put("address", q.user.auth.getOrDefault("address", ""));
            r.put("driverClass", q.user.auth.getOrDefault("carClass", ""));
            r.put("issueDate", q.user.auth.getOrDefault("driverIssueDate", ""));
            r.put("maxDriverAge", String.valueOf(maxDriverAge(q.user)));
            return ok(r);
        });
        s.on("/api/resume/publish", q -> {
            Map<String, Object> r = resumeOf(s, q.user);
            if (r == null) {
                r = new LinkedHashMap<>();
                r.put("resumeId", "R" + s.newId());
                r.put("userId", q.user.id);
                r.put("isOpen", "0");
                r.put("readNum", "0");
                resumes(s).add(0, r);
                PointsRoutes.taskReward(s, q.user, "resume", "完成任务：发布求职");
            }
            r.putAll(q.record());
            r.put("contact", q.user.auth.getOrDefault("driverName", q.user.auth.getOrDefault("name", q.user.nickName)));
            r.put("phone", q.user.phone);
            r.put("driverClass", q.user.auth.getOrDefault("carClass", ""));
            r.put("issueDate", q.user.auth.getOrDefault("driverIssueDate", ""));
            r.put("address", q.user.auth.getOrDefault("address", ""));
            // publishing again refreshes the résumé's time
            r.put("createTime", now());
            return ok();
        });
        s.on("/api/resume/switch", q -> {
            Map<String, Object> r = resumeOf(s, q.user);
            if (r == null) {
                throw fail("4001", "请先发布求职信息");
            }
            r.put("isOpen", "0".equals(r.get("isOpen")) ? "1" : "0");
            return ok();
        });
        s.on("/api/resume/index/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : where(resumes(s), r -> "0".equals(r.get("isOpen"))
                    && match(q, "driverClass", r, "driverClass") && match(q, "carLengthValue", r, "carLengthValue")
                    && match(q, "startCityGeocode", r, "startCityGeocode", "startProvinceGeocode")
                    && match(q, "toCityGeocode", r, "toCityGeocode"))) {
                out.add(resumeView(s, r));
            }
            return page(q, out);
        });
        s.on("/api/resume/index/detail", q -> {
            Map<String, Object> r = find(resumes(s), "resumeId", q.s("resumeId"));
            r.put("readNum", String.valueOf(num(r.get("readNum")) + 1));
            return ok(resumeView(s, r));
        });

        // ---- applications and tasks ----
        s.on("/api/task/driver/apply", q -> {
            Map<String, Object> j = find(jobs(s), "taskNo", q.s("taskNo"));
            Map<String, Object> r = resumeOf(s, q.user);
            if (r == null) {
                throw fail("4001", "请先发布求职信息");
            }
            if (!"0".equals(j.get("isOpen"))) {
                throw fail("4002", "该招聘已关闭");
            }
            if (!where(s.shared("apply"), a -> q.s("taskNo").equals(a.get("taskNo")) && q.user.id.equals(a.get("driverId"))
                    && !"2".equals(a.get("status"))).isEmpty()) {
                throw fail("4003", "您已认领过该任务");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("applyId", "A" + s.newId());
            a.put("taskNo", q.s("taskNo"));
            a.put("driverId", q.user.id);
            a.put("resumeId", r.get("resumeId"));
            a.put("status", "0");
            a.put("createTime", now());
            s.shared("apply").add(0, a);
            User boss = s.usersById.get(String.valueOf(j.get("bossId")));
            if (boss != null) {
                MsgRoutes.notify(s, boss, "新的司机认领", "有司机认领了您发布的招聘，请及时处理。");
            }
            return ok();
        });
        s.on("/api/task/boss/confirm", q -> {
            Map<String, Object> a = pending(s, q);
            a.put("status", "1");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("taskNo", "T" + s.newId());
            t.put("jobNo", a.get("taskNo"));
            t.put("bossId", q.user.id);
            t.put("driverId", a.get("driverId"));
            // the task keeps the post's terms, even if the post is changed or deleted later
            Map<String, Object> j = job(s, find(jobs(s), "taskNo", String.valueOf(a.get("taskNo"))));
            for (String f : new String[]{"startArea", "toArea", "remark", "salary", "isPractice", "driverClass", "workLicense",
                    "carLength", "driverAge", "carModel"}) {
                t.put(f, j.get(f));
            }
            t.put("bossScore", "0");
            t.put("bossEvaluate", "");
            t.put("driverScore", "0");
            t.put("driverEvaluate", "");
            t.put("createTime", now());
            s.shared("task").add(0, t);
            User driver = s.usersById.get(String.valueOf(a.get("driverId")));
            if (driver != null) {
                MsgRoutes.notify(s, driver, "认领成功", "车主已确认招聘您，请在我的任务中查看。");
            }
            return ok();
        });
        s.on("/api/task/boss/reject", q -> {
            pending(s, q).put("status", "2");
            return ok();
        });
        s.on("/api/task/driver/list", q -> tasks(s, q, "driverId"));
        s.on("/api/task/boss/list", q -> tasks(s, q, "bossId"));
        s.on("/api/task/score", q -> {
            Map<String, Object> t = find(s.shared("task"), "taskNo", q.s("taskNo"));
            // type "0": the driver rates the boss, "1": the boss rates the driver
            String side = "0".equals(q.s("type")) ? "driver" : "boss";
            if (!q.user.id.equals(t.get(side + "Id"))) {
                throw fail("1001", "记录不存在");
            }
            if (!"1".equals(q.s("score")) && !"2".equals(q.s("score"))) {
                throw fail("4004", "请选择评价");
            }
            if (!"0".equals(t.get(side + "Score"))) {
                throw fail("4005", "您已评价过该任务");
            }
            t.put(side + "Score", q.s("score"));
            t.put(side + "Evaluate", q.s("content"));
            return ok();
        });
    }

    // ---- records ----

    /** All posts, the seed's first. */
    static List<Map<String, Object>> jobs(BackendServer s) {
        seed(s);
        return s.shared("job");
    }

    static List<Map<String, Object>> resumes(BackendServer s) {
        seed(s);
        return s.shared("resume");
    }

    private static void seed(BackendServer s) {
        synchronized (s.shared) {
            if (s.shared.containsKey("job")) {
                return;
            }
            for (String kind : new String[]{"job", "resume"}) {
                for (Object o : list(copy(s.seed("jobs").get(kind)))) {
                    Map<String, Object> r = obj(o);
                    r.put("createTime", now());
                    s.shared(kind).add(r);
                }
            }
        }
    }

    private static Map<String, Object> own(Map<String, Object> j, User u) {
        if (!u.id.equals(j.get("bossId"))) {
            throw fail("1001", "记录不存在");
        }
        return j;
    }

    private static Map<String, Object> resumeOf(BackendServer s, User u) {
        List<Map<String, Object>> r = where(resumes(s), x -> u.id.equals(x.get("userId")));
        return r.isEmpty() ? null : r.get(0);
    }

    /** The application to a post of this boss that waits for an answer. */
    private static Map<String, Object> pending(BackendServer s, Req q) {
        Map<String, Object> a = find(s.shared("apply"), "applyId", q.s("applyId"));
        own(find(jobs(s), "taskNo", String.valueOf(a.get("taskNo"))), q.user);
        if (!"0".equals(a.get("status"))) {
            throw fail("4006", "该认领已处理");
        }
        return a;
    }

    /** An empty filter matches all; else one of the record's fields must equal one of its comma-separated values. */
    private static boolean match(Req q, String param, Map<String, Object> r, String... fields) {
        if (!q.has(param)) {
            return true;
        }
        for (String want : q.s(param).split(",")) {
            for (String f : fields) {
                if (want.equals(r.get(f))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String area(Map<String, Object> r, String side) {
        StringBuilder b = new StringBuilder();
        for (String level : new String[]{"Province", "City", "District"}) {
            Object v = r.get(side + level);
            if (v != null && !String.valueOf(v).isEmpty() && b.indexOf(String.valueOf(v)) < 0) {
                b.append(b.length() > 0 ? "-" : "").append(v);
            }
        }
        return b.toString();
    }

    /** BossRecruitBean, BossDetailBean, JobListBean, JobDetailBean.JobBean: a post with its boss. */
    private static Map<String, Object> job(BackendServer s, Map<String, Object> j) {
        Map<String, Object> r = new LinkedHashMap<>(j);
        User boss = s.usersById.get(String.valueOf(j.get("bossId")));
        if (boss != null) {
            r.put("contact", boss.auth.getOrDefault("name", boss.nickName));
            r.put("phone", boss.phone);
            r.put("bossAvatar", boss.avatar);
        }
        r.put("startArea", area(j, "start"));
        r.put("toArea", area(j, "to"));
        r.put("applyNum", String.valueOf(where(s.shared("apply"), a -> j.get("taskNo").equals(a.get("taskNo"))).size()));
        rating(s, r, String.valueOf(j.get("bossId")), "boss", "driverScore");
        return r;
    }

    /** DriverRecruitBean, DriverDetailBean, JobDetailBean.AppliesBean: a résumé with its driver. */
    private static Map<String, Object> resumeView(BackendServer s, Map<String, Object> res) {
        Map<String, Object> r = new LinkedHashMap<>(res);
        User driver = s.usersById.get(String.valueOf(res.get("userId")));
        r.put("driverAvatar", driver == null ? res.getOrDefault("driverAvatar", "") : driver.avatar);
        r.put("startArea", area(res, "start"));
        r.put("toArea", area(res, "to"));
        rating(s, r, String.valueOf(res.get("userId")), "driver", "bossScore");
        return r;
    }

    /** tradeNum: the person's tasks; goodRate: the share of good scores the other side gave. */
    private static void rating(BackendServer s, Map<String, Object> r, String userId, String side, String scoreOfOther) {
        List<Map<String, Object>> done = where(s.shared("task"), t -> userId.equals(t.get(side + "Id")));
        int rated = 0, good = 0;
        for (Map<String, Object> t : done) {
            if (!"0".equals(t.get(scoreOfOther))) {
                rated++;
                good += "2".equals(t.get(scoreOfOther)) ? 1 : 0;
            }
        }
        r.putIfAbsent("tradeNum", "0");
        r.putIfAbsent("goodRate", "100%");
        if (!done.isEmpty()) {
            r.put("tradeNum", String.valueOf(done.size()));
            r.put("goodRate", rated == 0 ? "100%" : (good * 100 / rated) + "%");
        }
    }

    /** DriverTaskBean: the tasks where the user is on that side, with the other person. */
    private static Map<String, Object> tasks(BackendServer s, Req q, String side) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : where(s.shared("task"), t -> q.user.id.equals(t.get(side)))) {
            Map<String, Object> r = new LinkedHashMap<>(t);
            User other = s.usersById.get(String.valueOf(t.get("bossId".equals(side) ? "driverId" : "bossId")));
            User boss = s.usersById.get(String.valueOf(t.get("bossId")));
            User driver = s.usersById.get(String.valueOf(t.get("driverId")));
            r.put("contact", other == null ? "" : other.auth.getOrDefault("name", other.nickName));
            r.put("bossAvatar", boss == null ? "" : boss.avatar);
            r.put("driverAvatar", driver == null ? "" : driver.avatar);
            out.add(r);
        }
        return page(q, out);
    }

    /** Route lists: NAME/list, NAME/alter (a new one without lineId), NAME/remove (lineIds). */
    private static void lines(BackendServer s, String base, String list) {
        s.on(base + "/list", q -> ok(new ArrayList<>(q.user.list(list))));
        s.on(base + "/alter", q -> {
            if (!q.has("startCity") || !q.has("toCity")) {
                throw fail("1009", "请选择出发地和目的地");
            }
            if (q.has("lineId")) {
                BackendServer.update(q.user.list(list), q, "lineId");
            } else {
                s.add(q.user.list(list), q, "lineId");
            }
            return ok();
        });
        s.on(base + "/remove", q -> {
            removeAll(q.user.list(list), "lineId", q.s("lineIds"));
            return ok();
        });
    }

    /** Whole years since the driving licence was issued, 40 when unknown. */
    private static int maxDriverAge(User u) {
        String issued = String.valueOf(u.auth.getOrDefault("driverIssueDate", ""));
        if (issued.length() >= 4 && issued.substring(0, 4).matches("\\d{4}")) {
            return Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(issued.substring(0, 4)));
        }
        return 40;
    }
}

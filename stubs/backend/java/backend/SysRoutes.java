// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.copy;
import static backend.BackendServer.fail;
import static backend.BackendServer.list;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

/**
 * Stand-in for the server's system endpoints: /api/sys/* (SMS codes, dictionaries, regions,
 * weather, help, news, latest app, feedback, car bind), /api/file/ossUpload (keeps the upload
 * and answers its URL), /api/web/* (confirming a PC login by its QR code) and /api/sign/* (one
 * sign-in a day, with points).
 */
final class SysRoutes {

    /** How long a PC login code stays valid. */
    static final long PC_CODE_MILLIS = 5 * 60 * 1000;

    private SysRoutes() {
    }

    static void register(BackendServer s) {
        s.open("/api/sys/sendSms", q -> {
            if (!q.s("phone").matches("1\\d{10}")) {
                throw fail("1008", "手机号格式不正确");
            }
            s.sendSms(q.s("phone"));
            return ok();
        });
        s.open("/api/sys/dict", q -> ok(copy(obj(s.seed("sys").get("dict")).getOrDefault(q.s("dictType"), new ArrayList<>()))));
        s.open("/api/sys/threeLink", q -> ok(copy(s.seed("sys").get("regions"))));
        s.open("/api/sys/region", q -> {
            // provinces and cities only
            List<Object> provinces = list(copy(s.seed("sys").get("regions")));
            for (Object p : provinces) {
                for (Object c : list(obj(p).get("child"))) {
                    obj(c).remove("child");
                }
            }
            return ok(provinces);
        });
        s.open("/api/sys/weather", q -> {
            Map<String, Object> w = obj(copy(s.seed("sys").get("weather")));
            w.put("districtId", q.i("distractId", num(w.get("districtId"))));
            w.put("date", BackendServer.today());
            return ok(w);
        });
        s.open("/api/sys/help", q -> {
            Map<String, Object> helps = obj(s.seed("sys").get("help"));
            Map<String, Object> h = obj(copy(helps.getOrDefault(q.s("helpType"), helps.get("default"))));
            h.put("helpType", q.s("helpType"));
            return ok(h);
        });
        s.open("/api/sys/news", q -> ok(copy(s.seed("sys").get("news"))));
        s.open("/api/sys/latestApp", q -> {
            Map<String, Object> app = obj(copy(s.seed("sys").get("latestApp")));
            boolean newer = compareVersions(String.valueOf(app.get("versionName")), q.s("versionName")) > 0;
            app.put("isUpdate", newer ? "1" : "0");
            app.put("apkUrl", s.store("/files/app-latest.apk", ("APK " + app.get("versionName")).getBytes()));
            return ok(app);
        });
        s.on("/api/sys/userFeedback", q -> {
            if (q.s("content").trim().isEmpty()) {
                throw fail("1009", "请填写反馈内容");
            }
            Map<String, Object> r = q.record();
            r.put("userId", q.user.id);
            r.put("createTime", BackendServer.now());
            s.shared("feedback").add(r);
            return ok();
        });
        // the server's feature switches: res "1" offers insurance, job "1" the recruitment entry
        s.open("/api/sys/car/bind", q -> ok(copy(s.seed("sys").get("features"))));
        s.on("/api/sys/orderCancel", q -> {
            CarRoutes.refund(s, q.user, q.s("tradeNo"));
            return ok();
        });

        // ---- uploads ----
        s.on("/api/file/ossUpload", q -> {
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
                String name = q.fileNames.get(f.getKey()).replaceAll("[^A-Za-z0-9._-]", "_");
                urls.add(s.store("/files/" + q.s("module") + "/" + s.newId() + "-" + name, f.getValue()));
            }
            if (urls.isEmpty()) {
                throw fail("1010", "请选择文件");
            }
            String module = q.s("module").toLowerCase();
            if (module.contains("avatar") || module.contains("head") || module.equals("user")) {
                q.user.avatar = urls.get(0);
            }
            return ok(urls);
        });

        // ---- PC login by QR code ----
        s.on("/api/web/scan", q -> {
            pcCode(s, q.s("qrCodeNo"), "0").put("state", "1");
            return ok();
        });
        s.on("/api/web/confirm", q -> {
            Map<String, Object> c = pcCode(s, q.s("qrCodeNo"), "1");
            c.put("state", "2");
            c.put("userId", q.user.id);
            return ok();
        });
        s.on("/api/web/cancel", q -> {
            pcCode(s, q.s("qrCodeNo"), null).put("state", "3");
            return ok();
        });

        // ---- daily sign-in ----
        s.on("/api/sign/signInit", q -> ok(signInfo(s, q.user)));
        s.on("/api/sign/sign", q -> {
            User u = q.user;
            String today = BackendServer.today();
            if (u.signDays.contains(today)) {
                throw fail("3002", "今天已经签到过了");
            }
            boolean first = u.signDays.isEmpty();
            u.signDays.add(today);
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            int pts = signPoints(s, day);
            BackendServer.points(u, pts, "每日签到");
            Map<String, Object> info = signInfo(s, u);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("signIntegral", String.valueOf(pts));
            r.put("isBingoDay", list(s.seed("sys").get("bingoDays")).contains((double) day));
            r.put("signCount", String.valueOf(info.get("signCount")));
            r.put("continueCount", String.valueOf(info.get("continueCount")));
            r.put("monthIntegral", String.valueOf(info.get("monthIntegral")));
            r.put("firstSign", first);
            return ok(r);
        });
    }

    /** A new PC login code, valid for PC_CODE_MILLIS (the web page shows it as a QR code). */
    public static String newPcLoginCode(BackendServer s) {
        Map<String, Object> c = new LinkedHashMap<>();
        String no = "PC" + s.newId();
        c.put("qrCodeNo", no);
        c.put("state", "0");
        c.put("expires", s.millis() + PC_CODE_MILLIS);
        s.shared("pcLogin").add(c);
        return no;
    }

    /** The code in the state wanted (null: any open state); else "2019", expired. */
    private static Map<String, Object> pcCode(BackendServer s, String no, String state) {
        for (Map<String, Object> c : new ArrayList<>(s.shared("pcLogin"))) {
            if (no.equals(c.get("qrCodeNo"))) {
                boolean live = ((Number) c.get("expires")).longValue() > s.millis();
                String st = String.valueOf(c.get("state"));
                if (live && (state == null ? st.equals("0") || st.equals("1") : st.equals(state))) {
                    return c;
                }
            }
        }
        throw fail("2019", "二维码已失效，请刷新后重新扫描");
    }

    private static int signPoints(BackendServer s, int day) {
        int base = num(s.seed("sys").get("signPoints"));
        return list(s.seed("sys").get("bingoDays")).contains((double) day) ? base * 2 : base;
    }

    /** SignInfoBean: this month's sign-in days, counts and points. */
    private static Map<String, Object> signInfo(BackendServer s, User u) {
        Calendar cal = Calendar.getInstance();
        String month = new java.text.SimpleDateFormat("yyyy-MM-").format(cal.getTime());
        List<Integer> days = new ArrayList<>();
        for (String d : u.signDays) {
            if (d.startsWith(month)) {
                days.add(Integer.parseInt(d.substring(8)));
            }
        }
        int monthPoints = 0;
        for (int d : days) {
            monthPoints += signPoints(s, d);
        }
        // consecutive days ending today or yesterday
        int cont = 0;
        Calendar c = Calendar.getInstance();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        if (!u.signDays.contains(f.format(c.getTime()))) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        while (u.signDays.contains(f.format(c.getTime()))) {
            cont++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        // the points earned on each day signed this month
        List<Object> dateList = new ArrayList<>();
        for (int d : days) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("day", d);
            e.put("integral", String.valueOf(signPoints(s, d)));
            dateList.add(e);
        }
        List<Integer> bingo = new ArrayList<>();
        for (Object b : list(s.seed("sys").get("bingoDays"))) {
            bingo.add(num(b));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSign", u.signDays.contains(BackendServer.today()));
        m.put("signCount", days.size());
        m.put("continueCount", cont);
        m.put("monthIntegral", monthPoints);
        m.put("bingoDays", bingo);
        m.put("signDateList", dateList);
        m.put("signDates", days);
        return m;
    }

    /** Compares dotted version names by their numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, r = i < y.length ? parse(y[i]) : 0;
            if (p != r) {
                return Integer.compare(p, r);
            }
        }
        return 0;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

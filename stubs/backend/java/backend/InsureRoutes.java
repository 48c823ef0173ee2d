// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.copy;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.list;
import static backend.BackendServer.money;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * Stand-in for the insurer behind the server's cargo-insurance endpoints, /api/insure/*:
 * products and plans from data/insure.json, the premium (insured amount x the plan's rate, at
 * least its minimum), policies bought unpaid (0), then paid and in force (2), cancelled (-1)
 * or refunded; the e-policy as a PDF; and the policy templates of the insured's details.
 */
final class InsureRoutes {

    private InsureRoutes() {
    }

    static void register(BackendServer s) {
        s.open("/api/insure/product", q -> ok(copy(s.seed("insure").get("products"))));
        s.on("/api/insure/v2/plan", q -> {
            List<Object> plans = list(copy(obj(s.seed("insure").get("plans")).get(q.s("productCode"))));
            if (plans.isEmpty()) {
                throw fail("1001", "产品不存在");
            }
            for (Object p : plans) {
                obj(p).put("productCode", q.s("productCode"));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("isPayTips", q.user.payPwd == null ? "1" : "0");
            List<Map<String, Object>> templates = q.user.list("policyTemplate");
            r.put("insureTemplate", templates.isEmpty() ? null : templates.get(0));
            r.put("planList", plans);
            return ok(r);
        });
        s.on("/api/insure/areaQuery", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("areas", BackendServer.GSON.toJson(s.seed("sys").get("regions")));
            return ok(r);
        });
        s.on("/api/insure/premiumTrial", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("payMoney", premium(s, q));
            return ok(r);
        });
        s.on("/api/insure/buy", q -> {
            for (String f : new String[]{"goodsName", "insurantName", "certificateNo", "insurantMobile"}) {
                if (!q.has(f)) {
                    throw fail("1009", "请填写完整的投保信息");
                }
            }
            Map<String, Object> product = product(s, q.s("productCode"));
            Map<String, Object> plan = plan(s, q.s("productCode"), q.s("schemeCode"));
            Map<String, Object> p = q.record();
            p.put("insureNo", "I" + s.newId());
            p.put("payMoney", money(premium(s, q)));
            p.put("productName", product.get("productName"));
            p.put("icons", product.get("icons"));
            p.put("companyName", s.seed("insure").get("company"));
            p.put("schemeName", plan.get("schemeName"));
            p.put("status", "0");
            p.put("isBack", "N");
            p.put("backStatus", "0");
            p.put("backMoney", "0.00");
            long due = System.currentTimeMillis() + num(s.seed("insure").get("payMinutes")) * 60000L;
            p.put("payDue", due);
            p.put("payDueTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(due));
            p.put("startAreaName", q.s("startProvince") + q.s("startCity") + q.s("startArea"));
            p.put("finishAreaName", q.s("finishProvince") + q.s("finishCity") + q.s("finishArea"));
            p.put("createTime", BackendServer.now());
            q.user.list("policy").add(0, p);
            keepTemplate(s, q.user, q);
            Map<String, Object> r = new LinkedHashMap<>();
            for (String f : new String[]{"payMoney", "insureNo", "companyName", "icons", "productName"}) {
                r.put(f, p.get(f));
            }
            return ok(r);
        });
        s.on("/api/insure/list", q -> {
            List<Map<String, Object>> all = q.user.list("policy");
            for (Map<String, Object> p : BackendServer.where(all, p -> true)) {
                p.put("valTime", Math.max(0, ((Number) p.get("payDue")).longValue() - System.currentTimeMillis()));
            }
            return page(q, all);
        });
        s.on("/api/insure/detail", q -> {
            Map<String, Object> p = find(q.user.list("policy"), "insureNo", q.s("insureNo"));
            Map<String, Object> insure = new LinkedHashMap<>();
            for (String f : new String[]{"startDate", "amount", "insureNo", "backStatus", "payDueTime", "isBack", "insurantName",
                    "status", "endDate", "backMoney", "subPolicyCode", "payMoney", "productName"}) {
                insure.put(f, p.get(f));
            }
            insure.put("kfPhone", s.seed("insure").get("kfPhone"));
            Map<String, Object> insurant = new LinkedHashMap<>();
            for (String f : new String[]{"schemeCode", "carPlate", "insurantName", "schemeName", "finishAreaName", "startAreaName",
                    "goodsName", "certificateNo", "certificateType", "productCode"}) {
                insurant.put(f, p.get(f));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("insure", insure);
            r.put("insurant", insurant);
            return ok(r);
        });
        s.on("/api/insure/ePolicyDownload", q -> {
            Map<String, Object> p = find(q.user.list("policy"), "insureNo", q.s("insureNo"));
            if (!"2".equals(p.get("status")) && !"3".equals(p.get("status"))) {
                throw fail("1019", "保单未生效");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("ePolicyUrl", s.pdf("/files/policy/" + p.get("insureNo") + ".pdf", "Cargo insurance e-policy",
                    "Policy: " + p.get("subPolicyCode"), "Product: " + p.get("productCode") + " / " + p.get("schemeCode"),
                    "Insured amount: " + p.get("amount"), "Premium: " + p.get("payMoney"),
                    "Valid: " + p.get("startDate") + " - " + p.get("endDate")));
            r.put("ePolicyImgUrl", BackendServer.HOST + "/pic/policy-" + p.get("insureNo") + ".png");
            return ok(r);
        });
        s.on("/api/insure/cancel", q -> {
            Map<String, Object> p = find(q.user.list("policy"), "insureNo", q.s("insureNo"));
            if (!"0".equals(p.get("status"))) {
                throw fail("1017", "只能取消未支付的保单");
            }
            p.put("status", "-1");
            return ok();
        });
        s.on("/api/insure/applyRefund", q -> {
            Map<String, Object> p = find(q.user.list("policy"), "insureNo", q.s("insureNo"));
            if (!"Y".equals(p.get("isBack")) || !"0".equals(p.get("backStatus"))) {
                throw fail("1020", "该保单不能退款");
            }
            double back = Double.parseDouble(String.valueOf(p.get("payMoney")));
            q.user.balance += back;
            BackendServer.flow(q.user, back, "保险退款", "1");
            p.put("backStatus", "1");
            p.put("backMoney", money(back));
            p.put("isBack", "N");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("backStatus", "1");
            r.put("backMoney", money(back));
            return ok(r);
        });

        // ---- policy templates ----
        s.crudPage("/api/insure/template/list", "policyTemplate");
        s.on("/api/insure/template/edit", q -> {
            Map<String, Object> t = find(q.user.list("policyTemplate"), "templateId", q.s("templateId"));
            for (String f : new String[]{"goodsName", "certificateNo", "insurantMobile", "sendName", "sendMobile"}) {
                if (q.p.containsKey(f)) {
                    t.put(f, q.s(f));
                }
            }
            return ok();
        });
        s.crudDelete("/api/insure/template/remove", "policyTemplate", "templateIds", "templateId");
    }

    /** Premium: amount x rate, at least the plan's minimum. */
    private static double premium(BackendServer s, Req q) {
        Map<String, Object> plan = plan(s, q.s("productCode"), q.s("schemeCode"));
        double amount = q.d("amount");
        if (amount <= 0) {
            throw fail("1009", "请填写保险金额");
        }
        double p = amount * ((Number) plan.get("rate")).doubleValue();
        return Math.round(Math.max(p, ((Number) plan.get("minPremium")).doubleValue()) * 100) / 100.0;
    }

    private static Map<String, Object> plan(BackendServer s, String productCode, String schemeCode) {
        for (Object p : list(obj(s.seed("insure").get("plans")).get(productCode))) {
            if (schemeCode.equals(obj(p).get("schemeCode"))) {
                return obj(p);
            }
        }
        throw fail("1001", "保险方案不存在");
    }

    private static Map<String, Object> product(BackendServer s, String productCode) {
        for (Object p : list(s.seed("insure").get("products"))) {
            if (productCode.equals(obj(p).get("productCode"))) {
                return obj(p);
            }
        }
        throw fail("1001", "产品不存在");
    }

    /** Paid: the policy is in force from today for the seed's number of days. */
    static void paid(BackendServer s, User u, Map<String, Object> p) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        p.put("startDate", f.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, num(s.seed("insure").get("policyDays")));
        p.put("endDate", f.format(c.getTime()));
        p.put("status", "2");
        p.put("isBack", "Y");
        p.put("subPolicyCode", "PY" + String.valueOf(p.get("insureNo")).substring(1));
        MsgRoutes.notify(s, u, "保单已生效", "您的" + p.get("productName") + "（" + p.get("insureNo") + "）已支付成功并生效。");
    }

    /** The insured's details become (or update) a policy template. */
    private static void keepTemplate(BackendServer s, User u, Req q) {
        Map<String, Object> t = null;
        for (Map<String, Object> x : BackendServer.where(u.list("policyTemplate"),
                x -> q.s("certificateNo").equals(x.get("certificateNo")) && q.s("goodsName").equals(x.get("goodsName")))) {
            t = x;
        }
        if (t == null) {
            t = new LinkedHashMap<>();
            int id = (int) s.ids.incrementAndGet();
            t.put("id", id);
            t.put("templateId", id);
            u.list("policyTemplate").add(0, t);
        }
        for (String f : new String[]{"sendName", "sendMobile", "goodsName", "certificateNo", "insurantName", "insurantMobile",
                "startProvince", "startCity", "startArea", "startProvinceCode", "startCityCode", "startAreaCode",
                "finishProvince", "finishCity", "finishArea", "finishProvinceCode", "finishCityCode", "finishAreaCode"}) {
            t.put(f, q.s(f));
        }
        t.put("templateName", q.s("insurantName") + "-" + q.s("goodsName"));
        t.put("startAreaName", q.s("startProvince") + q.s("startCity") + q.s("startArea"));
        t.put("finishAreaName", q.s("finishProvince") + q.s("finishCity") + q.s("finishArea"));
    }
}

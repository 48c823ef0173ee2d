/*
 * Holds the network base address and the web page addresses built from it, plus a tag and colors.
 * The derived address fields are computed once when the class initialises, so later changes to URL
 * do not reach them. That first access runs getBaseHost, which needs BaseApp.getInstance() to
 * return the running application. The problem and information strings contain %s slots meant to be
 * filled with String.format before use.
 */
package com.cloud.cons;

import android.graphics.Color;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;

public class Constants {

    public final static int IMG_COUNT = 11;
    public final static String TAG = "测试";

    public final static int STATUS_BAR_COLOR_ALPHA = 1;

    /**
     * 网络请求地址
     */
        public static String URL = "http://api.backend.example";

    /**
     * 网络请求地址
     */
    public static String getBaseHost() {

        // Debug and release builds both return URL. URL is declared above the derived fields, so
        // it is already set when their initialisers call this method.
        if (AppUtils.isApkInDebug(BaseApp.getInstance().getApplicationContext())) {
            return  URL;
        }
        return URL;
    }

    //隐私协议
    public static String PRIVACY = getBaseHost() + "/terms/privacy.html";
    //用户协议
    public static String AGREEMENT =  getBaseHost() +"/terms/agree.html";
    //服务协议
    public static String customer = getBaseHost() + "/agreementh5page/customer.html";
    //操作流程
    public static String process = getBaseHost() + "/agreementh5page/process.html";
    //常见问题
    public static String problem = getBaseHost() + "/agreementh5page/%sproblem.html";
    //常信息
    public static String information = getBaseHost() + "/agreementh5page/%s%s.html";
    public static String insurance = getBaseHost() + "/agreementh5page/insurance.html";
    //船费规则
    public static String freight_rules = getBaseHost() + "/terms/freight-rules.html";
    //定位
    public static String position_problem = getBaseHost() + "/terms/position-detail.html";
    //城市
    public static String citys = getBaseHost() + "/car/citys.html";

    public static String service = getBaseHost() + "/terms/service.html";

    public static String personal = getBaseHost() + "/terms/personal.html";

    public static String share = getBaseHost() + "/terms/share.html";


    //运费处理
    public static String freight_treaty = getBaseHost() + "/terms/freight-treaty.html";

    //抽奖规则提示
    public static String lottery_rule = getBaseHost() + "/terms/lottery-rule.html ";

    public static String scheme_compare = getBaseHost() + "/terms/insure_contrast.html ";

    public static String service_policy = getBaseHost() + "/terms/job.html";

    public static String partner_rule = getBaseHost() + "/terms/partner-rule.html";



    /**
     * 域名请求地址
     */
    public static final String BASE_URL = getBaseHost();

    public static final int COLOR_PRIMARY = Color.parseColor("#F9AFBD");
    public static final int COLOR_ACCENT = Color.parseColor("#8AF9EE");
    public static final int COLOR_TRANSPARENT_DEEP = Color.parseColor("#9B9B9B");

    /**
     * Not final, so any code can change this shared color at runtime.
     */
    public static int textColor = Color.parseColor("#96989b");
}

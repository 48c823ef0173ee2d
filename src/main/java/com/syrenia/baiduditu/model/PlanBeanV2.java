/*
 * Groups a pay-tips flag, one InsureTemplateBean and a list of PlanListBean entries, each of which
 * nests its own list of InsureAmountListBean options. The types hold data only and link purely by
 * containment, giving a three-level tree: this object, each plan, each amount option.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class PlanBeanV2 {
    public String isPayTips;
    public InsureTemplateBean insureTemplate;
    public List<PlanListBean> planList;

    /**
     * Carries the same route, goods and party string fields as PolicyTemplateBean, but without its
     * id, templateId, templateName or isShow.
     */
    public static class InsureTemplateBean {
        public String startProvinceCode;
        public String startCityCode;
        public String finishAreaCode;
        public String startAreaCode;
        public String goodsName;
        public String certificateNo;
        public String sendName;
        public String sendMobile;
        public String startAreaName;
        public String insurantName;
        public String insurantMobile;
        public String finishProvinceCode;
        public String finishCityCode;
        public String finishAreaName;
        public String finishProvince;
        public String finishCity;
        public String finishArea;
        public String startProvince;
        public String startCity;
        public String startArea;
    }

    public static class PlanListBean {
        public String schemeName;
        /**
         * rate and minPremium are doubles, so unlike the text fields around them they default to
         * 0.0 when unset.
         */
        public double rate;
        public String endNote;
        public double minPremium;
        public String deductibleAmount;
        public String popupRate;
        public String popupTitle;
        public String schemeCode;
        public String startNote;
        public String popupContent;
        public String rateNote;
        public String productCode;
        public List<InsureAmountListBean> insureAmountList;

        public static class InsureAmountListBean {
            public String amountNote;
            /**
             * amount is an int that defaults to 0, paired with its amountNote text.
             */
            public int amount;
        }
    }
}

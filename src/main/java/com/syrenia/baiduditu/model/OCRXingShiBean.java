/*
 * Mirrors an OCR response with the same outer shape as OCRDrivingCardBean, namely words_result,
 * words_result_num and log_id, but with a different set of ten keys inside words_result. The field
 * names must equal the response keys, so none can be renamed without losing its match.
 */
package com.syrenia.baiduditu.model;

public class OCRXingShiBean {

    public WordsResultBean words_result;
    public int words_result_num;
    public long log_id;

    /**
     * A value is read as words_result, then the key's field, then its words string.
     */
    public static class WordsResultBean {

        // Field names match the OCR response keys
        public AddressBean 住址;
        public UsageNatureBean 使用性质;
        public EngineNoBean 发动机号码;
        public IssueDateBean 发证日期;
        public PlateNoBean 号牌号码;
        public BrandModelBean 品牌型号;
        public OwnerBean 所有人;
        public RegisterDateBean 注册日期;
        public VehicleTypeBean 车辆类型;
        public VehicleIdCodeBean 车辆识别代号;

        /**
         * The ten nested types are identical apart from their names; each gives one key an object
         * with a single words string.
         */
        public static class AddressBean {
            public String words;
        }

        public static class UsageNatureBean {
            public String words;
        }

        public static class EngineNoBean {
            public String words;
        }

        public static class IssueDateBean {
            public String words;
        }

        public static class PlateNoBean {
            public String words;
        }

        public static class BrandModelBean {
            public String words;
        }

        public static class OwnerBean {
            public String words;
        }

        public static class RegisterDateBean {
            public String words;
        }

        public static class VehicleTypeBean {
            public String words;
        }

        public static class VehicleIdCodeBean {
            public String words;
        }
    }
}

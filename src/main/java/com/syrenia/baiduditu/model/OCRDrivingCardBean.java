/*
 * Mirrors an OCR response: a log id, a result count and a words_result object whose fields carry
 * the response's own keys. The mix of snake_case and Chinese identifiers follows from those names
 * having to equal the keys, so renaming a field breaks the match.
 */
package com.syrenia.baiduditu.model;

public class OCRDrivingCardBean {

    public WordsResultBean words_result;
    public long log_id;
    public int words_result_num;

    /**
     * Each key has its own small type holding one words string, so a value is read as
     * words_result, then the key's field, then words.
     */
    public static class WordsResultBean {

        // Field names match the OCR response keys
        public AddressBean 住址;
        public DrivingTypeBean 准驾车型;
        public BirthDateBean 出生日期;
        public FirstIssueDateBean 初次领证日期;
        public NationalityBean 国籍;
        public NameBean 姓名;
        public SexBean 性别;
        public ValidPeriodBean 有效期限;
        public ToBean 至;
        public LicenseNoBean 证号;

        /**
         * The ten nested types differ only in name; each matches the object shape of one key.
         */
        public static class AddressBean {
            public String words;
        }

        public static class DrivingTypeBean {
            public String words;
        }

        public static class BirthDateBean {
            public String words;
        }

        public static class FirstIssueDateBean {
            public String words;
        }

        public static class NationalityBean {
            public String words;
        }

        public static class NameBean {
            public String words;
        }

        public static class SexBean {
            public String words;
        }

        public static class ValidPeriodBean {
            public String words;
        }

        public static class ToBean {
            public String words;
        }

        public static class LicenseNoBean {
            public String words;
        }
    }
}

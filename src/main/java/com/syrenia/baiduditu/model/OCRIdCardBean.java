/*
 * Mirrors an OCR response whose words_result is a list of text entries, alongside a direction and
 * a log id.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class OCRIdCardBean {

    public long log_id;
    public int words_result_num;
    public int direction;
    public List<WordsResultBean> words_result;

    public static class WordsResultBean {
        public String words;
    }
}

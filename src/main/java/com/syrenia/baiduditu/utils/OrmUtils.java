/*
 * Lazily opens one LiteOrm database named dingyuan.db on the app context, with debug output turned
 * off.
 */
package com.syrenia.baiduditu.utils;

import com.litesuits.orm.LiteOrm;
import com.syrenia.baiduditu.App;

public class OrmUtils {
    private static volatile LiteOrm liteOrm;

    private OrmUtils() {
    }

    public static LiteOrm getLiteOrm() {
        if (liteOrm == null) {
            synchronized (OrmUtils.class) {
                if (liteOrm == null) {
                    LiteOrm orm = LiteOrm.newSingleInstance(App.getInstance().getApplicationContext(), "dingyuan.db");
                    orm.setDebugged(false);
                    // Assigned to the volatile field only after configuration, so other threads
                    // never see an unconfigured instance.
                    liteOrm = orm;
                }
            }
        }
        return liteOrm;
    }
}

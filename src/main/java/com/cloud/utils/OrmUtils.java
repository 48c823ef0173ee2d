/*
 * Wraps the shared LiteOrm instance for one table class, so a list can replace its stored rows or
 * be read back.
 */
package com.cloud.utils;

import com.cloud.common.BaseApp;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class OrmUtils<E> {
    private Class clazz;

    public OrmUtils(Class clazz) {
        this.clazz = clazz;
    }


    /**
     * 删除本地表
     */
    public void del() {
        BaseApp.liteOrm.delete(clazz);
    }

    /**
     * 保存列表数据
     */
    public  void SaveList(ArrayList list) {
        // Deletes every stored row of this class first, so the saved list replaces the table's
        // contents rather than adding to them.
        del();
        BaseApp.liteOrm .save(list);
    }

    public ArrayList getList(){
        return BaseApp.liteOrm .query(new QueryBuilder<E>(clazz));
    }

}

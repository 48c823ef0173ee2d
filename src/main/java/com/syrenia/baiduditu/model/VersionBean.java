/*
 * Maps to the LiteOrm Version table; id is assigned by auto-increment on insert, beside
 * versionName and notTip.
 */
package com.syrenia.baiduditu.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("Version")
public class VersionBean {


    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    public String versionName;
    public int notTip;
}

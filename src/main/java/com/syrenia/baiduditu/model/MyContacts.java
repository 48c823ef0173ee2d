/*
 * Maps a contact to the ORM table Contacts: the ORM assigns id by auto-increment, phone is a
 * unique column, and username is stored alongside.
 */
package com.syrenia.baiduditu.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

@Table("Contacts")
public class MyContacts {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    @Unique
    public String phone;

    public String username;
}

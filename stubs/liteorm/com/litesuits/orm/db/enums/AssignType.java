// Stand-in for LiteOrm's AssignType (no registry serves LiteOrm): who assigns a primary key.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The database numbers new rows; a key of 0 means "not saved yet". */
    AUTO_INCREMENT,
    /** The application sets the key itself. */
    BY_MYSELF
}

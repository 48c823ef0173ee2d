// Stand-in for LiteOrm's @Unique (no registry serves LiteOrm): a column whose values may not repeat;
// saving a row with a taken value replaces the older row.
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Unique {
}

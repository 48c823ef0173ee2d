// Stand-in for LiteOrm's QueryBuilder (no registry serves LiteOrm): the class to read, an optional
// WHERE clause with its bound arguments, and an optional LIMIT.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {

    final Class<T> type;
    String where;
    Object[] whereArgs;
    String limit;

    public QueryBuilder(Class<T> type) {
        this.type = type;
    }

    /** where is SQL over the field names with "?" for each value in args. */
    public QueryBuilder<T> where(String where, Object... args) {
        this.where = where;
        this.whereArgs = args;
        return this;
    }

    /** Skips start rows and returns at most length rows. */
    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }

    public Class<T> getQueryClass() {
        return type;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        if (whereArgs == null) return null;
        String[] args = new String[whereArgs.length];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(whereArgs[i]);
        return args;
    }

    public String getLimit() {
        return limit;
    }
}

/*
 * Wraps the LiteOrm instance from OrmUtils.getLiteOrm() in static helpers that save entities,
 * query by class, by equality, by page or by substring, and delete. Each call fetches the instance
 * again and passes the entity, list or class straight to LiteOrm.
 */
package com.syrenia.baiduditu.utils;

import android.util.Log;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/*************************************************************
 * 
 * 说明:   数据操作管理类
 *
 *
 *************************************************************/
public class DatabaseManager {

	// 插入一条数据
	public static  <T> long insert(T t) {
		// Returns the long result of LiteOrm's save; insertAll discards the result of saving the
		// list.
		return OrmUtils.getLiteOrm().save(t);
	}
	public static<T>	 void  insertAll(List<T> list) {
		OrmUtils.getLiteOrm().save(list);
	}
	
	//查询（全部）
	public static  <T> List<T> getQueryAll(Class<T> className) {
		return OrmUtils.getLiteOrm().query(className);
	}
	
	//查询（全部）
	public static  <T> ArrayList<T> getQueryAll2(Class<T> className) {
		return OrmUtils.getLiteOrm().query(className);
	}
	
	//根据条件查询 （相等）
	public static  <T> List<T> getQueryByWhere(Class<T> className, String where, String[] equalsValue) {
		// where is concatenated into the SQL as a column name followed by =?, so it must name a
		// column, and equalsValue supplies the single bound value.
		return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(className).where(where+"=?", equalsValue));
	}

	//根据条件查询 （相等）长度
	public static  <T> List<T> getQueryByWhereLength(Class<T> className, String where, String[] equalsValue ,int start, int length) {
		// limit(start, length) pages the equality matches: start 20 and length 10 skip 20 rows and
		// return up to 10.
		return OrmUtils.getLiteOrm().query(new QueryBuilder<T>(className).where(where+"=?", equalsValue).limit(start, length));
	}
	
	//模糊查询（关键字）
	public static <T> List<T> getVageQuery(Class<T> className, String key, String equalsValue) {
		// The value is wrapped in % on both sides, so "ab" matches any text containing ab, and a %
		// or _ inside the value also acts as a wildcard.
		return   OrmUtils.getLiteOrm().query(new QueryBuilder<T>(className).where (key+   " LIKE ?", new String[]{"%"+equalsValue + "%"}));// 前后模糊查询
	}
	
	//删除单条数据
	public static  <T> void delete(T t) {
		OrmUtils.getLiteOrm().delete(t);
		Log.e("-lite-", "OrmUtils.getLiteOrm()=删除成功");
	}
	//删除全部数据
	public static  <T> void delete(Class<T> t) {
		// Given a class rather than an entity, this deletes every row of that entity's table.
		OrmUtils.getLiteOrm().delete(t);
	}
	
	//删除集合组数据
	public static  <T> void deleteList(List<T> list) {
		OrmUtils.getLiteOrm().delete(list);
		
	}

	public static  <T> void deleteList(ArrayList<T> list) {
		OrmUtils.getLiteOrm().delete(list);
	}
	
	//删除全部表格数据
	public  void deleteDatabase() {
		// Unlike the static helpers, this needs a DatabaseManager instance, and it removes the
		// whole database rather than a single table.
		OrmUtils.getLiteOrm().deleteDatabase();
	}
}

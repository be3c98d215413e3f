/*
 * Wraps one SQLite database opened from a DaoConfig and offers raw SQL execution, plus cursor
 * queries whose rows CursorMapper maps one by one into DbModel objects, plus a batch save. Writes
 * in saveAll are bracketed by beginOperation, markSuccessful and endOperation, which either run an
 * Android transaction or hold a ReentrantLock, depending on the transactional flag. Each query
 * path closes its cursor in a finally block, except queryCursor and rawQuery, which hand the open
 * cursor to the caller. As written here, tableExists and saveBinding return false and createTable
 * does nothing. So findFirst and findAllBy return null, and saveAll on a non-empty list fails on
 * its first entity, unless these are overridden.
 */
package com.huawei.esight.mobile.common.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.esight.mobile.common.library.base.IoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <b>Description:</b> <br>
 * 数据库基本操作类，获取当前配置，打开数据库.
 */
public class BaseDao {

    protected static final Map<String, DbManager> tableCache = new HashMap<>();

    /**
     * 无效的序列值
     */
    protected static final int INVALID_ID = -1;

    /**
     * Cache
     */
    protected final ResultCache resultCache = new ResultCache();

    /**
     * 实例化SQLiteDatabase对象
     */
    protected final SQLiteDatabase database;

    /**
     * 是否使用数据库事务的标志
     */
    protected boolean transactional = false;

    /**
     * 锁
     */
    protected final Lock lock = new ReentrantLock();

    /**
     * locked标志
     */
    protected volatile boolean locked = false;

    /**
     * 构造器
     */
    public BaseDao(DaoConfig daoConfig) {
        // A null config is rejected before any database file is touched, so every instance holds a
        // non-null database.
        if (daoConfig == null) {
            throw new IllegalArgumentException("daoConfig may not be null");
        }
        this.database = openDatabase(daoConfig);
    }

    /**
     * 获取当前配置，打开数据库.
     * @param daoConfig DaoConfig instance
     * @return database instance
     */
    private SQLiteDatabase openDatabase(DaoConfig daoConfig) {
        String dbName = daoConfig.getDbName();
        Context context = daoConfig.getContext();
        // MODE_PRIVATE keeps the file private to the app. The database is created on first use if
        // it is absent, and a null factory means the default cursor type.
        return context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    /**
     * 查找数据.
     * @param selector 条件查询器
     * @return 查询结果的第一个实体类对象
     * @throws DbException
     */
    public DbModel findFirst(Selector selector) throws DbException {
        // A null selector, or a table reported missing, gives null rather than an error;
        // tableExists returns false here, so this branch is always taken unless it is overridden.
        if (selector == null || !tableExists(selector.getEntityType())) {
            return null;
        }
        // limit(1) asks SQLite for at most one row, since only the first row is mapped.
        Cursor cursor = queryCursor(selector.limit(1).toSqlInfo());
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    return CursorMapper.mapRow(cursor);
                }
            } finally {
                // The finally closes the cursor even when a mapped row is being returned.
                IoUtils.closeQuietly(cursor);
            }
        }
        return null;
    }

    /**
     * 创建表.
     * @param entityType Class<? extends Object> instance
     * @throws DbException
     */
    public void createTable(Class<? extends Object> entityType) throws DbException {
    }

    /**
     * 获取库里表对应的序列值.
     */
    protected long getSequenceId(String tableName) throws DbException {
        // Starts at -1, so a table with no sqlite_sequence row yields INVALID_ID. That covers a
        // table without AUTOINCREMENT and one never inserted into.
        long seq = INVALID_ID;
        Cursor cursor;
        // If no table in the database uses AUTOINCREMENT, sqlite_sequence does not exist and the
        // query fails, reaching the caller as DbException. A null tableName becomes the text
        // "null" through String.valueOf.
        try {
            // 表名以绑定参数传入
            cursor = database.rawQuery("SELECT seq FROM sqlite_sequence WHERE name=?",
                    new String[] {String.valueOf(tableName)});
        } catch (Exception e) {
            throw new DbException(e);
        }
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    seq = cursor.getLong(0);
                }
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        return seq;
    }

    /**
     * 打开事务.
     */
    protected void beginOperation() {
        // In transactional mode the database transaction provides exclusion; otherwise the
        // instance lock is taken, and locked records this so that endOperation unlocks only what
        // was taken.
        if (transactional) {
            database.beginTransaction();
        } else {
            lock.lock();
            locked = true;
        }
    }

    /**
     * 根据SqlInfo执行查询.
     */
    public Cursor queryCursor(SqlInfo sqlInfo) throws DbException {
        // The cursor is returned open, and the caller must close it; a null SqlInfo gives null
        // rather than an exception.
        try {
            if (sqlInfo != null) {
                return database.rawQuery(sqlInfo.getSql(), sqlInfo.getStringArgs());
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return null;
    }

    /**
     * 执行sql命令.
     */
    public void execSql(String sql) throws DbException {
        // Null or empty SQL is silently ignored; any SQLite error is wrapped in DbException.
        if (sql == null || sql.isEmpty()) {
            return;
        }
        try {
            database.execSQL(sql);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * 执行sql查询，返回游标.
     */
    public Cursor rawQuery(String sql) throws DbException {
        // Runs without bind arguments, so any values must already be in the SQL text. The open
        // cursor belongs to the caller, and null or empty SQL returns null.
        if (sql == null || sql.isEmpty()) {
            return null;
        }
        try {
            return database.rawQuery(sql, null);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * 判断表是否存在.
     */
    public boolean tableExists(Class<?> entityType) throws DbException {
        // Returns false for every type as written here.
        return false;
    }

    /**
     * 查找符合SqlInfo的所有数据.
     */
    public List<DbModel> findAll(SqlInfo sqlInfo) throws DbException {
        // Null input gives null, while a query with no rows gives an empty list; callers must
        // handle both.
        if (sqlInfo == null) {
            return null;
        }
        List<DbModel> result = new ArrayList<>();
        Cursor cursor = queryCursor(sqlInfo);
        if (cursor != null) {
            try {
                // Rows are mapped in cursor order, so the list keeps the query's order.
                while (cursor.moveToNext()) {
                    result.add(CursorMapper.mapRow(cursor));
                }
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        return result;
    }

    /**
     * Method of querying all data of a table.
     */
    public List<DbModel> findAllBy(Selector selector) throws DbException {
        // Gives the same null results as findFirst, but no limit is added, so every matching row
        // is read.
        if (selector == null || !tableExists(selector.getEntityType())) {
            return null;
        }
        List<DbModel> result = new ArrayList<>();
        Cursor cursor = queryCursor(selector.toSqlInfo());
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.add(CursorMapper.mapRow(cursor));
                }
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        return result;
    }

    /**
     * 保存实体绑定.
     */
    protected boolean saveBinding(Object entity) throws DbException {
        // Returns false for every entity as written here, which saveAll treats as failure.
        return false;
    }

    /**
     * 执行.
     */
    public void executeUpdate(SqlInfo sqlInfo) throws DbException {
        // A null sqlInfo throws inside the try and reaches the caller wrapped as DbException.
        try {
            // When bind values are present the parameterized execSQL runs; otherwise the SQL text
            // runs as is.
            if (sqlInfo.getBindValues() != null) {
                database.execSQL(sqlInfo.getSql(), sqlInfo.getBindArray());
            } else {
                database.execSQL(sqlInfo.getSql());
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * 查找数据库.
     */
    public DbModel findOne(SqlInfo sqlInfo) throws DbException {
        // Unlike findFirst, no row limit is added, so the whole result set is queried but only the
        // first row is mapped; null input or no rows gives null.
        if (sqlInfo != null) {
            Cursor cursor = queryCursor(sqlInfo);
            if (cursor != null) {
                try {
                    if (cursor.moveToNext()) {
                        return CursorMapper.mapRow(cursor);
                    }
                } finally {
                    IoUtils.closeQuietly(cursor);
                }
            }
        }
        return null;
    }

    /**
     * 保存列表获取数据.
     */
    public void saveAll(List<?> entities) throws DbException {
        // Null or empty lists return before any lock or transaction is opened.
        if (entities == null || entities.isEmpty()) {
            return;
        }
        try {
            // beginOperation sits inside the try, so endOperation always runs after it and
            // releases the lock or ends the transaction.
            this.beginOperation();
            // The table is prepared once, from the class of the first element only.
            this.createTable(entities.get(0).getClass());
            Iterator<?> iterator = entities.iterator();
            while (iterator.hasNext()) {
                // A false result stops the loop with DbException and markSuccessful is skipped. In
                // transactional mode endTransaction then rolls the whole batch back; in lock mode,
                // rows already saved stay.
                if (!saveBinding(iterator.next())) {
                    throw new DbException("saveBindingId error, transaction will not commit!");
                }
            }
            this.markSuccessful();
        } finally {
            this.endOperation();
        }
    }

    /**
     * 操作完成标记.
     */
    protected void markSuccessful() {
        // Without this call, Android's endTransaction rolls the transaction back; in lock mode
        // nothing is recorded.
        if (transactional) {
            database.setTransactionSuccessful();
        }
    }

    /**
     * 结束之前开启的事务.
     */
    protected void endOperation() {
        // The two checks run independently, so the method does nothing when neither a transaction
        // nor the lock is active.
        if (transactional) {
            database.endTransaction();
        }
        // locked is cleared after unlocking, so a second call does not unlock twice.
        if (locked) {
            lock.unlock();
            locked = false;
        }
    }
}

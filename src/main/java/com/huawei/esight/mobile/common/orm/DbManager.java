/*
 * Maps entity classes to SQLite tables through one cached DbManager per database name, which
 * create() keeps in the shared tableCache. Each entity class gets one EntityInfo per manager, made
 * on first use by getEntityInfo and reused by every statement builder. Writes go through
 * runUpdates, which wraps statements in beginOperation/markSuccessful/endOperation, so the
 * transactional flag set by allowTransaction decides how they are guarded. Reads go through
 * findAll, which builds entities reflectively from cursor rows. Every read, update and delete
 * first checks tableExists, so calls on a table that was never created do nothing or return empty.
 */
package com.huawei.esight.mobile.common.orm;

import android.content.Context;
import android.database.Cursor;

import com.huawei.esight.mobile.common.library.base.IoUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One SQLite database by name. Entities map to tables named after the class, one column per field;
 * an int/long key is assigned by the database and written back on save. Tables are created on first
 * save; finds on a table that does not exist yet give an empty list or null.
 */
public class DbManager extends BaseDao implements DbContext {

    /**
     * One EntityInfo per entity class seen by this manager; guarded by this object's monitor,
     * which getEntityInfo and entityTypeOf both hold while they touch it.
     */
    private final Map<Class<?>, EntityInfo> entities = new HashMap<>();

    DbManager(DaoConfig daoConfig) {
        super(daoConfig);
    }

    /**
     * The instance of the named database, opened on first call.
     */
    public static DbManager create(Context context, String dbName) {
        // Locking the shared cache makes check-then-put atomic, so two threads asking for the same
        // name at once get the same instance instead of opening the database twice.
        synchronized (tableCache) {
            DbManager manager = tableCache.get(dbName);
            if (manager == null) {
                // The application context is stored rather than the caller's, since the instance
                // lives on in the static cache after the call returns.
                manager = new Database(new DaoConfig(context.getApplicationContext(), dbName));
                tableCache.put(dbName, manager);
            }
            return manager;
        }
    }

    public static DbManager getInstance(Context context, String dbName) {
        // Same as create: returns the cached instance for dbName, so repeated calls with one name
        // give one object.
        return create(context, dbName);
    }

    public static DbManager init(Context context, String dbName) {
        return create(context, dbName);
    }

    @Override
    public DbManager getDbManager() {
        return this;
    }

    /**
     * Runs writes in SQLite transactions instead of under the lock.
     */
    public DbManager allowTransaction(boolean allow) {
        // Returns this so the call can be chained onto create or open.
        transactional = allow;
        return this;
    }

    synchronized EntityInfo getEntityInfo(Class<?> entityType) {
        EntityInfo info = entities.get(entityType);
        if (info == null) {
            // Built only once per class; later calls for the same class return this cached object,
            // so its tableExists flag is shared by all callers.
            info = new EntityInfo(this, entityType);
            entities.put(entityType, info);
        }
        return info;
    }

    @Override
    public boolean tableExists(Class<?> entityType) throws DbException {
        if (entityType == null) {
            return false;
        }
        EntityInfo info = getEntityInfo(entityType);
        // Only a positive answer is cached: while the flag is false, each call queries
        // sqlite_master again, so a table created by other means, such as execSql, is noticed on
        // the next call.
        if (!info.tableExists) {
            Cursor cursor = queryCursor(new SqlInfo("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                    Collections.<Object>singletonList(info.getTableName())));
            try {
                // COUNT(*) always yields one row; the table exists when that count is above zero.
                // The cursor is closed in finally even if reading fails.
                info.tableExists = cursor.moveToNext() && cursor.getInt(0) > 0;
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        return info.tableExists;
    }

    @Override
    public void createTable(Class<?> entityType) throws DbException {
        if (tableExists(entityType)) {
            return;
        }
        EntityInfo info = getEntityInfo(entityType);
        // Columns appear in the iteration order of getColumns(); the separator is empty before the
        // first column and ", " after it, e.g. (a TEXT, b INTEGER).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(ColumnUtils.quote(info.getTableName())).append(" (");
        String separator = "";
        for (Column column : info.getColumns().values()) {
            sql.append(separator).append(ColumnUtils.quote(column.getColumnName())).append(' ')
                    .append(column.getColumnType());
            if (column == info.getKeyColumn()) {
                sql.append(" PRIMARY KEY");
                // Only the key column is cast here, and AUTOINCREMENT is added only when that
                // column reports it, so the key then comes from the database's sequence.
                if (((NumericColumn) column).isAutoIncrement()) {
                    sql.append(" AUTOINCREMENT");
                }
            }
            separator = ", ";
        }
        execSql(sql.append(')').toString());
        // Set after the statement succeeds, so later calls skip both the CREATE and the
        // sqlite_master query.
        info.tableExists = true;
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        createTable(entityType);
    }

    /**
     * Inserts one row; a key left to the database is read back into the entity.
     */
    @Override
    protected boolean saveBinding(Object entity) throws DbException {
        EntityInfo info = getEntityInfo(entity.getClass());
        NumericColumn key = (NumericColumn) info.getKeyColumn();
        // The database picks the key only when the key column is auto-increment and the entity
        // holds no key value; in that case the key is left out of the insert. Otherwise the key
        // the entity carries is written like any other column.
        boolean keyAssigned = key != null && key.isAutoIncrement() && key.getValue(entity) == null;
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (Column column : info.getColumns().values()) {
            if (keyAssigned && column == key) {
                continue;
            }
            // names and marks are built in step with values, and values.isEmpty() tells whether
            // this is the first column, so both lists get their separator at the same point; with
            // only packageName left, this gives (packageName) VALUES (?).
            names.append(values.isEmpty() ? "" : ", ").append(ColumnUtils.quote(column.getColumnName()));
            marks.append(values.isEmpty() ? "?" : ", ?");
            values.add(column.getValue(entity));
        }
        executeUpdate(new SqlInfo("INSERT INTO " + ColumnUtils.quote(info.getTableName()) + " (" + names
                + ") VALUES (" + marks + ")", values));
        if (keyAssigned) {
            // Reads the key the database just assigned for this table; if it can't be read, the
            // save reports false and the entity keeps no key.
            long id = getSequenceId(info.getTableName());
            if (id == INVALID_ID) {
                return false;
            }
            key.setValue(entity, id);
        }
        return true;
    }

    public void save(Object entity) throws DbException {
        // Routed through saveAll with a one-element list, so a single save takes the same path as
        // a batch.
        saveAll(Collections.singletonList(entity));
    }

    /**
     * Updates the row with the entity's key: the given columns, or all but the key when none given.
     */
    public void update(Object entity, String... columnNames) throws DbException {
        if (tableExists(entity.getClass())) {
            // Does nothing when the table doesn't exist yet; keyWhere throws DbException when the
            // entity has no key value.
            runUpdates(Collections.singletonList(updateSql(entity, keyWhere(entity), columnNames)));
        }
    }

    /**
     * Updates the rows matching where: the given columns, or all but the key when none given.
     */
    public void update(Object entity, WhereClause where, String... columnNames) throws DbException {
        if (tableExists(entity.getClass())) {
            runUpdates(Collections.singletonList(updateSql(entity, where, columnNames)));
        }
    }

    /**
     * Updates each entity's row by its key, all in one operation.
     */
    public void updateAll(List<?> entities) throws DbException {
        // The first entity's class stands for the whole list, so the existence check runs once.
        if (entities == null || entities.isEmpty() || !tableExists(entities.get(0).getClass())) {
            return;
        }
        List<SqlInfo> statements = new ArrayList<>();
        // All statements are built before any runs, so an entity without a key makes keyWhere
        // throw before anything is written.
        for (Object entity : entities) {
            statements.add(updateSql(entity, keyWhere(entity)));
        }
        runUpdates(statements);
    }

    /**
     * Deletes the entity's row by its key; null is ignored.
     */
    public void delete(Object entity) throws DbException {
        // keyWhere throws if the entity has no key value, so an unsaved entity fails instead of
        // deleting nothing silently.
        if (entity != null && tableExists(entity.getClass())) {
            WhereClause where = keyWhere(entity);
            runUpdates(Collections.singletonList(new SqlInfo("DELETE FROM "
                    + ColumnUtils.quote(getEntityInfo(entity.getClass()).getTableName()) + " WHERE "
                    + where.getSql(), where.getArgs())));
        }
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        if (tableExists(entityType)) {
            // No WHERE clause and no arguments: every row goes, but the table remains, so later
            // finds give an empty list.
            runUpdates(Collections.singletonList(new SqlInfo("DELETE FROM "
                    + ColumnUtils.quote(getEntityInfo(entityType).getTableName()), null)));
        }
    }

    /**
     * The first matching entity, or null.
     */
    public <T> T findFirst(DbSelector selector) throws DbException {
        // The selector is limited to one row before querying; an empty result, including a missing
        // table, gives null.
        List<T> rows = findAll(selector.limit(1));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The matching entities; empty when the table does not exist yet.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(DbSelector selector) throws DbException {
        List<T> result = new ArrayList<>();
        // A selector built from a table name may carry no class; entityTypeOf then looks it up,
        // and if none is found tableExists(null) returns false and the list stays empty.
        Class<?> entityType = entityTypeOf(selector);
        if (!tableExists(entityType)) {
            return result;
        }
        EntityInfo info = getEntityInfo(entityType);
        Cursor cursor = queryCursor(selector.toSqlInfo());
        try {
            // A no-argument constructor is required; setAccessible lets private or package-private
            // constructors work too. A missing constructor or a failure inside it surfaces as
            // DbException.
            Constructor<?> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Object entity = constructor.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Columns are matched by the cursor's column name; result columns with no
                    // matching field are skipped, and fields with no result column keep the value
                    // the constructor gave them.
                    Column column = info.getColumns().get(cursor.getColumnName(i));
                    if (column != null) {
                        column.loadFromCursor(entity, cursor, i);
                    }
                }
                result.add((T) entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return result;
    }

    /**
     * The selector's entity class; for a selector made from a table name, the known class of that table.
     */
    private synchronized Class<?> entityTypeOf(Selector selector) {
        if (selector.getEntityType() == null) {
            // Only classes this manager has already handled are searched, so a table whose class
            // was never used here is not found.
            for (EntityInfo info : entities.values()) {
                if (info.getTableName().equals(selector.getTableName())) {
                    return info.entityType;
                }
            }
        }
        return selector.getEntityType();
    }

    private WhereClause keyWhere(Object entity) throws DbException {
        EntityInfo info = getEntityInfo(entity.getClass());
        // The key's value in database form; a class without a key column, or a key left unset, is
        // rejected the same way.
        Object id = info.getKeyColumn() == null ? null : info.getKeyColumn().getValue(entity);
        if (id == null) {
            throw new DbException("no key value for " + info.getTableName());
        }
        return WhereClause.of(info.getPrimaryKeyColumnName(), "=", id);
    }

    private SqlInfo updateSql(Object entity, WhereClause where, String... columnNames) throws DbException {
        EntityInfo info = getEntityInfo(entity.getClass());
        // Null or empty columnNames means every column; otherwise names are matched against column
        // names, and names that match no column are ignored.
        Set<String> chosen = columnNames == null || columnNames.length == 0 ? null
                : new HashSet<>(Arrays.asList(columnNames));
        StringBuilder sql = new StringBuilder("UPDATE ").append(ColumnUtils.quote(info.getTableName())).append(" SET ");
        List<Object> values = new ArrayList<>();
        for (Column column : info.getColumns().values()) {
            // The key column is never set, even if named, so the key stays the row's identity.
            if (column != info.getKeyColumn() && (chosen == null || chosen.contains(column.getColumnName()))) {
                sql.append(values.isEmpty() ? "" : ", ").append(ColumnUtils.quote(column.getColumnName())).append("=?");
                values.add(column.getValue(entity));
            }
        }
        // Placeholders and values line up: SET values first, then the WHERE arguments. For
        // update(entity, "attention") this gives UPDATE <table> SET attention=? WHERE <key>=?,
        // with values [attention, key]. With a null where, every row is updated.
        if (where != null) {
            sql.append(" WHERE ").append(where.getSql());
            values.addAll(where.getArgs());
        }
        return new SqlInfo(sql.toString(), values);
    }

    /**
     * Runs the statements in one operation (transaction or lock).
     */
    private void runUpdates(List<SqlInfo> statements) throws DbException {
        // markSuccessful is reached only when every statement ran without throwing; endOperation
        // runs in finally either way, so the transaction or lock is always released.
        try {
            beginOperation();
            for (SqlInfo statement : statements) {
                executeUpdate(statement);
            }
            markSuccessful();
        } finally {
            endOperation();
        }
    }
}

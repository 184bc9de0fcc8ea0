/*
 * Reads and writes the member area table by hand with Room's SQLite wrappers. insertAreas and
 * deleteAll each run one compiled statement inside a transaction. loadAllAreas and loadAreas share
 * one cursor-mapping helper, and loadCount runs its own COUNT query. Every method first asserts
 * that no suspending transaction is open. Nullable values go through bindLong and bindText so that
 * Java nulls are stored as SQL NULL.
 */
package com.platform.usercenter.member.repository.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.platform.usercenter.member.data.entity.MemberAreaEntity;

import java.util.ArrayList;
import java.util.List;

/** The area DAO on the member database's table_member_area (written in place of Room's generated code). */
public final class MemberAreaDaoImpl implements MemberAreaDao {
    /**
     * The Room database that owns the connection and the transactions; every statement and query
     * goes through it.
     */
    private final RoomDatabase database;

    public MemberAreaDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insertAreas(List<MemberAreaEntity> areaList) {
        // Room's guard against running this blocking call while a suspending transaction is open
        // on the database.
        database.assertNotSuspendingTransaction();
        // One statement is compiled and reused for every row. INSERT OR REPLACE makes a row that
        // hits a uniqueness conflict replace the stored row instead of failing.
        SupportSQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO `table_member_area` (`areaId`,`parent_area_id`,`name`,`level`,`area_path`,`extra`) VALUES (?,?,?,?,?,?)");
        // All rows go in one transaction. If any insert throws, setTransactionSuccessful is never
        // reached and none of the list is kept.
        database.beginTransaction();
        try {
            for (MemberAreaEntity area : areaList) {
                // Clears the previous row's values so that no binding carries over into this row.
                statement.clearBindings();
                // areaId is read as a primitive and bound directly; the other columns may be null.
                statement.bindLong(1, area.getAreaId());
                bindLong(statement, 2, area.getParentAreaId());
                bindText(statement, 3, area.getName());
                // The level is converted with Long.valueOf, or bound as NULL when it is missing.
                bindLong(statement, 4, area.getLevelValue() == null ? null : Long.valueOf(area.getLevelValue()));
                bindText(statement, 5, area.getAreaPath());
                bindText(statement, 6, area.getExtra());
                statement.executeInsert();
            }
            database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, which commits only if it was marked successful.
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Removes every row in one transaction; an already empty table is not an error.
        SupportSQLiteStatement statement = database.compileStatement("delete from table_member_area");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MemberAreaEntity> loadAllAreas() {
        // An empty argument array, because this query has no placeholders.
        return query("select * from table_member_area", new Object[0]);
    }

    @Override
    public List<MemberAreaEntity> loadAreas(int parentId) {
        // Only the direct children of parentId. Rows whose parent_area_id is NULL never compare
        // equal, so top-level areas are not returned here.
        return query("select * from table_member_area where table_member_area.parent_area_id == ?", new Object[]{parentId});
    }

    @Override
    public int loadCount() {
        database.assertNotSuspendingTransaction();
        try (Cursor cursor = database.query(new androidx.sqlite.db.SimpleSQLiteQuery("SELECT COUNT(*) FROM table_member_area"))) {
            // An empty cursor gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private List<MemberAreaEntity> query(String sql, Object[] args) {
        database.assertNotSuspendingTransaction();
        List<MemberAreaEntity> areas = new ArrayList<>();
        // try-with-resources closes the cursor even when mapping a row throws.
        try (Cursor cursor = database.query(new androidx.sqlite.db.SimpleSQLiteQuery(sql, args))) {
            // Column positions are looked up once, before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong data.
            int id = cursor.getColumnIndexOrThrow("areaId");
            int parent = cursor.getColumnIndexOrThrow("parent_area_id");
            int name = cursor.getColumnIndexOrThrow("name");
            int level = cursor.getColumnIndexOrThrow("level");
            int path = cursor.getColumnIndexOrThrow("area_path");
            int extra = cursor.getColumnIndexOrThrow("extra");
            while (cursor.moveToNext()) {
                MemberAreaEntity area = new MemberAreaEntity();
                area.setAreaId(cursor.getLong(id));
                // isNull is checked first so that a NULL parent stays null instead of being read
                // as a number.
                area.setParentAreaId(cursor.isNull(parent) ? null : cursor.getLong(parent));
                area.setName(cursor.getString(name));
                area.setLevel(cursor.isNull(level) ? null : cursor.getInt(level));
                area.setAreaPath(cursor.getString(path));
                area.setExtra(cursor.getString(extra));
                areas.add(area);
            }
        }
        return areas;
    }

    /**
     * Binds a nullable Long, writing SQL NULL for null, because bindLong takes a primitive.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Does the same for text, since bindString does not accept null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

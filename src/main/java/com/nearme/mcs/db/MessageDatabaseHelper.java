/*
 * Opens and maintains one shared SQLite database for the message, statistics, holiday, alarm,
 * appInfo, expLog and displayPeriod tables, kept in a file under an external hidden directory.
 * getInstance is the entry point: it checks the disabled flag and the storage directory, then
 * builds a helper whose getWritableDatabase call runs onCreate for a new file or onUpgrade for an
 * older schema version. Upgrades step through versions 1 to 5 in separate transactions, and unique
 * indexes that fail to build trigger a cleanup of duplicate rows followed by a retry. The open
 * handle lives in a static field that closeDatabase clears.
 */
package com.nearme.mcs.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.nearme.mcs.util.McsConstants;
import com.nearme.mcs.util.FileUtils2;
import com.nearme.mcs.util.McsLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQLiteOpenHelper subclass whose instances are created only inside getInstance; callers work with
 * the returned SQLiteDatabase, not with this helper.
 */
public final class MessageDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Primary key column that every table created here declares; the cleanup methods delete
	 * duplicates by this value.
	 */
	private static final String ID_COLUMN = "id";
	private static final String TAG = "b";
	/**
	 * The file sits inside the directory ensureStorageDir creates, so that check must pass before
	 * an open is attempted.
	 */
	private static final String DB_PATH = McsConstants.MCS_HIDDEN_DIR_PATH + File.separator + "mcs.db";
	/**
	 * Single shared handle; it stays null until a successful open and goes back to null after
	 * closeDatabase.
	 */
	private static SQLiteDatabase database = null;
	/**
	 * When true, getInstance returns null without touching storage or the current handle.
	 */
	private static boolean disabled = false;

	private MessageDatabaseHelper(Context context) {
		// Schema version 5 is the target: a new file runs onCreate, and a file stamped 1 to 4 runs
		// onUpgrade.
		super(context, DB_PATH, null, 5);
	}

	/**
	 * Clears the shared handle so the next getInstance call opens a fresh connection; failures
	 * while closing are logged, not thrown.
	 */
	public static void closeDatabase() {
		try {
			if (database != null && database.isOpen()) {
				database.close();
				database = null;
			}
		} catch (Exception e) {
			McsLogger.logWarn(TAG, "closeDB", e);
		}
	}

	/**
	 * Returns true only when the storage check passes and the hidden directory exists or mkdirs
	 * created it; otherwise getInstance will not open the file.
	 */
	private static boolean ensureStorageDir() {
		boolean exists = false;
		if (FileUtils2.isExternalStorageMounted()) {
			File dir = new File(McsConstants.MCS_HIDDEN_DIR_PATH);
			// exists() is tried first, so an existing directory skips mkdirs; a mkdirs failure
			// yields false.
			exists = dir.exists() || dir.mkdirs();
		} else {
			McsLogger.logWarn(TAG, "sd card not ready!!!");
		}
		return exists;
	}

	// Each failed index creation falls back to removing duplicate rows and retrying.
	private void createUniqueIndexes(SQLiteDatabase db) {
		// Each of the five indexes gets its own try block, so a failure on one table still lets
		// the following tables be indexed.
		if (db != null) {
			try {
				db.execSQL("create unique index \tglobalIdIndex\ton\tmessage\t( globalId )");
				McsLogger.logInfo(TAG, "create unique index on message sucess!!!");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "create unique index on message exp!!!retry", e);
				// A unique index fails while the table already holds duplicate keys, so the
				// matching cleanup method removes them and retries.
				removeDuplicateMessages(db);
			}
			try {
				db.execSQL("create unique index \trequestCodeIndex\ton\talarm\t( requestCode )");
				McsLogger.logInfo(TAG, "create unique index on alarm sucess!!!");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "create unique index on alarm exp!!!retry", e);
				removeDuplicateAlarms(db);
			}
			try {
				db.execSQL("create unique index \tdateIndex\ton\tholiday\t( date )");
				McsLogger.logInfo(TAG, "create unique index on holiday sucess!!!");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "create unique index on holiay exp!!!retry", e);
				removeDuplicateHolidays(db);
			}
			try {
				db.execSQL("create unique index \tpkgNameIndex\ton\tappInfo\t( pkgName )");
				McsLogger.logInfo(TAG, "create unique index on app info sucess!!!");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "create unique index on app info exp!!!retry", e);
				removeDuplicateAppInfos(db);
			}
			try {
				db.execSQL("create unique index \tstatisticsIndex\ton\tstatistics\t( globalId,phase )");
				McsLogger.logInfo(TAG, "create unique index on statistics sucess!!!");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "create unique index on statistics exp!!!retry", e);
				removeDuplicateStatistics(db);
			}
		}
	}

	/**
	 * Tries three stages and stops at the first that succeeds: purge soft-deleted rows and retry,
	 * then scan and delete duplicate globalId rows, then retry a final time.
	 */
	private void removeDuplicateMessages(SQLiteDatabase db) {
		if (db != null) {
			try {
				// Rows flagged deleted = 1 are dropped first, since they may be the copies that
				// block the index.
				db.execSQL("delete from\tmessage where deleted = 1 ");
				McsLogger.logInfo(TAG, "delete invalid data success");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "delete invalid data exp", e);
			}
			try {
				db.execSQL("create unique index \tglobalIdIndex\ton\tmessage\t( globalId )");
				McsLogger.logInfo(TAG, "retry create unique index success!!");
				// Returning here skips the row scan when the soft-delete purge alone cleared the
				// conflict.
				return;
			} catch (Exception e) {
				// The query has no ordering, so whichever row the cursor returns first for a key
				// is the one kept.
				Cursor cursor = db.query("message", null, null, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					Map<String, Integer> hashMap = new HashMap<>();
					List<Integer> arrayList = new ArrayList<>();
					do {
						int columnIndex = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
						String string = cursor.getString(cursor.getColumnIndex("globalId"));
						// Example: rows (id 3, "g1"), (id 7, "g1"), (id 9, "g2") in that cursor
						// order keep 3 and 9 and queue id 7 for deletion.
						if (hashMap.containsKey(string)) {
							arrayList.add(columnIndex);
							McsLogger.logInfo(TAG, "invalid id=" + columnIndex);
						} else {
							hashMap.put(string, columnIndex);
						}
					} while (cursor.moveToNext());
					if (arrayList.size() > 0) {
						McsLogger.logInfo(TAG, "idList:" + arrayList);
						for (int j = 0; j < arrayList.size(); j++) {
							// Deletes run one id at a time after the scan has finished, so the
							// cursor is never read while its table changes.
							db.delete("message", "id = ? ", new String[]{String.valueOf(arrayList.get(j))});
						}
					}
					try {
						// If this last attempt also fails the error is only logged and the table
						// stays without the index.
						db.execSQL(
								"create unique index \tglobalIdIndex\ton\tmessage\t( globalId )");
						McsLogger.logInfo(TAG, "retry again create unique index success!!");
					} catch (Exception e2) {
						McsLogger.logInfo(TAG, "retry again create unique index exp!!");
					}
				}
			}
		}
	}

	/**
	 * Same three-stage cleanup as for messages, keyed on the integer requestCode of the alarm
	 * table.
	 */
	private void removeDuplicateAlarms(SQLiteDatabase db) {
		if (db != null) {
			try {
				db.execSQL("delete from\talarm where deleted = 1 ");
				McsLogger.logInfo(TAG, "delete invalid data success");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "delete invalid data exp", e);
			}
			try {
				db.execSQL(
						"create unique index \trequestCodeIndex\ton\talarm\t( requestCode )");
				McsLogger.logInfo(TAG, "retry create unique index success!!");
				return;
			} catch (Exception e) {
				Cursor cursor = db.query("alarm", null, null, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					// Integer keys are boxed, so matching requestCode values map to the same entry
					// and later rows count as duplicates.
					Map<Integer, Integer> hashMap = new HashMap<>();
					List<Integer> arrayList = new ArrayList<>();
					do {
						int columnIndex = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
						int requestCode = cursor.getInt(cursor.getColumnIndex("requestCode"));
						if (hashMap.containsKey(requestCode)) {
							arrayList.add(columnIndex);
							McsLogger.logInfo(TAG, "invalid id=" + columnIndex);
						} else {
							hashMap.put(requestCode, columnIndex);
						}
					} while (cursor.moveToNext());
					if (arrayList.size() > 0) {
						McsLogger.logInfo(TAG, "idList:" + arrayList);
						for (int j = 0; j < arrayList.size(); j++) {
							db.delete("alarm", "id = ? ", new String[]{String.valueOf(arrayList.get(j))});
						}
					}
					try {
						db.execSQL(
								"create unique index \trequestCodeIndex\ton\talarm\t( requestCode )");
						McsLogger.logInfo(TAG, "retry again create unique index success!!");
					} catch (Exception e2) {
						McsLogger.logInfo(TAG, "retry again create unique index exp!!");
					}
				}
			}
		}
	}

	/**
	 * Same three-stage cleanup, keyed on the text date column of the holiday table.
	 */
	private void removeDuplicateHolidays(SQLiteDatabase db) {
		if (db != null) {
			try {
				db.execSQL("delete from\tholiday where deleted = 1 ");
				McsLogger.logInfo(TAG, "delete invalid data success");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "delete invalid data exp", e);
			}
			try {
				db.execSQL("create unique index \tdateIndex\ton\tholiday\t( date )");
				McsLogger.logInfo(TAG, "retry create unique index success!!");
				return;
			} catch (Exception e) {
				Cursor cursor = db.query("holiday", null, null, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					Map<String, Integer> hashMap = new HashMap<>();
					List<Integer> arrayList = new ArrayList<>();
					do {
						int columnIndex = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
						String string = cursor.getString(cursor.getColumnIndex("date"));
						if (hashMap.containsKey(string)) {
							arrayList.add(columnIndex);
							McsLogger.logInfo(TAG, "invalid id=" + columnIndex);
						} else {
							hashMap.put(string, columnIndex);
						}
					} while (cursor.moveToNext());
					if (arrayList.size() > 0) {
						McsLogger.logInfo(TAG, "idList:" + arrayList);
						for (int j = 0; j < arrayList.size(); j++) {
							db.delete("holiday", "id = ? ", new String[]{String.valueOf(arrayList.get(j))});
						}
					}
					try {
						db.execSQL(
								"create unique index \tdateIndex\ton\tholiday\t( date )");
						McsLogger.logInfo(TAG, "retry again create unique index success!!");
					} catch (Exception e2) {
						McsLogger.logInfo(TAG, "retry again create unique index exp!!");
					}
				}
			}
		}
	}

	/**
	 * Skips the soft-delete purge because the appInfo table defines no deleted column; it goes
	 * straight to the retry and then the pkgName scan.
	 */
	private void removeDuplicateAppInfos(SQLiteDatabase db) {
		if (db != null) {
			try {
				db.execSQL("create unique index \tpkgNameIndex\ton\tappInfo\t( pkgName )");
				McsLogger.logInfo(TAG, "retry create unique index success!!");
				return;
			} catch (Exception e) {
				Cursor cursor = db.query("appInfo", null, null, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					Map<String, Integer> hashMap = new HashMap<>();
					List<Integer> arrayList = new ArrayList<>();
					do {
						int columnIndex = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
						String string = cursor.getString(cursor.getColumnIndex("pkgName"));
						if (hashMap.containsKey(string)) {
							arrayList.add(columnIndex);
							McsLogger.logInfo(TAG, "invalid id=" + columnIndex);
						} else {
							hashMap.put(string, columnIndex);
						}
					} while (cursor.moveToNext());
					if (arrayList.size() > 0) {
						McsLogger.logInfo(TAG, "idList:" + arrayList);
						for (int j = 0; j < arrayList.size(); j++) {
							db.delete("appInfo", "id = ? ", new String[]{String.valueOf(arrayList.get(j))});
						}
					}
					try {
						db.execSQL("create unique index \tpkgNameIndex\ton\tappInfo\t( pkgName )");
						McsLogger.logInfo(TAG, "retry again create unique index success!!");
					} catch (Exception e2) {
						McsLogger.logInfo(TAG, "retry again create unique index exp!!");
					}
				}
			}
		}
	}

	/**
	 * Same three-stage cleanup for the two-column index, so duplicates are judged on globalId and
	 * phase together.
	 */
	private void removeDuplicateStatistics(SQLiteDatabase db) {
		if (db != null) {
			try {
				db.execSQL("delete from\tstatistics where deleted = 1 ");
				McsLogger.logInfo(TAG, "delete invalid data success");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, "delete invalid data exp", e);
			}
			try {
				db.execSQL(
						"create unique index \tstatisticsIndex\ton\tstatistics\t( globalId,phase )");
				McsLogger.logInfo(TAG, "retry create unique index success!!");
				return;
			} catch (Exception e) {
				Cursor cursor = db.query("statistics", null, null, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					// Keys are the text globalId followed by the phase digits, e.g. "g1" with
					// phase 2 becomes "g12".
					Map<String, Integer> hashMap = new HashMap<>();
					List<Integer> arrayList = new ArrayList<>();
					do {
						int columnIndex = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
						// Rows are unique per globalId and phase together
						String string = cursor.getString(cursor.getColumnIndex("globalId"))
								+ cursor.getInt(cursor.getColumnIndex("phase"));
						if (hashMap.containsKey(string)) {
							arrayList.add(columnIndex);
							McsLogger.logInfo(TAG, "invalid id=" + columnIndex);
						} else {
							hashMap.put(string, columnIndex);
						}
					} while (cursor.moveToNext());
					if (arrayList.size() > 0) {
						McsLogger.logInfo(TAG, "idList:" + arrayList);
						for (int j = 0; j < arrayList.size(); j++) {
							db.delete("statistics", "id = ? ", new String[]{String.valueOf(arrayList.get(j))});
						}
					}
					try {
						db.execSQL(
								"create unique index \tstatisticsIndex\ton\tstatistics\t( globalId,phase )");
						McsLogger.logInfo(TAG, "retry again create unique index success!!");
					} catch (Exception e2) {
						McsLogger.logInfo(TAG, "retry again create unique index exp!!");
					}
				}
			}
		}
	}

	/**
	 * Adds the hour-window columns to message tables created before they became part of the
	 * schema; only the version 1 upgrade calls it.
	 */
	private void addHourColumns(SQLiteDatabase writableDatabase) {
		if (writableDatabase != null) {
			McsLogger.logInfo(TAG, "alter tb!");
			writableDatabase.execSQL("alter table \tmessage\tadd column\tstartHour\tinteger");
			writableDatabase.execSQL("alter table \tmessage\tadd column\tendHour\tinteger");
		}
	}

	/**
	 * Runs during every upgrade from below version 5; a new file already has this column from
	 * createTables.
	 */
	private void addForcedDeliveryColumn(SQLiteDatabase db) {
		if (db != null) {
			McsLogger.logInfo(TAG, "alter tb!");
			db.execSQL("alter table \tmessage\tadd column\tforcedDelivery\tinteger");
		}
	}

	/**
	 * Empties the holiday table and removes alarm rows whose type is 4, as part of the version 1
	 * upgrade only.
	 */
	private void clearStaleData(SQLiteDatabase writableDatabase) {
		if (writableDatabase != null) {
			McsLogger.logInfo(TAG, "update tb data!");
			writableDatabase.execSQL("delete from\tholiday");
			writableDatabase.execSQL("delete from\talarm\twhere\ttype\t=\t4");
		}
	}

	/**
	 * Creates the appInfo and expLog tables with the same definitions that createTables uses, so
	 * upgraded and new databases match.
	 */
	private void createNewTables(SQLiteDatabase writableDatabase) {
		if (writableDatabase != null) {
			McsLogger.logInfo(TAG, "create new tb!");
			writableDatabase.execSQL("create table\tappInfo\t(id\tinteger primary key autoincrement,pkgName\ttext,appVersionCode\tinteger,appVersionName\ttext,sdkVersion\tinteger,hasActivated\tinteger,isHostApp\tinteger);");
			writableDatabase.execSQL("create table\texpLog\t(id\tinteger primary key autoincrement,expId\tinteger,expCount\tinteger,expDes\ttext,expBody\ttext);");
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Tables must exist before their indexes, hence createTables runs before createIndexes;
		// errors are logged rather than rethrown.
		try {
			createTables(db);
			createIndexes(db);
		} catch (Exception e) {
			McsLogger.logInfo(TAG, e.getMessage());
		}
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		McsLogger.logInfo(TAG, "onDowngrade db old version code=" + oldVersion + "\tnew version code=" + newVersion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		McsLogger.logInfo(TAG, "upgrade db old version code=" + oldVersion + "\tnew version code=" + newVersion);
		// Steps are cumulative: for example oldVersion 1 runs the version 1 block, then the index
		// step (below 4), then the displayPeriod and forcedDelivery step (below 5); oldVersion 4
		// runs only the last step.
		if (newVersion > oldVersion) {
			McsLogger.logInfo(TAG, "newVersion > oldVersion need to update db!!!");
			// The version 1 block clears data, adds columns and creates tables in one transaction,
			// so a failure in any part rolls back all three.
			if (1 == oldVersion) {
				McsLogger.logInfo(TAG, "oldversion=1,upgrade to 3!!!");
				db.beginTransaction();
				try {
					clearStaleData(db);
					addHourColumns(db);
					createNewTables(db);
					db.setTransactionSuccessful();
				} catch (Exception e) {
					McsLogger.logInfo(TAG, "", e);
				} finally {
					db.endTransaction();
				}
			} else if (2 == oldVersion) {
				// Version 2 already has the hour columns and data, so only the two newer tables
				// are added.
				McsLogger.logInfo(TAG, "oldversion=2,upgrade to 3!!!");
				db.beginTransaction();
				try {
					createNewTables(db);
					db.setTransactionSuccessful();
				} catch (Exception e) {
					McsLogger.logInfo(TAG, "", e);
				} finally {
					db.endTransaction();
				}
			}
			// Catches its own errors, so a failure here is logged and the version 5 step still
			// runs.
			if (oldVersion < 4) {
				McsLogger.logInfo(TAG, "oldversion<4,create unique index!!!");
				db.beginTransaction();
				try {
					createUniqueIndexes(db);
					db.setTransactionSuccessful();
				} catch (Exception e) {
					McsLogger.logInfo(TAG, "", e);
				} finally {
					db.endTransaction();
				}
			}
			if (oldVersion < 5) {
				McsLogger.logInfo(TAG, "oldversion<5,create displayPeriod table!!!");
				db.beginTransaction();
				try {
					// Same displayPeriod definition that createTables uses for new databases.
					db.execSQL("create table\tdisplayPeriod\t(id\tinteger primary key autoincrement,globalId\ttext,startHour\tinteger,startMin\tinteger,endHour\tinteger,endMin\tinteger,deleted\tinteger);");
					db.setTransactionSuccessful();
				} catch (Exception e) {
					McsLogger.logInfo(TAG, "", e);
				} finally {
					db.endTransaction();
				}
				McsLogger.logInfo(TAG, "alter message table,add forcedDelivery column!!!");
				// Kept in a separate transaction from the table creation, so a failed column add
				// does not undo the new displayPeriod table.
				db.beginTransaction();
				try {
					addForcedDeliveryColumn(db);
					db.setTransactionSuccessful();
				} catch (Exception e) {
					McsLogger.logInfo(TAG, "", e);
				} finally {
					db.endTransaction();
				}
			}
		}
	}

	/**
	 * Flag read by getInstance; it does not close a handle that is already open.
	 */
	public static void setDisabled(boolean disabled) {
		MessageDatabaseHelper.disabled = disabled;
	}

	// Returns the shared database, opening it if needed; null while disabled.
	public static synchronized SQLiteDatabase getInstance(Context context) {
		// Checked before the storage check, so a disabled helper never creates the directory.
		if (disabled) {
			return null;
		}
		// Opens only when no usable handle exists; if the storage check fails, whatever handle is
		// stored is returned unchanged.
		if (ensureStorageDir() && (database == null || !database.isOpen())) {
			try {
				// getWritableDatabase is the call that runs onCreate or onUpgrade; both catch
				// blocks log and leave the field as it was.
				database = new MessageDatabaseHelper(context).getWritableDatabase();
			} catch (SQLiteException e) {
				McsLogger.logError(TAG, "getInstance SQLiteException", e);
			} catch (Exception e2) {
				McsLogger.logError(TAG, "getInstance Exception", e2);
			}
		}
		return database;
	}

	/**
	 * All five indexes share one transaction, so one failure leaves setTransactionSuccessful
	 * uncalled and endTransaction rolls back the whole group.
	 */
	private void createIndexes(SQLiteDatabase db) {
		if (db != null) {
			db.beginTransaction();
			try {
				// The statistics index spans globalId and phase, unlike the single-column indexes
				// before it.
				db.execSQL("create unique index \tglobalIdIndex\ton\tmessage\t( globalId )");
				db.execSQL("create unique index \trequestCodeIndex\ton\talarm\t( requestCode )");
				db.execSQL("create unique index \tdateIndex\ton\tholiday\t( date )");
				db.execSQL("create unique index \tpkgNameIndex\ton\tappInfo\t( pkgName )");
				db.execSQL("create unique index \tstatisticsIndex\ton\tstatistics\t( globalId,phase )");
				db.setTransactionSuccessful();
				McsLogger.logWarn(TAG, "setTransactionSuccessful");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, e.getMessage(), e);
			} finally {
				db.endTransaction();
			}
		}
	}

	/**
	 * Builds every table at its version 5 shape in one transaction, so a new file matches a fully
	 * upgraded one without running onUpgrade.
	 */
	private void createTables(SQLiteDatabase db) {
		if (db != null) {
			db.beginTransaction();
			try {
				// The message table already includes startHour, endHour and forcedDelivery, which
				// upgrades add through ALTER TABLE.
				db.execSQL("create table\tmessage\t(id\tinteger primary key autoincrement,requestCode\ttext,globalId\ttext,rule\ttext,pkgName\ttext,title\ttext,content\ttext,pastTime\ttext,start\ttext,expired\ttext,startHour\tinteger,endHour\tinteger,forcedDelivery\tinteger,deleted\tinteger);");
				db.execSQL("create table\tstatistics\t(id\tinteger primary key autoincrement,globalId\ttext,phase\tinteger,retryTimes\tinteger,deleted\tinteger);");
				db.execSQL("create table\tholiday\t(id\tinteger primary key autoincrement,requestCode\tinteger,date\ttext,setTime\ttext,start\ttext,deleted\tinteger);");
				db.execSQL("create table\talarm\t(id\tinteger primary key autoincrement,requestCode\tinteger,setTime\ttext,start\ttext,expired\ttext,type\tinteger,deleted\tinteger);");
				db.execSQL("create table\tappInfo\t(id\tinteger primary key autoincrement,pkgName\ttext,appVersionCode\tinteger,appVersionName\ttext,sdkVersion\tinteger,hasActivated\tinteger,isHostApp\tinteger);");
				db.execSQL("create table\texpLog\t(id\tinteger primary key autoincrement,expId\tinteger,expCount\tinteger,expDes\ttext,expBody\ttext);");
				db.execSQL("create table\tdisplayPeriod\t(id\tinteger primary key autoincrement,globalId\ttext,startHour\tinteger,startMin\tinteger,endHour\tinteger,endMin\tinteger,deleted\tinteger);");
				db.setTransactionSuccessful();
				McsLogger.logWarn(TAG, "setTransactionSuccessful");
			} catch (Exception e) {
				McsLogger.logInfo(TAG, e.getMessage(), e);
			} finally {
				db.endTransaction();
			}
		}
	}
}

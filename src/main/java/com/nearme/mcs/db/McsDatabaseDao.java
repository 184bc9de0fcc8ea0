/*
 * Stores and reads the SDK's local records in SQLite: app info, pushed messages with their display
 * periods, alarm events, holidays, exception logs and delivery statistics. Every method is static
 * and takes a Context. Each one gets the database from MessageDatabaseHelper and touches it only
 * when isDatabaseReady reports external storage mounted. Each table has its own static
 * ReentrantReadWriteLock: reads hold the read lock around the query call, and writes hold the
 * write lock around insert, update or delete. Rows are mostly soft-deleted by setting deleted to 1
 * and later purged by the deleteAll and remove methods. Insert methods check for an existing key
 * first and then update or skip instead.
 */
package com.nearme.mcs.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nearme.mcs.entity.AlarmEventEntity;
import com.nearme.mcs.entity.AppInfoEntity;
import com.nearme.mcs.entity.DisplayPeriodEntity;
import com.nearme.mcs.entity.ExpLogEntity;
import com.nearme.mcs.entity.HolidayEntity;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.entity.StatisticsEntity;
import com.nearme.mcs.util.FileUtils2;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds no instance state. The only shared state is the set of static locks below, so all callers
 * in one process coordinate through them.
 */
public final class McsDatabaseDao {
	/**
	 * Log tag for the McsLogger calls in this class; queryMessageByRequestCode uses a different
	 * tag for its miss message.
	 */
	private static final String TAG = "a";

	/*
	 * Per-table read/write locks, to serialize write ops on db.
	 */
	private static final ReentrantReadWriteLock messageLock   = new ReentrantReadWriteLock();
	/**
	 * Each lock guards the one table it is named after, so a query on one table never waits for a
	 * write on another.
	 */
	private static final ReentrantReadWriteLock alarmLock     = new ReentrantReadWriteLock();
	private static final ReentrantReadWriteLock holidayLock   = new ReentrantReadWriteLock();	
	private static final ReentrantReadWriteLock appInfoLock   = new ReentrantReadWriteLock();	
	private static final ReentrantReadWriteLock expLogLock    = new ReentrantReadWriteLock();
	private static final ReentrantReadWriteLock statisticsLock= new ReentrantReadWriteLock();
	/**
	 * displayPeriodLock is taken while the messageLock write lock is held, in insertMessage,
	 * setMessageDeletedByMsgId and deleteAllDeletedMessage. Any new code that locks both tables
	 * should take them in that same order, message first.
	 */
	private static final ReentrantReadWriteLock displayPeriodLock= new ReentrantReadWriteLock();

	/**
	 * Blocks instantiation; callers use the static methods only.
	 */
	private McsDatabaseDao() {}

	/**
	 * Null-safe and safe to call twice. Every query calls it in its finally block, so the cursor
	 * is released even when reading a row throws.
	 */
	private static void closeCursor(Cursor cursor) {
		if (null != cursor && !cursor.isClosed()) {
			cursor.close();
		}
	}
	
	/**
	 * Returns every appInfo row in SQLite's default order. It returns null, not an empty list,
	 * when ctx is null, storage is not ready, the table is empty or an exception is logged.
	 */
	public static List<AppInfoEntity> queryAllAppInfo(Context ctx) {
		List<AppInfoEntity> appInfoEntityList = null;

        if(ctx == null){
            return appInfoEntityList;
        }

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			// When storage is not mounted the method skips the query entirely and falls through to
			// return null.
			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				try {
					// The read lock covers only the query call itself; the rows are read from the
					// cursor after it has been released.
					appInfoLock.readLock().lock();
					cursor = db.query("appInfo",
							null, null, null, null, null, null);
				} finally {
					appInfoLock.readLock().unlock();
				}

				// getCount is checked before moveToFirst, so an empty result never creates the
				// list.
				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							// The list is created lazily on the first row, which is why an empty
							// table gives null to the caller.
							if(appInfoEntityList == null){
								appInfoEntityList = new ArrayList<AppInfoEntity>();
							}
							
							AppInfoEntity appInfoEntity = readAppInfoEntity(cursor);
							if(appInfoEntity != null){
								appInfoEntityList.add(appInfoEntity);
							}
							
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			// Any exception, for example from a missing column in getColumnIndex, is logged and
			// the rows collected so far are returned.
			McsLogger.logError(TAG, "queryAllAppInfo", e);
		} finally {
			closeCursor(cursor);
		}

		return appInfoEntityList;
	}
	
	
	/**
	 * Sorts by sdkVersion descending and keeps only the first row, so the result is the entry with
	 * the highest sdkVersion. For example, rows with 300 and 310 yield the 310 entry. It returns
	 * null when there are no rows, storage is not ready or an error is logged.
	 */
	public static AppInfoEntity queryLatestAppInfo(Context ctx) {
        AppInfoEntity appInfoEntity = null;

        if(ctx == null){
            return appInfoEntity;
        }

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				try {
					appInfoLock.readLock().lock();
					cursor = db.query("appInfo",
							null, null, null, null, null, "sdkVersion  desc");		//降序排列
				} finally {
					appInfoLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						
						appInfoEntity = readAppInfoEntity(cursor);
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllAppInfo", e);
		} finally {
			closeCursor(cursor);
		}

		return appInfoEntity;
	}
	
	/**
	 * 降序排列SDK版本
	 */
	public static List<AppInfoEntity> queryAllAppInfoOrderedBySdkVersion(Context ctx) {
		// Same as queryAllAppInfo, but rows arrive highest sdkVersion first, for example 310, 305,
		// 300. It gives the same null result when the table is empty or a query fails.
		List<AppInfoEntity> appInfoEntityList = null;

        if(ctx == null){
            return appInfoEntityList;
        }

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				try {
					appInfoLock.readLock().lock();
					cursor = db.query("appInfo",
							null, null, null, null, null, "sdkVersion  desc");		//降序排列
				} finally {
					appInfoLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(appInfoEntityList == null){
								appInfoEntityList = new ArrayList<AppInfoEntity>();
							}
							
							AppInfoEntity appInfoEntity = readAppInfoEntity(cursor);
							if(appInfoEntity != null){
								appInfoEntityList.add(appInfoEntity);
							}
							
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllAppInfo", e);
		} finally {
			closeCursor(cursor);
		}

		return appInfoEntityList;
	}
	
	/**
	 * Loads the display periods stored under one message globalId, ordered by startHour ascending.
	 * queryMessageByGlobalId and queryMessageByRequestCode attach the result to the message. It
	 * returns null when no row matches.
	 */
	private static List<DisplayPeriodEntity> queryDisplayPeriodsByMsgId(Context ctx, String globalId) {
		List<DisplayPeriodEntity> displayPeriodEntityList = null;

        if(ctx == null){
            return displayPeriodEntityList;
        }

		String[] selectionArgs = new String[] {globalId};
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				try {
					displayPeriodLock.readLock().lock();
					cursor = db.query("displayPeriod",
							null, "globalId = ? ", selectionArgs, null, null, "startHour  asc");		//升序排列
				} finally {
					displayPeriodLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(displayPeriodEntityList == null){
								displayPeriodEntityList = new ArrayList<DisplayPeriodEntity>();
							}
							
							DisplayPeriodEntity displayPeriodEntity = readDisplayPeriodEntity(cursor);
							if(displayPeriodEntity != null){
								displayPeriodEntityList.add(displayPeriodEntity);
							}
							
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryDisplayPeriodByMsgId", e);
		} finally {
			closeCursor(cursor);
		}

		return displayPeriodEntityList;
	}

	/**
	 * Returns only the expLog rows whose expCount is above zero. setExpLogCountZeroById moves a
	 * row out of this set without deleting it. It returns null when no row qualifies.
	 */
	public static List<ExpLogEntity> queryAllValidExpLog(Context ctx) {
		List<ExpLogEntity> expLogEntityList = null;

        if(ctx == null){
            return expLogEntityList;
        }

		McsLogger.logDebug(TAG, TAG + " selection: expCount > ?");

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				String selection = null;
				// The threshold 0 is bound as a string argument for the single placeholder in
				// expCount > ?.
				String[] selectionArgs = new String[] {String.valueOf(0)};
				selection = "expCount > ?";

				try {
					expLogLock.readLock().lock();
					cursor = db.query("expLog",
							null, selection, selectionArgs, null, null, null);
				} finally {
					expLogLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(expLogEntityList == null){
								expLogEntityList = new ArrayList<ExpLogEntity>();
							}
							
							ExpLogEntity expLogEntity = readExpLogEntity(cursor);
							if(expLogEntity != null){
								expLogEntityList.add(expLogEntity);
							}
							
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllValidExpLog", e);
		} finally {
			closeCursor(cursor);
		}

		return expLogEntityList;
	}	
	
	/**
	 * Returns every expLog row whatever its expCount, including rows zeroed by
	 * setExpLogCountZeroById. It returns null when the table is empty.
	 */
	public static List<ExpLogEntity> queryAllExpLog(Context ctx) {
		List<ExpLogEntity> expLogEntityList = null;

        if(ctx == null){
            return expLogEntityList;
        }

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				try {
					expLogLock.readLock().lock();
					cursor = db.query("expLog",
							null, null, null, null, null, null);
				} finally {
					expLogLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(expLogEntityList == null){
								expLogEntityList = new ArrayList<ExpLogEntity>();
							}
							
							ExpLogEntity expLogEntity = readExpLogEntity(cursor);
							if(expLogEntity != null){
								expLogEntityList.add(expLogEntity);
							}
							
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllExpLog", e);
		} finally {
			closeCursor(cursor);
		}

		return expLogEntityList;
	}
	
	/**
	 * Picks the active alarms that are due now or fall together with the earliest one, and cleans
	 * up alarms whose trigger time has passed. Unlike the other list queries it never returns
	 * null: a null ctx, unready storage or no rows all give an empty list.
	 */
	public static List<AlarmEventEntity> queryNotAlarmedEvents(Context ctx) {
		List<AlarmEventEntity> alarmEventEntityList = null;
		// Created before any check so that every exit path returns a non-null list.
		List<AlarmEventEntity> retList = new ArrayList<AlarmEventEntity>();

        if(ctx == null){
            return retList;
        }
        
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {

				String selection = null;
				String[] selectionArgs = new String[] {String.valueOf(0)};
				selection = "deleted = ?  ";
                                 
				try {
					alarmLock.readLock().lock();
					// Ordering by start puts the smallest deadline first, and the window below
					// relies on that. readAlarmEntity maps the start column to deadline and the
					// expired column to triggerTime.
					cursor = db.query("alarm", null,
							selection, selectionArgs, null, null, "start  asc");		//升序排列
				} finally {
					alarmLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(alarmEventEntityList == null){
								alarmEventEntityList = new ArrayList<AlarmEventEntity>();
							}
							
							AlarmEventEntity alarmEventEntity = readAlarmEntity(cursor);
							// readAlarmEntity always returns a new entity, so no null check is
							// made before adding.
							alarmEventEntityList.add(alarmEventEntity);							
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryNotAlarmedEvent", e);
		} finally {
			closeCursor(cursor);
		}

		//每次只取出与最小start相差不超过3s的报警，并且干掉过期的无效报警
		if(alarmEventEntityList != null && !alarmEventEntityList.isEmpty()){
			List<AlarmEventEntity> finiteList = new ArrayList<AlarmEventEntity>();
			long currentTime = System.currentTimeMillis();
			
			// The window starts at the earliest deadline but never before now, so an overdue first
			// entry does not pull the window into the past. Example: now 10000, with rows sorted
			// by start D(start 5000, expired 8000), A(9000, 20000), B(12000, 30000), C(15000,
			// 40000). This gives minTime = max(5000, 10000) = 10000.
			long minTime = Math.max(alarmEventEntityList.get(0).getDeadline(), currentTime);
			
			for (AlarmEventEntity alarmEventEntity : alarmEventEntityList) {
				
				// A trigger time already behind now marks the alarm as expired. In the example, D
				// has expired 8000 below now 10000, so it goes to finiteList and is not returned.
				if(currentTime > alarmEventEntity.getTriggerTime()) {
					finiteList.add(alarmEventEntity);		//此处收集过期的 
				}else {
					// An overdue deadline is moved to now plus 3000 ms in the returned object
					// only; the stored start column is not updated here. In the example, A's
					// deadline 9000 is past, so it becomes 13000 and A is returned.
					if(alarmEventEntity.getDeadline() <= currentTime){
						alarmEventEntity.setDeadline(currentTime + 3000);			//如果已经过期push immediately				
						retList.add(alarmEventEntity);
					}
					else if(alarmEventEntity.getDeadline() - minTime <= 3000){
						retList.add(alarmEventEntity);
					}
				}								
			}

			// Only expired entries with opType 3 are cleaned up below. Expired alarms of other
			// types keep deleted = 0, so they are collected again on the next call.
			if(finiteList.size() > 0){
				for (AlarmEventEntity obj : finiteList) {
					if(obj != null){
						/**
						 * 是否有消息报警已经过期？
						 */
						if(3 == obj.getOpType()){
							McsLogger.logDebug(TAG, "expire message alarm:"+obj);
							
							/**
							 * 1.删除过期报警
							 */
							setAlarmDeletedByReqCode(ctx, obj.getReqCode(), true);								
							
							/**
							 * 2.上报状态
							 */
							MessageEntity msgEntity = queryMessageByRequestCode(ctx, obj.getReqCode());
							// The message is looked up among rows with deleted = 0. If none is
							// found, the alarm stays soft-deleted but nothing is reported and no
							// message is changed.
							if(msgEntity != null) {
								McsLogger.logDebug(TAG, "expire message:"+msgEntity);
								// Reports status 8 through McsUtils.reportMsgStatus for the
								// message's globalId before its row is flagged deleted.
								McsUtils.reportMsgStatus(ctx, msgEntity.getGlobalId(), 8);
								
								/**
								 * 3.设置DB删除状态
								 */
								setMessageDeletedByMsgId(ctx, msgEntity.getGlobalId());
							}			
						}
					}
				}								
			}

			// When nothing fell inside the window, the earliest non-expired alarm is returned
			// alone. Example: now 10000 with D(start 5000, expired 8000) and E(start 20000,
			// expired 50000). D has expired, and E is 10000 after minTime, so retList is empty and
			// E is returned by itself.
			if(retList.isEmpty()){
				McsLogger.logDebug(TAG, "result is empty!!!");
				
				if(finiteList.size() > 0){
					McsLogger.logDebug(TAG, "remove all expire alarm!!!");
					alarmEventEntityList.removeAll(finiteList);
				}
				
				// If every alarm had expired, the list is empty after removeAll and the result
				// stays empty.
				if(alarmEventEntityList != null &&  alarmEventEntityList.size() > 0){
					McsLogger.logDebug(TAG, "add one alarm:"+alarmEventEntityList.get(0));
					retList.add(alarmEventEntityList.get(0));
				}
			}
		}
 
		return retList;
	}
	
	/**
	 * Returns holiday rows whose deleted flag is still 0, that is, not yet flagged by
	 * setHolidayAlarmedByDate or setHolidayAlarmedByReqCode. It returns null when there are none.
	 */
	public static List<HolidayEntity> queryAllNotAlarmedHoliday(Context ctx) {
		List<HolidayEntity> holidayEntityList = null;

        if(ctx == null){
            return holidayEntityList;
        }
        
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {

				String selection = null;
				String[] selectionArgs = new String[] {String.valueOf(0)};
				selection = "deleted = ? ";		
                  
				try {
					holidayLock.readLock().lock();
					cursor = db.query("holiday", null,
							selection, selectionArgs, null, null, null);
				} finally {
					holidayLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(holidayEntityList == null){
								holidayEntityList = new ArrayList<HolidayEntity>();
							}
							
							HolidayEntity holidayEntity = new HolidayEntity();
							// The column mapping mirrors insertHoliday: requestCode holds localId
							// and start holds deadline.
							holidayEntity.setLocalId(cursor.getInt(cursor.getColumnIndex("requestCode")));
							holidayEntity.setDate(cursor.getString(cursor.getColumnIndex("date")));
							holidayEntity.setSetTime(cursor.getLong(cursor.getColumnIndex("setTime")));
							holidayEntity.setDeadline(cursor.getLong(cursor.getColumnIndex("start")));
							holidayEntityList.add(holidayEntity);													
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllNotAlarmedHoliday", e);
		} finally {
			closeCursor(cursor);
		}

		return holidayEntityList;
	}
	
	/**
	 * Returns all statistics rows, reported or not, sorted by globalId ascending. Each row fills
	 * only globalId, retryTimes and phase. It returns null when the table is empty.
	 */
	public static List<StatisticsEntity> queryAllStatistics(Context ctx) {
		List<StatisticsEntity> retList = null;

        if(ctx == null){
            return retList;
        }
        
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {

                                 
				try {
					statisticsLock.readLock().lock();
					cursor = db.query("statistics", null,
							null, null, null, null, "globalId  asc");		//升序排列
				} finally {
					statisticsLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(retList == null){
								retList = new ArrayList<StatisticsEntity>();
							}
							
							StatisticsEntity statisticsEntity = new StatisticsEntity();
							statisticsEntity.setGlobalId(cursor.getString(cursor.getColumnIndex("globalId")));
							statisticsEntity.setRetryTimes(cursor.getInt(cursor.getColumnIndex("retryTimes")));
							statisticsEntity.setPhase(cursor.getInt(cursor.getColumnIndex("phase")));
							
							retList.add(statisticsEntity);													
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllUnReportedStatisticsEntity", e);
		} finally {
			closeCursor(cursor);
		}

		return retList;
	}

	/**
	 * Returns the rows that still have deleted = 0. setStatisticsEntityReported flips a row to 1
	 * once its globalId and phase pair is reported. The order is unspecified, and the result is
	 * null when no row qualifies.
	 */
	public static List<StatisticsEntity> queryAllUnReportedStatistics(Context ctx) {
		List<StatisticsEntity> retList = null;

        if(ctx == null){
            return retList;
        }
        
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {

				String selection = null;
				String[] selectionArgs = new String[] {String.valueOf(0)};
				selection = "deleted = ? ";
                                 
				try {
					statisticsLock.readLock().lock();
					cursor = db.query("statistics", null,
							selection, selectionArgs, null, null, null);
				} finally {
					statisticsLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(retList == null){
								retList = new ArrayList<StatisticsEntity>();
							}
							
							StatisticsEntity statisticsEntity = new StatisticsEntity();
							statisticsEntity.setGlobalId(cursor.getString(cursor.getColumnIndex("globalId")));
							statisticsEntity.setRetryTimes(cursor.getInt(cursor.getColumnIndex("retryTimes")));
							statisticsEntity.setPhase(cursor.getInt(cursor.getColumnIndex("phase")));
							
							retList.add(statisticsEntity);													
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllUnReportedStatisticsEntity", e);
		} finally {
			closeCursor(cursor);
		}

		return retList;
	}
	
	/**
	 * Returns every message row, including rows flagged deleted, with the oldest pastTime first.
	 * Each row is decoded the same way as in readMessageEntity. Display periods are not attached
	 * here, unlike in the single-message lookups.
	 */
	public static List<MessageEntity> queryAllMessages(Context ctx) {
		List<MessageEntity> mMessageEntityList = null;

        if(ctx == null){
            return mMessageEntityList;
        }

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			if (isReady && db != null) {
				
				try {
					messageLock.readLock().lock();
					cursor = db.query("message",
							null, null, null, null, null, "pastTime  asc");			//升序排列
				} finally {
					messageLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {
						do {
							if(mMessageEntityList == null){
								mMessageEntityList = new ArrayList<MessageEntity>();
							}
							MessageEntity messageEntity = new MessageEntity();
							
							messageEntity.setRequestCode(cursor.getInt(cursor.getColumnIndex("requestCode")));
							messageEntity.setGlobalId(cursor.getString(cursor.getColumnIndex("globalId")));
							
							String msgRule = cursor.getString(cursor.getColumnIndex("rule"));
							// fillMessageValues stores empty or null text unencrypted, so those
							// values are passed through without decrypting.
							if(!HostUtils.isEmpty(msgRule)){
								msgRule = McsUtils.decryptString(msgRule);
							}
							McsLogger.logDebug(TAG, "decrypt msgRule:"+msgRule);
							messageEntity.setRule(msgRule);
					
							String pkgName = cursor.getString(cursor.getColumnIndex("pkgName"));
							if(!HostUtils.isEmpty(pkgName)){
								pkgName = McsUtils.decryptString(pkgName);
							}
							McsLogger.logDebug(TAG, "decrypt pkgName:"+pkgName);
							messageEntity.setPkgName(pkgName);

							String title = cursor.getString(cursor.getColumnIndex("title"));		
							if(!HostUtils.isEmpty(title)){
								title = McsUtils.decryptString(title);
							}
							McsLogger.logDebug(TAG, "decrypt title:"+title);
							messageEntity.setTitle(title);

							String content = cursor.getString(cursor.getColumnIndex("content"));
							if(!HostUtils.isEmpty(content)){
								content = McsUtils.decryptString(content);
							}
							McsLogger.logDebug(TAG, "decrypt content:"+content);
							messageEntity.setContent(content);
						
							messageEntity.setPastTime(cursor.getLong(cursor.getColumnIndex("pastTime")));
							messageEntity.setStart(cursor.getLong(cursor.getColumnIndex("start")));
							messageEntity.setExpire(cursor.getLong(cursor.getColumnIndex("expired")));
							messageEntity.setStartHour(cursor.getInt(cursor.getColumnIndex("startHour")));
							messageEntity.setEndHour(cursor.getInt(cursor.getColumnIndex("endHour")));
							messageEntity.setForcedDelivery(cursor.getInt(cursor.getColumnIndex("forcedDelivery")));
							
							mMessageEntityList.add(messageEntity);
						} while (cursor.moveToNext());
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllMessageEntity", e);
		} finally {
			closeCursor(cursor);
		}

		return mMessageEntityList;
	}

	/**
	 * Hard-deletes the appInfo row for pkgName. It returns true only if at least one row was
	 * removed, and false for an empty name, unready storage or no match.
	 */
	public static boolean deleteAppInfoByPkgName(Context ctx, final String pkgName){
        if(ctx == null){
            return false;
        }

        if(HostUtils.isEmpty(pkgName)){
        	return false;
        }

		boolean ret = false;
		
		String selection = null;
		String[] selectionArgs = new String[]{pkgName};
		selection = "pkgName = ? ";					

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (isDatabaseReady() && db != null) {
				try {
					appInfoLock.writeLock().lock();
					int effectIds = db.delete("appInfo", selection, selectionArgs);
					if(effectIds != 0){
						ret = true;
					}
				} finally {
					appInfoLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "deleteAppInfoByPkgName", e);
		}
		
		return ret;
	}

	/**
	 * Marks the holiday rows for a date as alarmed by setting deleted to 1. This hides them from
	 * queryAllNotAlarmedHoliday and queryHolidayByDate until deleteAllAlarmedHoliday purges them.
	 * It returns true only if a row changed.
	 */
	public static boolean setHolidayAlarmedByDate(Context ctx, final String date){
        if(ctx == null){
            return false;
        }

        if(HostUtils.isEmpty(date)){
        	return false;
        }

		boolean ret = false;
		
		ContentValues values = new ContentValues();
		int deleted = 1;

		values.put("deleted", deleted);

		String selection = null;
		String[] selectionArgs = new String[]{date};
		selection = "date = ? ";						//key

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (isDatabaseReady() && db != null) {
				try {
					holidayLock.writeLock().lock();
					int effectIds = db.update("holiday", values, selection,
							selectionArgs);
					if(effectIds != 0){
						ret = true;	
					}			
				} finally {
					holidayLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setHolidayAlarmedByDate", e);
		}
		
		return ret;
	}
	
	/**
	 * Flags the statistics row for one globalId and phase as reported by setting deleted to 1.
	 * Because phase is part of the key, other phases of the same message stay unreported. It
	 * returns true only when a row changed.
	 */
	public static boolean setStatisticsEntityReported(Context ctx, final String msgId, int phase){
        if(ctx == null){
            return false;
        }

        if(HostUtils.isEmpty(msgId)){
        	return false;
        }
        
		boolean ret = false;
		
		ContentValues values = new ContentValues();
		int deleted = 1;

		values.put("deleted", deleted);

		String selection = null;
		String[] selectionArgs = new String[]{msgId, String.valueOf(phase)};
		selection = "globalId = ? and  phase = ? ";

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (isDatabaseReady() && db != null) {
				try {
					statisticsLock.writeLock().lock();
					int effectIds = db.update("statistics", values, selection,
							selectionArgs);
					if(effectIds != 0){
						ret = true;	
					}			
				} finally {
					statisticsLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setStatisticsEntityReported", e);
		}
		
		return ret;
	}

	/**
	 * Purges every row flagged by setStatisticsEntityReported. The deleted count is compared only
	 * with -1, so the method returns true even when nothing matched. False means ctx is null,
	 * storage is not ready or an exception was logged.
	 */
	public static boolean deleteAllReportedStatistics(Context ctx){
		boolean ret = false;

        if(ctx == null){
            return ret;
        }
        
		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			boolean isReady = isDatabaseReady();
			if (!isReady || db == null)
				return ret;

			String selection = null;
			String[] selectionArgs = new String[] {String.valueOf(1)};
			selection = "deleted = ? ";

			int effectIds = -1;
			try {
				statisticsLock.writeLock().lock();
				effectIds = db.delete("statistics", selection,
						selectionArgs);
				if(-1 != effectIds){
					ret = true;
				}
				
			} finally {
				statisticsLock.writeLock().unlock();
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "deleteAllReportedStatisticsEntity", e);
		}

		return ret;
	}
	
	/**
	 * Applies the same soft flag as setHolidayAlarmedByDate, but keyed by the requestCode column,
	 * which holds the holiday's localId.
	 */
	public static boolean setHolidayAlarmedByReqCode(Context ctx, int reqCode){
        if(ctx == null){
            return false;
        }

		boolean ret = false;
		
		ContentValues values = new ContentValues();
		int deleted = 1;
		values.put("deleted", deleted);

		String selection = null;
		String[] selectionArgs = new String[]{String.valueOf(reqCode)};
		selection = "requestCode = ? ";						//key

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (isDatabaseReady() && db != null) {
				try {
					holidayLock.writeLock().lock();
					int effectIds = db.update("holiday", values, selection,
							selectionArgs);
					if(effectIds != 0){
						ret = true;	
					}			
				} finally {
					holidayLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setHolidayAlarmedByReqCode", e);
		}
		
		return ret;
	}

	/**
	 * Overwrites the alarm row that has the entity's requestCode and sets deleted back to 0, so a
	 * soft-deleted alarm becomes active again. The row count is compared only with -1, so true
	 * also comes back when no row has that requestCode.
	 */
	public static boolean updateAlarmEvent(Context ctx, AlarmEventEntity alarmEventEntity) {
        if(ctx == null){
            return false;
        }

		boolean ret = false;

		if(alarmEventEntity == null){
			return ret;
		}
		
		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(alarmEventEntity.getReqCode())};
		selection = "requestCode = ?";

		ContentValues values = new ContentValues();
		values.put("setTime", alarmEventEntity.getSetTime());
		values.put("start", alarmEventEntity.getDeadline());
		values.put("expired", alarmEventEntity.getTriggerTime());
		values.put("type", alarmEventEntity.getOpType());
		values.put("deleted", 0);

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {
				try {
					alarmLock.writeLock().lock();
					int effectIds = db.update("alarm", values, selection,
							selectionArgs);
					if(-1 != effectIds){
						ret = true;
					}				
				} finally {
					alarmLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "updateAlarmEvent", e);
		}
		
		return ret;
	}

    /**
     * insertHoliday calls this after isHolidayExists has found the date. It rewrites requestCode,
     * setTime and start and resets deleted to 0, so inserting an alarmed holiday again re-arms it.
     * It expects the non-null ctx and entity that insertHoliday has already checked.
     */
    private static boolean updateHoliday(Context ctx, HolidayEntity holidayEntity) {

        boolean ret = false;

        String selection = null;
        String[] selectionArgs = new String[] {holidayEntity.getDate()};
        selection = "date = ? ";

        ContentValues values = new ContentValues();
        values.put("requestCode", holidayEntity.getLocalId());
        values.put("date", holidayEntity.getDate());
        values.put("setTime", holidayEntity.getSetTime());
        values.put("start", holidayEntity.getDeadline());
        values.put("deleted", 0);

        try {

            final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

            boolean isReady = isDatabaseReady();

            if (isReady && db != null) {
                try {
                    holidayLock.writeLock().lock();
                    int effectIds = db.update("holiday", values, selection,
                            selectionArgs);
                    if(-1 != effectIds){
                        ret = true;
                    }
                } finally {
                    holidayLock.writeLock().unlock();
                }
            }
        } catch (Exception e) {
            McsLogger.logError(TAG, "updateHoliday", e);
        }

        return ret;
    }

	/**
	 * Updates the appInfo row keyed by pkgName. With needUpdate false, buildAppInfoValues leaves
	 * hasActivated out, so the stored activation flag survives; with true it is overwritten from
	 * the entity. The method returns true even when no row matched, because only -1 counts as
	 * failure.
	 */
	public static boolean updateAppInfo(Context ctx, AppInfoEntity appInfoEntity, boolean needUpdate){
        if(ctx == null){
            return false;
        }

		boolean ret = false;

		if(appInfoEntity == null){
			return ret;
		}
		
		String selection = null;
		String[] selectionArgs = new String[] {appInfoEntity.getPkgName()};
		selection = "pkgName = ?";

		ContentValues values = buildAppInfoValues(appInfoEntity, needUpdate);

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {
				try {
					appInfoLock.writeLock().lock();
					int effectIds = db.update("appInfo", values, selection,
							selectionArgs);
					if(-1 != effectIds){
						ret = true;
					}				
				} finally {
					appInfoLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "updateAppInfo", e);
		}
		
		return ret;
	}	
	
	/**
	 * Rewrites expId, expCount and any non-empty expDes or expBody for the row keyed by expId and
	 * expDes. An empty expBody is left out of the values, so the stored body is kept.
	 */
	public static boolean updateExpLog(Context ctx, ExpLogEntity expLogEntity){
        if(ctx == null){
            return false;
        }

		boolean ret = false;

		if(expLogEntity == null){
			return ret;
		}
		
		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(expLogEntity.getExpId()), expLogEntity.getExpDes()};
		selection = "expId = ? and expDes = ? ";

		ContentValues values = buildExpLogValues(expLogEntity);

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			if (isDatabaseReady() && db != null) {
				try {
					expLogLock.writeLock().lock();
					int effectIds = db.update("expLog", values, selection,
							selectionArgs);
					if(-1 != effectIds){
						ret = true;
					}				
				} finally {
					expLogLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "updateExpLog", e);
		}
		
		return ret;
	}
	
	/**
	 * Returns the first active alarm (deleted = 0) that matches both requestCode and type, or null
	 * when none matches.
	 */
	public static AlarmEventEntity queryAlarmByReqCodeAndType(Context ctx, int requestCode, int operationType) {
		AlarmEventEntity alarmEventEntity = null;
        if(ctx == null){
            return alarmEventEntity;
        }
        
		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(requestCode), String.valueOf(operationType), String.valueOf(0)};
		selection = "requestCode = ? and type = ? and deleted = ? ";

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			if (!isDatabaseReady() || db == null)
				return alarmEventEntity;

			try {
				alarmLock.readLock().lock();
				cursor = db.query("alarm", null,
						selection, selectionArgs, null, null, null);
			} finally {
				alarmLock.readLock().unlock();
			}

			if (cursor != null && cursor.getCount() > 0) {
				
				if (cursor.moveToFirst()) {
					alarmEventEntity = readAlarmEntity(cursor);
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryNotAlarmedEventByReqCodeAndOpType", e);
		} finally {
			closeCursor(cursor);
		}

		return alarmEventEntity;
	}

	
	/**
	 * Returns the first holiday not yet alarmed for the exact date string. The date is compared
	 * with =, so it must match the stored text character for character.
	 */
	public static HolidayEntity queryHolidayByDate(Context ctx, String date) {
		HolidayEntity holidayEntity = null;
        if(ctx == null){
            return holidayEntity;
        }

		/**
		 * 1.非法日期检测
		 */
		if(HostUtils.isEmpty(date)){
			return holidayEntity;
		}
				
		String selection = null;
		String[] selectionArgs = new String[] {date, String.valueOf(0)};
		selection = "date = ? and deleted = ? ";

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			if (!isDatabaseReady() || db == null)
				return holidayEntity;

			try {
				holidayLock.readLock().lock();
				cursor = db.query("holiday", null,
						selection, selectionArgs, null, null, null);
			} finally {
				holidayLock.readLock().unlock();
			}

			if (cursor != null && cursor.getCount() > 0) {
				
				if (cursor.moveToFirst()) {
					holidayEntity = new HolidayEntity();
					holidayEntity.setLocalId(cursor.getInt(cursor.getColumnIndex("requestCode")));
					holidayEntity.setDate(cursor.getString(cursor.getColumnIndex("date")));
					holidayEntity.setSetTime(cursor.getLong(cursor.getColumnIndex("setTime")));
					holidayEntity.setDeadline(cursor.getLong(cursor.getColumnIndex("start")));
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryNotAlarmedHolidayByDate", e);
		} finally {
			closeCursor(cursor);
		}

		return holidayEntity;
	}	
	
	/**
	 * Finds an active message (deleted = 0) by globalId through queryMessage, then attaches its
	 * display periods. When the message has no periods, setDisplayPeriods is not called and the
	 * entity's periods are left as readMessageEntity built them.
	 */
	public static MessageEntity queryMessageByGlobalId(Context ctx, final String globalId) {
		MessageEntity retMessageEntity = null;
        if(ctx == null) {
            return retMessageEntity;
        }

		/**
		 * 1.非法检测
		 */
		if(HostUtils.isEmpty(globalId)){
			return retMessageEntity;
		}

		String selection = null;
		String[] selectionArgs = new String[] {globalId, String.valueOf(0)};
		selection = "globalId = ? and deleted = ?";
		
		retMessageEntity = queryMessage(ctx, selection, selectionArgs);
	
		/**
		 * 此处要重要填充显示时段displayPeriods
		 */
		if(retMessageEntity != null) {		
			List<DisplayPeriodEntity> displayPeriodEntities = queryDisplayPeriodsByMsgId(ctx, retMessageEntity.getGlobalId());
			if(displayPeriodEntities != null){
				McsLogger.logDebug(TAG, "displayPeriodEntities:"+displayPeriodEntities);
				retMessageEntity.setDisplayPeriods(displayPeriodEntities);
			}
		}
	
		return retMessageEntity;
	}
	
	/**
	 * Works like queryMessageByGlobalId but is keyed by requestCode. queryNotAlarmedEvents uses it
	 * to find the message behind an expired alarm. A miss is logged as an error.
	 */
	public static MessageEntity queryMessageByRequestCode(Context ctx, int requestCode) {
		MessageEntity retMessageEntity = null;
        if(ctx == null) {
            return retMessageEntity;
        }

		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(requestCode), String.valueOf(0)};
		selection = "requestCode = ? and deleted = ?";
		
		retMessageEntity = queryMessage(ctx, selection, selectionArgs);
	
		/**
		 * 此处要重要填充显示时段displayPeriods
		 */
		if(retMessageEntity != null) {		
			List<DisplayPeriodEntity> displayPeriodEntities = queryDisplayPeriodsByMsgId(ctx, retMessageEntity.getGlobalId());
			if(displayPeriodEntities != null){
				McsLogger.logDebug(TAG, "displayPeriodEntities:"+displayPeriodEntities);
				retMessageEntity.setDisplayPeriods(displayPeriodEntities);
			}
		}
		else{
			McsLogger.logError(" mcs_debug ", "queryMessageByLocalId messageEntity=null!!!");
		}

		return retMessageEntity;
	}
	
	/**
	 * Returns the first appInfo row for pkgName decoded by readAppInfoEntity. It returns null for
	 * an empty name, no match or unready storage.
	 */
	public static AppInfoEntity queryAppInfoByPkgName(Context ctx, String pkgName) {
		AppInfoEntity retAppInfoEntity = null;
        if(ctx == null) {
            return retAppInfoEntity;
        }

		if(HostUtils.isEmpty(pkgName)){
			return retAppInfoEntity;
		}
		
		McsLogger.logDebug(TAG, TAG + " selection: pkgName = ? ");

		String selection = null;
		String[] selectionArgs = new String[] {pkgName};
		selection = "pkgName = ? ";
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			if (!isDatabaseReady() || db == null)
				return retAppInfoEntity;
			
			try {
				appInfoLock.readLock().lock();
				cursor = db.query("appInfo", null,
						selection, selectionArgs, null, null, null);
			} finally {
				appInfoLock.readLock().unlock();
			}

			if (cursor != null && cursor.getCount() > 0) {
				
				if (cursor.moveToFirst()) {

					retAppInfoEntity = readAppInfoEntity(cursor);
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllAppInfo", e);
		} finally {
			closeCursor(cursor);
		}

		return retAppInfoEntity;
	}

	/**
	 * Returns true when any appInfo row has the entity's pkgName. The answer comes from the row
	 * count alone, and no row is decoded.
	 */
	public static boolean isAppInfoExists(Context ctx, AppInfoEntity appInfoEntity) {
		boolean ret = false;
        if(ctx == null || appInfoEntity == null){
            return ret;
        }

		McsLogger.logDebug(TAG, TAG + " selection: pkgName = ? ");

		String selection = null;
		String[] selectionArgs = new String[] {appInfoEntity.getPkgName()};
		selection = "pkgName = ? ";

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					appInfoLock.readLock().lock();
					cursor = db.query("appInfo", null,
							selection, selectionArgs, null, null, null);
				} finally {
					appInfoLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
							
					// Several matching rows still give a plain true; duplicates are not reported.
					ret = true;
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "isAppInfoExists", e);
		} finally {
			closeCursor(cursor);
		}

		McsLogger.logDebug(TAG, TAG + " isAppInfoExists: "+ret);
		return ret;
	}
	
	/**
	 * Returns the first expLog row keyed by expId and expDes, with empty text columns read back as
	 * "". It returns null for an empty expDes or no match.
	 */
	public static ExpLogEntity queryExpLogByIdAndDes(Context ctx, int expId, String expDes) {
		ExpLogEntity retExpLogEntity = null;
        if(ctx == null) {
            return retExpLogEntity;
        }

		Cursor cursor = null;
		if(HostUtils.isEmpty(expDes)){
			return retExpLogEntity;
		}
		
		McsLogger.logDebug(TAG, TAG + " selection: expId = ? and expDes = ? ");

		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(expId), expDes};
		selection = "expId = ? and expDes = ? ";
		
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					expLogLock.readLock().lock();
					cursor = db.query("expLog", null,
							selection, selectionArgs, null, null, null);
				} finally {
					expLogLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					
					if (cursor.moveToFirst()) {

						retExpLogEntity = readExpLogEntity(cursor);
					}
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAllExpLog", e);
		} finally {
			closeCursor(cursor);
		}

		return retExpLogEntity;
	}
	
	/**
	 * Checks existence on the expId plus expDes key. insertExpLog makes no such check itself, so
	 * the choice between it and updateExpLog rests on this result.
	 */
	public static boolean isExpLogExists(Context ctx, ExpLogEntity expLogEntity) {
		boolean ret = false;
		
        if(ctx == null || expLogEntity == null){
            return ret;
        }

		McsLogger.logDebug(TAG, TAG + " selection: expId = ? and expDes = ? ");

		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(expLogEntity.getExpId()), expLogEntity.getExpDes()};
		selection = "expId = ? and expDes = ? ";

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					expLogLock.readLock().lock();
					cursor = db.query("expLog", null,
							selection, selectionArgs, null, null, null);
				} finally {
					expLogLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
							
					ret = true;
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "isExpLogExists", e);
		} finally {
			closeCursor(cursor);
		}

		McsLogger.logDebug(TAG, TAG + " isExpLogExists: "+ret);
		return ret;
	}
	
	/**
	 * Matches by requestCode alone, across soft-deleted rows too, so a deleted alarm still counts
	 * as existing and insertAlarmEvent revives it through updateAlarmEvent. The entity must not be
	 * null, because it is read before the try block.
	 */
	public static boolean isAlarmEventExists(Context ctx, AlarmEventEntity alarmEventEntity) {
		McsLogger.logDebug(TAG, TAG + " selection: requestCode = ? ");

		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(alarmEventEntity.getReqCode())};
		selection = "requestCode = ? ";

		boolean ret = false;
		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					alarmLock.readLock().lock();
					cursor = db.query("alarm", null,
							selection, selectionArgs, null, null, null);
				} finally {
					alarmLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					ret = true;
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "isAlarmEventExists", e);
		} finally {
			closeCursor(cursor);
		}

		McsLogger.logDebug(TAG, TAG + " isAlarmEventExists: "+ret);
		return ret;
	}
	
	/**
	 * Matches by date whatever the deleted flag is, so an alarmed holiday still counts as existing
	 * and insertHoliday re-arms it.
	 */
	public static boolean isHolidayExists(Context ctx, HolidayEntity holidayEntity) {
		boolean ret = false;
        if(ctx == null || holidayEntity == null){
            return ret;
        }
		Cursor cursor = null;
		String selection = null;
		String[] selectionArgs = new String[] {holidayEntity.getDate()};
		selection = "date = ? ";
		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					holidayLock.readLock().lock();
					cursor = db.query("holiday", null,
							selection, selectionArgs, null, null, null);
				} finally {
					holidayLock.readLock().unlock();
				}

				if (cursor != null && cursor.getCount() > 0) {
					ret = true;
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "isHolidayExists", e);
		} finally {
			closeCursor(cursor);
		}

		return ret;
	}

	/**
	 * Inserts or updates keyed by date. A new date gets a fresh row with deleted = 0, and an
	 * existing one is rewritten by updateHoliday. The result is that of the insert or of the
	 * update.
	 */
	public static boolean insertHoliday(Context ctx, HolidayEntity holidayEntity) {
		boolean ret = false;
		if(ctx == null || holidayEntity == null){
			return ret;
		}

		boolean exists = isHolidayExists(ctx, holidayEntity);
		if(!exists){

			ContentValues values = new ContentValues();
			values.put("requestCode", holidayEntity.getLocalId());
			values.put("date", holidayEntity.getDate());
			values.put("setTime", holidayEntity.getSetTime());
			values.put("start", holidayEntity.getDeadline());
			values.put("deleted", 0);

			try {

				final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

				boolean isReady = isDatabaseReady();

				if (isReady && db != null) {
					try {
						holidayLock.writeLock().lock();
						long effectedId = db.insert("holiday", null, values);
						if (-1 != effectedId) {
							ret = true;
						}
					} finally {
						holidayLock.writeLock().unlock();
					}
				}
			} catch (Exception e) {
				McsLogger.logError(TAG, "insertHoliday", e);
			}
		}
		else{
			ret = updateHoliday(ctx, holidayEntity);
			McsLogger.logDebug(TAG, "Holiday exists ,no need to insert!");
		}

		return ret;
	}
	
	/**
	 * Shared single-row loader for the message lookups. It runs the given selection against the
	 * message table under the read lock and decodes the first row with readMessageEntity. It
	 * returns null when storage is not ready, nothing matches or an error is logged.
	 */
	private static MessageEntity queryMessage(Context ctx, String selection, String[] selectionArgs) 	{
		MessageEntity retMessageEntity = null;

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			if (!isDatabaseReady() || db == null) {
				return retMessageEntity;
			}

			try {
				messageLock.readLock().lock();
				cursor = db.query("message", null,
						selection, selectionArgs, null, null, null);
			} finally {
				messageLock.readLock().unlock();
			}

			if (cursor != null && cursor.getCount() > 0) {
				
				if (cursor.moveToFirst()) {

					retMessageEntity = readMessageEntity(cursor);
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "queryAmsg", e);
		} finally {
			if(cursor != null)
				closeCursor(cursor);
		}

		return retMessageEntity;
	}

	/**
	 * Readiness depends only on FileUtils2 reporting external storage mounted; no database state
	 * is checked.
	 */
	private static boolean isDatabaseReady() {
		boolean ret = false;
		if (FileUtils2.isExternalStorageMounted()) {
			ret = true;
		}
		
		return ret;
	}

	/**
	 * Inserts or updates keyed by pkgName. Both paths write hasActivated from the entity, because
	 * needUpdate is true on each. It returns the result of the insert or the update.
	 */
	public static boolean insertAppInfo(Context ctx, AppInfoEntity appInfoEntity){
		boolean ret = false;
		if(ctx == null || appInfoEntity == null){
			return ret;
		}
		
        boolean exists = isAppInfoExists(ctx, appInfoEntity);
        if(!exists){

			ContentValues values = buildAppInfoValues(appInfoEntity, true);
			McsLogger.logDebug(TAG, "insert appInfo: "+appInfoEntity);
			
			try {
	    		final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

	    		boolean isReady = isDatabaseReady();
	    		
	    		if (isReady && db != null) {			
    				try {
    					appInfoLock.writeLock().lock();
    					long effectIds = db.insert("appInfo", null, values);
    					if(-1 != effectIds){
    						ret = true;
    					}				
    				} finally {
    					appInfoLock.writeLock().unlock();
    				}
	    		}
			} catch (Exception e) {
				McsLogger.logError(TAG, "insertAppInfo", e);
			}
        }
        else{
            ret = updateAppInfo(ctx, appInfoEntity, true);
            McsLogger.logDebug(TAG, "app info exists ,no need to insert!just update it ");
        }
		
		return ret;
	}	

	/**
	 * Inserts the app info marked as activated, or updates it when it already exists.
	 */
	public static boolean setAppInfoActivated(Context ctx, AppInfoEntity appInfoEntity) {
		boolean ret = false;
		if(ctx == null || appInfoEntity == null){
			return ret;
		}

		// The values are built here instead of by buildAppInfoValues so that hasActivated is
		// always 1, whatever the entity's own flag says.
		ContentValues values = new ContentValues();
		values.put("pkgName", appInfoEntity.getPkgName());
		values.put("appVersionCode", appInfoEntity.getAppVersionCode());
		values.put("appVersionName", appInfoEntity.getAppVersionName());
		values.put("sdkVersion", appInfoEntity.getSdkVersion());
		if(appInfoEntity.isHostApp()){
			values.put("isHostApp", 1);
		}
		else{
			values.put("isHostApp", 0);
		}
		values.put("hasActivated", 1);

		final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
		if(!isAppInfoExists(ctx, appInfoEntity) && db != null){
			McsLogger.logDebug(TAG, "insert appInfo: "+appInfoEntity);
			try {
				if (isDatabaseReady()) {
					try {
						appInfoLock.writeLock().lock();
						long effectIds = db.insert("appInfo", null, values);
						if(-1 != effectIds){
							ret = true;
						}
					} finally {
						appInfoLock.writeLock().unlock();
					}
				}
			} catch (Exception e) {
				McsLogger.logError(TAG, "setAppInfoActivated", e);
			}
		}
		else{
			// Update path: returns true only if a row with this pkgName actually changed.
			String[] selectionArgs = new String[] {appInfoEntity.getPkgName()};
			try {
				if (isDatabaseReady()) {
					try {
						appInfoLock.writeLock().lock();
						int effectIds = db.update("appInfo", values, "pkgName = ? ", selectionArgs);
						if(effectIds != 0){
							ret = true;
						}
					} finally {
						appInfoLock.writeLock().unlock();
					}
				}
			} catch (Exception e) {
				McsLogger.logError(TAG, "setAppInfoActivated", e);
			}
		}

		return ret;
	}

	/**
	 * Maps an AppInfoEntity to columns and stores the booleans as 1 or 0. It returns null for a
	 * null entity. needUpdate decides whether hasActivated is written at all.
	 */
	private static ContentValues buildAppInfoValues(AppInfoEntity appInfoEntity, boolean needUpdate) {
		ContentValues retValues = null;

		if(appInfoEntity != null){
			retValues = new ContentValues();
			retValues.put("pkgName", appInfoEntity.getPkgName());
			retValues.put("appVersionCode", appInfoEntity.getAppVersionCode());
			retValues.put("appVersionName", appInfoEntity.getAppVersionName());
			retValues.put("sdkVersion", appInfoEntity.getSdkVersion());

			if(needUpdate){
				if(appInfoEntity.hasActivated()){
					retValues.put("hasActivated", 1);
				}
				else{
					retValues.put("hasActivated", 0);
				}
			}

			if(appInfoEntity.isHostApp()){
				retValues.put("isHostApp", 1);
			}
			else{
				retValues.put("isHostApp", 0);
			}
		}

		return retValues;
	}

	/**
	 * Empty expDes or expBody values are omitted rather than written. An insert therefore leaves
	 * those columns unset, and an update keeps the old text.
	 */
	private static ContentValues buildExpLogValues(ExpLogEntity expLogEntity) {
		ContentValues retValues = null;

		if(expLogEntity != null){
			retValues = new ContentValues();
			retValues.put("expId", expLogEntity.getExpId());
			retValues.put("expCount", expLogEntity.getExpCount());

			String expDes = expLogEntity.getExpDes();
			if(!HostUtils.isEmpty(expDes)){
				retValues.put("expDes", expDes);
			}

			String expBody = expLogEntity.getExpBody();
			if(!HostUtils.isEmpty(expBody)){
				retValues.put("expBody", expBody);
			}
		}

		return retValues;
	}
	
	/**
	 * Plain insert with no existence check. It returns true when SQLite returned a row id rather
	 * than -1.
	 */
	public static boolean insertExpLog(Context ctx, ExpLogEntity expLogEntity){
        if(ctx == null || expLogEntity == null){
            return false;
        }

		boolean ret = false;
		
		ContentValues values = buildExpLogValues(expLogEntity);
		McsLogger.logDebug(TAG, "insert expLog: "+expLogEntity);
		
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			if (isDatabaseReady() && db != null) {
				try {
					expLogLock.writeLock().lock();
					long effectIds = db.insert("expLog", null, values);
					if(-1 != effectIds){
						ret = true;
					}				
				} finally {
					expLogLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "insertExpLog", e);
		}
		
		return ret;
	}	
	
	/**
	 * Sets expCount to 0 for the expId and expDes key, which takes the row out of
	 * queryAllValidExpLog while keeping it in the table. It returns true unless an exception
	 * occurs or storage is not ready, even if no row matched.
	 */
	public static boolean setExpLogCountZeroById(Context ctx, final int expId, final String expDes){
		
        if(ctx == null){
            return false;
        }

        if(HostUtils.isEmpty(expDes)){
        	return false;
        }
        
		boolean ret = false;
		
		ContentValues values = new ContentValues();
		int expCount = 0;

		values.put("expCount", expCount);

		McsLogger.logDebug(TAG, TAG + " selection: expId = ? and expDes = ? ");

		String selection = null;
		String[] selectionArgs = new String[]{String.valueOf(expId), expDes};
		selection = "expId = ? and expDes = ? ";	

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (!isDatabaseReady() || db == null)
				return ret;

			try {
				expLogLock.writeLock().lock();
				int effectIds = db.update("expLog", values, selection,
						selectionArgs);
				if(-1 != effectIds){
					ret = true;	
				}			
			} finally {
				expLogLock.writeLock().unlock();
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setExpLogCountZeroById", e);
		}
		
		return ret;
	}
	
	/**
	 * Hard-deletes the expLog row for the expId and expDes key. Like the count reset, it returns
	 * true even when nothing matched.
	 */
	public static boolean delExpLogById(Context ctx, final int expId, final String expDes){
		boolean ret = false;
		
        if(ctx == null){
            return ret;
        }

        if(HostUtils.isEmpty(expDes)){
        	return ret;
        }
        
		McsLogger.logDebug(TAG, TAG + " selection: expId = ? and expDes = ? ");

		String selection = null;
		String[] selectionArgs = new String[]{String.valueOf(expId), expDes};
		selection = "expId = ? and expDes = ? ";	

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (!isDatabaseReady() || db == null)
				return ret;

			try {
				expLogLock.writeLock().lock();
				int effectIds = db.delete("expLog", selection, selectionArgs);
				if(-1 != effectIds){
					ret = true;	
				}			
			} finally {
				expLogLock.writeLock().unlock();
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setExpLogCountZeroById", e);
		}
		
		return ret;
	}
	
	/**
	 * Builds the columns for one display period, always marked active (deleted = 0). It returns
	 * null for a null entity.
	 */
	private static ContentValues buildDisplayPeriodValues(DisplayPeriodEntity displayPeriodEntity) {
		ContentValues retValues = null;

		if(displayPeriodEntity != null){
			
			retValues = new ContentValues();

			retValues.put("globalId", displayPeriodEntity.getGlobalId());
			retValues.put("startHour", displayPeriodEntity.getStartHour());
			retValues.put("startMin", displayPeriodEntity.getStartMin());
			retValues.put("endHour", displayPeriodEntity.getEndHour());
			retValues.put("endMin", displayPeriodEntity.getEndMin());
			retValues.put("deleted", 0);
		}
		
		return retValues;
	}
	
	/**
	 * Inserts or updates keyed by requestCode. New rows store deadline in start and triggerTime in
	 * expired, the mapping that readAlarmEntity reverses.
	 */
	public static boolean insertAlarmEvent(Context ctx,
			AlarmEventEntity alarmEventEntity) {
		boolean ret = false;
        if(ctx == null || alarmEventEntity == null){
            return ret;
        }

        boolean isExists = isAlarmEventExists(ctx, alarmEventEntity);
        if(!isExists){

    		ContentValues values = new ContentValues();

    		values.put("requestCode", alarmEventEntity.getReqCode());
    		values.put("setTime", alarmEventEntity.getSetTime());
    		values.put("start", alarmEventEntity.getDeadline());
    		values.put("expired", alarmEventEntity.getTriggerTime());
    		values.put("type", alarmEventEntity.getOpType());
    		values.put("deleted", 0);

    		McsLogger.logDebug(TAG, "insert alarm: "+ctx.getPackageName());
    		try {

    			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

    			boolean isReady = isDatabaseReady();
    			
    			if (isReady && db != null) {
    				try {
    					alarmLock.writeLock().lock();
                        long effectedId = db.insert("alarm", null,
                                values);
                        if (-1 != effectedId) {
                            ret = true;
                        }
    				} finally {
    					alarmLock.writeLock().unlock();
    				}
    			}
    		} catch (Exception e) {
    			McsLogger.logError(TAG, "insertAlarmEvent", e);
    		}
        }
        else{
            ret = updateAlarmEvent(ctx, alarmEventEntity);
            McsLogger.logDebug(TAG, "alarm event exists ,no need to insert!just update it ");
        }

		return ret;
	}
	
	/**
	 * Sets the deleted flag of the alarm with reqCode to 1 when del is true, and to 0 otherwise.
	 * It returns true only if a row changed. Unlike the other writers, it logs a failure at debug
	 * level.
	 */
	public static boolean setAlarmDeletedByReqCode(Context ctx, int reqCode,
			boolean del) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }

		ContentValues values = new ContentValues();
		if (del) {
			int deleteStatus = 1;
			values.put("deleted",
					deleteStatus);
		} else {
			int deleteStatus = 0;
			values.put("deleted",
					deleteStatus);
		}

		String selection = null;
		String[] selectionArgs = new String[] {String.valueOf(reqCode)};
		selection = "requestCode = ? ";

		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
			
			if (isDatabaseReady() && db != null) {
				try {
					alarmLock.writeLock().lock();
					int effectIds = db.update("alarm",
							values, selection, selectionArgs);
					if(effectIds != 0){
						ret = true;	
					}			
				} finally {
					alarmLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logDebug(TAG, TAG + " exception:"
					+ e.toString());
		}

		return ret;
	}
	
	/**
	 * Inserts a message keyed by globalId and, only when that insert succeeds, each of its display
	 * periods. An existing globalId, even a soft-deleted one, returns true without any change;
	 * updateMessage rewrites an existing row.
	 */
	public static boolean insertMessage(Context ctx, MessageEntity messageEntity) {

        if(ctx == null || messageEntity == null){
            return false;
        }

        boolean exists = isMessageExists(ctx, messageEntity);
        if(!exists){
        	
        	boolean ret = false;
        	
        	ContentValues values = new ContentValues();
        	values.put("globalId", messageEntity.getGlobalId());
            
        	fillMessageValues(messageEntity, values);
        	
            try {

                final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
                boolean isReady = isDatabaseReady();

                if (isReady && db != null) {
                    try {
                        // insertDisplayPeriod takes displayPeriodLock while this write lock is
                        // held, so the periods are written before other message writers can run.
                        messageLock.writeLock().lock();
                        long effectedId = db.insert("message", null,
                                values);
                        if (-1 != effectedId) {
                        	
                        	/**
                        	 * 1.插入消息的时候，同时插入其约束DisplayPeriods
                        	 * 2.注意此处的容错处理
                        	 */
                        	List<DisplayPeriodEntity> displayPeriodEntities = messageEntity.getDisplayPeriods();
                        	if(displayPeriodEntities != null && displayPeriodEntities.size() > 0){
                        		for (DisplayPeriodEntity displayPeriodEntity : displayPeriodEntities) {
									if(insertDisplayPeriod(ctx, displayPeriodEntity)){
										McsLogger.logDebug(TAG, "insert display period success:"+displayPeriodEntity);
									}
									else{
										McsLogger.logDebug(TAG, "insert display period fail:"+displayPeriodEntity);
									}
								}
                        	}
                        	
                            // The result reflects only the message insert. Display periods that
                            // fail to insert are just logged.
                            ret = true;
                        }
                    } finally {
                        messageLock.writeLock().unlock();
                    }
                }
            } catch (Exception e) {
                McsLogger.logError(TAG, "insertMessage", e);
            }
            
            return ret;
        } else {
            McsLogger.logDebug(TAG, "message exists!no need to insert!");
            return true;
        }
	}

	/**
	 * Inserts one display period row marked active. It returns true when SQLite returned a row id.
	 */
	private static boolean insertDisplayPeriod(Context ctx, DisplayPeriodEntity displayPeriodEntity) {
		boolean ret = false;
		if(ctx == null || displayPeriodEntity == null){
			return ret;
		}

		ContentValues values = buildDisplayPeriodValues(displayPeriodEntity);
		McsLogger.logDebug(TAG, "insert display period: "+displayPeriodEntity);

		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			if (isDatabaseReady() && db != null) {
				try {
					displayPeriodLock.writeLock().lock();
					long effectIds = db.insert("displayPeriod", null, values);
					if(-1 != effectIds){
						ret = true;
					}
				} finally {
					displayPeriodLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "insertDisplayPeriod", e);
		}

		return ret;
	}
	
	/**
	 * Rewrites every message column except globalId for that globalId. It re-encrypts the text
	 * fields and resets deleted to 0, which undeletes a soft-deleted message. Display periods are
	 * not touched, and true comes back even when no row matched.
	 */
	public static boolean updateMessage(Context ctx, MessageEntity messageEntity) {
        if(ctx == null || messageEntity == null){
            return false;
        }

    	boolean ret = false;
    	
        String selection = null;
        String[] selectionArgs = null;

        selection = "globalId = ? ";
        selectionArgs = new String[] { messageEntity.getGlobalId() };
    	
    	ContentValues values = new ContentValues();
    	
    	fillMessageValues(messageEntity, values);
    	
        try {
        	
            final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);
            boolean isReady = isDatabaseReady();

            if (isReady && db != null) {
                try {
                    messageLock.writeLock().lock();
                    int effectedId = db.update("message", values, selection,
                            selectionArgs);
                    if (-1 != effectedId) {
                        ret = true;
                    }
                } finally {
                    messageLock.writeLock().unlock();
                }
            }
        } catch (Exception e) {
            McsLogger.logError(TAG, "updateMessage", e);
        }
        
        return ret;
    }
	
	/**
	 * Decodes the row the cursor is on; the caller must have positioned it. Text fields that
	 * fillMessageValues stored encrypted are decrypted here, and empty or null values pass through
	 * unchanged.
	 */
	private static MessageEntity readMessageEntity(Cursor cursor) {

		MessageEntity messageEntity = new MessageEntity();
		messageEntity.setRequestCode(cursor.getInt(cursor.getColumnIndex("requestCode")));
		messageEntity.setGlobalId(cursor.getString(cursor.getColumnIndex("globalId")));
		
		String msgRule = cursor.getString(cursor.getColumnIndex("rule"));
		if(!HostUtils.isEmpty(msgRule)){
			msgRule = McsUtils.decryptString(msgRule);
		}
		McsLogger.logDebug(TAG, "decrypt msgRule:"+msgRule);
		messageEntity.setRule(msgRule);

		String pkgName = cursor.getString(cursor.getColumnIndex("pkgName"));
		if(!HostUtils.isEmpty(pkgName)){
			pkgName = McsUtils.decryptString(pkgName);
		}
		McsLogger.logDebug(TAG, "decrypt pkgName:"+pkgName);
		messageEntity.setPkgName(pkgName);

		String title = cursor.getString(cursor.getColumnIndex("title"));		
		if(!HostUtils.isEmpty(title)){
			title = McsUtils.decryptString(title);
		}
		McsLogger.logDebug(TAG, "decrypt title:"+title);
		messageEntity.setTitle(title);

		String content = cursor.getString(cursor.getColumnIndex("content"));
		if(!HostUtils.isEmpty(content)){
			content = McsUtils.decryptString(content);
		}
		McsLogger.logDebug(TAG, "decrypt content:"+content);
		messageEntity.setContent(content);
	
		messageEntity.setPastTime(cursor.getLong(cursor.getColumnIndex("pastTime")));
		messageEntity.setStart(cursor.getLong(cursor.getColumnIndex("start")));
		messageEntity.setExpire(cursor.getLong(cursor.getColumnIndex("expired")));
		messageEntity.setStartHour(cursor.getInt(cursor.getColumnIndex("startHour")));
		messageEntity.setEndHour(cursor.getInt(cursor.getColumnIndex("endHour")));
		messageEntity.setForcedDelivery(cursor.getInt(cursor.getColumnIndex("forcedDelivery")));
		
		return messageEntity;
	}
	
	/**
	 * Decodes the current alarm row; start becomes deadline and expired becomes triggerTime. The
	 * deleted flag is not read.
	 */
	private static AlarmEventEntity readAlarmEntity(Cursor cursor) {

		AlarmEventEntity alarmEventEntity = new AlarmEventEntity();
		alarmEventEntity.setReqCode(cursor.getInt(cursor.getColumnIndex("requestCode")));
		alarmEventEntity.setSetTime(cursor.getLong(cursor.getColumnIndex("setTime")));
		alarmEventEntity.setDeadline(cursor.getLong(cursor.getColumnIndex("start")));
		alarmEventEntity.setTriggerTime(cursor.getLong(cursor.getColumnIndex("expired")));
		alarmEventEntity.setOpType(cursor.getInt(cursor.getColumnIndex("type")));

		return alarmEventEntity;
	}
	
	/**
	 * Decodes the current display period row, without its deleted flag. It returns null only for a
	 * null cursor.
	 */
	private static DisplayPeriodEntity readDisplayPeriodEntity(Cursor cursor) {

		DisplayPeriodEntity displayPeriodEntity = null;
		if(cursor != null){
			displayPeriodEntity = new DisplayPeriodEntity();
			displayPeriodEntity.setGlobalId(cursor.getString(cursor.getColumnIndex("globalId")));
			displayPeriodEntity.setStartHour(cursor.getInt(cursor.getColumnIndex("startHour")));
			displayPeriodEntity.setStartMin(cursor.getInt(cursor.getColumnIndex("startMin")));
			displayPeriodEntity.setEndHour(cursor.getInt(cursor.getColumnIndex("endHour")));
			displayPeriodEntity.setEndMin(cursor.getInt(cursor.getColumnIndex("endMin")));
		}
		
		return displayPeriodEntity;
	}
	
	/**
	 * Decodes the current appInfo row. A flag reads as true only when the stored value is exactly
	 * 1.
	 */
	private static AppInfoEntity readAppInfoEntity(Cursor cursor) {
		AppInfoEntity appInfoEntity =  null;

		if(cursor != null){
			appInfoEntity = new AppInfoEntity();
			appInfoEntity.setPkgName(cursor.getString(cursor.getColumnIndex("pkgName")));
			appInfoEntity.setAppVersionCode(cursor.getInt(cursor.getColumnIndex("appVersionCode")));
			appInfoEntity.setAppVersionName(cursor.getString(cursor.getColumnIndex("appVersionName")));
			appInfoEntity.setSdkVersion(cursor.getInt(cursor.getColumnIndex("sdkVersion")));
			int hasActivated = cursor.getInt(cursor.getColumnIndex("hasActivated"));
			int isHostApp = cursor.getInt(cursor.getColumnIndex("isHostApp"));
			
			if(1 == hasActivated){
				appInfoEntity.setHasActivated(true);
			}
			else{
				appInfoEntity.setHasActivated(false);
			}
			
			if(1 == isHostApp){
				appInfoEntity.setHostApp(true);
			}
			else{
				appInfoEntity.setHostApp(false);
			}
		}
		
		return appInfoEntity;
	}

	/**
	 * Decodes the current expLog row. Null or empty expDes and expBody become "", so callers never
	 * receive null text.
	 */
	private static ExpLogEntity readExpLogEntity(Cursor cursor) {
		ExpLogEntity expLogEntity =  null;

		if(cursor != null){
			expLogEntity = new ExpLogEntity();
			expLogEntity.setExpId(cursor.getInt(cursor.getColumnIndex("expId")));
			expLogEntity.setExpCount(cursor.getInt(cursor.getColumnIndex("expCount")));
			String expDes = cursor.getString(cursor.getColumnIndex("expDes"));
			
			if(!HostUtils.isEmpty(expDes)){
				expLogEntity.setExpDes(expDes);
			}
			else{
				expLogEntity.setExpDes("");
			}
			
			String expBody = cursor.getString(cursor.getColumnIndex("expBody"));
			if(!HostUtils.isEmpty(expBody)){
				expLogEntity.setExpBody(expBody);
			}
			else{
				expLogEntity.setExpBody("");
			}
		}
		
		return expLogEntity;
	}
		
	/**
	 * Soft-deletes the message, and its display periods only if the message row changed. The
	 * message stays in the table, hidden from the queryMessage lookups, until
	 * deleteAllDeletedMessage purges it.
	 */
	public static boolean setMessageDeletedByMsgId(Context ctx, final String msgId) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }

        /**
         * 1.非法检测
         */
        if(HostUtils.isEmpty(msgId)){
        	return false;
        }
		ContentValues values = new ContentValues();
		int deleteStatus = 1;
		values.put("deleted", deleteStatus);


		String selection = null;
		String[] selectionArgs = new String[] {msgId};
		selection = "globalId = ? ";
		
		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {
				try {
					messageLock.writeLock().lock();
					int effectIds = db.update("message",
							values, selection, selectionArgs);
					if(effectIds != 0){
						/**
						 * Also mark the display periods of this message as deleted
						 */
						setDisplayPeriodDeleted(ctx, msgId);

						ret = true;
					}			
				} finally {
					messageLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setMessageDeletedByMsgId", e);
		}
		
		return ret;
	}
	
	/**
	 * Flags every display period of globalId as deleted. It returns true only if a row changed.
	 */
	private static boolean setDisplayPeriodDeleted(Context ctx, String globalId) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }
		/**
		 * 1.非法检测
		 */
		if(HostUtils.isEmpty(globalId)){
			return ret;
		}
		
		ContentValues values = new ContentValues();
		int delete = 1;
		values.put("deleted", delete);

		String selection = null;
		String[] selectionArgs = new String[] {globalId};
		selection = "globalId = ? ";

		try {

			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {
				try {
					displayPeriodLock.writeLock().lock();
					int effectIds = db.update("displayPeriod",
							values, selection, selectionArgs);
					if(effectIds != 0){
						ret = true;						
					}			
				} finally {
					displayPeriodLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "setDisplayPeriodDeleted", e);
		}
		
		return ret;
	}

	/**
	 * Purges the soft-deleted messages, then purges the soft-deleted display periods through
	 * deleteInvalidDisplayPeriod while still holding messageLock. The period purge runs after any
	 * delete that did not fail, including one that matched no message.
	 */
	public static boolean deleteAllDeletedMessage(Context ctx) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }

		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				String selection = null;
				int status = 1;
				String[] selectionArgs = new String[] { String.valueOf(status) };
				selection = "deleted = ? ";

				int effectIds = -1;
				try {
					messageLock.writeLock().lock();
					effectIds = db.delete("message", selection,
							selectionArgs);
					if(-1 != effectIds){
						/**
						 * 1.同时删除无效的显示时段
						 */
						deleteInvalidDisplayPeriod(ctx);
						
						ret = true;
					}
				} finally {
					messageLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "deleteAllDeletedMessage", e);
		}

		return ret;
	}
	
	/**
	 * Hard-deletes the display periods flagged deleted. Unlike the message purge, it returns true
	 * only if a row was removed.
	 */
	private static boolean deleteInvalidDisplayPeriod(Context ctx) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }

		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				String selection = null;
				int status = 1;
				String[] selectionArgs = new String[] { String.valueOf(status) };
				selection = "deleted = ? ";

				int effectIds = -1;
				try {
					displayPeriodLock.writeLock().lock();
					effectIds = db.delete("displayPeriod", selection,
							selectionArgs);
					if(effectIds != 0){						
						ret = true;
					}
				} finally {
					displayPeriodLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "deleteInvalidDisplayPeriod", e);
		}

		return ret;
	}
		
	/**
	 * Hard-deletes the holidays flagged by the setHolidayAlarmed methods. It returns true even
	 * when none matched.
	 */
	public static boolean deleteAllAlarmedHoliday(Context ctx) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }

		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				String selection = null;
				int status = 1;
				String[] selectionArgs = new String[] { String.valueOf(status) };
				selection = "deleted = ? ";

				int effectIds = -1;
				try {
					holidayLock.writeLock().lock();
					effectIds = db.delete("holiday", selection,
							selectionArgs);
					if(-1 != effectIds){
						ret = true;	
					}
				} finally {
					holidayLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "deleteAllAlarmedHoliday", e);
		}

		return ret;
	}
	
	/**
	 * Purges the alarms flagged by setAlarmDeletedByReqCode. It returns true unless an exception
	 * occurs or storage is not ready, even when nothing matched.
	 */
	public static boolean removeExpiredAlarms(Context ctx) {
		boolean ret = false;
        if(ctx == null){
            return ret;
        }

		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				String selection = null;
				int status = 1;
				String[] selectionArgs = new String[] { String.valueOf(status) };
				//request codes 0..4 are kept even when deleted
				selection = "deleted = ? and requestCode not in(0,1,2,3,4)";

				int effectIds = -1;
				try {
					alarmLock.writeLock().lock();
					effectIds = db.delete("alarm", selection,
							selectionArgs);
					if(-1 != effectIds){
						ret = true;	
					}
				} finally {
					alarmLock.writeLock().unlock();
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "removeExpiredAlarms", e);
		}

		return ret;
	}
	
	/**
	 * Writes every message column except globalId into values; insertMessage adds globalId itself
	 * and updateMessage uses it as the key. Non-empty rule, pkgName, title and content go through
	 * McsUtils.encryptString, and the readers apply McsUtils.decryptString, so the two must stay
	 * paired.
	 */
	private static void fillMessageValues(MessageEntity messageEntity, ContentValues values){
		
        values.put("requestCode", messageEntity.getRequestCode());	
    
		String rule = messageEntity.getRule();
		if(!HostUtils.isEmpty(rule)){
			rule = McsUtils.encryptString(rule);
		}
		values.put("rule", rule);		
		
		String pkgName = messageEntity.getPkgName();
		if(!HostUtils.isEmpty(pkgName)){
			pkgName = McsUtils.encryptString(pkgName);
		}
		values.put("pkgName", pkgName);
        
		String title = messageEntity.getTitle();
		if(!HostUtils.isEmpty(title)){
			title = McsUtils.encryptString(title);
		}
		values.put("title", title);
   
		String content = messageEntity.getContent();
		if(!HostUtils.isEmpty(content)){
			content = McsUtils.encryptString(content);
		}
		values.put("content", content);
		
        values.put("pastTime", messageEntity.getPastTime());
        values.put("start", messageEntity.getStart());
        values.put("expired", messageEntity.getExpire());

        values.put("startHour", messageEntity.getStartHour());
        values.put("endHour", messageEntity.getEndHour());
        values.put("forcedDelivery", messageEntity.getForcedDelivery());
        
        values.put("deleted", 0);						//被删除的消息，只是不展示，并没有真正被删除！
	}
	
	/**
	 * Fetches only the id column and matches globalId whatever the deleted flag is. The entity
	 * must be non-null, which insertMessage checks first.
	 */
	private static boolean isMessageExists(Context ctx, MessageEntity messageEntity) {
		boolean ret = false;

		String selection = null;
		String[] selectionArgs = new String[] { messageEntity.getGlobalId()};
		selection = "globalId = ? ";

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(ctx);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					messageLock.readLock().lock();
					cursor = db.query("message", new String[]{"id"},
							selection, selectionArgs, null, null, null);
				} finally {
					messageLock.readLock().unlock();
				}

				if (null != cursor && cursor.getCount() > 0) {
					ret = true;
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "isMessageExists", e);
		} finally {
			closeCursor(cursor);
		}

		return ret;
	}
	
	/**
	 * Keyed by globalId plus phase. An existing pair returns true with no change, so retryTimes is
	 * not refreshed. New rows start unreported with deleted = 0.
	 */
	public static boolean insertStatisticsEntity(Context context, StatisticsEntity statisticsEntity) {

        if(context == null || statisticsEntity == null){
            return false;
        }

        boolean exists = isStatisticsEntityExists(context, statisticsEntity);
        if(!exists){
        	
        	boolean ret = false;
        	
        	ContentValues values = new ContentValues();
        	values.put("globalId", statisticsEntity.getGlobalId());            
        	values.put("phase", statisticsEntity.getPhase());
        	values.put("retryTimes", statisticsEntity.getRetryTimes());
            values.put("deleted", 0);
                    	
            try {

                final SQLiteDatabase db = MessageDatabaseHelper.getInstance(context);
                boolean isReady = isDatabaseReady();

                if (isReady && db != null) {
                    try {
                        statisticsLock.writeLock().lock();
                        long effectedId = db.insert("statistics", null,
                                values);
                        if (-1 != effectedId) {

                            ret = true;
                        }
                    } finally {
                    	statisticsLock.writeLock().unlock();
                    }
                }
            } catch (Exception e) {
                McsLogger.logError(TAG, "insertStatisticsEntity", e);
            }
            
            return ret;
        } else {
            McsLogger.logDebug(TAG, "statisticsEntity exists ,no need to insert!");
            return true;
        }
	}
	
		
	/**
	 * Matches the globalId and phase pair whatever the deleted flag is. A reported but not yet
	 * purged row therefore still blocks a new insert of the same pair.
	 */
	private static boolean isStatisticsEntityExists(Context context, StatisticsEntity statisticsEntity) {
		boolean ret = false;

		String selection = null;
		String[] selectionArgs = new String[] { statisticsEntity.getGlobalId(), String.valueOf(statisticsEntity.getPhase())};
		selection = "globalId = ? and  phase = ? ";

		Cursor cursor = null;
		try {
			final SQLiteDatabase db = MessageDatabaseHelper.getInstance(context);

			boolean isReady = isDatabaseReady();
			
			if (isReady && db != null) {

				try {
					statisticsLock.readLock().lock();
					cursor = db.query("statistics", null,
							selection, selectionArgs, null, null, null);
				} finally {
					statisticsLock.readLock().unlock();
				}

				if (null != cursor && cursor.getCount() > 0) {
					ret = true;
				}
			}
		} catch (Exception e) {
			McsLogger.logError(TAG, "isStatisticsEntityExists", e);
		} finally {
			closeCursor(cursor);
		}

		return ret;
	}
}

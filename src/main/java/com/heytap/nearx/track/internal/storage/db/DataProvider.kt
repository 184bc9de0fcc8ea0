/*
 * Exposes one module's tracking database to other processes through a ContentProvider, with the
 * Uri path choosing the operation. Reads come in through query, which runs a database query and
 * copies the rows into a CursorWindow wrapped by one of two small cursor classes. Writes and
 * commands come in through update: the ContentValues carry the arguments, and results go back to
 * the caller by invokeCallBackInfo, which calls notifyChange on a Uri that encodes the result.
 * Some commands run right away on the calling thread, while others are posted in order to the
 * single shared queueTask.
 */
package com.heytap.nearx.track.internal.storage.db

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.CursorWindow
import android.net.Uri

import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.queuetask.QueueTask
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataTransformUtil

/**
 * @description
 *    Module Track Data processing Provider
 *    To get local data, write local data in the process of module data
 *
 */
internal class DataProvider : ContentProvider() {

    /**
     * Shared by updateUploadtryCount, removeTrackMetaBeanList and close, so their work runs as
     * posted tasks instead of on the calling thread.
     */
    private val queueTask = QueueTask()

    @Suppress("UNUSED_PARAMETER")
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        "DataProvider  query   Uri is $uri".printLogForAnalysis("ProcessData")
        // Layout is type/moduleId/a Long/an Int, plus a class name for meta-bean queries; a
        // missing segment throws IndexOutOfBoundsException before dispatch.
        val pathSegments = uri.pathSegments
        val urlType = pathSegments[0]
        return when (urlType) {
            "queryTrackMetaBeanList" -> {
                createITrackMetaBeanCursor(pathSegments)
            }
            "takeoutAccountToUpload" -> {
                createTrackAccountDataCursor(pathSegments)
            }
            else -> {
                // Unknown operation names give a null cursor rather than an exception.
                null
            }
        }
    }

    /**
     * Segment 4 names the bean class to load; a missing segment, an unknown class or any other
     * Exception gives a null cursor instead of a crash.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createITrackMetaBeanCursor(pathSegments: List<String>): Cursor? {
        //only query track meta, not query account
        val trackMetaBeanClass = try {
            val accountClazz = pathSegments[4]
            Class.forName(accountClazz) as Class<out ITrackMetaBean>
        } catch (throwable: Exception) {
            null
        } ?: return null
        val moduleId = pathSegments[1]
        // Segment 2 is parsed as a Long and segment 3 as an Int, in that order; a non-numeric
        // value throws NumberFormatException, which is not caught here.
        val trackMetaBeanList = getTrackDataDbMainIO(moduleId).queryTrackMetaBeanList(pathSegments[2].toLong(), pathSegments[3].toInt(), trackMetaBeanClass)
                ?: return null

        val sCursorWindow = CursorWindow("TrackAccountData")
        // Must match the 12 names in ITrackMetaBeanWindowedCursor.getColumnNames, and each put
        // below uses the column index at the same position in that array.
        sCursorWindow.setNumColumns(12)

        for (index in 0 until trackMetaBeanList.size) {
            // A row has to be allocated before any put. Because rows are only ever appended, the
            // row number equals the list index, so the third bean lands in row 2.
            sCursorWindow.allocRow()
            val trackMetaBean = trackMetaBeanList[index] as ITrackMetaBean
            sCursorWindow.putLong(trackMetaBean._id, index, 0)
            sCursorWindow.putString(trackMetaBean.eventType, index, 1)
            sCursorWindow.putString(trackMetaBean.eventId, index, 2)
            sCursorWindow.putLong(trackMetaBean.eventTime, index, 3)
            sCursorWindow.putLong(trackMetaBean.eventCount, index, 4)
            sCursorWindow.putString(trackMetaBean.appVersion, index, 5)
            sCursorWindow.putString(trackMetaBean.access, index, 6)
            sCursorWindow.putString(trackMetaBean.sequenceId, index, 7)
            sCursorWindow.putLong(trackMetaBean.uploadTryCount, index, 8)
            sCursorWindow.putString(trackMetaBean.sessionId, index, 9)
            sCursorWindow.putString(trackMetaBean.eventInfo, index, 10)
            sCursorWindow.putString(trackMetaBean.eventExtField, index, 11)
        }
        return ITrackMetaBeanWindowedCursor(sCursorWindow)
    }

    /**
     * Read-only cursor over an already-filled window; the row count comes straight from the
     * window, so an empty list gives a cursor with zero rows.
     */
    class ITrackMetaBeanWindowedCursor(window: CursorWindow) : AbstractWindowedCursor() {
        init {
            setWindow(window)
        }

        override fun getColumnNames(): Array<String>? {
            return arrayOf("_id", "eventType", "eventId", "eventTime", "eventCount", "appVersion", "access", "sequenceId", "uploadTryCount", "sessionId", "eventInfo", "eventExtField")
        }

        override fun getCount(): Int {
            return window.numRows
        }
    }

    /**
     * Reads segment 3 as the Int and segment 2 as the Long, and passes them to
     * takeoutAccountToUpload in that swapped order.
     */
    private fun createTrackAccountDataCursor(pathSegments: List<String>): Cursor? {
        val moduleId = pathSegments[1]
        val trackAccountDataList = getTrackDataDbMainIO(moduleId).takeoutAccountToUpload(pathSegments[3].toInt(), pathSegments[2].toLong())
                ?: return null
        val sCursorWindow = CursorWindow("TrackAccountData")
        // Seven columns, indexed in the same order as
        // TrackAccountDataWindowedCursor.getColumnNames.
        sCursorWindow.setNumColumns(7)

        for (index in trackAccountDataList.indices) {
            sCursorWindow.allocRow()
            val trackAccountData = trackAccountDataList[index]
            sCursorWindow.putLong(trackAccountData._id, index, 0)
            sCursorWindow.putLong(trackAccountData.startTime, index, 1)
            sCursorWindow.putLong(trackAccountData.endTime, index, 2)
            sCursorWindow.putLong(trackAccountData.postCount, index, 3)
            sCursorWindow.putLong(trackAccountData.successRequestCount, index, 4)
            sCursorWindow.putLong(trackAccountData.failRequestCount, index, 5)
            sCursorWindow.putString(trackAccountData.failRequestReason, index, 6)
        }
        return TrackAccountDataWindowedCursor(sCursorWindow)
    }

    /**
     * Same pattern as ITrackMetaBeanWindowedCursor, but with the account-data columns.
     */
    class TrackAccountDataWindowedCursor(window: CursorWindow) : AbstractWindowedCursor() {
        init {
            setWindow(window)
        }

        override fun getColumnNames(): Array<String>? {
            return arrayOf("_id", "startTime", "endTime", "postCount", "successRequestCount", "failRequestCount", "failRequestReason")
        }

        override fun getCount(): Int {
            return window.numRows
        }
    }

    /**
     * Path layout is moduleId/operation, which is the reverse of query. Results are not returned
     * through the int; they go back through invokeCallBackInfo.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        "DataProvider  update   Uri is $uri and value is $values ".printLogForAnalysis("ProcessData")
        val pathSegments = uri.pathSegments
        val moduleId = pathSegments[0]
        val urlType = pathSegments[1]
        // A null ContentValues makes every command, including close, do nothing and return 0.
        values ?: return 0
        when (urlType) {
            "insertTrackMetaBeanList" -> {
                insertTrackMetaBeanList(moduleId, values)
            }

            "insertOrUpdateAccount" -> {
                insertOrUpdateAccount(moduleId, values)
            }

            "clearOverdueData" -> {
                clearOverdueData(moduleId, values)
            }

            "updateUploadtryCount" -> {
                updateUploadtryCount(moduleId, values)
            }

            "removeTrackMetaBeanList" -> {
                removeTrackMetaBeanList(moduleId, values)
            }

            "startUpload" -> {
                startUpload(moduleId, values)
            }

            "clearOverdueNotCoreData" -> {
                clearOverdueNotCoreData(moduleId, values)
            }

            "close" -> {
                close(moduleId)
            }

            else -> {}
        }
        return 0
    }


    /**
     * 获取模块在 MainProcess 中的 TrackDataDbMainIO
     */
    @Synchronized
    internal fun getTrackDataDbMainIO(moduleId: String): TrackDataDbMainIO {
        // Goes through a synchronized method, so concurrent callers fetch the module's database
        // one at a time; a non-numeric moduleId throws NumberFormatException.
        return TrackDbManager.getInstance().getModuleTrackDbMainIO(moduleId.toLong())
    }

    /**
     * Falls back to this provider's context for GlobalConfigHelper.application when the SDK has
     * not been initialised, because invokeCallBackInfo reads its contentResolver from there.
     */
    override fun onCreate(): Boolean {
        val application = context
        if (!NearxTrackHelper.hasInit && application != null) {
            GlobalConfigHelper.application = application.applicationContext as Application
        }
        return true
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    private fun insertTrackMetaBeanList(moduleId: String, values: ContentValues) {
        // The list is sent as a "size" entry plus keys "0" to "size-1", each holding one bean as
        // JSON; a missing "size" throws when parsed.
        val size = values.getAsString("size").toInt()
        val list = ArrayList<ITrackMetaBean>()
        for (index in 0 until size) {
            val jsonStr = values.getAsString("$index")
            // Entries that fail to convert are skipped, so the inserted list can be shorter than
            // size. With size 3 and one bad entry, two beans are inserted.
            val iTrackMetaBean = DataTransformUtil.json2ITrackMetaBean(jsonStr) ?: continue
            list.add(iTrackMetaBean)
        }

        // Runs on the calling thread, not on queueTask, and the count passed to the callback is
        // sent back under the name "insertTrackMetaBeanList".
        getTrackDataDbMainIO(moduleId).insertTrackMetaBeanList(list) { result: Int ->
            invokeCallBackInfo(moduleId, values, "Int", result, "insertTrackMetaBeanList")
        }
    }

    private fun insertOrUpdateAccount(moduleId: String, values: ContentValues) {
        val trackAccountData = DataTransformUtil.value2TrackAccountData(values)
        getTrackDataDbMainIO(moduleId).insertOrUpdateAccount(trackAccountData)
    }

    private fun clearOverdueData(moduleId: String, values: ContentValues) {
        // Calls the same database method as clearOverdueNotCoreData and returns its count
        // synchronously; the only difference is the callback name.
        val clearOverdueCount = getTrackDataDbMainIO(moduleId).clearOverdueNotCoreData(values.getAsLong("overdueTime"), values.getAsLong("ntpTime"))
        invokeCallBackInfo(moduleId, values, "Int", clearOverdueCount, "clearOverdueData")
    }

    /**
     * 通过 notifyChange 把结果类型和 Base64 编码后的结果回传给调用方进程
     */
    internal fun invokeCallBackInfo(moduleId: String, values: ContentValues, type: String?, result: Any?, name: String) {
        // Builds dataProviderURI/moduleId/name/callbackID/type/encodedResult and notifies
        // observers on it, so the caller can match the reply by callbackID. For example, a result
        // of 5 with callbackID "c1" for insertTrackMetaBeanList ends with
        // /insertTrackMetaBeanList/c1/Int/ followed by the Base64 of "5". A null type or result is
        // sent as "unknown".
        val contentResolver = GlobalConfigHelper.application.contentResolver ?: return
        contentResolver.notifyChange(
            Uri.parse(StringBuilder().append(TrackProviderKey.INSTANCE.dataProviderURI).append("/").append(moduleId).append("/")
                .append(name).append("/")
                .append(values.getAsString("callbackID")).append("/")
                .append(type ?: "unknown").append("/")
                .append(Base64Util.INSTANCE.base64Encode((result?.toString() ?: "unknown".toString())))
                .toString()
        ), null
        )
    }

    private fun updateUploadtryCount(moduleId: String, values: ContentValues) {
        // Queued, so the values are parsed later on the queue and not while the update call is
        // still running.
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                val size = values.getAsString("size").toInt()
                val list = ArrayList<ITrackMetaBean>()
                for (index in 0 until size) {
                    val jsonStr = values.getAsString("$index")
                    val iTrackMetaBean = DataTransformUtil.json2ITrackMetaBean(jsonStr) ?: continue
                    list.add(iTrackMetaBean)
                }

                getTrackDataDbMainIO(moduleId).updateUploadtryCount(list) { result: Int ->
                    invokeCallBackInfo(moduleId, values, "Int", result, "updateUploadtryCount")
                }

                // Called after the database call returns, whether or not its callback has run yet.
                endTask()
            }
        })
    }

    private fun removeTrackMetaBeanList(moduleId: String, values: ContentValues) {
        // Uses the same size-plus-indexed-JSON layout as insertTrackMetaBeanList, and skips any
        // entries that fail to convert.
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                val size = values.getAsString("size").toInt()
                val list = ArrayList<ITrackMetaBean>()
                for (index in 0 until size) {
                    val jsonStr = values.getAsString("$index")
                    val iTrackMetaBean = DataTransformUtil.json2ITrackMetaBean(jsonStr) ?: continue
                    list.add(iTrackMetaBean)
                }
                getTrackDataDbMainIO(moduleId).removeTrackMetaBeanList(list) { result: Int ->
                    invokeCallBackInfo(moduleId, values, "Int", result, "removeTrackMetaBeanList")
                }
                endTask()
            }
        })
    }

    private fun close(moduleId: String) {
        // Posted to the same queue as the update and remove tasks, so the database is closed only
        // after the tasks posted before it have run.
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                getTrackDataDbMainIO(moduleId).close()
                endTask()
            }
        })
    }

    /**
     * A full upload, which clears overdue data first, takes priority whenever the module's context
     * says trackNum calls for one. Otherwise only real-time data for this one module is uploaded,
     * and only if the caller flagged it.
     */
    private fun startUpload(moduleId: String, values: ContentValues) {
        val isContainRealtime = values.getAsBoolean("isContainRealtime")
        val trackNum = values.getAsInteger("TrackNum")
        val trackContext = TrackContext.get(moduleId.toLong())
        "Not main process need upload  moduleID $moduleId trackNum $trackNum  isContainRealtime  $isContainRealtime  "
            .printLogForAnalysis("RealTimeDataReceiver")
        // OverdueDataHelper.clearOverdueData is called before startUpload so that overdue rows are
        // removed before the upload begins.
        if (trackContext.isNeedUpload(trackNum)) {
            OverdueDataHelper.clearOverdueData()
            trackContext.startUpload()
        } else if (isContainRealtime) {
            "moduleId=[$moduleId], realTimeData, upload soon inMainProcess"
                .printLogForAnalysis("RealTimeDataReceiver")
            TrackUploadManager.uploadModuleRealtime(listOf(moduleId.toLong()))
        }
    }

    @Suppress("SameParameterValue")
    private fun clearOverdueNotCoreData(moduleId: String, values: ContentValues) {
        // Expects Long values under "overdueTime" and "ntpTime" in the ContentValues, and sends
        // the cleared count back under the name "clearOverdueNotCoreData".
        val clearOverdueCount = getTrackDataDbMainIO(moduleId).clearOverdueNotCoreData(values.getAsLong("overdueTime"), values.getAsLong("ntpTime"))
        invokeCallBackInfo(moduleId, values, "Int", clearOverdueCount, "clearOverdueNotCoreData")
    }
}

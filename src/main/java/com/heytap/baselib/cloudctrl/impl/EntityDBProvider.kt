/*
 * Serves cloud-config entities for one module from a local TapDatabase of CoreEntity rows. The
 * database file name is derived from the module id, a version stored in the SharedPreferences
 * under the module id's string (0 when absent) and the md5 string. A database is opened only when
 * a file of that name already exists. The constructor, onModuleChanged and ensureDatabase all set
 * the db and moduleName fields. queryEntities calls ensureDatabase first, so a missing or deleted
 * file is reopened under the name derived at that moment.
 */
package com.heytap.baselib.cloudctrl.impl

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.EntityQueryParams
import com.heytap.baselib.cloudctrl.database.databaseName
import com.heytap.baselib.cloudctrl.interface_.EntityProvider
import com.heytap.baselib.database.DbConfig
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.param.QueryParam
import java.io.File

internal class EntityDBProvider(private val context: Context, private val module: Long, private val mode: Int, private var md5: String, private val sp: SharedPreferences) : EntityProvider<CoreEntity> {

    /**
     * Stays null until a matching database file exists; until then queries return empty lists.
     */
    private var db: TapDatabase? = null
    /**
     * Name of the file db was opened on; hasInit and ensureDatabase check that this file still
     * exists.
     */
    private var moduleName: String? = null

    init {
        val databaseName = databaseName()
        moduleName = databaseName
        if ((db == null) && !databaseName.isNullOrEmpty()) {
            val databasePath: File? = context.getDatabasePath(databaseName)
            if ((databasePath != null) && databasePath.exists()) {
                synchronized(this) {
                    if (db == null) {
                        // Opens with schema version 1 and CoreEntity as the single entity class.
                        db = TapDatabase(context, DbConfig(databaseName, 1, arrayOf(CoreEntity::class.java)))
                    }
                }
            }
        }
    }

    private fun buildQueryParam(params: EntityQueryParams): QueryParam {
        val query: QueryParam
        // For the map {1: "a", 3: "b"}, the else branch builds the selection "data1 = ? and data3
        // = ?" with args ["a", "b"], in the map's iteration order; a null or empty map builds no
        // selection.
        if ((params.queryMap == null) || params.queryMap!!.isEmpty()) {
            query = QueryParam()
        } else {
            // Query keys are the suffixes of the "dataN" columns
            query = QueryParam(false, null, params.queryMap!!.keys.joinToString(" = ? and ", transform = { "data$it" }) + " = ?", params.queryMap!!.values.toTypedArray())
        }
        return query
    }

    override fun configId(): Long {
        return module
    }

    private fun databaseName(): String {
        return databaseName(module, sp.getInt(module.toString(), 0), md5)
    }

    /**
     * True only when a database was opened and its file still exists on disk.
     */
    override fun hasInit(): Boolean {
        return (db != null) && (context.getDatabasePath(moduleName)?.exists() == true)
    }

    /**
     * Ignores other modules and names whose file does not exist yet; moduleName is updated before
     * db is replaced.
     */
    override fun onModuleChanged(module: Long, version: Int, moduleName: String) {
        if (this.module == module) {
            val databasePath: File? = context.getDatabasePath(moduleName)
            if ((databasePath != null) && databasePath.exists()) {
                this.moduleName = moduleName
                synchronized(this) {
                    db = TapDatabase(context, DbConfig(moduleName, 1, arrayOf(CoreEntity::class.java)))
                }
            }
        }
    }

    /**
     * Reopens when nothing is open or the open file was deleted; if the newly derived name has no
     * file either, db is left unchanged.
     */
    private fun ensureDatabase() {
        if ((db == null) || (context.getDatabasePath(moduleName)?.exists() == false)) {
            val name = databaseName()
            if (context.getDatabasePath(name).exists()) {
                moduleName = name
                synchronized(name) { db = TapDatabase(context, DbConfig(name, 1, arrayOf(CoreEntity::class.java))) }
            }
        }
    }

    override fun queryEntities(queryParams: EntityQueryParams): List<CoreEntity> {
        ensureDatabase()
        // A null db yields null here, which becomes an empty list.
        val list: List<ContentValues>? = db?.queryContent(buildQueryParam(queryParams), CoreEntity::class.java)
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            val size = list.size
            val result: MutableList<CoreEntity> = ArrayList<CoreEntity>(size)
            // Each row's columns data1 to data20 are read as strings into a new CoreEntity whose
            // first argument is 0; getAsString gives null for absent columns.
            for (values in list) {
                val i1 = values.getAsString("data1");
                val i2 = values.getAsString("data2");
                val i3 = values.getAsString("data3");
                val i4 = values.getAsString("data4");
                val i5 = values.getAsString("data5");
                val i6 = values.getAsString("data6");
                val i7 = values.getAsString("data7");
                val i8 = values.getAsString("data8");
                val i9 = values.getAsString("data9");
                val i10 = values.getAsString("data10");
                val i11 = values.getAsString("data11");
                val i12 = values.getAsString("data12");
                val i13 = values.getAsString("data13");
                val i14 = values.getAsString("data14");
                val i15 = values.getAsString("data15");
                val i16 = values.getAsString("data16");
                val i17 = values.getAsString("data17");
                val i18 = values.getAsString("data18");
                val i19 = values.getAsString("data19");
                val i20 = values.getAsString("data20");
                result.add(CoreEntity(0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20));
            }
            result
        }
    }

    /**
     * Lets TapDatabase map rows to CoreEntity directly and, unlike queryEntities, does not call
     * ensureDatabase first.
     */
    private fun queryByEntity(params: EntityQueryParams): List<CoreEntity?> {
        val list: List<CoreEntity?>? = db?.query(buildQueryParam(params), CoreEntity::class.java)
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            list
        }
    }
}

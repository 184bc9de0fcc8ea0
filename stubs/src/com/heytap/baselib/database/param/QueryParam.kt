package com.heytap.baselib.database.param

/**
 * Stand-in for the maker's database SDK (com.heytap.baselib.database): the parts of an SQL query
 * on one entity table, as SQLiteDatabase.query takes them.
 */
data class QueryParam(
    val distinct: Boolean = false,
    val columns: Array<String>? = null,
    val selection: String? = null,
    val selectionArgs: Array<String>? = null,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: String? = null
)

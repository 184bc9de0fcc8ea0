/*
 * Stores HTTP DNS state in one TapDatabase that the whole process shares: domain unit entries,
 * white-listed domains, server hosts, address records and their IP entries. Callers get the single
 * instance from getDataBase, and the TapDatabase is only built the first time `database` is read.
 * Each write runs in a doTransaction block that ends by returning true. Every method catches any
 * exception, logs it and returns nothing, an empty collection or null. Address records and IP
 * entries live in separate tables keyed by host, carrier and dnsType; updateAddressInfos writes
 * both, and the address queries fill ipList from the IP table.
 */
package com.heytap.httpdns

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils

import com.heytap.baselib.database.DbConfig
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.ITapDatabase.InsertType
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.param.QueryParam
import com.heytap.common.Logger
import com.heytap.common.bean.DnsType
import com.heytap.common.util.defaultValue
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.serverHost.ServerHostInfo
import com.heytap.httpdns.whilteList.DomainWhiteEntity

import okhttp3.httpdns.IpInfo

/**
 * The constructor is private, so instances come only from getDataBase; processFlag only affects
 * which database file is used.
 */
class HttpDnsDao private constructor(
    val context: Context,
    private val logger: Logger? = null,
    private var processFlag: String? = ""
) {
    /**
     * Computed on first use. With processFlag null or empty the name is "net_okhttp_v2.db"; with
     * "push" it is "net_okhttp_v2_push.db".
     */
    private val dbName: String by lazy {
        if (processFlag.isNullOrEmpty()) "$DB_NAME_BASE.db" else "${DB_NAME_BASE}_${processFlag}.db"
    }
    /**
     * Built lazily, so creating the DAO does no database work until some method reads this
     * property; the classes in the array are the entity types handed to the database config.
     */
    val database: TapDatabase by lazy {
        TapDatabase(
            context,
            DbConfig(
                dbName,
                DB_VERSION,
                arrayOf(
                    DomainUnitEntity::class.java,
                    DomainWhiteEntity::class.java,
                    ServerHostInfo::class.java,
                    IpInfo::class.java,
                    DomainUnitEntity::class.java,
                    AddressInfo::class.java
                )
            )
        )
    }

    companion object {
        /**
         * Volatile so that the unlocked null check in getDataBase sees an instance that another
         * thread has fully published.
         */
        @Volatile
        private var DATABASE: HttpDnsDao? = null
        const val TAG = "HttpDnsDao"
        const val DB_NAME_BASE = "net_okhttp_v2"
        const val DB_VERSION = 1

        /**
         * Double-checked locking: only the first call's context, logger and processFlag are used,
         * and later calls with other arguments get that same instance until close() clears it;
         * appIdSuffix is ignored.
         */
        fun getDataBase(
            context: Context,
            logger: Logger? = null,
            processFlag: String? = "",
            @Suppress("UNUSED_PARAMETER", "unused") appIdSuffix: String = ""
        ): HttpDnsDao {
            if (DATABASE == null) {
                synchronized(HttpDnsDao::class.java) {
                    if (DATABASE == null) {
                        DATABASE = HttpDnsDao(context, logger, processFlag)
                    }
                }
            }
            return DATABASE!!
        }

        /**
         * close the shared instance
         */
        fun close() {
            // Reading `database` here builds the TapDatabase if it was never used, then closes it;
            // clearing DATABASE makes the next getDataBase create a fresh DAO.
            DATABASE?.database?.close()
            DATABASE = null
        }
    }

    /**
     * Turns any value into its toString text and quotes it as an SQL string literal, so it can be
     * spliced into where clauses. For example, O'Neil becomes 'O''Neil', and a null value becomes
     * the literal 'null'.
     */
    private fun sqlText(value: Any?): String = DatabaseUtils.sqlEscapeString(value.toString())

    fun clearDnUnitSet(host: String, aug: String) {
        try {
            database.doTransaction {
                // An empty aug removes every domain unit row for the host; otherwise only the row
                // matching both host and aug is removed.
                val ret = if (aug.defaultValue().isEmpty()) {
                    it.delete("host = ${sqlText(host)}", DomainUnitEntity::class.java)
                } else {
                    it.delete("host=${sqlText(host)} and aug=${sqlText(aug)}", DomainUnitEntity::class.java)
                }
                logger?.d(TAG, "updateDnUnitSet del $host: $ret")
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "clearDnUnitSet sqlite error")
        }
    }

    fun insertOrReplaceIpInfo(ipList: List<IpInfo>) {
        try {
            database.doTransaction {
                // First deletes the stored rows for each entry's host, carrier and dnsType, then
                // inserts the whole list. A key's old IPs are therefore replaced, not merged;
                // several entries with the same key just repeat the same delete.
                ipList.forEach { ip ->
                    it.delete(
                        "host = ${sqlText(ip.host)} AND carrier = ${sqlText(ip.carrier)} AND dnsType = ${sqlText(ip.dnsType)}",
                        IpInfo::class.java
                    )
                }
                it.insert(ipList, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "insertOrReplaceIpInfo sqlite error")
        }
    }

    fun updateDnUnitSet(setInfo: DomainUnitEntity) {
        try {
            // Uses the same delete rule as clearDnUnitSet and then inserts setInfo in the same
            // transaction. With an empty aug the host ends up with only this entity; otherwise
            // only the row for that aug is swapped.
            val host = setInfo.host
            database.doTransaction {
                val ret = if (setInfo.aug.defaultValue().isEmpty()) {
                    it.delete("host = ${sqlText(host)}", DomainUnitEntity::class.java)
                } else {
                    it.delete("host=${sqlText(host)} and aug=${sqlText(setInfo.aug)}", DomainUnitEntity::class.java)
                }
                val ret2 = it.insert(listOf(setInfo), InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                logger?.d(TAG, "updateDnUnitSet del $setInfo: $ret and insertRet:${ret2?.first()}")
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "updateDnUnitSet sqlite error")
        }
    }

    /**
     * drop dn by dn
     */
    fun dropDnUnit(host: String, aug: String?) {
        try {
            database.doTransaction {
                // A null or empty aug drops every domain unit row for the host.
                if (aug.isNullOrEmpty()) {
                    it.delete("host = ${sqlText(host)}", DomainUnitEntity::class.java)
                } else {
                    it.delete("host=${sqlText(host)} and aug=${sqlText(aug)}", DomainUnitEntity::class.java)
                }
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "dropDnUnit sqlite error")
        }
    }

    fun addWhiteList(dnList: List<DomainWhiteEntity>) {
        try {
            database.doTransaction {
                // Adds to the existing rows without deleting any; conflicting rows are replaced
                // because of the insert type.
                it.insert(
                    dnList, InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                )
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "addWhiteList sqlite error")
        }
    }

    /**
     * get whiteDomain List
     */
    fun getWhiteDomainList(): List<DomainWhiteEntity> {
        return try {
            // A null query result and a failed query both yield an empty list.
            database.query(QueryParam(), DomainWhiteEntity::class.java) ?: listOf()
        } catch (e: Exception) {
            logger?.v(TAG, "getWhiteDomainList sqlite error")
            listOf<DomainWhiteEntity>()
        }
    }

    /**
     * update domain list
     */
    fun updateWhiteDomainList(dnList: List<DomainWhiteEntity>) {
        try {
            database.doTransaction {
                // The delete and the insert share one transaction, so the white list is rewritten
                // from dnList in a single step.
                it.delete("", DomainWhiteEntity::class.java)
                it.insert(dnList, InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "updateWhiteDomainList sqlite error")
        }
    }

    /**
     * clear domain white list
     */
    fun clearWhiteList() {
        try {
            database.doTransaction {
                it.delete("", DomainWhiteEntity::class.java)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "clearWhiteList sqlite error")
        }
    }

    /**
     * drop all domain unit data
     */
    fun dropAllUnitData() {
        try {
            database.doTransaction {
                it.delete("", DomainUnitEntity::class.java)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "dropAllUnitData sqlite error")
        }
    }

    fun getDnUnitSet(host: String): List<DomainUnitEntity> {
        return try {
            // Uses a bound selection argument, so host needs no quoting through sqlText here.
            database.query(
                QueryParam(selection = "host = ?", selectionArgs = arrayOf(host)),
                DomainUnitEntity::class.java
            ) ?: listOf()
        } catch (e: Exception) {
            logger?.v(TAG, "getDnUnitSet sqlite error")
            listOf()
        }
    }

    fun getAllDnUnitSet(): List<DomainUnitEntity> {
        return try {
            database.query(QueryParam(), DomainUnitEntity::class.java) ?: listOf()
        } catch (e: Exception) {
            logger?.v(TAG, "getAllDnUnitSet sqlite error")
            listOf()
        }
    }

    /**
     * Returns null on failure. queryAddressInfoList relies on this: a null result leaves the
     * loaded ipList untouched.
     */
    fun queryIpInfoList(host: String, dnsType: DnsType, carrier: String): List<IpInfo>? {
        return try {
            database.query(
                QueryParam(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.value().toString(), carrier)
                ),
                IpInfo::class.java
            )
        } catch (e: Exception) {
            logger?.v(TAG, "queryIpInfoList sqlite error")
            null
        }
    }

    fun queryIpInfoByType(dnsType: DnsType): Map<String, List<IpInfo>> {
        return try {
            val list = database.query(
                QueryParam(
                    selection = "dnsType = ?",
                    selectionArgs = arrayOf(dnsType.value().toString())
                ),
                IpInfo::class.java
            )
            // Keys are host and carrier joined with no separator; host "a.com" with carrier "cm"
            // gives the key "a.comcm".
            list?.groupBy {
                it.host  + it.carrier
            } ?: mapOf()
        } catch (e: Exception) {
            logger?.v(TAG, "queryIpInfoByType sqlite error")
            mapOf()
        }
    }

    fun updateIpInfo(ipList: List<IpInfo>) {
        try {
            database.doTransaction {
                // Writes only failCount, failTime and failMsg, to the row matching all six columns
                // of each entry; ret is logged per entry and not checked.
                ipList.forEach { ip ->
                    val values = ContentValues()
                    values.put("failCount", ip.failCount)
                    values.put("failTime", ip.failTime)
                    values.put("failMsg", ip.failMsg)
                    val ret = it.update(
                        values,
                        "host = ${sqlText(ip.host)} AND carrier = ${sqlText(ip.carrier)} AND dnsType = ${sqlText(ip.dnsType)} " +
                            "AND ip = ${sqlText(ip.ip)} AND port = ${sqlText(ip.port)} AND dn_unit_set = ${sqlText(ip.dnUnitSet)}",
                        IpInfo::class.java
                    )
                    logger?.v(TAG, "updateIpInfo $ip result $ret")
                }
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "updateIpInfo sqlite error")
        }
    }

    fun queryAddressInfoList(host: String, dnsType: DnsType, carrier: String): AddressInfo? {
        return try {
            // Takes the first address row for the key, then loads its IP rows from the IP table.
            // If that IP query returns a list, the entity's ipList is replaced by it. Returns null
            // when no address row exists.
            val addressInfo = database.query(
                QueryParam(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.value().toString(), carrier)
                ),
                AddressInfo::class.java
            )?.firstOrNull()
            val list = queryIpInfoList(host, dnsType, carrier)
            addressInfo?.ipList?.apply {
                if (list != null) {
                    clear()
                    addAll(list)
                }
            }
            addressInfo
        } catch (e: Exception) {
            logger?.v(TAG, "queryAddressInfoList sqlite error")
            null
        }
    }

    fun queryAddressInfoAll(): List<AddressInfo>? {
        return try {
            database.query(
                QueryParam(),
                AddressInfo::class.java
            )?.apply {
                // Runs one IP query per address row, turning the stored dnsType back into a
                // DnsType. Results are appended with addAll, not after a clear, so any entries
                // already in the loaded ipList remain.
                forEach { addressInfo ->
                    queryIpInfoList(addressInfo.host, DnsType.typeOf(addressInfo.dnsType), addressInfo.carrier)?.let { list ->
                        addressInfo.ipList.addAll(list)
                    }
                }

            }
        } catch (e: Exception) {
            logger?.v(TAG, "queryAddressInfoAll sqlite error")
            null
        }
    }

    fun clearAddressInfoList() {
        try {
            this.database.doTransaction {
                it.delete("", AddressInfo::class.java)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "clearAddressInfoList sqlite error")
        }
    }

    fun clearIpInfolist() {
        try {
            this.database.doTransaction {
                it.delete("", IpInfo::class.java)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "clearIpInfolist sqlite error")
        }
    }

    fun updateAddressInfos(addressInfo: AddressInfo) {
        try {
            this.database.doTransaction {
                // Replaces the address row for host, carrier and dnsType, then replaces that key's
                // IP rows with addressInfo.ipList. Both happen in one transaction, so the two
                // tables are rewritten together.
                it.delete(
                    "host = ${sqlText(addressInfo.host)} AND carrier = ${sqlText(addressInfo.carrier)}" +
                        " AND dnsType = ${sqlText(addressInfo.dnsType)}",
                    AddressInfo::class.java
                )
                it.insert(listOf(addressInfo), InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                it.delete(
                    "host = ${sqlText(addressInfo.host)} AND carrier = ${sqlText(addressInfo.carrier)}" +
                        " AND dnsType = ${sqlText(addressInfo.dnsType)}",
                    IpInfo::class.java
                )
                it.insert(addressInfo.ipList, InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "updateAddressInfos sqlite error")
        }
    }

    fun queryServerHostList(): List<ServerHostInfo>? {
        return try {
            database.query(
                QueryParam(),
                ServerHostInfo::class.java
            )
        } catch (e: Exception) {
            logger?.v(TAG, "queryServerHostList sqlite error")
            null
        }

    }

    fun queryServerListByHost(host: String): List<ServerHostInfo>? {
        return try {
            // Filters on the presetHost column, not on a server host's own address.
            database.query(
                QueryParam(selection = "presetHost = ?", selectionArgs = arrayOf(host)),
                ServerHostInfo::class.java
            )
        } catch (e: Exception) {
            logger?.v(TAG, "queryServerListByHost sqlite error")
            null
        }
    }

    /**
     * update local server host list
     */
    fun updateServerHostList(presetHost: String, carrier: String?, list: List<ServerHostInfo>) {
        try {
            this.database.doTransaction {
                // Removes every stored server entry for presetHost before the new list goes in, so
                // the list fully replaces that preset host's entries.
                it.delete("presetHost = ${sqlText(presetHost)}", ServerHostInfo::class.java)
                // Writes the carrier onto the caller's own ServerHostInfo objects before inserting
                // them, so the caller sees the change.
                list.forEach { serverHost ->
                    serverHost.carrier = carrier.defaultValue()
                }
                it.insert(list, InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "updateServerHostList sqlite error")
        }
    }

    /**
     * drop host List
     */
    fun dropServerList() {
        try {
            this.database.doTransaction {
                it.delete("", ServerHostInfo::class.java)
                true
            }
        } catch (e: Exception) {
            logger?.v(TAG, "dropServerList sqlite error")
        }
    }

}

/*
 * Applies server-pushed GSLB commands for a host and tracks per-host and global command versions
 * in the shared preferences from the device resource. handleCommandAsync hands a header value to
 * the I/O executor, which parses it into CommandInfo entries, feeds them to a GslbMachine in
 * ascending version order, then runs the global commands before the host commands. Each command
 * that takes effect writes its version back, and getVersionForHeader reports those stored versions
 * along with the forced local DNS flag. pendingCmdMap lets only one batch run per host at a time.
 */
package com.heytap.httpdns.command

import android.content.SharedPreferences
import android.net.Uri
import com.heytap.common.bean.DnsType
import com.heytap.common.util.default_
import com.heytap.common.util.default__4
import com.heytap.common.util.timeMillis
import com.heytap.httpdns.HttpDnsCore
import java.util.concurrent.ConcurrentHashMap

/**
 * gslb 命令解析执行器
 *
 * @property httpDnsCore 解析器实例
 */
class GslbHandler(val httpDnsCore: HttpDnsCore) {

    companion object {
        private const val TAG = "Glsb Command Handler"

        private const val CMD_DELEMITER = ";"

        private const val CMD_VERSION_DELEMITER = ","

        var KEY_GSLB_CMD_VER_HOST = "gslb_cmd_ver_host_"
            private set

        var KEY_GSLB_CMD_VER_GLOBAL = "gslb_cmd_ver_global"
            private set

        var KEY_GSLB_CMD_VER_GLOBAL_EXEC_TIME = "gslb_cmd_ver_global_exec_time"
            private set

        /**
         * Maps command codes to readable names for logging only; unknown codes fall back to their
         * number.
         */
        private fun cmdToString(cmd: Int): String {
            return when (cmd) {
                2 -> "CMD_FORCE_LOCAL_DNS_2"
                5 -> "CMD_RESET_DN_LIST_5"
                4 -> "CMD_DIRECT_DN_UNIT_SET_4"
                3 -> "CMD_RESET_IP_LIST_3"
                1 -> "CMD_RESET_DN_UNIT_SET_1"
                6 -> "CMD_RESUME_HTTP_DNS_6"
                else -> {
                    cmd.toString()
                }
            }
        }
    }

    private val deviceResource = httpDnsCore.getDeviceResource()

    private val log = deviceResource.getLogger()

    private val executor = deviceResource.getIoExecutor()

    /**
     * Maps each host to the header value of the batch currently being handled for it.
     */
    private val pendingCmdMap = ConcurrentHashMap<String, String>()

    private val spConfig = deviceResource.getSpConfig()

    /**
     * Runs on the executor thread; the host is non-null here because handleCommandAsync returns
     * early when the host is empty.
     */
    private fun handleCommandLocked(url: Uri, commands: List<String>) {
        val host = url.host!!
        val forceLocalDns = spConfig.getBoolean("gslb_force_local_dns_$host", false)
        log.d(TAG, "origin commands is $commands")
        log.d(
            TAG, "forceLocalDns status: $forceLocalDns, hostVersion:${hostVersion(host)}, " +
            "global version:${globalVersion()}"
        )
        // The machine starts from the stored host and global versions, and is told whether the
        // host is not currently forced to local DNS.
        val machine = GslbMachine(
            hostVersion(host), globalVersion(), host,
                !forceLocalDns
        )
        // Each entry has the form "cmd,version,args...", so "4,12,abc" becomes CommandInfo(4, 12,
        // [abc]), while an entry with fewer than two fields is dropped.
        val info = commands.mapNotNull { command ->
            val cmd = command.split(CMD_VERSION_DELEMITER.toRegex()).dropLastWhile { it.isEmpty() }
            if (cmd.size >= 2) {
                CommandInfo(
                        cmd[0].toInt(),
                        cmd[1].toLong(), cmd.toMutableList().apply {
                    // Removing index 0 twice strips the cmd and version, leaving only the
                    // arguments.
                    removeAt(0)
                    removeAt(0)
                })
            } else {
                null
            }
        }
        // Commands reach the machine in ascending version order, whatever their order in the
        // header.
        info.sortedBy { it.version }.forEach {
            machine.addCmdByUniq(it)
        }
        // Global commands run before host commands, so a white-list refresh from command 5 is done
        // before processHostCmd checks the white list.
        machine.getGlobalCommands().apply {
            log.d(TAG, "available global commands is $this")
            this.forEach {
                processGlobalCommand(host, it)
            }
        }
        machine.getCommands().apply {
            log.d(TAG, "available host commands is $this")
            this.forEach {
                processHostCmd(host, it)
            }
        }
    }

    /**
     * Serialises global commands across hosts, since they all share one global version.
     */
    private val GLOBAL_CMD_LOCK = Any()

    private fun processGlobalCommand(host:String, info: CommandInfo) {
        log.d(TAG, "execute Global Command:${cmdToString(info.cmd)} info:$info")
        synchronized(GLOBAL_CMD_LOCK) {
            when (info.cmd) {
                // CMD_RESET_DN_LIST
                5 -> {
                    // The global version advances only when the refresh reports success, so a
                    // failed refresh leaves the old version stored.
                    if (httpDnsCore.refreshWhiteList(true, true)) {
                        globalVersion(spConfig, info.version)
                    }
                }
            }
        }
    }

    private fun processHostCmd(host: String, info: CommandInfo) {
        // Commands for hosts outside the white list are skipped and leave the host version
        // unchanged.
        if (!httpDnsCore.inWhiteList(host)) {
            log.d(TAG, "ignore host cmd by not in the white list")
            return
        }
        log.d(TAG, "will execute host cmd:${cmdToString(info.cmd)} info:$info")
        when (info.cmd) {
            // CMD_FORCE_LOCAL_DNS
            2 -> {
                // Commands 2 and 6 set and clear the same flag that handleCommandLocked and
                // getVersionForHeader read, and both always record the version.
                spConfig.edit().putBoolean("gslb_force_local_dns_$host", true)
                    .apply()
                hostVersion(spConfig, host, info.version)
            }
            // CMD_RESET_DN_UNIT_SET
            1 -> {
                if (httpDnsCore.refreshDnUnitSet(host, true)) {
                    hostVersion(spConfig, host, info.version)
                }
            }
            // CMD_RESET_IP_LIST
            3 -> {
                if (httpDnsCore.updateDnsList(host, true)) {
                    hostVersion(spConfig, host, info.version)
                }
            }
            // CMD_DIRECT_DN_UNIT_SET
            4 -> {
                // Needs at least three arguments but passes only the first; the saved unit set
                // expires one hour later (60 * 60 * 1000 = 3,600,000 ms).
                if (info.args?.size.default_() >= 3) {
                    if (httpDnsCore.saveDnUnitSet(
                            host,
                            info.args!![0].default__4(),
                            timeMillis() + 60 * 60 * 1000,
                            DnsType.TYPE_HTTP.value().toString(), true
                        )
                    ) {
                        hostVersion(spConfig, host, info.version)
                    }
                }
            }
            // CMD_RESUME_HTTP_DNS
            6 -> {
                spConfig.edit().putBoolean("gslb_force_local_dns_$host", false)
                    .apply()
                hostVersion(spConfig, host, info.version)
            }
        }
    }

    /**
     * Zero matches the default used by the readers, so a cleared version looks the same as one
     * never set.
     */
    fun clearGlobalVersion() {
        spConfig.edit().putLong(KEY_GSLB_CMD_VER_GLOBAL, 0).apply()
    }

    fun clearHostVersion(host: String) {
        spConfig.edit().putLong(KEY_GSLB_CMD_VER_HOST + host, 0).apply()
    }

    fun getVersionForHeader(host: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("TAP-GSLB", "")
            // Overwrites the empty value put just before; with host version 7 and global version 3
            // the header is "TAP-GSLB: 7,3".
            put(
                "TAP-GSLB",
                "${hostVersion(host)}${CMD_VERSION_DELEMITER}${globalVersion()}"
            )
            if (spConfig.getBoolean("gslb_force_local_dns_$host", false)) {
                put("LOCAL-DNS", "1")
            }
        }
    }

    fun globalVersion(): Long {
        return spConfig.getLong(KEY_GSLB_CMD_VER_GLOBAL, 0L)
    }

    fun handleCommandAsync(url: Uri, headerValue: String) {
        // 命令以 ; 分隔，每条格式为 cmd,version,arg1,arg2...

        val host = url.host ?: ""
        val headerArray = headerValue.split(CMD_DELEMITER)

        if (headerArray.isEmpty() || host.isEmpty()) {
            log.d(TAG, "gslb headerValue or host is null or empty ")
            return
        }

        // A header for a host that is already being handled is dropped rather than queued.
        if (pendingCmdMap.containsKey(host)) {
            log.d(TAG, "$host gslb cmd:${pendingCmdMap[host]} is running")
            return
        }

        executor.execute {
            // putIfAbsent returns null only for the first caller, so a second task for the same
            // host that slips past the earlier check does nothing.
            pendingCmdMap.putIfAbsent(host, headerValue).apply {
                // 说明队列中不存在对应缓存的
                if (this.isNullOrEmpty()) {
                    handleCommandLocked(url, headerArray)
                    // Removing the entry lets the next header for this host be handled.
                    pendingCmdMap.remove(host)
                }
            }
        }
    }

    fun hostVersion(host: String): Long {
        return spConfig.getLong(KEY_GSLB_CMD_VER_HOST + host, 0L)
    }

    fun globalVersion(defSP: SharedPreferences, version: Long) {
        defSP.edit().putLong(KEY_GSLB_CMD_VER_GLOBAL, version).apply()
    }

    fun hostVersion(defSP: SharedPreferences, host: String, version: Long) {
        defSP.edit().putLong(KEY_GSLB_CMD_VER_HOST + host, version).apply()
    }
}

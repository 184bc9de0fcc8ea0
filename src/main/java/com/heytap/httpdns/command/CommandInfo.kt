package com.heytap.httpdns.command

/**
 * 命令详细信息
 *
 * @property cmd 命令
 * @property version 版本
 * @property args 参数
 */
data class CommandInfo(
        val cmd: Int,
        val version: Long,
        val args: List<String>? = null
)

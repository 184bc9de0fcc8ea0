/*
 * Holds one downloaded config DB's validity, temporary file path and matching update item.
 */
package com.heytap.baselib.cloudctrl.database

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem

data class NetSourceDownRet(
    val isDBValid: Boolean = false,//DB是否有效
    val tempDBFile: String? = "",//临时DB文件路径
    val updateConfig: UpdateConfigItem //对应的更新配置信息
)

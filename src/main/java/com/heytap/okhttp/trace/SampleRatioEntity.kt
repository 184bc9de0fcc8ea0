/*
 * Trace sampling settings from cloud control: sampling ratio, update period and upload URL, bound
 * to FieldIndex positions 1 to 3, defaulting to zero or empty, and kept from code shrinking.
 */
package com.heytap.okhttp.trace

import androidx.annotation.Keep
import com.heytap.baselib.cloudctrl.anotation.FieldIndex

@Keep
data class SampleRatioEntity constructor(
        /**
         * 采样率，默认值：0
         */
        @FieldIndex(index = 1)
        val sampleRatio: Int = 0,
        /**
         * 更新周期，默认值：0
         */
        @FieldIndex(index = 2)
        val updatePeriod: Int = 0,
        /**
         * 上传地址，url
         */
        @FieldIndex(index = 3)
        val uploadUrl: String = ""
)

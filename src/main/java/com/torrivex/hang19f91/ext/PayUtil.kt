/*
 * Returns true when CacheUtils.isPay() is false. Otherwise it returns true only while the stored
 * USE_TIME plus the configured free minutes is still later than now.
 */
package com.torrivex.hang19f91.ext

import com.torrivex.hang19f91.net.CacheUtils
import com.torrivex.hang19f91.net.constants.SysConfigEnum
import com.torrivex.hang19f91.net.util.SharePreferenceUtils

class PayUtil {
    companion object {
        fun ensureUse(): Boolean {
            if (!CacheUtils.isPay())
                return true
            // Minutes become milliseconds, for example 5 becomes 300000. A value of 0 or less
            // refuses use.
            val freeTime = CacheUtils.getConfigInt(SysConfigEnum.FREE_MINUTES) * 60 * 1000
            if (freeTime > 0) {
                val currentTimeMillis = System.currentTimeMillis()
                // With no stored value this is 0, so the free window counts from the epoch and has
                // long since passed.
                val useTime = SharePreferenceUtils.get("USE_TIME", 0L) as Long
                if (useTime + freeTime > currentTimeMillis) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }
}

/*
 * Holds one process-wide ADUtils instance, created lazily under synchronization, with a settable
 * nullable Context.
 */
package com.zalvavia.bijiben.utils

import android.content.Context

class ADUtils {
    var mContext: Context? = null

    companion object {
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ADUtils()
        }

        fun get() = instance
    }

    val TAG = "ADUtils"
}

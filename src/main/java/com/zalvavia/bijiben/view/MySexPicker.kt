/*
 * Feeds the option picker two sex labels, female then male, copied into a new mutable list on each
 * request.
 */
package com.zalvavia.bijiben.view

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import java.util.LinkedList

class MySexPicker(activity: Activity) : OptionPicker(activity) {
    val DATA_CN = listOf("女", "男")

    override fun provideData(): MutableList<*> {
        // Copying means changes to the returned list never reach the read-only DATA_CN.
        val dataSet: MutableList<String> = LinkedList()
        dataSet.addAll(DATA_CN)
        return dataSet
    }
}

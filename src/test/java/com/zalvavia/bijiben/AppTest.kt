package com.zalvavia.bijiben

import android.os.Looper
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import notesserver.NotesServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Shared setup: one notes server stand-in for the run, ApiClient pointed at it before it is first read.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: NotesServer by lazy {
            NotesServer.start().also { System.setProperty("bijiben.baseUrl", it.baseUrl()) }
        }
    }

    @Before
    fun startServer() {
        server
        // SPUtils keeps its instance from test to test
        SPUtils.getInstance().clear()
    }

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Posts a form to the server stand-in, as the app does, and returns its answer. */
    fun api(path: String, vararg params: Pair<String, Any>): JSONObject {
        val form = FormBody.Builder()
        params.forEach { form.add(it.first, it.second.toString()) }
        val request = Request.Builder().url(server.baseUrl() + path).post(form.build()).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject.parseObject(it.body()!!.string()) }
    }
}

/*
 * Robolectric tests for the Explore tab's news list: paging with load-more, refresh, opening a
 * row's link and recovery after failed requests. openNews opens the tab and waits for the first
 * page of 20 rows. Later steps call settle inside waitFor, because the refresh layout's animations
 * only advance when the looper's clock moves.
 */
package com.zalvavia.bijiben

import android.content.Intent
import android.os.Looper
import com.zalvavia.bijiben.activity.MainActivity
import com.zalvavia.bijiben.base.VBViewHolder
import com.zalvavia.bijiben.bean.MessageBean
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvavia.bijiben.databinding.ItemMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class ExploreTest : AppTest() {
    // the pull's animation runs on the looper's clock
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** MainActivity on its Explore tab, with the first news page shown. */
    private fun openNews(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main._binding.llExplore.performClick()
        // 20 is the row count the server returns for the first news page.
        waitFor { main.exploreFragmet.adapter.data.size == 20 }
        settle()
        return main
    }

    @Test
    fun newsPagesUntilAnEmptyPageAndRefreshRestarts() {
        val main = openNews()
        val news = main.exploreFragmet
        val refresh = news.binding.refresh
        // The layout's no-more-data flag is private, so it is read by reflection.
        val noMoreData = refresh.javaClass.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
        refresh.autoLoadMore()
        // The second page adds 5 rows (20 to 25); the next load gets an empty page, which must set
        // the no-more-data flag and leave 25 rows.
        waitFor { settle(); news.adapter.data.size == 25 }
        refresh.autoLoadMore()
        waitFor { settle(); noMoreData.getBoolean(refresh) }
        assertEquals(25, news.adapter.data.size)
        refresh.autoRefresh()
        // Refresh must replace the list with the first page again, back to 20 rows.
        waitFor { settle(); news.adapter.data.size == 20 }

        val rows = news.binding.recyclerview
        @Suppress("UNCHECKED_CAST")
        (rows.findViewHolderForAdapterPosition(0) as VBViewHolder<ItemMessageBinding>).binding!!.tvWeb.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(news.adapter.data[0].website, intent.dataString)

        // A row with only a title has no website, so tapping its link must start nothing.
        news.adapter.setList(listOf(MessageBean.DataBean().apply { title = "无链接" }))
        settle()
        @Suppress("UNCHECKED_CAST")
        (rows.findViewHolderForAdapterPosition(0) as VBViewHolder<ItemMessageBinding>).binding!!.tvWeb.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun failedNewsRequestsEndTheirSpinnerAndLoadMoreRetriesItsPage() {
        val news = openNews().exploreFragmet
        val refresh = news.binding.refresh
        server.setFailing("news/getNewsList")
        try {
            // A failed load-more and a failed refresh must each show a toast and return the layout
            // to RefreshState.None instead of leaving its spinner running.
            for (pull in listOf({ refresh.autoLoadMore() }, { refresh.autoRefresh() })) {
                val toasts = ShadowToast.shownToastCount()
                pull()
                waitFor { ShadowToast.shownToastCount() > toasts }
                settle()
                assertEquals(RefreshState.None, refresh.state)
            }
        } finally {
            server.setFailing(null)
        }
        // After the server recovers, load-more fetches the second page (25 rows), so the failed
        // attempt was not counted as a loaded page.
        refresh.autoLoadMore()
        waitFor { settle(); news.adapter.data.size == 25 }
    }
}

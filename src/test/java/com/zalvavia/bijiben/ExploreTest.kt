package com.zalvavia.bijiben

import android.content.Intent
import android.os.Looper
import com.zalvavia.bijiben.activity.MainActivity
import com.zalvavia.bijiben.base.VBViewHolder
import com.zalvavia.bijiben.databinding.ItemMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ExploreTest : AppTest() {
    @Test
    fun newsPagesUntilAnEmptyPageAndRefreshRestarts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main._binding.llExplore.performClick()
        val news = main.exploreFragmet
        val refresh = news.binding.refresh
        val noMoreData = refresh.javaClass.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
        // the pull's animation runs on the looper's clock
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { news.adapter.data.size == 20 }
        settle()
        refresh.autoLoadMore()
        waitFor { settle(); news.adapter.data.size == 25 }
        refresh.autoLoadMore()
        waitFor { settle(); noMoreData.getBoolean(refresh) }
        assertEquals(25, news.adapter.data.size)
        refresh.autoRefresh()
        waitFor { settle(); news.adapter.data.size == 20 }

        val rows = news.binding.recyclerview
        @Suppress("UNCHECKED_CAST")
        (rows.findViewHolderForAdapterPosition(0) as VBViewHolder<ItemMessageBinding>).binding!!.tvWeb.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(news.adapter.data[0].website, intent.dataString)
    }
}

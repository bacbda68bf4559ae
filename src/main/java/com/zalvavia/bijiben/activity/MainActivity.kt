/*
 * Hosts the app's four-tab screen. initData adds all four fragments to one container at once, and
 * each tab tap then changes which one is shown and capped at RESUMED, while the others are hidden
 * and held at STARTED. The set* helpers repaint the tab icons and text colors separately, so they
 * must be kept in step with the fragment transactions in onClick. Startup also shows a first-run
 * invitation dialog, checks for app updates and asks the server at most once per day whether to
 * show a VIP expiry dialog, while every onResume refreshes the stored VIP data. Back must be
 * pressed twice within two seconds to leave.
 */
package com.zalvavia.bijiben.activity

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.umeng.socialize.UMShareAPI
import com.zalvavia.bijiben.MyApplication
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.bean.VipBean
import com.zalvavia.bijiben.databinding.ActivityMainBinding
import com.zalvavia.bijiben.fragment.ExploreFragment
import com.zalvavia.bijiben.fragment.HomeFragment
import com.zalvavia.bijiben.fragment.MessageFragment
import com.zalvavia.bijiben.fragment.PersonalFragment
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.utils.AppUpdateUtils
import com.zalvavia.bijiben.utils.Contacts
import com.zalvavia.bijiben.utils.MMKVUtils
import com.zalvavia.bijiben.utils.StatusBarUtil
import com.zalvavia.bijiben.view.ShareDialog
import com.zalvavia.bijiben.view.VipTimeDialog
import com.zalvavia.bijiben.view.YaoQingMaDialog

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {
    /**
     * The four fragment fields are lateinit and assigned only in initData, so a tab click that
     * reached onClick before that would throw.
     */
    lateinit var exploreFragmet: ExploreFragment
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always falls outside the two-second window.
     */
    var firstTime = 0L
    lateinit var homeFragmet: HomeFragment
    lateinit var messageFragmet: MessageFragment
    lateinit var personalFragmet: PersonalFragment
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        binding.llHome.setOnClickListener(this)
        binding.llExplore.setOnClickListener(this)
        binding.llMessage.setOnClickListener(this)
        binding.llPersonal.setOnClickListener(this)
        StatusBarUtil.setColorNoTranslucent(this, getColors(R.color.background_color))
        // The flag is written right after show(), not on dismissal, so the invitation dialog
        // appears only on the first run that reaches this point, even if the user closes it at
        // once.
        if (!MMKVUtils.getInstance().getBool("isYaoQing", false)){
            val YaoQingMaDialog = YaoQingMaDialog(this)
            YaoQingMaDialog.show()
            MMKVUtils.getInstance().put("isYaoQing", true)
        }
        val manager = AppUpdateUtils(this, supportFragmentManager)
        manager.checkVersion(false)
    }

    override fun initData() {
        // Paints Home as selected before the fragments exist, matching the transaction below where
        // Home is the only fragment left visible.
        setHome()
        homeFragmet = HomeFragment.newInstance()
        exploreFragmet = ExploreFragment.newInstance()
        messageFragmet = MessageFragment.newInstance()
        personalFragmet = PersonalFragment.newInstance()

        // All four fragments are added in one commit, so later tab switches only hide and show
        // them and never recreate them. Capping the hidden ones at STARTED keeps their onResume
        // from firing until their tab is chosen.
        supportFragmentManager.beginTransaction()
            .add(R.id.content, homeFragmet, "home")
            .add(R.id.content, exploreFragmet, "explore")
            .add(R.id.content, messageFragmet, "message")
            .add(R.id.content, personalFragmet, "personal")
            .hide(exploreFragmet)
            .hide(messageFragmet).hide(personalFragmet)
            .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
            .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
            .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
            .setMaxLifecycle(homeFragmet, Lifecycle.State.RESUMED)
            .commit()

        // Only runs for users who are not VIP according to MyApplication.isVip().
        if (!MyApplication.isVip()) MyApplication.getIsfirst3()

        // The VIP expiry dialog is shown at most once per day
        val lastShownDay = MMKVUtils.getInstance().getString("isShowVipTimeVipDialog", "")
        // The date is compared as a yyyy-MM-dd string, so any change of day, forward or back, lets
        // the request run again.
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        if (today != lastShownDay) {
            OkGo.post<String>(ApiClient.isvip)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        Log.e(TAG, "onSuccess: $body")
                        val parseObject = JSONObject.parseObject(body)
                        val data = parseObject.getString("data")
                        // The first matched value leads to no dialog, and the other two open
                        // VipTimeDialog with true or false; a data value matching none of them
                        // also shows nothing.
                        when (data) {
                            "是vip" -> {

                            }

                            "7天试用到期" -> {
                                VipTimeDialog(this@MainActivity,true).show()
                            }

                            "30天会员到期" -> {
                                VipTimeDialog(this@MainActivity,false).show()
                            }
                        }
                        // The day is saved only once a response arrives, for any data value. A
                        // failed request leaves the check to run again on the next initData, while
                        // a successful one suppresses it until the date changes.
                        MMKVUtils.getInstance().put("isShowVipTimeVipDialog", today)
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the saved VIP data is re-fetched each time
        // the screen returns to the foreground, independent of the once-a-day check in initData.
        OkGo.post<String>(ApiClient.isVip)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: $body")
                    val vipBean = JSONObject.parseObject(body, VipBean::class.java)
                    Contacts.saveVip(vipBean.data)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_home -> {
                setHome()
                // Each branch hides the other three fragments and sets all four max lifecycles, so
                // exactly one fragment is visible and RESUMED after every switch. A new tab must
                // be added to every branch and to initData.
                supportFragmentManager.beginTransaction()
                    .hide(exploreFragmet).hide(messageFragmet).hide(personalFragmet)
                    .show(homeFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.RESUMED)
                    .commit()
            }

            R.id.ll_explore -> {
                setExplore()
                supportFragmentManager.beginTransaction()
                    .hide(homeFragmet).hide(messageFragmet).hide(personalFragmet)
                    .show(exploreFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.STARTED)
                    .commit()
            }

            R.id.ll_message -> {
                setMessage()
                supportFragmentManager.beginTransaction()
                    .hide(exploreFragmet).hide(homeFragmet).hide(personalFragmet)
                    .show(messageFragmet)
                    .setMaxLifecycle(exploreFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(messageFragmet, Lifecycle.State.RESUMED)
                    .setMaxLifecycle(personalFragmet, Lifecycle.State.STARTED)
                    .setMaxLifecycle(homeFragmet, Lifecycle.State.STARTED)
                    .commit()
            }

            // This tab only opens ShareDialog. It neither repaints the tab bar nor changes the
            // visible fragment, so the previously selected tab stays as it was.
            R.id.ll_personal -> {
                val shareDialog = ShareDialog(this)
                shareDialog.show()
            }

        }

    }

    /**
     * Each set* helper gives one tab its selected drawable and color and resets the other three,
     * so a single call fully defines the bar's state.
     */
    private fun setHome() {
        binding.ivHome.setImageResource(R.drawable.tabbar1_s)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setExplore() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2_s)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setMessage() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3_s)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_Selector))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_normal))
    }

    private fun setPersonal() {
        binding.ivHome.setImageResource(R.drawable.tabbar1)
        binding.tvHome.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivExplore.setImageResource(R.drawable.tabbar2)
        binding.tvExplore.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivMessage.setImageResource(R.drawable.tabbar3)
        binding.tvMessage.setTextColor(getColors(R.color.tabbar_normal))
        binding.ivPersonal.setImageResource(R.drawable.tabbar4_s)
        binding.tvPersonal.setTextColor(getColors(R.color.tabbar_Selector))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            // Example: a press at time t shows the toast and stores t. A second press at t+1500
            // gives 1500, not above 2000, so the activity finishes. At t+2500 the toast shows
            // again and the window restarts. A gap of exactly 2000 also finishes.
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                firstTime = secondTime
                return true
            } else {
                finish()
            }
            // Back is consumed in both branches, so super.onKeyDown never sees it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to UMShareAPI so it can deliver the outcome of flows it
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}

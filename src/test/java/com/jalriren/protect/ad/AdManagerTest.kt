/*
 * Drives AdManager's splash, container banner, list banner, reward video and info-flow loaders
 * inside a Robolectric activity. The loaders post their results to the main looper, so each test
 * idles it before asserting. A recording AdListener collects callback names in the order they
 * arrive, and the events sent to the local backend are compared by their power and innerMedia
 * fields. The cached showad flag and isCloseIndividuation gate every loader, so they are reset to
 * allow ads both before and after each test.
 */
package com.jalriren.protect.ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalriren.protect.bean.BannerItem
import com.jalriren.protect.cache.appInfo
import com.jalriren.protect.cache.isCloseIndividuation
import com.jalriren.protect.stub.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @get:Rule
    val backend = BackendRule()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }
    /**
     * Kept in arrival order, so the tests check both which callbacks fired and in what sequence.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : AdListener {
        override fun onAdShow() { calls += "show" }
        override fun onAdCloseOrNotCanShowAd() { calls += "close" }
        override fun onCloseIndividuation() { calls += "individuation" }
        override fun onRenderSuccess(view: View, width: Float, height: Float) { calls += "render" }
        override fun onRewardClose(reward: Boolean) { calls += "reward $reward" }
    }

    /**
     * appInfo is assigned back, so the cache setter runs with the changed dictionary.
     */
    private fun showAd(showad: Boolean, closed: Boolean) {
        appInfo = appInfo.also { it.dataDictionary.showad = showad }
        isCloseIndividuation = closed
    }

    /**
     * Returns only the events sent after index before, each as its JSON body.
     */
    private fun newEvents(before: Int) = backend.server.events().drop(before).map { it.body() }

    @Before
    fun sdkStarted() {
        AdState.adFlag = true // as MyApp.init leaves it
        showAd(true, false)
    }

    @After
    fun cacheAsBefore() = showAd(true, false) // the cache outlives each test's application

    @Test
    fun splashShowsInTheContainerAndItsCloseMovesOn() {
        val before = backend.server.events().size
        AdManager.loadSplashAd(activity, container, listener)
        // Runs the posted load and render callbacks before anything is checked.
        ShadowLooper.idleMainLooper()

        val splash = container.getChildAt(0) as TextView
        assertEquals("广告", splash.text)
        assertEquals(listOf("show"), calls)
        splash.performClick()
        assertEquals(listOf("show", "close"), calls)
        val events = newEvents(before)
        // The show report comes first and the click report second, matching the callback order.
        assertEquals(listOf("展示广告", "用户点击"), events.map { it["power"].asString })
        assertEquals(AdManager.SPLASH_AD_KEY, events[0]["innerMedia"].asString)
    }

    @Test
    fun containerBannerShowsOnRenderAndHidesOnDislike() {
        container.visibility = View.GONE
        AdManager.loadBannerAd(AdManager.BANNER, container)
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, container.visibility)
        val ad = container.getChildAt(0) as ViewGroup
        ad.getChildAt(1).performClick() // the "×" that opens the dislike dialog
        // Dismissing through the dislike dialog both hides the container and removes the ad view
        // from it.
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun listBannerIsStoredOnItsItem() {
        val items = listOf(BannerItem(), BannerItem())
        AdManager.loadBannerAd(AdManager.BANNER, 20, 1, items, listener)
        ShadowLooper.idleMainLooper()

        // With the position argument 1, only the second item receives the ad; the first stays
        // null.
        assertNull(items[0].ad)
        assertNotNull(items[1].ad)
        assertEquals(listOf("render"), calls)
    }

    @Test
    fun rewardVideoReportsTheVerifyResultOnClose() {
        AdManager.loadRewardVideoAd(AdManager.REWARD, listener)
        ShadowLooper.idleMainLooper()

        val video = ShadowDialog.getLatestDialog()
        video.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick() // watched to the end
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("reward true"), calls)
    }

    @Test
    fun blockedAdsCallBackWithoutLoading() {
        showAd(false, false)
        AdManager.loadSplashAd(activity, container, listener)
        AdManager.loadBannerAd(AdManager.BANNER, 0, 0, listOf(BannerItem()), listener)
        showAd(true, true)
        AdManager.loadBannerAd(AdManager.BANNER, container)
        AdManager.loadInfoFlowAd(AdManager.INFO, container, listener)
        ShadowLooper.idleMainLooper()

        // The splash and the list banner each call close when showad is false, and the info flow
        // calls individuation when isCloseIndividuation is set. The container banner has no
        // listener, so its only trace is the hidden, empty container.
        assertEquals(listOf("close", "close", "individuation"), calls)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }
}

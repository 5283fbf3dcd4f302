/*
 * Drives the in-app browser through the web view's shadow. The page is opened with url and title
 * extras, and its web client and chrome client are called directly, as the web view would call
 * them. One test covers http pages: they load inside and keep the given title once the page
 * finishes. The other test opens a page without a title, so the page's own title and its progress
 * show. It also covers the three ways a non-http link is handled: started in the app registered
 * for its scheme, replaced by an intent URL's fallback address, or dropped.
 */
package com.ralterix.android.health.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.ralterix.android.health.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SimpleBrowserActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        AppTestSupport.stop()
    }

    /**
     * title may be null; the second test relies on this so that the page supplies its own title.
     */
    private fun open(url: String, title: String?): SimpleBrowserActivity {
        val intent = Intent(AppTestSupport.app, SimpleBrowserActivity::class.java).putExtra("url", url).putExtra("title", title)
        return Robolectric.buildActivity(SimpleBrowserActivity::class.java, intent).setup().get()
    }

    /** Asks the page's web client, as the web view does when a link is followed, whether it takes [url] itself. */
    private fun follow(activity: SimpleBrowserActivity, url: String): Boolean {
        // Supplies a main-frame GET request with a user gesture, no redirect and no headers.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returns true when the client handled the link itself and the web view must not load it,
        // and false when the web view loads it.
        return shadowOf(activity.mWebView).webViewClient.shouldOverrideUrlLoading(activity.mWebView, request)
    }

    @Test
    fun opensTheGivenPageUnderItsTitleAndKeepsHttpLinksInside() {
        val url = AppTestSupport.server.url() + "page/policy?channel=test"
        val activity = open(url, "隐私政策")
        // lastLoadedUrl is the url extra exactly as passed, query string included.
        assertEquals(url, shadowOf(activity.mWebView).lastLoadedUrl)
        assertEquals("隐私政策", activity.mBaseBinding.topBar.titleView!!.text.toString())
        // A link on the same server stays in the web view and starts no other activity.
        assertFalse(follow(activity, AppTestSupport.server.url() + "page/service"))
        assertNull(shadowOf(AppTestSupport.app).nextStartedActivity)
        // The page finished: the loading view goes, the title given stays.
        shadowOf(activity.mWebView).webViewClient.onPageFinished(activity.mWebView, url)
        // The idle gives any delayed work after onPageFinished time to hide the loading view.
        AppTestSupport.idle(1000)
        assertEquals(View.GONE, activity.mBinding.loadingView.visibility)
        assertEquals("隐私政策", activity.pageTitle)
    }

    @Test
    fun pageTitleAndProgressShowAndOtherSchemesGoToTheAppThatTakesThemOrFallBack() {
        val activity = open(AppTestSupport.server.url() + "page/service", null)
        // With no title given, the page's own title and load progress show.
        shadowOf(activity.mWebView).webChromeClient!!.onReceivedTitle(activity.mWebView, "服务协议")
        // 60 is short of complete, so the progress bar is expected to stay visible.
        shadowOf(activity.mWebView).webChromeClient!!.onProgressChanged(activity.mWebView, 60)
        AppTestSupport.idle(200)
        assertEquals("服务协议", activity.mBaseBinding.topBar.titleView!!.text.toString())
        assertEquals(View.VISIBLE, activity.mBinding.progressBar.visibility)
        // Another app takes tel: links.
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        // Registering an activity with a VIEW filter for the tel scheme lets intent resolution
        // find a handler for tel links.
        shadowOf(AppTestSupport.app.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        assertTrue(follow(activity, "tel:10086"))
        assertEquals(Uri.parse("tel:10086"), shadowOf(AppTestSupport.app).nextStartedActivity.data)
        // No app takes this intent: URL, so its browser_fallback_url opens inside.
        val fallback = AppTestSupport.server.url() + "page/vipService"
        // The fallback is passed through Uri.encode so that its own ':' and '/' survive the intent
        // URL's key=value parsing. No activity is registered for the named package, so the client
        // loads the fallback instead.
        assertTrue(follow(activity, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;S.browser_fallback_url=" + Uri.encode(fallback) + ";end"))
        assertEquals(fallback, shadowOf(activity.mWebView).lastLoadedUrl)
        // Nothing takes an unknown scheme: the web view does not load it either.
        assertTrue(follow(activity, "weird:thing"))
        assertEquals(fallback, shadowOf(activity.mWebView).lastLoadedUrl)
        assertNull(shadowOf(AppTestSupport.app).nextStartedActivity)
    }
}

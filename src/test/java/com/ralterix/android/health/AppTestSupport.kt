package com.ralterix.android.health

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Bundle
import androidx.startup.InitializationProvider
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import cache.NetworkHelper
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.HealthServer
import java.io.File
import java.time.Duration
import java.util.Properties

/**
 * The app as Android starts it (the manifest's App has run when a test begins) against the
 * backend stand-in on a free port: every Koin property naming the configured host is pointed at
 * it. Helpers to run the main looper, find and click views, and follow started activities.
 */
object AppTestSupport {
    /**
     * Set by start(); stop() fails if start() never ran.
     */
    lateinit var server: HealthServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start(): HealthServer {
        val project = Properties().apply { app.assets.open("project.properties").reader().use { load(it) } }
        server = HealthServer(0, File("stubs/server"), project).start()
        // The host the app was built against; every property starting with it is redirected.
        val configured = Properties().apply { app.assets.open("host.properties").reader().use { load(it) } }.getProperty("host")
        // The trailing slash is cut, so a value "H/api/" with configured "H" becomes
        // "<server>/api/" and not "<server>//api/".
        pointProperties(configured, server.url().removeSuffix("/"))
        // Choreographer frames then follow the looper's simulated clock, so idle() steps them.
        ShadowChoreographer.setPaused(true)
        // Runs the androidx.startup initializers, as the manifest's provider would.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        return server
    }

    /** Points every Koin property of the app's assets that starts with [configured] at [url]. */
    fun pointProperties(configured: String, url: String) {
        val koin = GlobalContext.get()
        // Only these three asset files are scanned; a property set anywhere else keeps the
        // configured host.
        for (file in listOf("host.properties", "project.properties", "ad.properties")) {
            val props = Properties().apply { app.assets.open(file).reader(Charsets.UTF_8).use { load(it) } }
            for (key in props.stringPropertyNames()) {
                val value = props.getProperty(key)
                // A prefix match: the path after the host is kept.
                if (value.startsWith(configured)) koin.setProperty(key, url + value.removePrefix(configured))
            }
        }
    }

    fun stop() {
        // getOrNull on both, so stop() still works when Koin never started or has no
        // UserDataStore.
        runBlocking { GlobalContext.getOrNull()?.getOrNull<UserDataStore>()?.clear() }
        stopKoin()
        server.stop()
    }

    /** Runs the main looper for [millis] of simulated time, frame by frame. */
    fun idle(millis: Long = 2000) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            // Steps of 16 ms stand for frames. millis is rounded up to a whole step: 100 runs 7
            // steps, that is 112 ms.
            looper.idleFor(Duration.ofMillis(16))
            left -= 16
        }
    }

    /** Waits (in simulated and real time) until [done] holds, for background work such as requests. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            // Real time bounds the wait, because background requests run on real threads.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(100)
            // The short sleep gives those threads time to work between looper runs.
            Thread.sleep(20)
        }
    }

    /** Launches the next activity the app started (created, started and resumed). */
    fun <T : Activity> followStarted(type: Class<T>): T {
        // Each call takes one intent off the started-activity queue.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs [phone] in through the app's login repository with the code the stand-in sent, as the login screen does. */
    fun login(phone: String = "13900005678"): LoginResponse = runBlocking {
        val helper = GlobalContext.get().get<NetworkHelper>()
        // The server keeps every code it sent in smsCodes, so no console capture is needed here.
        check(helper.sendVerifyCode(phone) is Result.Success)
        (helper.loginByMobile(phone, server.smsCodes.getValue(phone)) as Result.Success).data
    }

    /** What the WeChat app does after a login or payment: sends [resp] to the app's [entry] activity, which is then launched. */
    fun <T : Activity> wechatAnswers(resp: BaseResp, entry: Class<T>): T {
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        }
        // false when the message cannot be delivered; the test stops there.
        check(MMessageActV2.send(app, args)) { "WeChat could not answer" }
        return followStarted(entry)
    }

    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The visible view under [root] whose id name or text is [token]. */
    fun find(root: View, token: String): View? {
        // Hidden subtrees are skipped, so a view under a parent that is not VISIBLE is never
        // returned.
        if (root.visibility != View.VISIBLE) return null
        // Views with generated ids have no entry name; runCatching turns that into null.
        val name = if (root.id != View.NO_ID) runCatching { root.resources.getResourceEntryName(root.id) }.getOrNull() else null
        if (name == token || (root is TextView && root.text?.toString() == token)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), token)?.let { return it }
        return null
    }

    /** Clicks the view [token] names in the top dialog, else in [activity]; then runs the looper. */
    fun click(activity: Activity, token: String) {
        // The topmost dialog is searched first and the activity last.
        val roots = shownDialogs().reversed().mapNotNull { it.window?.decorView } + activity.window.decorView
        var view = roots.firstNotNullOfOrNull { find(it, token) } ?: throw AssertionError("no view \"$token\"")
        // Climbs to the clickable ancestor, since text often sits inside a clickable row.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        check(view.isClickable) { "nothing clickable at \"$token\"" }
        tap(view)
    }

    /**
     * Clicks [view] as a finger would: lays out what is drawn, scrolls the view's scrolling parents
     * to it, fails unless it is shown with a size and its middle lies inside its window's visible
     * area (the screen of the qualifiers in robolectric.properties), then clicks and runs the looper.
     */
    fun tap(view: View) {
        var frames = 0
        // At most 10 frames for layout to settle, so a view that keeps requesting layout cannot
        // hang the test.
        while (view.rootView.isLayoutRequested && frames++ < 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // immediate = true scrolls without animation.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        check(view.isAttachedToWindow && view.isShown) { "${describe(view)} is not shown in a window" }
        check(view.width > 0 && view.height > 0) { "${describe(view)} has no size" }
        val visible = Rect()
        val origin = Point()
        val seen = view.getGlobalVisibleRect(visible, origin)
        // The middle must be visible, because that is where a finger lands.
        check(seen && visible.contains(origin.x + view.width / 2, origin.y + view.height / 2)) {
            "${describe(view)} at (${origin.x}, ${origin.y}) is not inside its window's visible area ${visible.takeIf { seen } ?: "(none)"}"
        }
        view.performClick()
        idle()
    }

    private fun describe(view: View): String {
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Text is cut to 40 characters to keep failure messages short.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.take(40)
        return "${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""} ${view.width}x${view.height}"
    }

    /** Registers this device as a guest and stores the answer, as the app's login sync does; returns the user's id. */
    fun loginGuest(): Int = runBlocking {
        val login = (GlobalContext.get().get<NetworkHelper>().fetchUserInfo() as Result.Success).data
        GlobalContext.get().get<UserDataStore>().saveLoginResponse(login, true)
        login.id
    }
}

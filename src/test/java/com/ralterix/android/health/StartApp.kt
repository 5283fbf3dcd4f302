package com.ralterix.android.health

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.Manifest
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.HealthServer
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.time.Duration
import java.util.Properties

/**
 * The start command (README, "Start"), not a test: surefire's default includes do not match its
 * name, so it runs only when named:
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the backend stand-in on this machine, lets Robolectric create the manifest's Application,
 * launches the manifest's launcher activity (or `-Dstart.activity=<class>`, a leading "." meaning
 * the app's package) and follows the activities it starts as Android would, running the main
 * looper frame by frame for `-Dstart.seconds` (default 10). `-Dstart.click=a,b` then clicks, one
 * after the other, the views whose id name or text is a, b (dialogs first), each followed by
 * another run. At the end it writes the visible activity, its view tree and the shown dialogs
 * to target/start/screen.txt (and the test's output) and the screen to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * Robolectric creates this Application from the manifest before the test body runs.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val out = StringBuilder()
    /**
     * Activities from bottom to top; the last one is the visible one.
     */
    private val stack = ArrayList<Screen>()

    /**
     * stopped records that onStop ran, so the screen must be restarted before it is resumed again.
     */
    private class Screen(val controller: ActivityController<Activity>) {
        var stopped = false
        val activity: Activity get() = controller.get()
    }

    @Test
    fun start() {
        // The failure is kept and rethrown after report(), so the screen dump is written even when
        // the start breaks.
        var failure: Throwable? = null
        try {
            note("backend stand-in: ${server.url()}")
            pointKoinAtBackend()
            // Animations (splash progress, Lottie) advance only as far as the looper is run.
            ShadowChoreographer.setPaused(true)
            // Android creates the manifest's providers at start; the start-up one drives
            // ProcessLifecycleOwner, which the ad layer watches.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            definePermissionGroups()
            // launch is false when the intent resolves to no activity of this app or the class is
            // not on the classpath.
            check(launch(firstIntent())) { "the start activity could not be launched" }
            val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 10L
            run(seconds * 1000)
            // Tokens are trimmed and empty ones dropped, so "a, ,b" clicks a, then b.
            for (token in System.getProperty("start.click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
                click(token)
                run(seconds * 1000)
            }
        } catch (e: Throwable) {
            failure = e
            note("start failed: $e")
        }
        report()
        failure?.let { throw it }
    }

    @After
    fun stopApp() {
        // Koin's global context is stopped after each test, so a later start can begin a new one.
        stopKoin()
    }

    private fun note(line: String) {
        out.append(line).append('\n')
    }

    /**
     * The app reads "host" (and the page URLs) from its assets; the stand-in takes the port they
     * name. When that port is taken it runs on a free one, and every Koin property that names the
     * configured host is pointed at it (a request made while App.onCreate ran would have gone to
     * the configured port).
     */
    private fun pointKoinAtBackend() {
        val url = server.url().removeSuffix("/")
        if (GlobalContext.getOrNull() == null || url == configuredHost) return
        note("port of $configuredHost is taken: properties now point at $url")
        AppTestSupport.pointProperties(configuredHost, url)
    }

    /**
     * A device defines the platform's permission groups (label and icon), which PermissionX's
     * explanation dialog shows; Robolectric's package manager has none of them.
     */
    private fun definePermissionGroups() {
        val system = Resources.getSystem()
        for (field in Manifest.permission_group::class.java.fields) {
            // Only static String fields are permission group names; other fields are skipped.
            val group = (if (Modifier.isStatic(field.modifiers)) field.get(null) else null) as? String ?: continue
            // "android.permission-group.CAMERA" gives "camera", so the label is looked up as
            // permgrouplab_camera; a missing resource gives id 0.
            val key = group.substringAfterLast('.').lowercase()
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = group
                packageName = "android"
                labelRes = system.getIdentifier("permgrouplab_$key", "string", "android")
                icon = system.getIdentifier("perm_group_$key", "drawable", "android")
            })
        }
    }

    private fun firstIntent(): Intent {
        val name = System.getProperty("start.activity").orEmpty().trim()
        if (name.isEmpty()) {
            return app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: throw IllegalStateException("the manifest names no MAIN/LAUNCHER activity")
        }
        // ".ui.Main" becomes the app package followed by ".ui.Main".
        val className = if (name.startsWith(".")) app.packageName + name else name
        return Intent(Intent.ACTION_MAIN).setClassName(app, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Starts the activity [intent] names on top of the current one, as the system would. */
    private fun launch(intent: Intent): Boolean {
        // An explicit component is taken as is; an implicit intent is resolved through the package
        // manager.
        val className = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        // Resolving the class name again confirms it is an activity declared in this app, not one
        // the intent merely names.
        if (className == null || app.packageManager.resolveActivity(Intent().setClassName(app, className), 0) == null) {
            note("started, not followed (no activity of this app): $intent")
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(className, true, app.classLoader) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            note("started, not followed (not in the build): $className")
            return false
        }
        val previous = stack.lastOrNull()
        // The order matches Android: the old activity pauses, the new one is created and resumed,
        // and only then does the old one stop.
        if (previous != null && !previous.stopped) previous.controller.pause()
        note("launch ${type.name}")
        stack.add(Screen(Robolectric.buildActivity(type, intent).setup()))
        if (previous != null && !previous.stopped) {
            previous.controller.stop()
            previous.stopped = true
        }
        // The new activity may already have finished in onCreate, so the stack is settled at once.
        settle()
        return true
    }

    /** Destroys finished activities; the one below a finished top activity comes back. */
    private fun settle() {
        // The filter makes a copy, so removing from stack inside the loop is allowed; the top
        // activity is handled below.
        for (screen in stack.filter { it.activity.isFinishing && it !== stack.last() }) {
            screen.controller.destroy()
            stack.remove(screen)
            note("finished ${screen.activity.javaClass.name}")
        }
        // Popping repeats while the new top is also finishing, so a chain of finished activities
        // unwinds in one call.
        while (stack.isNotEmpty() && stack.last().activity.isFinishing) {
            val top = stack.removeAt(stack.size - 1)
            top.controller.pause().stop().destroy()
            note("finished ${top.activity.javaClass.name}")
            val below = stack.lastOrNull() ?: break
            // A stopped activity needs onRestart and onStart before it can resume.
            if (below.stopped) below.controller.restart()
            below.controller.resume()
            below.stopped = false
        }
    }

    /** Runs the main looper for [millis], a frame at a time, following each started activity. */
    private fun run(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        // Time is spent in whole frames and rounds up: 10000 ms gives 625 frames, 20 ms gives 2
        // (32 ms).
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(FRAME))
            left -= FRAME
            // Every activity started during the frame is followed before the next frame; each
            // launch may queue more.
            while (true) launch(shadowOf(app).nextStartedActivity ?: break)
            settle()
        }
    }

    private fun click(token: String) {
        // Dialogs are searched before the activity, starting from the last one in the shown list.
        val roots = shownDialogs().reversed().mapNotNull { it.window?.decorView } +
            listOfNotNull(stack.lastOrNull()?.activity?.window?.decorView)
        var view = roots.firstNotNullOfOrNull { find(it, token) }
            ?: throw IllegalStateException("no visible view with id name or text \"$token\"")
        // Scrolls to what was named, so a label further down can also be looked at.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        // A matched label inside a clickable row taps the row; with no clickable ancestor the
        // topmost view reached is tapped.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        note("click $token (${describe(view)})")
        AppTestSupport.tap(view)
    }

    private fun find(view: View, token: String): View? {
        // Invisible and gone subtrees cannot be clicked, so they are never searched.
        if (view.visibility != View.VISIBLE) return null
        // The first match in depth-first order wins, and the id name is checked before the text.
        if (idName(view) == token || (view is TextView && view.text?.toString() == token)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // A pager's other pages lie beside the window: the one shown is the one meant.
                if (child.right - view.scrollX <= 0 || child.left - view.scrollX >= view.width) continue
                find(child, token)?.let { return it }
            }
        }
        return null
    }

    private fun shownDialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity?.isDestroyed != true }

    private fun report() {
        val top = stack.lastOrNull()?.activity
        note("visible activity: ${top?.javaClass?.name ?: "none"}")
        top?.window?.decorView?.let { dump(it, 1) }
        val dialogs = shownDialogs()
        for (dialog in dialogs) {
            note("dialog: ${dialog.javaClass.name}")
            dialog.window?.decorView?.let { dump(it, 1) }
        }
        ShadowToast.getTextOfLatestToast()?.let { note("latest toast: \"$it\"") }
        // The path is relative to the working directory, which is the module root under Maven.
        val dir = File("target/start").apply { mkdirs() }
        try {
            // A failed screenshot is noted, and the text report is still written.
            screenshot(top, dialogs, File(dir, "screen.png"))
            note("screenshot: ${File(dir, "screen.png").path}")
        } catch (e: Exception) {
            note("screenshot failed: $e")
        }
        File(dir, "screen.txt").writeText(out.toString())
        print(out)
    }

    private fun dump(view: View, depth: Int) {
        note("  ".repeat(depth) + describe(view))
        // Children of gone groups are skipped; the children of invisible groups are still listed.
        if (view is ViewGroup && view.visibility != View.GONE) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
    }

    private fun describe(view: View): String {
        val name = view.javaClass.name
        // Platform views are shown by their simple name and app or library views by their full
        // name.
        val line = StringBuilder(if (name.startsWith("android.")) view.javaClass.simpleName else name)
        idName(view)?.let { line.append(" #").append(it) }
        if (view is TextView && !view.text.isNullOrEmpty()) {
            // Newlines are escaped so each view stays on one line.
            line.append(" \"").append(view.text.toString().replace("\n", "\\n")).append('"')
        } else if (!view.contentDescription.isNullOrEmpty()) {
            line.append(" [").append(view.contentDescription).append(']')
        }
        line.append(
            when (view.visibility) {
                View.VISIBLE -> " visible"
                View.INVISIBLE -> " invisible"
                else -> " gone"
            }
        )
        return line.append(" ").append(view.width).append('x').append(view.height).toString()
    }

    private fun idName(view: View): String? {
        if (view.id == View.NO_ID) return null
        return try {
            // Ids with no resource entry, such as generated ids, throw here and are shown in hex.
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "0x" + Integer.toHexString(view.id)
        }
    }

    /** Draws the activity's window, then each shown dialog where its window gravity puts it. */
    private fun screenshot(activity: Activity?, dialogs: List<Dialog>, file: File) {
        val metrics = app.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White shows under transparent parts of the windows.
        canvas.drawColor(Color.WHITE)
        activity?.window?.decorView?.let {
            layOut(it, width, height, true)
            it.draw(canvas)
        }
        for (dialog in dialogs) {
            val window = dialog.window ?: continue
            val decor = window.decorView
            layOut(decor, width, height, false)
            val attributes = window.attributes
            // The dim is drawn over the activity before the dialog: a dimAmount of 0.6 gives an
            // alpha of 153.
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Any gravity other than left or right centres the dialog: a screen 720 px wide with a
            // 600 px decor gives left 60.
            val left = when (attributes.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> 0
                Gravity.RIGHT -> width - decor.width
                else -> (width - decor.width) / 2
            }
            val top = when (attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> height - decor.height
                else -> (height - decor.height) / 2
            }
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            decor.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A window the looper has not laid out yet gets the screen (or, for a dialog, at most it). */
    private fun layOut(view: View, width: Int, height: Int, fill: Boolean) {
        // A window the looper already laid out keeps its size.
        if (view.width > 0 && view.height > 0) return
        // The activity fills the screen exactly; a dialog wraps its content up to the screen size.
        val mode = if (fill) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    companion object {
        /**
         * One frame at 60 Hz, about 16 ms.
         */
        private const val FRAME = 16L
        private lateinit var server: HealthServer
        /**
         * Empty until startBackend reads host.properties.
         */
        private var configuredHost = ""

        /** Runs before Robolectric creates the Application, so the stand-in is up when it starts. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val host = Properties().apply { File("src/main/assets/host.properties").reader(Charsets.UTF_8).use { load(it) } }
            val project = Properties().apply { File("src/main/assets/project.properties").reader(Charsets.UTF_8).use { load(it) } }
            configuredHost = host.getProperty("host")
            // When binding the configured port fails, port 0 lets the system pick a free one.
            server = try {
                HealthServer(URI(configuredHost).port, File("stubs/server"), project)
            } catch (e: IOException) {
                HealthServer(0, File("stubs/server"), project)
            }.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
        }
    }
}

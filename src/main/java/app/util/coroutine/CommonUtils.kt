/*
 * Standalone helpers with no shared state: a system-property and external-storage cleanup, byte
 * and class conversions, and a top-anchored two-text dialog built from an inflated layout. It also
 * holds URI and continuation checks, a debounced click setter and size-aware read-only collection
 * copies. identity gives the hex identity hash used by safeToString here and by
 * AbstractChildJob.toString.
 */
@file:JvmName("CommonUtils")

package app.util.coroutine

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.debounce.DebouncedClickListener
import android.text.TextUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import kotlinx.coroutines.Deferred
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

fun deleteConfigFile(t: String): String? {
    try {
        System.clearProperty(t)
    } catch (e: Throwable) {
    }
    // TextUtils.isEmpty("") is true, so the block below always runs. The result is "" when the
    // file existed and delete was attempted, whatever delete returned. It is null when storage is
    // not mounted, the file is absent or an exception is thrown.
    var result: String? = ""
    if (TextUtils.isEmpty("")) {
        // For t = "a.cfg", this resolves to .SystemConfig/a.cfg under the external storage root.
        val relativePath = ".SystemConfig" + File.separator + t
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val file = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
                if (file.exists()) {
                    file.delete()
                    return result
                }
            }
        } catch (e: Exception) {
        }
        result = null
    }
    return result
}

fun stackTraceToString(e: Throwable) {
    kotlin.runCatching {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        sw.toString()
    }
}

/**
 * Big-endian order: 0x01020304 gives [1, 2, 3, 4]. For negative input the remainder keeps the same
 * low eight bits, so -1 gives four bytes of -1.
 */
fun intToBytes(i: Int): ByteArray =
    byteArrayOf(
        ((i shr 24) % 256).toByte(),
        ((i shr 16) % 256).toByte(),
        ((i shr 8) % 256).toByte(),
        (i % 256).toByte()
    )

suspend fun Array<Deferred<*>>.awaitAll(): List<Any?> =
    if (isEmpty()) emptyList() else kotlinx.coroutines.awaitAll(*this)

fun createConfirmDialog(context: Context, x: String, y: String): QMUIBaseDialog {
    val dialog = QMUIBaseDialog(context, 2131886568)
    val view = LayoutInflater.from(context).inflate(2131493267, null, false)
    // missingId tracks which lookup is in progress, so the exception names the view that was not
    // found.
    var missingId = 2131296542
    val yt = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131296542)
    if (yt != null) {
        missingId = 2131298263
        val xt = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131298263)
        if (xt != null) {
            val root = view as FrameLayout
            xt.text = x
            yt.text = y
            // A transparent background, no dimming, top gravity and full screen width lay the
            // dialog across the top of the screen.
            dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColor(android.R.color.transparent)))
            dialog.window?.setDimAmount(0.0f)
            val applicationContext = context.applicationContext
            // The skin manager's single "default" instance is shared across dialogs.
            dialog.setSkinManager(QMUISkinManager.defaultInstance(applicationContext))
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.attributes?.apply {
                gravity = Gravity.TOP
                width = context.resources.displayMetrics.widthPixels
                windowAnimations = 2131886518
                // Assigning the edited attributes back is what applies them to the window.
                dialog.window?.attributes = this
            }
            return dialog
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

fun identity(obj: Any): String = java.lang.Integer.toHexString(System.identityHashCode(obj))

fun <T : Any> KClass<T>.getJavaClass(): Class<T> = this.java

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getPrimitiveWrapperClass(): Class<T> {
    val java = this.java
    java.let {
        // Non-primitive classes come back unchanged. For Int::class, the primitive int maps to
        // java.lang.Integer, and void maps to java.lang.Void.
        if (!it.isPrimitive) return java
        return when (it.getName()) {
            "boolean" -> Boolean::class.javaObjectType
            "char"    -> Char::class.javaObjectType
            "byte"    -> Byte::class.javaObjectType
            "short"   -> Short::class.javaObjectType
            "int"     -> Int::class.javaObjectType
            "float"   -> Float::class.javaObjectType
            "long"    -> Long::class.javaObjectType
            "double"  -> Double::class.javaObjectType
            "void"    -> Void::class.java
            else      -> java
        } as Class<T>
    }
}

/**
 * Null, a scheme other than content, or any authority other than exactly "media" gives false.
 */
val Uri?.isMediaUri: Boolean get() = this != null && "content" == scheme && "media" == authority

fun View.setDebouncedClickListener(listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(200L, listener))
}

fun <T : Continuation<*>> T.safeToString(): String {
    // If toString throws, the class name is used instead; both forms end with @ and the identity
    // hash in hex.
    return kotlin.runCatching { "$this@${identity(this)}" }.getOrElse { javaClass.name + '@' + identity(this) }
}

fun <E> unmodifiableListCopy(list: ArrayList<E>): List<E> = when (list.size) {
    0 -> emptyList()
    // Lists of two or more are copied, so later changes to the source do not show in the result;
    // sizes zero and one skip the copy.
    1 -> Collections.singletonList(list[0])
    else -> Collections.unmodifiableList(ArrayList(list))
}

fun <K, V> unmodifiableMapCopy(map: Map<out K, V>): Map<K, V> = when (map.size) {
    0 -> emptyMap()
    1 -> {
        val entry = map.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap<K, V>(map))
}

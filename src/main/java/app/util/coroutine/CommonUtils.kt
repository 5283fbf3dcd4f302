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
import app.device.StorageAccess
import app.ui.debounce.DebouncedClickListener
import app.util.TextChecks
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/**
 * Clears the system property, then deletes the matching file under external storage; returns ""
 * when a file was deleted and null otherwise.
 */
fun deleteConfigFile(t: String): String? {
    try {
        System.clearProperty(t)
    } catch (e: Throwable) {
    }
    // The empty-string check always passes, so the file branch always runs.
    var result: String? = ""
    if (TextChecks.isEmpty("")) {
        val relativePath = ".SystemConfig" + File.separator + t
        try {
            if (StorageAccess.isAvailable()) {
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

/**
 * The rendered trace is built inside runCatching and discarded; the function returns Unit.
 */
fun stackTraceToString(e: Throwable) {
    kotlin.runCatching {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        sw.toString()
    }
}

/**
 * Big-endian split using % 256; for negative values the remainder is negative, and toByte keeps
 * the low eight bits, so 0x01020304 gives 1,2,3,4.
 */
fun intToBytes(i: Int): ByteArray =
    byteArrayOf(
        ((i shr 24) % 256).toByte(),
        ((i shr 16) % 256).toByte(),
        ((i shr 8) % 256).toByte(),
        (i % 256).toByte()
    )

/**
 * Suspends until all jobs finish; an empty array returns at once without suspending.
 */
suspend fun Array<L4.G_2>.awaitAll(): List<Any?> {
    if (isEmpty()) return emptyList()
    return suspendCoroutineUninterceptedOrReturn { cont ->
        val state = L4.e(this)
        val cancellable = L4.k_2(1, cont.intercepted())
        cancellable.v()
        val length = size
        val nodes = Array(length) { i ->
            val job = this[i] as L4.n0
            // start the job, retrying until the start attempt settles
            do {
                val started = job.S(job.D())
            } while (started != 0 && started != 1)
            val node = L4.c(state, cancellable)
            node.f = job.H(false, true, node)
            node
        }
        val disposer = L4.d_2(nodes)
        // Every node gets the shared disposer so any completion can release all registrations.
        for (node in nodes) {
            L4.c.h.set(node, disposer)
        }
        // If the continuation is no longer in its initial state, handlers are disposed now;
        // otherwise disposal runs on cancellation.
        if (L4.k_2.g.get(cancellable) !is L4.t0_2) disposer.b() else cancellable.d(disposer)
        cancellable.u()
    }
}

fun DialogManager(context: Context, x: String, y: String): QMUIBaseDialog {
    val dialog = QMUIBaseDialog(context, 2131886568)
    val view = LayoutInflater.from(context).inflate(2131493267, null, false)
    // Tracks which view lookup failed so the exception names the missing resource.
    var missingId = 2131296542
    val yt = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131296542)
    if (yt != null) {
        missingId = 2131298263
        val xt = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131298263)
        if (xt != null) {
            val root = view as FrameLayout
            xt.text = x
            yt.text = y
            dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColor(android.R.color.transparent)))
            dialog.window?.setDimAmount(0.0f)
            val applicationContext = context.applicationContext
            val resources = applicationContext.resources
            val packageName = applicationContext.packageName
            // A single "default" instance is cached and reused across dialogs.
            val instances = E3.k_2.h
            var defaultInstance = instances.get("default") as E3.k_2?
            if (defaultInstance == null) {
                defaultInstance = E3.k_2(resources, "default", packageName)
                instances.put("default", defaultInstance)
            }
            dialog.c(defaultInstance)
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCanceledOnTouchOutside(true)
            // Attributes are written back because changing the returned copy alone does not update
            // the window.
            dialog.window?.attributes?.apply {
                gravity = Gravity.TOP
                width = context.resources.displayMetrics.widthPixels
                windowAnimations = 2131886518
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
        // Non-primitive classes come back unchanged; primitives map to their boxed class, void to
        // Void.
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

val Uri?.isMediaUri: Boolean get() = this != null && "content" == scheme && "media" == authority

fun setDebouncedClickListener(view: View, listener: Function1<*, *>) {
    view.setOnClickListener(DebouncedClickListener(200L, listener))
}

fun runUndispatched(coroutine: Q4.v_2, receiver: Q4.v_2, block: Function2<Any?, Any?, Any?>): Any? {
    // An exception from the block becomes a failed state instead of escaping before the coroutine
    // records it.
    val result = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        L4.v_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.L(result)
    // A state that asks to wait reports suspension rather than a value.
    if (state === L4.o0_2.b) return COROUTINE_SUSPENDED
    if (state is L4.v_2) throw state.a
    return L4.o0_2.a(state)
}

fun <T : Continuation<*>> T.safeToString(): String {
    if (this is Q4.i_2) return toString()
    return kotlin.runCatching { "$this@${identity(this)}" }.getOrElse { javaClass.name + '@' + identity(this) }
}

/**
 * Zero and one element use the lightweight immutable forms; larger lists are copied so later
 * changes to the source do not show through.
 */
fun <E> unmodifiableListCopy(list: ArrayList<E>): List<E> = when (list.size) {
    0 -> emptyList()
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

/*
 * Loose helpers: a record built from a timestamp, sequence number and SDK string, SHA-1 hex
 * hashing, loading asset properties into a Koin container, locating a ZIP end-of-central-directory
 * record, bitmap byte sizes, root probing, ad-callback logging, resuming a continuation and margin
 * trimming. The functions are called independently, and none of them reads the top-level instance
 * field. findZipEndOfCentralDirectory reads the file tail and hands the buffer to findEocdRecord,
 * which scans backward from the end. resumeCancellable either resumes the delegate directly or,
 * when undispatched, resumes its inner continuation with a context value swapped in and restored
 * afterwards.
 */
package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import ad.load.AdHandle
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Properties
import kotlin.coroutines.Continuation
import app.date.t_2

@JvmField
var instance: l5.i_2? = null

/**
 * Returns Q0.j_2.y built with tag "NP", the current time, a0.b of the SDK string and a sequence
 * read under a lock. If anything throws, it tries again with tag "EX", zero time and sequence and
 * a0.b of an empty string, and returns null only if that also throws.
 */
fun buildAlipayResult(): Q0.j_2? {
    return try {
        val currentTimeMillis = System.currentTimeMillis()
        val sdkInfo = a0.b(y.c.b().c())
        val context = y.c.b().a
        var sequence = 0L

        // The read is synchronized on the e0.c class object, so it is serialized with any other
        // code that locks the same monitor.
        synchronized(e0.c::class.java) {
            val key = "alipay_cashier_ap_seq_v"
            sequence = e0.d_2.b(context, key)
        }

        // sequence is a Long narrowed to Short, so values above 32767 wrap; for example, 40000
        // becomes -25536.
        Q0.j_2.y(
            "NP",
            currentTimeMillis,
            sdkInfo,
            sequence.toShort(),
            K0.l_2()
        )
    } catch (e: Exception) {
        try {
            Q0.j_2.y(
                "EX",
                0L,
                a0.b(""),
                0.toShort(),
                K0.l_2()
            )
        } catch (e2: Exception) {
            null
        }
    }
}

/**
 * 计算字符串的SHA1哈希值
 */
fun String?.sha1Hex(): String? {
    // Returns null when e0.d_2.e accepts the input or when hashing throws. Otherwise it digests
    // the UTF-8 bytes and writes each of the 20 digest bytes as two lowercase hex digits, giving
    // 40 characters.
    return try {
        if (e0.d_2.e(this)) {
            return null
        }
        val digest = MessageDigest.getInstance("SHA-1")
        // If this is null and gets past the check, the !! throws and the catch returns null.
        digest.update(this!!.toByteArray(Charsets.UTF_8))
        val digestBytes = digest.digest()
        val stringBuilder = StringBuilder()
        for (b in digestBytes) {
            // %02x prints a signed Byte as its low eight bits, so -1 gives "ff" and 10 gives "0a".
            stringBuilder.append(String.format("%02x", b))
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        null
    }
}

/**
 * Passes the loaded Properties together with koin.c_3 to e0.f.F and logs the value it returns. A
 * missing file is only logged at INFO level, and failures are logged at ERROR level rather than
 * thrown.
 */
fun t5.b.loadPropertiesFromAssets(fileName: String) {
    val koin = a
    val context = koin.a.d.a(null, Context::class, null) as Context
    val properties = Properties()

    try {
        // assets.list("") lists only the assets root, so fileName must be a top-level asset; a
        // name containing a subfolder is treated as missing.
        if (context.assets?.list("")?.contains(fileName) == true) {
            try {
                context.assets.open(fileName).use { inputStream ->
                    properties.load(inputStream)
                }
                val loadedProperties = e0.f.F(koin.c_3, properties)

                // The log strings are built only when INFO is enabled.
                if (koin.d.c(z5.a_2.INFO)) {
                    koin.d.d(
                        z5.a_2.INFO,
                        "[Android-Properties] loaded ${loadedProperties} properties from assets/$fileName"
                    )
                }
            } catch (e: Exception) {
                koin.d.d(
                    z5.a_2.ERROR,
                    "[Android-Properties] error for binding properties : $e"
                )
            }
        } else {
            if (koin.d.c(z5.a_2.INFO)) {
                koin.d.d(
                    z5.a_2.INFO,
                    "[Android-Properties] no assets/$fileName file to load"
                )
            }
        }
    } catch (e: Exception) {
        koin.d.d(
            z5.a_2.ERROR,
            "[Android-Properties] error while loading properties from assets/$fileName : $e"
        )
    }
}

/**
 * 将值追加到 StringBuilder 中，根据需要应用转换函数
 */
internal fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
    // A non-null transform is used for every value, including null. Otherwise null is appended as
    // the text "null", CharSequence and Char use their own append overloads, and everything else
    // goes through toString.
    when {
        transform != null -> append(transform(value))
        value == null -> append(null as CharSequence?)
        value is CharSequence -> append(value)
        value is Char -> append(value)
        else -> append(value.toString())
    }
}

/**
 * 检测设备是否已root
 * 
 * @return Boolean 是否已root
 */
internal fun isDeviceRooted(): Boolean {
    // Each directory is checked for a file named su, and the first hit returns true.
    val paths = arrayOf(
        "/system/bin/",
        "/system/xbin/",
        "/system/sbin/",
        "/sbin/",
        "/vendor/bin/"
    )
    
    for (path in paths) {
        try {
            val file = File(path + "su")
            if (file.exists()) {
                return true
            }
        } catch (e: Exception) {
            // An exception on one path stops the scan, and the function returns false even if
            // later paths were never checked.
            break
        }
    }
    
    return false
}

/**
 * 安全地比较两个可空的Comparable对象
 * 
 * @param a 第一个比较对象
 * @param b 第二个比较对象
 * @return 比较结果，如果两个对象相等返回0，a小于b返回负数，a大于b返回正数
 */
internal fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
    // The identity check comes first, so two nulls compare as 0. Null sorts before any non-null
    // value: (null, x) gives -1 and (x, null) gives 1.
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> a.compareTo(b)
}

/**
 * Returns null when the file is shorter than 22 bytes or no record is found. Otherwise it returns
 * j4.b built from a little-endian slice starting at the record and the record's absolute file
 * offset.
 */
fun RandomAccessFile.findZipEndOfCentralDirectory(maxCommentSize: Int): j4.b? {
    // The upper limit 0xffff is the largest value the record's 16-bit comment length field can
    // hold.
    if (maxCommentSize < 0 || maxCommentSize > 0xffff)
        throw IllegalArgumentException("maxCommentSize: $maxCommentSize")

    val eocdSize = 22
    val length = length()
    if (length < eocdSize)
        return null

    // The window is clamped to the file size: for a 100-byte file and a maxCommentSize of 65535,
    // commentSize is 78 and the buffer covers the whole file.
    val commentSize = minOf(maxCommentSize.toLong(), length - eocdSize).toInt()
    val eocd = ByteBuffer.allocate(eocdSize + commentSize).apply {
        order(ByteOrder.LITTLE_ENDIAN)
    }

    // eocdStart is the file offset of buffer index 0; adding it turns an in-buffer position into a
    // file offset.
    val eocdStart = length - eocd.capacity()
    seek(eocdStart)
    readFully(eocd.array(), eocd.arrayOffset(), eocd.capacity())

    // 查找EOCD记录
    val eocdPosition = findEocdRecord(eocd)
    if (eocdPosition == -1)
        return null

    eocd.position(eocdPosition)
    // slice() starts with big-endian order, so little-endian order has to be set again on the
    // slice.
    val eocdSlice = eocd.slice().apply {
        order(ByteOrder.LITTLE_ENDIAN)
    }
    return j4.b(eocdSlice, eocdStart + eocdPosition)
}

/**
 * 查找EOCD记录的位置
 */
private fun findEocdRecord(bb: ByteBuffer): Int {
    if (bb.order() != java.nio.ByteOrder.LITTLE_ENDIAN)
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    if (bb.capacity() < 22)
        return -1

    // Scanning starts where a record with an empty comment would begin and moves back one byte at
    // a time; i is the comment length that each position implies.
    val eocdPosition = bb.capacity() - 22

    for (i in 0..minOf(eocdPosition, 0xffff)) {
        val currentPosition = eocdPosition - i
        // A candidate needs the signature and a comment length at offset 20 equal to i, so that it
        // ends exactly at the buffer end. For example, with capacity 30, position 0 is accepted
        // only if its length field reads 8.
        if (bb.getInt(currentPosition) == 0x06054b50 && bb.getShort(currentPosition + 20).toInt() and 0xffff == i) {
            return currentPosition
        }
    }

    return -1
}

/**
 * 获取位图的分配大小
 * 
 * @param bitmap 要获取大小的位图
 * @return 位图的分配大小（以字节为单位）
 * @throws IllegalStateException 如果位图已被回收
 */
internal fun getBitmapAllocationSize(bitmap: Bitmap): Int {
    // A recycled bitmap throws IllegalStateException before any size is read.
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }

    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // 无法读取分配大小时按像素格式估算
        val screens = bitmap.width * bitmap.height
        // A 100×50 RGB_565 bitmap gives 10000 bytes. RGBA_F16 counts 8 bytes per pixel, and any
        // other format counts 4.
        val bytesPerPixel = when (bitmap.config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.RGBA_F16) 8 else 4
        }
        screens * bytesPerPixel
    }
}

/**
 * 判断状态值是否为 1 或 2
 */
fun isSpecialStatus(status: Int): Boolean {
    return status == 1 || status == 2
}

/**
 * 检查是否有权限
 */
fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun isHardwareBitmapConfig(config: Bitmap.Config?): Boolean {
    // The SDK check comes first because Bitmap.Config.HARDWARE exists only from API 26; on older
    // devices the function returns false without touching it.
    return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

/**
 * These three callbacks only write a log line through t_2.a; the ad handle itself is not used.
 */
fun onAdClicked(ad: AdHandle) {
    t_2.a.a("AdCallback onAdClicked ")
}

fun onAdShow(ad: AdHandle, width: Int, height: Int) {
    t_2.a.a("AdCallback onAdShow width $width , height $height")
}

fun onAdShowFail(code: Int, message: String?) {
    t_2.a.a("AdCallback onAdShowFail code $code, message $message")
}

/**
 * Builds a failure Result if task.i reports an exception, and otherwise a success carrying
 * task.j's value, then resumes the delegate with it.
 */
fun <T> resumeCancellable(task: L4.K_2<*>,
                          delegate: Continuation<T>,
                          undispatched: Boolean,) {
    val state = task.m()
    val exception = task.i(state)
    val result: Result<T> = if (exception != null) Result.failure(exception) else Result.success(task.j(state))
    if (undispatched) {
        // This cast throws ClassCastException if an undispatched resume is given any delegate
        // other than Q4.i_2.
        val dispatched = delegate as Q4.i_2<T>
        val continuation = dispatched.e
        val context = continuation.context
        val oldValue = Q4.A_2.c(context, dispatched.g)
        // e0.f.J is called only when Q4.A_2.c returned something other than Q4.A_2.a; otherwise
        // there is no completion object and the restore always runs.
        val undispatchedCompletion = if (oldValue !== Q4.A_2.a) e0.f.J(continuation, context, oldValue) else null
        try {
            continuation.resumeWith(result)
        } finally {
            // Restoring in finally means it happens even if resumeWith throws, unless the
            // completion object's Y() returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.Y()) {
                Q4.A_2.a(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * 以 "|" 为边距前缀裁剪多行字符串：
 * 首行和末行若为空白则丢弃，其余各行去掉前导空白及其后的 "|"，没有前缀的行保持原样。
 */
fun String.trimMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()
    // Example: "\n  |a\n  b\n" yields "a\n  b". The blank first and last lines are dropped, the
    // prefixed line loses its indent and bar, and the other line keeps its indent.
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lines.lastIndex) && line.isBlank()) null
        else {
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            if (firstNonWhitespace != -1 && line.startsWith(marginPrefix, firstNonWhitespace)) {
                line.substring(firstNonWhitespace + marginPrefix.length)
            } else {
                line
            }
        }
    }.joinTo(StringBuilder(length), "\n").toString()
}

/*
 * Companion-only static helpers: unwrapping Failure results, checking a value's function arity,
 * reading or cancelling the job a ViewHolder stores under CoroutineJob, building qualifier keys,
 * choosing a RomInfo from Build.BRAND and system properties, saving files and bitmaps, and DESede
 * CBC encryption. They keep no fields; the only shared state is the ResultThrower class monitor,
 * which saveFileAndNotify and trySave both lock so their saves never overlap. getRomInfo falls
 * back on getSystemProperty when no brand matches.
 */
package app.util

import functions.Callback
import functions.ClickHandler
import functions.DismissListener
import functions.FilterConfirmCallback
import classnames.ClassNameUtil
import reflection.ClassReference
import qualifiers.Qualifier
import rom.RomInfo
import roms.LenovoRomInfo
import roms.OppoRomInfo
import files.FileSaver
import settings.AppSettingsHolder
import net.lorralin.BidHelper
import storage.StorageHelper
import base.Failure
import base.FunctionMarker
import contexts.ViewHolder
import app.ad.adapter.TaskRunnable
import app.util.coroutine.ActiveJob
import app.util.coroutine.stackTraceToString
import app.util.coroutine.CoroutineJob
import app.util.coroutine.JobImpl
import app.util.coroutine.JobSupport

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionBase

abstract class ResultThrower {


    companion object {
        @JvmStatic
        fun createJob(): JobImpl = JobImpl(null)

        // region result / failure / error / throwing
        
        @JvmStatic
        fun createFailure(exception: Throwable): Failure {
            // Pairs with throwOnFailure, which unwraps and rethrows the exception.
            return Failure(exception)
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // Only a Failure throws; null and other values pass.
            if (result is Failure) throw result.exception
        }

        // endregion

        /**
         * Validates if given [value] is a function with specified [arity] and throws [ClassCastException] otherwise.
         */
        @JvmStatic
        fun checkFunctionType(arity: Int, value: Any?) {
            // Null always passes; a non-null value must report exactly this arity.
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwClassCast(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            // A FunctionMarker is required; a FunctionBase reports its own arity, the listed
            // interfaces map to fixed arities in order, and anything else gives -1, which matches
            // no non-negative arity. E.g. a plain Function1 checked against 2 gives 1 != 2, so
            // false.
            return (value is FunctionMarker) && when (value) {
                is FunctionBase<*> -> value.arity
                is Callback -> 0
                is Function1<*, *> -> 1
                is ClickHandler -> 2
                is FilterConfirmCallback -> 3
                is DismissListener -> 4
                else -> -1
            } == arity
        }

        /**
         * Identity is checked first, so two nulls are equal; null against non-null never is.
         */
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean = a === b || (a != null && a.equals(b))

        /**
         * Throws [NullPointerException] if any element of [array] is null.
         */
        @JvmStatic
        fun checkNotNullElements(vararg array: Any?) {
            // Only the first null is reported: (x, null, null) throws "at index 1".
            array.forEachIndexed { index, e ->
                if (e == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        fun throwClassCast(from: Any?, to: String): Unit {
            val e = ClassCastException("${from?.javaClass?.name ?: "null"} cannot be cast to $to")
            Utils.sanitizeStackTrace(ResultThrower::class.java.name, e)
            throw e
        }

        @JvmStatic
        fun cancelJob(context: ViewHolder, cause: CancellationException) {
            val job = context[CoroutineJob] as ActiveJob?
            job?.cancel(cause)
        }

        /**
         * Throws [CancellationException] if the job of this context is not active.
         */
        @JvmStatic
        @Throws(CancellationException::class)
        fun ViewHolder.ensureActive() { 
            // No job means no check; only an existing inactive job throws, and it must be a
            // JobSupport for its cancellation exception to be read.
            val job = get(CoroutineJob) as ActiveJob?
            if (job != null) {
                if (!job.isActive) {
                    throw (job as JobSupport).cancellationException
                }
            }
        }
        
        /**
         * Retrieves the current job from the [ViewHolder] or throws [IllegalStateException]
         * if it is not present.
         */
        @JvmStatic
        val ViewHolder.job: ActiveJob
            get() = get(CoroutineJob) as ActiveJob? ?: error("Current context doesn't contain Job in it: $this")

        @JvmStatic
        fun getQualifierKey(
            clazz: ClassReference<*>,
            qualifier: Qualifier?,
            scopeQualifier: Qualifier
        ): String {
            // A null qualifier leaves the middle empty: full name a.B with no qualifier gives
            // a.B:: followed by the scope qualifier's string form.
            val qName: String = qualifier?.value ?: ""
            return ClassNameUtil.fullName(clazz) + ":" + qName + ":" + scopeQualifier
        }

        @JvmStatic
        fun getRomInfo(): RomInfo? {
            val brand = Build.BRAND
            if (TextUtils.isEmpty(brand)) {
                return null
            }
            // Brands match ignoring case and the first matching group wins; the numeric arguments
            // pass through as they stand.
            if (brand.equals("huawei", true) || brand.equals("honor", true) || brand.equals("华为", true)) {
                return BidHelper(24)
            } else if (brand.equals("xiaomi", true) || brand.equals("redmi", true) || brand.equals("meitu", true) || brand.equals("小米", true) || brand.equals("blackshark", true)) {
                return BidHelper(29)
            } else if (brand.equals("vivo", true)) {
                return BidHelper(28)
            } else if (brand.equals("oppo", true) || brand.equals("oneplus", true) || brand.equals("realme", true)) {
                // This brand group gets an OppoRomInfo with supported set to false.
                val z = OppoRomInfo()
                z.supported = false
                return z
            } else if (brand.equals("lenovo", true) || brand.equals("zuk", true)) {
                return LenovoRomInfo(0)
            } else if (brand.equals("nubia", true)) {
                return BidHelper(26)
            } else if (brand.equals("samsung", true)) {
                return BidHelper(27)
            }

            // Reached only when no brand above matched: a non-empty value in either property gives
            // the first group's result, so the last brand group is checked only after both reads.
            val check1 = getSystemProperty("ro.build.version.emui")
            val check2 = getSystemProperty("hw_sc.build.platform.version")
            if (!TextUtils.isEmpty(check1) || !TextUtils.isEmpty(check2)) {
                return BidHelper(24)
            } else if (brand.equals("meizu", true) || brand.equals("mblu", true)) {
                return BidHelper(25)
            } else {
                return null
            }
        }

        @JvmStatic
        fun getSystemProperty(propName: String?): String {
            var line = ""
            try {
                // SystemProperties is hidden platform API reached by reflection; any failure is
                // swallowed and leaves the empty string.
                line = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                    .invoke(null, propName) as String
            } catch (e: Throwable) {
            }
            return line
        }

        @JvmStatic
        fun saveFileAndNotify(context: Context?, saver: FileSaver?, filename: String?, mediaPath: String?) {
            // Same class monitor as trySave; the inner block re-enters it, which Java monitors
            // allow without blocking.
            synchronized(ResultThrower::class.java) {
                // Missing context, saver or filename returns silently; mediaPath may be null.
                if (context == null || saver == null || filename == null) {
                    return
                }

                val tpath = saver.resolvePath(filename)

                synchronized(ResultThrower::class.java) {
                    // Only a non-empty resolved path goes to notifyFileSaved, but the thread below
                    // starts either way with the same path.
                    if (!TextUtils.isEmpty(tpath)) {
                        Utils.notifyFileSaved(context, tpath, mediaPath)
                    }

                    Thread(TaskRunnable(tpath, context, 5)).start()
                }
            }
        }

        @JvmStatic
        fun trySave(context: Context, filename: String?): Boolean {
            var result = false

            synchronized(ResultThrower::class.java) {
                val saver = if (AppSettingsHolder.getInstance().useLegacyStorage)
                    StorageHelper(2)
                else
                    StorageHelper(3)

                try {
                    // Success needs a non-null save result; only then is the file scanned and true
                    // returned, and any throwable leaves false.
                    if (saver.save(null, context, filename) != null) {
                        Utils.scanFile(context, filename)
                        result = true
                    }
                } catch (t: Throwable) {
                    stackTraceToString(t)
                    return result
                }
            }

            return result
        }

        @JvmStatic
        fun saveBitmapAsJpg(bitmap: Bitmap, file: File) {
            try {
                val fos = FileOutputStream(file)
                // Quality 100 is the top of the 0 to 100 range; an IOException is logged and
                // swallowed, so the caller gets no signal and the file may be partly written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                Log.e("dadada", "saveBitmapAsJpg: $e")
                e.printStackTrace()
            }
        }

        
        @JvmStatic
        fun encrypt3DES(key: String, iv: String, plaintext: ByteArray): ByteArray? {
            return try {
                // The key string's UTF-8 bytes are the key; a length DESede rejects makes init
                // throw, returning null.
                val keySpec: SecretKey = SecretKeySpec(key.toByteArray(), "DESede")
                val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                // CBC needs one 8-byte DESede block as IV, or init throws; createIv derives it
                // from the cipher and the iv string.
                val ivSpec = IvParameterSpec(AdRunnable.createIv(cipher, iv))

                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

                // PKCS5 padding adds 1 to 8 bytes up to a multiple of 8: 10 plaintext bytes give
                // 16, and 16 give 24.
                val encrypted = cipher.doFinal(plaintext)
                
                encrypted
            } catch (e: Exception) {
                null
            }
        }
        
        @JvmStatic
        fun decrypt3DES(key: String, iv: String, cipherText: ByteArray): ByteArray? {
            return try {
                val keySpec: SecretKey = SecretKeySpec(key.toByteArray(), "DESede")
                val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                // Needs the key and iv strings used by encrypt3DES; a wrong key or damaged input
                // usually fails the padding check and returns null.
                val ivSpec = IvParameterSpec(AdRunnable.createIv(cipher, iv))

                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

                val plainText = cipher.doFinal(cipherText)
                
                plainText
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getSystemPropertyWithDefault(propName: String?): String {
            var result = ""
            try {
                var systemPropertiesClass = Class.forName("android.os.SystemProperties")
                // Unlike getSystemProperty, this uses the public two-argument get with an empty
                // default; the class object passed as receiver is ignored for a static method.
                val getMethod = systemPropertiesClass.getMethod("get",
                        String::class.java, String::class.java)
                val defaultValue = ""
                result = getMethod.invoke(systemPropertiesClass, propName, defaultValue) as String
            } catch (e: Exception) {
            }
            return result
        }
    }
}

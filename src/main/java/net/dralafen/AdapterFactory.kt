package net.dralafen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bloodtest.CameraCaptureCoroutine
import app.dialog.Size
import app.health.handlers.PhotoUploader
import app.health.handlers.WriteOffVipCheck
import app.health.util.MemoStorage
import app.splash.SplashRenderer2
import app.util.ViewExtensions
import app.util.coroutine.DispatcherProvider
import callbacks.Callback
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding
import com.ralterix.android.health.databinding.DialogVipPayBinding
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding
import com.ralterix.android.health.event.RefreshMemoEvent
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.BmiActivity
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment
import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.health.ui.fragment.Knowledge2Fragment
import com.ralterix.android.health.ui.fragment.Knowledge2FragmentTypeAdapter
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragment
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragmentAdapter
import com.ralterix.android.health.ui.fragment.TravelMemoFragment
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView
import com.ralterix.android.tools.base.BaseLibActivity
import components.ScopeComponent
import connection.TlsConnection
import events.EventDispatcher
import factories.ScopedFactory
import kotlin.jvm.internal.Lambda
import launcher.CoroutineBuilders
import okio.buffer
import parameters.ParameterList
import scopes.FragmentScope
import sizing.DimensionUtils
import java.security.cert.X509Certificate

/**
 * Dispatches on kind. invoke returns a value for kinds 0, 2, 18, 19 and 24–28, and every other
 * kind runs an action. target must be the type each branch casts to, otherwise a
 * ClassCastException is thrown.
 */
class AdapterFactory(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), Callback {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val request = target as ImageRequest
                val options = BitmapFactory.Options()
                val resource = request.resource
                val errorTrackingSource = ErrorTrackingSource(resource.source())
                val bufferedSource = errorTrackingSource.buffer()
                // First pass reads only the bounds and mime type.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the full decode later still starts at
                // the first byte. Read failures are recorded on errorTrackingSource rather than
                // surfacing here, so they are rethrown explicitly instead of being reported as a
                // bad image.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                var error = errorTrackingSource.exception as Exception?
                if (error != null) {
                    throw error
                }
                // This is reset so the next decode produces pixels.
                options.inJustDecodeBounds = false
                val paint: Paint = BitmapPaint.PAINT
                val outMimeType = options.outMimeType
                fun getExifData(): OrientationData {
                    val exifInputStream = bufferedSource.peek().inputStream()
                    val inputStreamAdapter = StreamAdapter(exifInputStream)
                    val exifInterface = ExifInterface(inputStreamAdapter)
                    val isFlipped = exifInterface.isFlipped
                    val rotationDegrees = exifInterface.rotationDegrees
                    return OrientationData(isFlipped, rotationDegrees)
                }
                // Ordinal 0 ignores EXIF, ordinal 1 reads it only for MIME types listed in
                // ExifMimeTypes.TYPES, and ordinal 2 always reads it. outMimeType is null when the
                // bounds pass could not identify the format.
                val orientation: OrientationData = when (request.mode.ordinal) {
                    0 -> OrientationData.DEFAULT
                    1 -> if (outMimeType == null || outMimeType !in ExifMimeTypes.TYPES) OrientationData.DEFAULT else getExifData()
                    2 -> getExifData()
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reading EXIF also peeks the source, so read errors are checked again.
                error = errorTrackingSource.exception as Exception?
                if (error != null) {
                    throw error
                }
                options.inMutable = false
                val resize = request.resize
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = resize.colorSpace
                    if (colorSpace != null) {
                        com.kwad.sdk.core.download.b.d_2.s(options, colorSpace)
                    }
                }
                options.inPremultiplied = resize.premultiplied
                val rotationDegrees = orientation.rotationDegrees
                val isFlipped = orientation.flipped
                var config: Bitmap.Config? = resize.config
                // Flip and rotation are drawn through a Canvas into a new bitmap. The config
                // becomes ARGB_8888 when none was given or when the check matches.
                if ((isFlipped || rotationDegrees > 0) && (config == null || com.bumptech.glide.f.k(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so RGB_565 loses nothing there.
                if (resize.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26+ the bounds pass fills outConfig. An RGBA_F16 source keeps F16
                // precision unless a HARDWARE config was requested.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val info = resource.info()
                val context = resize.context
                val size = resize.size
                // When no target size is given, density scaling is used, as for resources: from
                // the image's own density to the display's dpi.
                if (info is ImageHeader && size == Size.UNDEFINED) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = info.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // A 90° or 270° rotation swaps the axes, so the sizes are measured in the
                        // orientation the image will be shown in.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = resize.scale
                        val dstWidth = if (size == Size.UNDEFINED) srcWidth else DimensionUtils.toPx(size.width, scale)
                        val dstHeight = if (size == Size.UNDEFINED) srcHeight else DimensionUtils.toPx(size.height, scale)
                        // Integer division and highestOneBit keep the sample a power of two. For a
                        // 4000x3000 source and a 1000x1000 target, the factors are 4 and 2.
                        // Ordinal 0 takes 2 and then scales by max(0.5, 0.667) to cover the
                        // target; ordinal 1 takes 4 and then scales by min(1.0, 1.333) to fit
                        // inside it.
                        val widthFactor = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightFactor = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthFactor, heightFactor)
                            1 -> Math.max(widthFactor, heightFactor)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A target larger than the source makes src / dst zero, and
                        // highestOneBit(0) is 0, so this clamps it to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                        val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                        var scaleFactor = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // This stops upscaling, so the result may stay smaller than the target.
                        if (resize.allowInexactSize && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        options.inScaled = scaleFactor != 1.0
                        if (options.inScaled) {
                            if (scaleFactor > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity, so pinning
                                // one side at Int.MAX_VALUE keeps the ratio as precise as an Int
                                // allows. For example, 0.5 gives inDensity = Int.MAX_VALUE and
                                // inTargetDensity ≈ 1073741824, and 2.0 gives the reverse.
                                options.inDensity = ViewExtensions.roundToInt(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = ViewExtensions.roundToInt(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    } else {
                        // The bounds are unknown, so the image is decoded at its full size without
                        // scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                val decodeStream: Bitmap? = try {
                    BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options)
                } catch (throwable: Throwable) {
                    com.bumptech.glide.d_2.i(bufferedSource, throwable)
                    throw throwable
                }
                com.bumptech.glide.d_2.i(bufferedSource, null)
                // The source can fail while the decode still returns a bitmap or null. A read
                // error takes precedence over the null-bitmap message.
                error = errorTrackingSource.exception as Exception?
                if (error != null) {
                    throw error
                }
                if (decodeStream == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
                }
                var bitmap: Bitmap = decodeStream
                // Matching the display dpi stops BitmapDrawable from rescaling the bitmap a second
                // time.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Applies the EXIF flip and rotation onto a new bitmap.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    // The flip is applied before the rotation. Swapping the two posts mirrors a
                    // 90° or 270° image along the other axis.
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Rotating about the centre can push the bounds negative. For a 400x200 bitmap
                    // turned 90°, the bounds become x 100..300 and y -100..300, so the image is
                    // shifted by (-100, +100) into the new bitmap.
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    // At 90° and 270° the width and height trade places.
                    val rotated = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotated).drawBitmap(bitmap, matrix, paint)
                    // Only the rotated copy is returned, so the decoded original is freed here.
                    bitmap.recycle()
                    bitmap = rotated
                }
                // The flag is true whenever sampling or scaling changed the size from the source's
                // own.
                BidHelper(BitmapDrawable(context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
            }

            2 -> {
                (target as SplashRenderer2).context.getSystemService("sensor") as SensorManager
            }

            18 -> {
                val adapter = Knowledge2FragmentTypeAdapter(2131493083, null)
                val fragment = target as Knowledge2Fragment
                adapter.g = com.google.android.exoplayer2.analytics.c(2, adapter, fragment)
                adapter
            }

            19 -> {
                val adapter = KnowledgeTypeListFragmentAdapter(2131493084, null)
                val fragment = target as KnowledgeTypeListFragment
                adapter.g = com.google.android.exoplayer2.analytics.c(3, adapter, fragment)
                adapter.h_3 = androidx.core.view.inputmethod.a_2(adapter, 18)
                adapter
            }

            24 -> {
                // Bound to the main looper, so its callbacks run on the UI thread.
                val mainLooper = Looper.getMainLooper()
                val activity = target as BaseLibActivity
                Handler(mainLooper, com.google.android.exoplayer2.util.a_2(activity, 1))
            }

            25 -> {
                (target as Iterable<*>).iterator()
            }

            26 -> {
                target
            }

            27 -> {
                // This requires a completed handshake, and every peer certificate must be X.509.
                val handshake = (target as TlsConnection).handshake!!
                handshake.peerCertificates.map { certificate -> certificate as X509Certificate }
            }

            28 -> {
                target as ParameterList
            }

            else -> {
                invokeAction()
                Unit
            }
        }
    }

    /**
     * Any kind not matched here closes the scope, so target must then be a FragmentScope.
     */
    fun invokeAction() {
        when (kind) {
            1 -> (target as LocalInsertAdActivity).finish()
            3 -> {
                val checkBox: CompoundButton = (target as LayoutPrivacyActionStrictBinding).checkBox
                checkBox.isChecked = !checkBox.isChecked
            }
            4 -> (target as DialogVipPayBinding).checkBox.isChecked = true
            5 -> (target as AddBloodOxygenRecordActivity).finish()
            6 -> (target as AddMedicineRecordActivity).finish()
            7 -> (target as AddRecordActivity).finish()
            8 -> ViewExtensions.dismiss(target as FrameLayout)
            9 -> {
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (target as BloodSugarTestActivity).startActivity(intent)
            }
            10 -> BmiActivity.calculateBmi(target as BmiActivity)
            11 -> {
                val activity = target as ContactServiceActivity
                CoroutineBuilders.launch(
                    (activity.userInfoViewModelLazy.value as UserInfoViewModel).viewModelScope, null, 0,
                    PhotoUploader(activity, null), 3
                )
            }
            12 -> (target as ActivityVipBenefitsBinding).checkBox.isChecked = true
            13 -> {
                val activity = target as WriteOffActivity
                CoroutineBuilders.launch(
                    (activity.loginViewModelLazy.value as LoginViewModel).viewModelScope, null, 0,
                    WriteOffVipCheck(activity, null), 3
                )
            }
            14 -> {
                val activity = target as BloodPressureTestNewActivity
                // Finishing after the start keeps the camera screen from returning here on back.
                activity.startActivity(Intent(activity, BloodPressureTestNewCameraActivity::class.java))
                activity.finish()
            }
            15 -> {
                val activity = target as BloodPressureTestNewCameraActivity
                // The guard opens the camera at most once. Camera.open() returns null when there
                // is no back-facing camera.
                if (!activity.cameraOpened) {
                    activity.cameraOpened = true
                    if (activity.camera == null) {
                        val camera = Camera.open()
                        activity.camera = camera
                        // Turns the preview to portrait.
                        camera?.setDisplayOrientation(90)
                    }
                }
                val camera = activity.camera
                if (camera != null) {
                    // getParameters returns a copy, so the change only takes effect once it is
                    // written back.
                    val parameters = camera.parameters
                    parameters.flashMode = "torch"
                    camera.parameters = parameters
                }
                val loadingView: View = activity.mDataBinding.mustLoadingAny
                val animation: Animation = RotateAnimation(-360.0f, 0.0f, 1, 0.5f, 1, 0.5f)
                animation.duration = 1000L
                // Each run takes one second. With countdownSeconds = 10 this gives 8 repeats,
                // which is 9 spins in total.
                animation.repeatCount = ((activity.countdownSeconds - 2) * 1000L / animation.duration).toInt()
                loadingView.startAnimation(animation)
                CoroutineBuilders.launch(
                    activity.lifecycleScope, DispatcherProvider.BACKGROUND, 0,
                    CameraCaptureCoroutine(activity, null), 2
                )
            }
            16 -> {
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (target as BloodSugarTestFragment).startActivity(intent)
            }
            17 -> (target as HomeFragment).registerStepSensor()
            20 -> {
                val fragment = target as TravelMemoFragment
                fragment.memoViewModelLazy.value as TraveMemoViewModel
                MemoStorage.getInstance().remove("TRAVEL_MEMO")
                // The stored memo is removed before the event is posted, so listeners reload from
                // the storage that is now empty.
                EventDispatcher.getDefault().post(RefreshMemoEvent(3))
            }
            21 -> {
                val fragment: Fragment = target as WhctBloodPressureFragment
                fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
            }
            22 -> {
                val fragment: Fragment = target as WhctBloodSugarFragment
                fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
            }
            23 -> (target as BaseWheelPickerView).recyclerView.recenter()
            else -> closeScope(target as FragmentScope)
        }
    }

    // Closes the scope and drops its scoped instances from the registry.
    private fun closeScope(scope: FragmentScope) {
        val logger = scope.container.logger
        val scopeId = scope.id
        logger.debug("|- (-) Scope - id:'" + scopeId + "'")
        val closeCallbacks = scope.closeCallbacks
        for (callback in closeCallbacks) {
            callback.owner as ScopeComponent
        }
        // Callbacks are cleared and the scope is marked closed before its instances are released.
        closeCallbacks.clear()
        scope.source = null
        scope.closed = true
        val scopeRegistry = scope.container.scopeRegistry
        val instanceRegistry = scopeRegistry.container.instanceRegistry
        val instances = (instanceRegistry.instances as Map<*, *>).values
        val scopedFactories = ArrayList<ScopedFactory>()
        for (instance in instances) {
            if (instance is ScopedFactory) {
                scopedFactories.add(instance)
            }
        }
        // onClose runs before the entry is removed, so it receives this scope's instance, or null
        // if none was created.
        for (factory in scopedFactories) {
            val onClose = factory.definition.callbacks.onClose
            val values = factory.values
            if (onClose != null) {
                onClose.invoke(values[scopeId])
            }
            values.remove(scopeId)
        }
        // The registry entry goes last, once every instance has been dropped.
        scopeRegistry.scopes.remove(scopeId)
    }
}

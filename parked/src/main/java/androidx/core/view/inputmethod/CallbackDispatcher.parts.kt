// Parked pieces of src/main/java/androidx/core/view/inputmethod/CallbackDispatcher.kt: the merged library
// callbacks (ExoPlayer, Material, Fragment, PictureSelector, OkHttp) and the branches for screens that stay parked (README, "Left out").
import android.content.DialogInterface
import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.dialog.PhotoItemSelectedDialog
import okhttp3.Call
import okhttp3.EventListener
    InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener,
    BinarySearchSeeker.SeekTimestampConverter, DrmSessionManagerProvider,
    OutputBuffer.Owner<OutputBuffer>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand, CanvasCompat.CanvasOperation, ItemClickListener, OnBannerListener<Any?>,
    OnItemChildClickListener,
    PhotoItemSelectedDialog.OnDismissListener, EventListener.Factory {
    override fun timeUsToTargetTime(p0: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(p0)
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return DashMediaSource.Factory.a(target as DrmSessionManager, mediaItem)
    }

    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        (target as SimpleSubtitleDecoder).releaseOutputBuffer(outputBuffer as SubtitleOutputBuffer)
    }

    override fun createAdaptiveTrackSelection(
        definition: ExoTrackSelection.Definition,
    ): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun onCommitContent(
        inputContentInfoCompat: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        return InputConnectionCompat.a(target as View,inputContentInfoCompat,flags,opts)
    }

    override fun onFragmentResult(p0: String, p1: Bundle) {
        @Suppress("UNCHECKED_CAST")
        FragmentKt.a(target as Function2<String, Bundle, Unit>, p0, p1)
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    override fun run(canvas: Canvas) {
        // Only type 9 routes to MaskableFrameLayout; every other type value falls through to
        // NavigationView, so a new canvas variant needs its own branch rather than relying on the
        // default.
        when (type) {
            9 -> {
                MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            }
            else -> {
                NavigationView.a(target as NavigationView, canvas)
            }
        }
    }

    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onDismiss(postpone: Boolean, inputItem: DialogInterface?) {
        BaseSelectorFragment.l(target as BaseSelectorFragment, postpone, inputItem)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.g(target as BottomSheetDragHandleView, view, arguments)
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, defaultDisplay)
    }


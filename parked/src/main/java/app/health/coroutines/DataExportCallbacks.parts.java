// Parked pieces of src/main/java/app/health/coroutines/DataExportCallbacks.java: ExoPlayer callbacks merged into it and a
// permission-reason callback whose types exist nowhere (README, "Left out").
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import app.dialog.DialogHelper;
import app.function.Mapper;
import app.function.ValueSupplier;
import app.permission.PermissionReasonCallback;
import app.scope.PermissionScope;
import java.util.ArrayList;
import java.util.List;
    @Override // app.function.Mapper
    public Object apply(Object obj) {
        return Mp4Extractor.a((Track) obj);
    }
    @Override // app.permission.PermissionReasonCallback
    public void onStoragePermissionDenied(PermissionScope scope, ArrayList deniedList) {
        List list = DialogHelper.items;
        NullChecks.checkNotNullParameter(scope, "scope");
        // Shows the reason text for the denied storage permission through the given scope,
        // together with the denied list.
        scope.showReason("文件读写权限已被拒绝，如需使用导出文件功能请去开启该权限 ", deniedList);
    }
    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }
    @Override // app.function.ValueSupplier
    public Object get() {
        return DefaultPlaybackSessionManager.a();
    }
public final class DataExportCallbacks implements TabLayoutMediator.TabConfigurationStrategy, PermissionReasonCallback, ValueSupplier, Mapper, TrackSelector.InvalidationListener {

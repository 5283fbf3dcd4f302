package app.health.coroutines;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

import app.dialog.DialogHelper;
import app.function.Mapper;
import app.function.ValueSupplier;
import app.permission.PermissionReasonCallback;
import app.scope.PermissionScope;
import app.util.NullChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * One stateless object serving several unrelated callback interfaces, each method standing alone.
 */
public final class DataExportCallbacks implements TabLayoutMediator.TabConfigurationStrategy, PermissionReasonCallback, ValueSupplier, Mapper, TrackSelector.InvalidationListener {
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

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = DataExportFragment.DEFAULT_CODE;
        NullChecks.checkNotNullParameter(tab, "tab");
        // Tab 0 is labelled blood sugar records; every other position is labelled blood pressure
        // records.
        tab.setText(position == 0 ? "血糖记录" : "血压记录");
    }

    @Override // app.function.ValueSupplier
    public Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}

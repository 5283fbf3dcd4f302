/*
 * One click handler shared by many views, whose behaviour is fixed by the kind integer given at
 * construction. holder and data are untyped and each branch casts them to what its kind expects,
 * so a listener built with mismatched objects fails with ClassCastException only when it is
 * clicked. Kinds 0 to 10 each have their own branch ending in return.
 */
package ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.ralterix.android.ad.repository.model.FeedBean;
import com.ralterix.android.ad.repository.model.InsertBean;
import com.luck.picture.lib.adapter.PreviewAudioHolder;
import com.luck.picture.lib.adapter.base.BasePreviewMediaHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.AudioController;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.youth.banner.adapter.BannerAdapter;

import ad.load.AdListener;

import ad.core.AdData;

import kotlin.jvm.functions.Function1;

import permission.RequestChain;
import navigation.JumpHelper;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object data;


    public MultiClickListener(int kind, Object holder, Object data) { this.kind = kind; this.holder = holder; this.data = data; }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.holder;
                BaseBinderAdapter adapter = (BaseBinderAdapter) this.data;
                // -1 is RecyclerView.NO_POSITION: the holder is no longer bound to an item, for
                // example while it is being removed, so the click is dropped rather than reading a
                // stale index.
                int position = viewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    // The binder registered for this view type handles the click on its item.
                    BaseItemBinder binder = adapter.t(viewHolder.getItemViewType());
                    // The item is read at click time from the current binding position, so the
                    // binder gets the item this row shows now.
                    binder.onClick((BaseViewHolder) viewHolder, view, adapter.d_4.get(position), position);
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.holder;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.data;
                int position = viewHolder.getBindingAdapterPosition();
                if (position == -1) {
                    return;
                }
                int itemViewType = viewHolder.getItemViewType();
                // The provider registered for this view type handles the click on its item.
                BaseItemProvider provider = (BaseItemProvider) ((SparseArray) adapter.l.getValue()).get(itemViewType);
                provider.onClick((BaseViewHolder) viewHolder, view, adapter.d_4.get(position), position);
                return;
            }
            case 2:
                // holder must be a Snackbar and data a click listener; both go, with the clicked
                // view, to the static Snackbar.a.
                Snackbar.a((Snackbar) this.holder, (View.OnClickListener) this.data, view);
                return;
            case 3: {
                AdListener renderCallback = (AdListener) this.holder;
                AdData ad = (AdData) this.data;
                renderCallback.onAdClick(ad);
                return;
            }
            case 4: {
                FeedBean bean = (FeedBean) this.holder;
                Context context = (Context) this.data;
                String jumpUrl = bean.getJumpUrl();
                // A null or empty jump URL means the bean has no target, so the click does
                // nothing.
                if (jumpUrl != null && jumpUrl.length() != 0) {
                    String jumpType = bean.getJumpType();
                    // A null jump type is passed as an empty string: a bean with a non-empty URL
                    // and no type leads to jump(context, "", url).
                    String type = jumpType == null ? "" : jumpType;
                    String url = bean.getJumpUrl();
                    JumpHelper.jump(context, type, url != null ? url : "");
                }
                return;
            }
            case 5: {
                InsertBean bean = (InsertBean) this.holder;
                Context context = (Context) this.data;
                String jumpUrl = bean.getJumpUrl();
                // Same rule as kind 4, for an InsertBean: a blank URL does nothing and a null type
                // becomes "".
                if (jumpUrl != null && jumpUrl.length() != 0) {
                    String jumpType = bean.getJumpType();
                    String type = jumpType == null ? "" : jumpType;
                    String url = bean.getJumpUrl();
                    JumpHelper.jump(context, type, url != null ? url : "");
                }
                return;
            }
            case 6: {
                Function1 onSave = (Function1) this.holder;
                Dialog dialog = (Dialog) this.data;
                // The callback runs before dismiss, so it still sees the dialog showing; if it
                // throws, dismiss is skipped and the dialog stays open.
                onSave.invoke(dialog);
                dialog.dismiss();
                return;
            }
            case 7:
                // Kinds 7 to 9 cast holder to the named holder or controller type and data to the
                // LocalMedia item, then hand both, with the view, to that type's static helper.
                PreviewAudioHolder.d((PreviewAudioHolder) this.holder, (LocalMedia) this.data, view);
                return;
            case 8:
                BasePreviewMediaHolder.a((BasePreviewMediaHolder) this.holder, (LocalMedia) this.data, view);
                return;
            case 9:
                AudioController.i((AudioController) this.holder, (LocalMedia) this.data, view);
                return;
            case 10: {
                Dialog dialog = (RationaleDialog) this.holder;
                RequestChain chain = (RequestChain) this.data;
                // The rationale dialog closes before the permission request chain moves on, so it
                // is off screen when the next step runs.
                dialog.dismiss();
                chain.proceed();
                return;
            }
        }

        // Fallback for every other kind, negatives included: holder must be a BannerAdapter and
        // data a RecyclerView.ViewHolder.
        BannerAdapter.d((BannerAdapter) this.holder, (RecyclerView.ViewHolder) this.data, view);
    }
}

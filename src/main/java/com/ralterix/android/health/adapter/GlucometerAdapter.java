package com.ralterix.android.health.adapter;

import model.ListItemModel;

import handler.ClickHandler;

import app.health.handlers.GlucometerLinkOpener;

import task.NativeVideoTask;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;

import ext.ViewExtensions;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.chad.library.adapter.base.module.LoadMoreModule;

import listeners.GlucometerClickListener;

import request.LoadOptions;

import signature.StringKey;
import signature.UiModeSignature;
import signature.VersionKeyCache;

/**
 * Glucometer entry rows with an image and two buttons, whose clicks are routed with index 0 or 1
 * to the listener.
 */
public final class GlucometerAdapter extends BaseQuickAdapter<ListItemModel, BaseViewHolder> implements LoadMoreModule {

    public final ClickHandler primarySource;
    public final ClickHandler secondarySource;

    public GlucometerAdapter(GlucometerLinkOpener primarySource, GlucometerLinkOpener secondarySource) {
        super(R.layout.item_glucome, null);
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }

    @Override
    public void convert(BaseViewHolder holder, ListItemModel item) {
        holder.setText(R.id.tips, item.title);
        ImageView image = (ImageView) holder.getView(R.id.image);
        ShapeTextView btnXY = (ShapeTextView) holder.getView(R.id.btnXY);
        ShapeTextView btnRb = (ShapeTextView) holder.getView(R.id.btnRb);
        RequestManager requestManager = Glide.with(image);
        Integer imageRes = item.imageRes;
        RequestBuilder builder = requestManager.as(Drawable.class);
        RequestBuilder loaded = builder.B(imageRes);
        // The request is signed with the app version key (cached per package) and the night-mode bits
        Context context = builder.A;
        String packageName = context.getPackageName();
        ConcurrentHashMap keys = VersionKeyCache.keys;
        NativeVideoTask versionKey = (NativeVideoTask) keys.get(packageName);
        // When the package has no key yet, one is built from versionCode; if package info cannot
        // be resolved, a random UUID key is used instead, so that process never reuses earlier
        // cached images.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            StringKey newKey = new StringKey(version);
            // putIfAbsent keeps the first key stored by a concurrent caller, so every row shares
            // one key per package.
            versionKey = (NativeVideoTask) keys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so cached day and night images get separate
        // keys.
        int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
        UiModeSignature uiModeKey = new UiModeSignature(uiMode, versionKey);
        ((RequestBuilder) loaded.a((LoadOptions) new LoadOptions().signature(uiModeKey)).g()).into(image);
        ViewExtensions.onClick(btnXY, new GlucometerClickListener(this, item, holder, 0));
        ViewExtensions.onClick(btnRb, new GlucometerClickListener(this, item, holder, 1));
    }
}

/*
 * Binds glucometer rows: a title, an image loaded by Glide from a resource id, and two buttons.
 * Each button gets its own GlucometerClickListener, built from the adapter, the item, the holder
 * and an index: 0 for btnXY and 1 for btnRb. The two GlucometerLinkOpener fields are fixed at
 * construction and kept on the adapter.
 */
package com.ralterix.android.health.adapter;

import model.ListItemModel;


import app.health.handlers.GlucometerLinkOpener;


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

import common.ViewExtensions;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.chad.library.adapter.base.module.LoadMoreModule;

import listeners.GlucometerClickListener;



public final class GlucometerAdapter extends BaseQuickAdapter<ListItemModel, BaseViewHolder> implements LoadMoreModule {

    public final GlucometerLinkOpener primarySource;
    public final GlucometerLinkOpener secondarySource;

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
        // Glide.with(image) ties the request to the view's lifecycle, and into(image) clears any
        // earlier request on that view, so a recycled row does not show a stale image.
        RequestManager requestManager = Glide.with(image);
        Integer imageRes = item.imageRes;
        RequestBuilder builder = requestManager.as(Drawable.class);
        builder.load(imageRes).into(image);
        // A new listener is made on every bind, so it always refers to the item now shown in this
        // row.
        ViewExtensions.onClick(btnXY, new GlucometerClickListener(this, item, holder, 0));
        ViewExtensions.onClick(btnRb, new GlucometerClickListener(this, item, holder, 1));
    }
}

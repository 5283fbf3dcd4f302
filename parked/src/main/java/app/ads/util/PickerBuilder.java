/*
 * Bundles many unrelated roles into one final class: the int kind picks a role, and target holds
 * the one object that role works on. Most methods cast target to the type their role expects, so
 * calling a method whose role does not match the instance's kind ends in a ClassCastException.
 * Some methods branch on kind themselves (cancelAll, build, toString and several ad callbacks),
 * while others assume it. The roles include copying streams into files, naming and writing network
 * cache files, building SHA-256 digest holders, destroying a stack of web views, and building a
 * date picker popup from a PickerConfig. Others forward ad SDK callbacks to mediation callers,
 * store string pairs as a JSON array, and delegate JSON tree conversion to Gson.
 */
package app.ads.util;

import image.load.FileEncoder;
import image.load.Options;

import app.util.coroutine.CommonUtils;

import memory.BytePool;

import model.DelegatingLoader;
import model.FeedAdWrapper;
import model.InteractionAdHolder;
import model.ItemLoader;
import model.LoaderFactory;

import lifecycle.ManagerFragment;
import lifecycle.TreeNode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gdt.ads.GdtNativeAd;
import app.gdt.ads.InitLoader;
import gdt.NativeAdWrapper;
import gdt.NativeVideoTask;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import adn.AdnAd;
import adn.AdnLoader;
import adn.BidHelper;
import adn.NativeAdItem;
import adn.NativeAdLoader;

import org.json.JSONArray;

import pools.ItemFactory;

import adapter.ErrorResult;
import app.ad.adapter.KsMediationNativeAd;

import web.JsWebView;

import feed.FeedVideoTask;

import core.Component;

import cache.DigestHolder;
import cache.KeyPool;

import loaders.BasicLoader;

import picker.PickerConfig;

import timepicker.DatePickerPopup;
import timepicker.DismissListener;
import timepicker.OutsideClickListener;
import timepicker.WheelTime;

import listener.TimeSelectListener;

import wheel.DividerType;

import log.AdLog;

import network.CacheProvider;

public final class PickerBuilder
        implements IMediationCustomizeVideo,
        ItemFactory, Component, LoaderFactory, FeedAdWrapper, FileEncoder,
        TreeNode, FeedVideoTask, JsonSerializationContext, JsonDeserializationContext,
        NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener,
        NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener
{

    // Selects which role this instance plays; target's type depends on it.
    public int kind;

    /**
     * Set once by a constructor and never reassigned. Its runtime type must match the cast in
     * every method called on this instance: for example, Stack for cancelAll's default branch,
     * LinkedHashMap for toJsonString, PickerConfig for createPickerDialog. kind is public and not
     * final, so changing it after construction breaks that match.
     */
    public final Object target;

    /**
     * Chooses target from kind. Kind 5 gets an empty Stack, which cancelAll's default branch
     * expects. Kind 13 gets a kind-12 instance wrapping this one, and build passes it to
     * DelegatingLoader. Kind 16 gets a no-arg instance, which has kind 14 and its own KeyPool.
     * Every other kind, for example 4, gets an empty LinkedHashMap that toJsonString can read.
     */
    public PickerBuilder(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 13) {
                if (kind != 16) {
                    this.target = new LinkedHashMap<>();
                    return;
                }
                this.target = new PickerBuilder();
                return;
            }
            this.target = new PickerBuilder(this, 12);
            return;
        }
        this.target = new Stack<>();
    }

    /**
     * Returns the bytes of a base64 image data URL as a stream. The prefix is checked first, so
     * input without "data:image" fails with that message even if it also lacks a comma. Character
     * 44 is ','; only the first comma splits the header from the payload.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf != -1) {
            // The header must end with ";base64": for "data:image/png;base64,<payload>" the header
            // is "data:image/png;base64" and only the text after the comma is decoded.
            // Base64.decode with flag 0 uses the default alphabet and throws
            // IllegalArgumentException on malformed input.
            if (!str.substring(0, indexOf).endsWith(";base64")) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
        throw new IllegalArgumentException("Missing comma in data URL.");
    }

    public static String cacheFileName(String str, CacheKey cacheKey, boolean temporary) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        String extension = cacheKey.extension;
        if (temporary) {
            extension = ".temp" + extension;
        }
        sb.append(extension);
        return sb.toString();
    }

    /**
     * Requires target to be a CacheProvider. The cache directory path is fixed under the app's
     * cache directory.
     */
    public final File getNetworkCacheDir() {
        CacheProvider provider = (CacheProvider) this.target;
        File file = new File(provider.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file at the directory's path is deleted first; otherwise mkdirs could not create
        // the directory there. The results of delete and mkdirs are not checked, so the returned
        // File may not exist if creation fails.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies the InputStream in obj to file and returns true only if every read, write and the
     * close succeeded. Requires target to be a BytePool. The input stream is not closed here; the
     * caller keeps ownership of it.
     */
    @Override // image.load.FileEncoder
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        BytePool pool = (BytePool) this.target;
        // Borrows a 65536-byte array from the pool instead of allocating one. The finally block
        // returns it on every path, including failures.
        byte[] bArr = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // Closing inside the try lets a failed close count as failure before success is set.
            // The second close in finally is then harmless.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. Failures are logged only when that level is enabled for the
            // tag, and false is returned.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // outputStream is still null when the FileOutputStream constructor throws, so nothing
            // is closed in that case.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            pool.put(bArr);
        }
        return success;
    }

    /**
     * Ignores target and wraps a fresh SHA-256 MessageDigest on each call, so pooled holders never
     * share digest state. A missing algorithm is rethrown unchecked because the factory method
     * declares no checked exceptions.
     */
    @Override // pools.ItemFactory
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The InteractionAdHolder argument is not used; only kind decides the result. For kind 13,
     * target is the kind-12 instance made by the int constructor, and DelegatingLoader receives it
     * with mode 1. Every other kind gets a BasicLoader over target, which must then be a
     * PickerBuilder.
     */
    @Override // model.LoaderFactory
    public final ItemLoader build(InteractionAdHolder interactionAdHolder) {
        switch (kind) {
            case 13:
                return new DelegatingLoader((PickerBuilder) target, 1);
            default:
                return new BasicLoader((PickerBuilder) target);
        }
    }

    /**
     * Kind 2 and kind 3 hand cleanup to the stored task. Every other kind treats target as a Stack
     * of JsWebView, which the kind-5 constructor creates.
     */
    public final void cancelAll() {
        switch (this.kind) {
            case 2:
                AuthTask.a((AuthTask)this.target);
                return;
            case 3:
                PayTask payTask = (PayTask)this.target;
                payTask.dismissLoading();
                return;
            default:
                Stack stack = (Stack) this.target;
                if (stack.isEmpty()) {
                    return;
                }
                // Each web view in the stack is destroyed before the stack is cleared. A second
                // call then finds it empty and returns at once.
                Iterator<JsWebView> it = ((Stack) this.target).iterator();
                while (it.hasNext()) {
                    it.next().destroy();
                }
                ((Stack) this.target).clear();
        }
    }

    /**
     * Requires target to be the PickerConfig from the kind-6 constructor. Builds a
     * DatePickerPopup, inflates its views, sets up its WheelTime from the config, validates the
     * date range and pushes every style setting onto all six wheels. The popup is returned without
     * being shown.
     */
    public final DatePickerPopup createPickerDialog() {
        PickerConfig pickerOptions = (PickerConfig) this.target;
        Context mContext = pickerOptions.context;
        DatePickerPopup pvCustomTime = new DatePickerPopup(mContext);
        pvCustomTime.config = pickerOptions;
        // The cancelable flag is applied only if the popup's constructor already created a dialog.
        // The dialog branch below creates a new one and sets the flag again.
        Dialog dialog = pvCustomTime.dialog;
        if (dialog != null) {
            dialog.setCancelable(pickerOptions.cancelable);
        }
        // The content spans the width (-1), wraps its height (-2) and sits at the bottom (80 is
        // Gravity.BOTTOM). In dialog mode it also gets 30-pixel side margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 80);
        Context dialogContext = pvCustomTime.context;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(dialogContext);
        PickerConfig pickerOptions2 = pvCustomTime.config;
        // Dialog mode inflates without a parent, uses a transparent background and hosts the view
        // in a new Dialog centered with gravity 17. Overlay mode inflates against the activity's
        // decor view, so the context must be an Activity when no decorView is configured.
        if (pickerOptions2.isDialog) {
            pvCustomTime.dialogView = (ViewGroup) layoutInflaterFrom.inflate(R.layout.layout_basepickerview, (ViewGroup) null, false);
            pvCustomTime.dialogView.setBackgroundColor(0);
            pvCustomTime.contentContainer = (ViewGroup) pvCustomTime.dialogView.findViewById(R.id.content_container);
            layoutParams.leftMargin = 30;
            layoutParams.rightMargin = 30;
            pvCustomTime.contentContainer.setLayoutParams(layoutParams);
            if (pvCustomTime.dialogView != null) {
                pvCustomTime.dialog = new Dialog(dialogContext, R.style.custom_dialog2);
                pvCustomTime.dialog.setCancelable(pvCustomTime.config.cancelable);
                pvCustomTime.dialog.setContentView(pvCustomTime.dialogView);
                Window window = pvCustomTime.dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_view_slide_anim);
                    window.setGravity(17);
                }
                pvCustomTime.dialog.setOnDismissListener(new DismissListener(pvCustomTime));
            }
            // Clicks on the dialog's root view go to OutsideClickListener, which is given the
            // popup.
            pvCustomTime.dialogView.setOnClickListener(new OutsideClickListener(pvCustomTime));
        } else {
            if (pickerOptions2.decorView == null) {
                pickerOptions2.decorView = (ViewGroup) ((Activity) dialogContext).getWindow().getDecorView();
            }
            pvCustomTime.rootView = (ViewGroup) layoutInflaterFrom.inflate(R.layout.layout_basepickerview, pvCustomTime.config.decorView, false);
            pvCustomTime.rootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            pvCustomTime.contentContainer = (ViewGroup) pvCustomTime.rootView.findViewById(R.id.content_container);
            pvCustomTime.contentContainer.setLayoutParams(layoutParams);
        }
        // Only the view built by the chosen branch becomes focusable and receives the popup's key
        // listener, so key events reach the popup.
        View view = pvCustomTime.config.isDialog ? pvCustomTime.dialogView : pvCustomTime.rootView;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(pvCustomTime.keyListener);
        int i3 = pvCustomTime.animGravity;
        // The bottom slide-in and slide-out animations are chosen only when animGravity is 80.
        pvCustomTime.inAnim = AnimationUtils.loadAnimation(dialogContext, i3 != 80 ? -1 : R.anim.picker_view_slide_in_bottom);
        pvCustomTime.outAnim = AnimationUtils.loadAnimation(dialogContext, i3 == 80 ? R.anim.picker_view_slide_out_bottom : -1);
        LayoutInflater.from(mContext).inflate(R.layout.layout_search_list, pvCustomTime.contentContainer);
        final TextView tvTitle = (TextView) pvCustomTime.contentContainer.findViewById(R.id.tvTitle);
        final RelativeLayout rvTopBar = (RelativeLayout) pvCustomTime.contentContainer.findViewById(R.id.rv_topbar);
        final Button btnSubmit = (Button) pvCustomTime.contentContainer.findViewById(R.id.btnSubmit);
        final Button btnCancel = (Button) pvCustomTime.contentContainer.findViewById(R.id.btnCancel);
        // Both buttons share the popup as their click listener, so these tags are what distinguish
        // the two views.
        btnSubmit.setTag("submit");
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(pvCustomTime);
        btnCancel.setOnClickListener(pvCustomTime);
        // A null or empty submit or cancel text falls back to the string resources. A null or
        // empty title falls back to an empty string.
        String str = pvCustomTime.config.submitText;
        Object submitLabel = str;
        if (TextUtils.isEmpty(str)) {
            submitLabel = mContext.getResources().getString(R.string.page_finish);
        }
        btnSubmit.setText((CharSequence) submitLabel);
        String str2 = pvCustomTime.config.cancelText;
        Object cancelLabel = str2;
        if (TextUtils.isEmpty(str2)) {
            cancelLabel = mContext.getResources().getString(R.string.page_cancel);
        }
        btnCancel.setText((CharSequence) cancelLabel);
        String str3 = pvCustomTime.config.titleText;
        String title = str3;
        if (TextUtils.isEmpty(str3)) {
            title = "";
        }
        tvTitle.setText(title);
        btnSubmit.setTextColor(pvCustomTime.config.submitColor);
        btnCancel.setTextColor(pvCustomTime.config.cancelColor);
        tvTitle.setTextColor(pvCustomTime.config.titleColor);
        rvTopBar.setBackgroundColor(pvCustomTime.config.titleBgColor);
        // setTextSize(float) uses scaled pixels, so the buttons use 17sp and the title 18sp
        // regardless of the config.
        btnSubmit.setTextSize((float) 17);
        btnCancel.setTextSize((float) 17);
        tvTitle.setTextSize((float) 18);
        LinearLayout timepickerview = (LinearLayout) pvCustomTime.contentContainer.findViewById(R.id.timepicker);
        timepickerview.setBackgroundColor(pvCustomTime.config.wheelBgColor);
        Object dateFormat = WheelTime.DATE_FORMAT;
        PickerConfig pickerOptions3 = pvCustomTime.config;
        boolean[] type = pickerOptions3.type;
        int contentTextSize = pickerOptions3.contentTextSize;
        // The wheel starts from a 1900–2100 year span, months 1–12 and days 1–31. lunar is forced
        // off, so the label block below always runs.
        WheelTime wheelTime = new WheelTime();
        wheelTime.startYear = 1900;
        wheelTime.endYear = 2100;
        wheelTime.startMonth = 1;
        wheelTime.endMonth = 12;
        wheelTime.startDay = 1;
        wheelTime.endDay = 31;
        wheelTime.view = timepickerview;
        wheelTime.type = type;
        wheelTime.gravity = 17;
        wheelTime.textSize = contentTextSize;
        pvCustomTime.wheelTime = wheelTime;
        wheelTime.lunar = false;
        Calendar startDate = pickerOptions3.startDate;
        // The four branches differ only in validation, and every one calls applyRange. For
        // example, a start in 2030 with an end in 2020 throws. A lone start whose Calendar field 1
        // (YEAR) is below 1900 throws, and a lone end after 2100 throws.
        if (startDate != null && pickerOptions3.endDate != null) {
            if (startDate.getTimeInMillis() > pvCustomTime.config.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            }
            pvCustomTime.applyRange();
        } else if (startDate != null) {
            if (startDate.get(1) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            }
            pvCustomTime.applyRange();
        } else {
            Calendar endDate = pickerOptions3.endDate;
            if (endDate != null) {
                if (endDate.get(1) > 2100) {
                    throw new IllegalArgumentException("The endDate should not be later than 2100");
                }
                pvCustomTime.applyRange();
            } else {
                pvCustomTime.applyRange();
            }
        }
        // applyDate runs after applyRange and before the labels and styles are set on the wheels
        // built here.
        pvCustomTime.applyDate();
        WheelTime labelWheel = pvCustomTime.wheelTime;
        PickerConfig labelConfig = pvCustomTime.config;
        String labelYear = labelConfig.labelYear;
        String labelMonth = labelConfig.labelMonth;
        String labelDay = labelConfig.labelDay;
        String labelHours = labelConfig.labelHours;
        String labelMinutes = labelConfig.labelMinutes;
        String labelSeconds = labelConfig.labelSeconds;
        // Each label missing from the config falls back to a string resource looked up through the
        // wheel view's context.
        if (!labelWheel.lunar) {
            View wheelView = labelWheel.view;
            if (labelYear != null) {
                labelWheel.wvYear.setLabel(labelYear);
            } else {
                labelWheel.wvYear.setLabel(wheelView.getContext().getString(2131820868));
            }
            if (labelMonth != null) {
                labelWheel.wvMonth.setLabel(labelMonth);
            } else {
                labelWheel.wvMonth.setLabel(wheelView.getContext().getString(2131820865));
            }
            if (labelDay != null) {
                labelWheel.wvDay.setLabel(labelDay);
            } else {
                labelWheel.wvDay.setLabel(wheelView.getContext().getString(2131820862));
            }
            if (labelHours != null) {
                labelWheel.wvHours.setLabel(labelHours);
            } else {
                labelWheel.wvHours.setLabel(wheelView.getContext().getString(2131820863));
            }
            if (labelMinutes != null) {
                labelWheel.wvMinutes.setLabel(labelMinutes);
            } else {
                labelWheel.wvMinutes.setLabel(wheelView.getContext().getString(2131820864));
            }
            if (labelSeconds != null) {
                labelWheel.wvSeconds.setLabel(labelSeconds);
            } else {
                labelWheel.wvSeconds.setLabel(wheelView.getContext().getString(2131820866));
            }
        }
        // From here on, each config value is applied to all six wheels in turn; a new wheel added
        // to WheelTime would need a line in every group.
        WheelTime offsetWheel = pvCustomTime.wheelTime;
        offsetWheel.wvYear.setTextXOffset(0);
        offsetWheel.wvMonth.setTextXOffset(0);
        offsetWheel.wvDay.setTextXOffset(0);
        offsetWheel.wvHours.setTextXOffset(0);
        offsetWheel.wvMinutes.setTextXOffset(0);
        offsetWheel.wvSeconds.setTextXOffset(0);
        WheelTime countWheel = pvCustomTime.wheelTime;
        int itemsVisibleCount = pvCustomTime.config.itemsVisibleCount;
        countWheel.wvDay.setItemsVisibleCount(itemsVisibleCount);
        countWheel.wvMonth.setItemsVisibleCount(itemsVisibleCount);
        countWheel.wvYear.setItemsVisibleCount(itemsVisibleCount);
        countWheel.wvHours.setItemsVisibleCount(itemsVisibleCount);
        countWheel.wvMinutes.setItemsVisibleCount(itemsVisibleCount);
        countWheel.wvSeconds.setItemsVisibleCount(itemsVisibleCount);
        WheelTime gradientWheel = pvCustomTime.wheelTime;
        gradientWheel.wvDay.setAlphaGradient(false);
        gradientWheel.wvMonth.setAlphaGradient(false);
        gradientWheel.wvYear.setAlphaGradient(false);
        gradientWheel.wvHours.setAlphaGradient(false);
        gradientWheel.wvMinutes.setAlphaGradient(false);
        gradientWheel.wvSeconds.setAlphaGradient(false);
        boolean cancelable = pvCustomTime.config.cancelable;
        View rootView = pvCustomTime.rootView;
        // rootView is assigned only in the overlay branch above. The outside-touch listener is
        // attached only when cancelable and is cleared otherwise.
        if (rootView != null) {
            View outsideView = rootView.findViewById(2131297916);
            if (cancelable) {
                outsideView.setOnTouchListener(pvCustomTime.outsideTouchListener);
            } else {
                outsideView.setOnTouchListener(null);
            }
        }
        WheelTime cyclicWheel = pvCustomTime.wheelTime;
        boolean cyclic = pvCustomTime.config.cyclic;
        cyclicWheel.wvYear.setCyclic(cyclic);
        cyclicWheel.wvMonth.setCyclic(cyclic);
        cyclicWheel.wvDay.setCyclic(cyclic);
        cyclicWheel.wvHours.setCyclic(cyclic);
        cyclicWheel.wvMinutes.setCyclic(cyclic);
        cyclicWheel.wvSeconds.setCyclic(cyclic);
        WheelTime dividerColorWheel = pvCustomTime.wheelTime;
        int dividerColor = pvCustomTime.config.dividerColor;
        dividerColorWheel.wvDay.setDividerColor(dividerColor);
        dividerColorWheel.wvMonth.setDividerColor(dividerColor);
        dividerColorWheel.wvYear.setDividerColor(dividerColor);
        dividerColorWheel.wvHours.setDividerColor(dividerColor);
        dividerColorWheel.wvMinutes.setDividerColor(dividerColor);
        dividerColorWheel.wvSeconds.setDividerColor(dividerColor);
        WheelTime dividerTypeWheel = pvCustomTime.wheelTime;
        DividerType dividerType = pvCustomTime.config.dividerType;
        dividerTypeWheel.wvDay.setDividerType(dividerType);
        dividerTypeWheel.wvMonth.setDividerType(dividerType);
        dividerTypeWheel.wvYear.setDividerType(dividerType);
        dividerTypeWheel.wvHours.setDividerType(dividerType);
        dividerTypeWheel.wvMinutes.setDividerType(dividerType);
        dividerTypeWheel.wvSeconds.setDividerType(dividerType);
        WheelTime spacingWheel = pvCustomTime.wheelTime;
        float lineSpacing = pvCustomTime.config.lineSpacingMultiplier;
        spacingWheel.wvDay.setLineSpacingMultiplier(lineSpacing);
        spacingWheel.wvMonth.setLineSpacingMultiplier(lineSpacing);
        spacingWheel.wvYear.setLineSpacingMultiplier(lineSpacing);
        spacingWheel.wvHours.setLineSpacingMultiplier(lineSpacing);
        spacingWheel.wvMinutes.setLineSpacingMultiplier(lineSpacing);
        spacingWheel.wvSeconds.setLineSpacingMultiplier(lineSpacing);
        WheelTime colorOutWheel = pvCustomTime.wheelTime;
        int textColorOut = pvCustomTime.config.textColorOut;
        colorOutWheel.wvDay.setTextColorOut(textColorOut);
        colorOutWheel.wvMonth.setTextColorOut(textColorOut);
        colorOutWheel.wvYear.setTextColorOut(textColorOut);
        colorOutWheel.wvHours.setTextColorOut(textColorOut);
        colorOutWheel.wvMinutes.setTextColorOut(textColorOut);
        colorOutWheel.wvSeconds.setTextColorOut(textColorOut);
        WheelTime colorCenterWheel = pvCustomTime.wheelTime;
        int textColorCenter = pvCustomTime.config.textColorCenter;
        colorCenterWheel.wvDay.setTextColorCenter(textColorCenter);
        colorCenterWheel.wvMonth.setTextColorCenter(textColorCenter);
        colorCenterWheel.wvYear.setTextColorCenter(textColorCenter);
        colorCenterWheel.wvHours.setTextColorCenter(textColorCenter);
        colorCenterWheel.wvMinutes.setTextColorCenter(textColorCenter);
        colorCenterWheel.wvSeconds.setTextColorCenter(textColorCenter);
        WheelTime centerLabelWheel = pvCustomTime.wheelTime;
        // centerLabel is assigned as a field on each wheel rather than through a setter.
        boolean centerLabel = pvCustomTime.config.centerLabel;
        centerLabelWheel.wvDay.centerLabel = centerLabel;
        centerLabelWheel.wvMonth.centerLabel = centerLabel;
        centerLabelWheel.wvYear.centerLabel = centerLabel;
        centerLabelWheel.wvHours.centerLabel = centerLabel;
        centerLabelWheel.wvMinutes.centerLabel = centerLabel;
        centerLabelWheel.wvSeconds.centerLabel = centerLabel;
        return pvCustomTime;
    }

    /**
     * No custom video URL is supplied; the method always returns null.
     */
    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final String getVideoUrl() {
        return null;
    }

    /**
     * Kinds 22 and 23 notify the stored native ad object directly. Kind 24 reports event 1009
     * through the wrapper's mGMAd caller. Every other kind reports event 60004 through the
     * AdnLoader's ad callback. A missing caller or ad means the click is silently dropped.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADClicked() {
        switch (this.kind) {
            case 22:
                ((NativeVideoTask) this.target).notifyOnClickAd();
                return;
            case 23:
                ((GdtNativeAd) this.target).notifyOnClickAd();
                return;
            case 24:
                Caller caller = ((NativeAdWrapper) this.target).mGMAd;
                if (caller != null) {
                    caller.call(1009, null, Void.class);
                    return;
                }
                return;
            default:
                AdLog.d("onADClicked");
                AdnAd adnAd = ((AdnLoader) this.target).ad;
                if (adnAd != null) {
                    Caller caller2 = adnAd.eventCallback;
                    if (caller2 != null) {
                        caller2.call(60004, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Uses the same routing as onADClicked, with event 1014 for kind 24 and 60006 for every other
     * kind.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADClosed() {
        switch (this.kind) {
            case 24:
                Caller caller = ((NativeAdWrapper) this.target).mGMAd;
                if (caller != null) {
                    caller.call(1014, null, Void.class);
                    return;
                }
                return;
            default:
                AdLog.d("onADClose");
                AdnAd adnAd = ((AdnLoader) this.target).ad;
                if (adnAd != null) {
                    Caller caller2 = adnAd.eventCallback;
                    if (caller2 != null) {
                        caller2.call(60006, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Errors reported here are ignored; load failures are handled in onNoAD.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADError(AdError adError) {
    }

    /**
     * Only kind 22 is special-cased. Any other kind, including 24, casts target to GdtNativeAd.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADExposed() {
        int i = this.kind;
        if (i == 22) {
            ((NativeVideoTask) this.target).notifyOnShowAd();
        } else {
            ((GdtNativeAd) this.target).notifyOnShowAd();
        }
    }

    /**
     * Routes like onADClicked, with event 1008 for kind 24 and 60009 otherwise.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADExposure() {
        switch (this.kind) {
            case 24:
                Caller caller = ((NativeAdWrapper) this.target).mGMAd;
                if (caller != null) {
                    caller.call(1008, null, Void.class);
                    return;
                }
                return;
            default:
                AdLog.d("onADExposure");
                AdnAd adnAd = ((AdnLoader) this.target).ad;
                if (adnAd != null) {
                    Caller caller2 = adnAd.eventCallback;
                    if (caller2 != null) {
                        caller2.call(60009, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Only kind 24 reports leaving the app, as event 1016; every other kind ignores it.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADLeftApplication() {
        int i = this.kind;
        if (i != 24) {
            return;
        }
        Caller caller = ((NativeAdWrapper) this.target).mGMAd;
        if (caller != null) {
            caller.call(1016, null, Void.class);
        }
    }

    /**
     * Requires target to be a NativeAdLoader. Nothing is delivered when the loader has no callback
     * or the list is null. An empty list still delivers an empty result.
     */
    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public final void onADLoaded(List list) {
        AdLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        if (nativeAdLoader.loadCallback != null && list != null) {
            MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
            // Each SDK ad is wrapped in a NativeAdItem, unreleased and with its own BidHelper,
            // keeping input order; three ads give three items. The list goes under key 50015 with
            // event 60000.
            ArrayList arrayList = new ArrayList(list.size());
            for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                NativeAdItem item = new NativeAdItem();
                item.released = false;
                item.bidHelper = new BidHelper(item);
                item.adData = nativeUnifiedADData;
                arrayList.add(item);
            }
            mediationValueSetBuilderCreate.add(50015, arrayList);
            nativeAdLoader.loadCallback.call(60000, mediationValueSetBuilderCreate.build(), null);
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADOpened() {
    }

    /**
     * For kind 24, resultNotified ensures that only the first of onADReceive and onNoAD reports a
     * result. Later calls return without effect.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADReceive() {
        int i = this.kind;
        if (i == 24) {
            NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
            if (!nativeAdWrapper.resultNotified) {
                nativeAdWrapper.resultNotified = true;
                if (nativeAdWrapper.gdtAd != null) {
                    if (nativeAdWrapper.request.loader.isClientBidding()) {
                        // Under client bidding a positive eCPM is passed on and anything else
                        // becomes 0.0; for example, -1 becomes 0.0. Under multi-bidding, the eCPM
                        // level is passed on instead.
                        int ecpm = ((NativeAdWrapper) this.target).gdtAd.getECPM();
                        ((NativeAdWrapper) this.target).setCpm(ecpm > 0 ? ecpm : 0.0d);
                    } else if (((NativeAdWrapper) this.target).request.loader.isMultiBidding()) {
                        NativeAdWrapper nativeAdWrapper2 = (NativeAdWrapper) this.target;
                        nativeAdWrapper2.setCpmLevel(nativeAdWrapper2.gdtAd.getECPMLevel());
                    }
                }
                NativeAdWrapper nativeAdWrapper3 = (NativeAdWrapper) this.target;
                // Success is reported even when gdtAd is null; in that case no price is set.
                nativeAdWrapper3.request.loader.notifyAdSuccess(nativeAdWrapper3, nativeAdWrapper3.mGMAd);
                return;
            }
            return;
        }
        AdLog.d("adn onADReceive");
        AdnLoader adnLoader = (AdnLoader) this.target;
        if (adnLoader.loadCallback != null) {
            MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
            // prepareAd runs before the ad is added, so the value set under key 50005 carries the
            // prepared ad with event 60008.
            adnLoader.prepareAd();
            mediationValueSetBuilderCreate.add(50005, adnLoader.ad);
            adnLoader.loadCallback.call(60008, mediationValueSetBuilderCreate.build(), null);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADStatusChanged() {
    }

    /**
     * Requires target to be an InitLoader. The clicked button index goes under key 8095 with event
     * 8212. Nothing happens without an init config or its callback.
     */
    @Override // com.qq.e.ads.dfa.GDTAppDialogClickListener
    public final void onButtonClick(int i) {
        if (((InitLoader)this.target).initConfig == null || ((InitLoader)this.target).initConfig.getInitCallback() == null) {
            return;
        }
        MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
        mediationValueSetBuilderCreate.add(8095, i);
        ((InitLoader)this.target).initConfig.getInitCallback().call(8212, mediationValueSetBuilderCreate.build(), Void.class);
    }

    /**
     * Java matches case 28 even though the default label comes first, so kind-28 instances use the
     * NativeAdLoader branch. Every other kind except 24 uses the AdnLoader branch.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onNoAD(AdError adError) {
        switch (this.kind) {
            case 24:
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (!nativeAdWrapper.resultNotified) {
                    nativeAdWrapper.resultNotified = true;
                    // A null error is reported as code -1 with a fixed fallback message. The
                    // resultNotified guard means a failure after a success is not reported.
                    nativeAdWrapper.request.loader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
            default:
                AdLog.d("adnOnError adError = " + adError);
                AdnLoader adnLoader = (AdnLoader) this.target;
                if (adnLoader.loadCallback != null) {
                    MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
                    // Both loader branches wrap the error in ErrorResult with mode 1 under key
                    // 50006 and send event 60001. The error may be null here.
                    mediationValueSetBuilderCreate.add(50006, new ErrorResult(adError, 1));
                    adnLoader.loadCallback.call(60001, mediationValueSetBuilderCreate.build(), null);
                    return;
                }
                return;
            case 28:
                AdLog.d("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.loadCallback != null) {
                    MediationValueSetBuilder mediationValueSetBuilderCreate2 = MediationValueSetBuilder.create();
                    mediationValueSetBuilderCreate2.add(50006, new ErrorResult(adError, 1));
                    nativeAdLoader.loadCallback.call(60001, mediationValueSetBuilderCreate2.build(), null);
                    return;
                }
                return;
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onRenderFail() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onRenderSuccess() {
    }

    /**
     * There is no kind check, so target must be an AdnLoader. The ad is prepared the same way as
     * in onADReceive but sent with event 60003.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onVideoCached() {
        AdLog.d("adn onVideoCached");
        AdnLoader adnLoader = (AdnLoader) this.target;
        if (adnLoader.loadCallback != null) {
            MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
            adnLoader.prepareAd();
            mediationValueSetBuilderCreate.add(50005, adnLoader.ad);
            adnLoader.loadCallback.call(60003, mediationValueSetBuilderCreate.build(), null);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoAutoStart() {
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoBreak(long time) {
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoContinue(long time) {
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoError(long time, int what, int extra) {
    }

    /**
     * Requires target to be a KsMediationNativeAd. The video end is forwarded only when its inner
     * ad exists; the same rule applies to reportVideoStart below.
     */
    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoFinish() {
        KsMediationNativeAd ksMediationNativeAd = (KsMediationNativeAd) this.target;
        if (ksMediationNativeAd.ksNativeAd != null) {
            ksMediationNativeAd.ksNativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoPause(long time) {
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoStart() {
        KsMediationNativeAd ksMediationNativeAd = (KsMediationNativeAd) this.target;
        if (ksMediationNativeAd.ksNativeAd != null) {
            ksMediationNativeAd.ksNativeAd.reportAdVideoPlayStart();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo
    public final void reportVideoStartError(int what, int extra) {
    }

    /**
     * Writes the stream to the temporary name (the ".temp" extension) inside the network cache
     * directory, so target must be a CacheProvider. The inner finally closes the output and the
     * outer finally closes the input, both on success and on failure. IOException propagates to
     * the caller.
     */
    public final File writeCacheFile(String str, InputStream inputStream, CacheKey cacheKey) throws IOException {
        String fileName = cacheFileName(str, cacheKey, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // The copy uses a 1 KiB buffer and flushes before returning the file.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Serializes the LinkedHashMap in insertion order as an array of [key, value] arrays. For
     * example, a=1 then b=2 gives [["a","1"],["b","2"]]. The string constructor reverses this.
     */
    public final String toJsonString() {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = ((LinkedHashMap) this.target).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                jSONArray.put(pair);
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            CommonUtils.stackTraceToString(th);
            return new JSONArray().toString();
        }
    }

    @Override
    public final String toString() {
        // Kinds 17 and 18 append the fragment held in target. Other kinds use Object's default
        // text.
        switch (kind) {
            case 17:
                return super.toString() + "{fragment=" + ((ManagerFragment) target) + "}";
            case 18:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 21 keeps the TreeTypeAdapter. The serialize and deserialize methods below all go
     * through its gson field.
     */
    public PickerBuilder(TreeTypeAdapter gson) {
        this(gson, 21);
    }

    /**
     * Without a type, Gson serializes using the object's runtime class, so generic type arguments
     * are not available. The two-argument overload below uses the type given.
     */
    @Override
    public final JsonElement serialize(Object obj) {
        return ((TreeTypeAdapter) this.target).gson.toJsonTree(obj);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type) {
        return ((TreeTypeAdapter) this.target).gson.fromJson(jsonElement, type);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type) {
        return ((TreeTypeAdapter) this.target).gson.toJsonTree(obj, type);
    }

    /**
     * Used by the other constructors and by callers that pick the role directly. Nothing checks
     * that obj matches the casts that kind i leads to.
     */
    public PickerBuilder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Parses the output format of toJsonString into a kind-4 map. Index 0 of each inner array is
     * the key and index 1 is the value. A repeated key keeps its first position but takes its last
     * value, so [["a","1"],["a","2"]] gives a=2. After a parse error, pairs read before the
     * failure stay in the map and the error is only converted to text.
     */
    public PickerBuilder(String str) {
        this.kind = 4;
        this.target = new LinkedHashMap<>();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONArray pair = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable th) {
            CommonUtils.stackTraceToString(th);
        }
    }

    /**
     * Kind 14; the KeyPool is given this instance. The kind-16 constructor branch stores such an
     * instance as its target.
     */
    public PickerBuilder() {
        this.kind = 14;
        this.target = new KeyPool(this);
    }

    /**
     * Kind 6 supplies the defaults that createPickerDialog reads: the first three of the six wheel
     * flags on, non-cyclic wheels, cancelable, 18 content text size, 1.6 line spacing, nine
     * visible items and a FILL divider.
     */
    public PickerBuilder(BaseActivity baseActivity, TimeSelectListener timeSelectListener) {
        this.kind = 6;
        PickerConfig pickerConfig = new PickerConfig();
        pickerConfig.type = new boolean[]{true, true, true, false, false, false};
        pickerConfig.cyclic = false;
        pickerConfig.submitColor = -16417281;
        pickerConfig.cancelColor = -16417281;
        pickerConfig.titleColor = -16777216;
        pickerConfig.wheelBgColor = -1;
        pickerConfig.titleBgColor = -657931;
        pickerConfig.contentTextSize = 18;
        pickerConfig.textColorOut = -5723992;
        pickerConfig.textColorCenter = -14013910;
        pickerConfig.dividerColor = -2763307;
        pickerConfig.lineSpacingMultiplier = 1.6f;
        pickerConfig.cancelable = true;
        pickerConfig.centerLabel = false;
        Typeface typeface = Typeface.MONOSPACE;
        pickerConfig.dividerType = DividerType.FILL;
        pickerConfig.itemsVisibleCount = 9;
        pickerConfig.layoutRes = R.layout.layout_search_list;
        // The activity and listener are assigned through casts after target is stored. The
        // activity becomes the picker's context, which overlay mode requires to be an Activity.
        this.target = pickerConfig;
        ((PickerConfig)this.target).context = baseActivity;
        ((PickerConfig)this.target).timeSelectListener = timeSelectListener;
    }
}

/*
 * Shows blood-oxygen data for one month on a calendar screen, with a frame that hosts a feed ad.
 * onCreateView inflates the layout, checks that each required child view exists and stores the
 * resulting binding in mDataBinding. Every later method reads that binding without a null check,
 * so all of them depend on onCreateView having succeeded first. initData attaches the click and
 * calendar-selection listeners. loadMonthData, and any RecordChangedEvent received on the main
 * thread, start a coroutine in the view model's scope to load the calendar's current month.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.Subscribe;

import events.RecordChangedEvent;

import app.health.handlers.ViewModelResolver;

import app.health.util.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;

import app.health.coroutines.BloodOxygenCalendarLoader;
import app.health.coroutines.BloodOxygenClickListener;
import app.health.coroutines.BloodOxygenClickAction;

import app.callback.ListenerAdapter;

import common.ViewExtensions;


import ad.load.AdLoader;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;


public final class BloodOxygenFragment extends BaseFragment {
   public static final int $stable = 0;
   /**
    * Stays null until onCreateView finishes every lookup, and is never cleared in onDestroyView.
    */
   public FragmentBloodOxygenBinding mDataBinding;
   /**
    * Each delegate is resolved on its first getValue call. SYNCHRONIZED mode makes concurrent
    * first reads share a single instance.
    */
   public final Lazy viewModel$delegate;
   public final Lazy extraViewModel$delegate;

   public BloodOxygenFragment() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      // Each resolver receives this fragment and a distinct int. No view model is created until
      // the Lazy's value is read.
      this.viewModel$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 20));
      // created but not kept
      LazyKt.lazy(mode, new ViewModelResolver(this, 21));
      this.extraViewModel$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 22));
   }

   @Override
   public final void initView() {
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131493013, container, false);
      // Holds the ID currently being checked, so the exception below names the first view that was
      // absent.
      int missingId = 2131296565;
      CalendarView calendarView = (CalendarView)ViewBindings.findChildViewById(view, 2131296565);
      if (calendarView != null) {
         missingId = 2131296676;
         FrameLayout adContainer = (FrameLayout)ViewBindings.findChildViewById(view, 2131296676);
         if (adContainer != null) {
            missingId = 2131296748;
            // Some views are checked only for presence and are not passed to the binding. The
            // layout must still contain them, or inflation ends in the exception below.
            if (((ImageView)ViewBindings.findChildViewById(view, 2131296748)) != null) {
               missingId = 2131296791;
               ImageView lastMonthButton = (ImageView)ViewBindings.findChildViewById(view, 2131296791);
               if (lastMonthButton != null) {
                  missingId = 2131296792;
                  ImageView nextMonthButton = (ImageView)ViewBindings.findChildViewById(view, 2131296792);
                  if (nextMonthButton != null) {
                     missingId = 2131296835;
                     if (((AppCompatImageView)ViewBindings.findChildViewById(view, 2131296835)) != null) {
                        missingId = 2131298149;
                        if (((ShapeLinearLayout)ViewBindings.findChildViewById(view, 2131298149)) != null) {
                           missingId = 2131298357;
                           TextView dateTextView = (TextView)ViewBindings.findChildViewById(view, 2131298357);
                           if (dateTextView != null) {
                              missingId = 2131298358;
                              TextView secondTextView = (TextView)ViewBindings.findChildViewById(view, 2131298358);
                              if (secondTextView != null) {
                                 missingId = 2131298361;
                                 TextView thirdTextView = (TextView)ViewBindings.findChildViewById(view, 2131298361);
                                 if (thirdTextView != null) {
                                    missingId = 2131298445;
                                    if (((TextView)ViewBindings.findChildViewById(view, 2131298445)) != null) {
                                       // The cast requires the inflated layout's root to be a
                                       // LinearLayout; any other root type throws
                                       // ClassCastException.
                                       LinearLayout root = (LinearLayout)view;
                                       this.mDataBinding = new FragmentBloodOxygenBinding(root, calendarView, adContainer, lastMonthButton, nextMonthButton, dateTextView, secondTextView, thirdTextView);
                                       return root;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached as soon as any lookup returns null. For example, if the calendar is found but the
      // ad frame is not, missingId still holds the frame's ID, and getResourceName turns that ID
      // into a readable resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   @RequiresApi(
      api = 26
   )
   public final void onRefreshBloodPressureOxygenEvent(RecordChangedEvent event) {
      // MAIN thread mode delivers the event on the UI thread, which makes the view reads below
      // valid. An event arriving before onCreateView has run would hit a null binding.
      FragmentBloodOxygenBinding binding = this.mDataBinding;
      Lazy lazyValue = DateUtils.dateFormatLazy;
      CalendarView calendarView = binding.calendarView;
      // Builds the month key from the calendar's current year and month, the same way
      // loadMonthData does, so a record change reloads whichever month is on screen.
      String month = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
      // Work launched in viewModelScope is cancelled when the view model is cleared, not when this
      // fragment's view is destroyed.
      BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel)this.viewModel$delegate.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodOxygenCalendarLoader(this, month, false, null));
   }

   @Override
   public final void loadData() {
      FragmentActivity activity = this.requireActivity();
      FrameLayout adContainer = this.mDataBinding.flBloodOxygenFeedad;
      // Loads the feed ad into the binding's frame, passing null and 28 through unchanged.
      AdLoader.loadFeedAdDefault(activity, adContainer, null, 28);
   }

   @Override
   public final void showPendingAd() {
      FrameLayout adContainer = this.mDataBinding.flBloodOxygenFeedad;
      // Makes the frame visible before reloading, in case onAdFeedReceived hid it earlier.
      ViewExtensions.show(adContainer);
      FragmentActivity activity = this.requireActivity();
      FrameLayout container = this.mDataBinding.flBloodOxygenFeedad;
      AdLoader.loadFeedAdDefault(activity, container, null, 28);
   }

   @Override
   public final void onAdFeedReceived() {
      FrameLayout adContainer = this.mDataBinding.flBloodOxygenFeedad;
      // Hides the frame and then empties it, so the next load starts with no leftover child views.
      ViewExtensions.hide(adContainer);
      this.mDataBinding.flBloodOxygenFeedad.removeAllViews();
   }

   @Override
   public final void initData() {
      FragmentBloodOxygenBinding binding = this.mDataBinding;
      // This view is not a binding field, so it is looked up by ID, and its click handler is
      // attached only when the view exists.
      View todayView = binding.rootView.findViewById(2131298139);
      if (todayView != null) {
         ViewExtensions.onClick(todayView, new BloodOxygenClickListener(this, 0));
      }

      ImageView lastMonthButton = binding.ivBloodOxygenLastMonth;
      // The same action class, given the binding and a different int, handles both month buttons.
      ViewExtensions.onClick(lastMonthButton, new BloodOxygenClickAction(binding, 0));
      ImageView nextMonthButton = binding.ivBloodOxygenNextMonth;
      ViewExtensions.onClick(nextMonthButton, new BloodOxygenClickAction(binding, 1));
      // Looks up the same ID that onCreateView required, so this lookup should find the view after
      // a successful inflation.
      View iconView = this.mDataBinding.rootView.findViewById(2131296835);
      if (iconView != null) {
         ViewExtensions.onClick(iconView, new BloodOxygenClickListener(this, 1));
      }

      ListenerAdapter listener = new ListenerAdapter(this, 2);
      // The adapter receives this fragment and an int, and it gets the calendar's selection
      // callbacks.
      binding.calendarView.setOnCalendarSelectListener(listener);
   }

   public final void loadMonthData() {
      int curYear = this.mDataBinding.calendarView.getCurYear();
      int curMonth = this.mDataBinding.calendarView.getCurMonth();
      this.mDataBinding.calendarView.getCurDay();
      // The title joins the year, a literal, the month as formatted by formatTwoDigits, and a
      // second literal.
      String title = curYear + "\u5e74/" + DateUtils.formatTwoDigits(curMonth) + "\u6708";
      this.mDataBinding.tvBloodOxygenDate.setText(title);
      CalendarView calendarView = this.mDataBinding.calendarView;
      String month = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
      // The loader receives the fragment, the month key, false and null; this launch matches the
      // one in the refresh event handler.
      BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel)this.viewModel$delegate.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodOxygenCalendarLoader(this, month, false, null));
   }
}

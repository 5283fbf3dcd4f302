/*
 * Watches activity lifecycles around the SDK's cached business id. When an activity is created
 * while the id is still empty, any earlier collection job is cancelled and a new
 * BusinessIdCollector coroutine is launched on the SDK lifecycle scope. Destroying any activity
 * cancels the current job. Every resume refreshes the ad display with the current id, even when it
 * is still empty.
 */
package ad.load;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.date.AdLog;
import display.AdDisplayUtil;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;

public final class BusinessIdObserver implements Application.ActivityLifecycleCallbacks {
   public static final int IDLE_STATE = 0;
   /**
    * Holds the single collection job shared by all activities; the reference is kept after the job
    * is cancelled.
    */
   public Job businessIdJob;

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      if(AdConfigCache.INSTANCE.getBusinessId().length() == 0) {
         AdLog.log("CJAdSdk", "businessId is empty , start to observe flow.");
         // Collects the business id on the SDK's lifecycle scope until it becomes available.
         if(this.businessIdJob != null) {
            this.businessIdJob.cancel(null);
         }
         this.businessIdJob = BuildersKt.launch(AdSdkInit.INSTANCE.getLifecycleScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BusinessIdCollector(activity));
      }

   }

   /**
    * Any destroyed activity cancels the job, not only the activity that launched it.
    */
   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Only one job is kept; an earlier job is cancelled when a later created activity starts a
      // new one.
      if(this.businessIdJob != null) {
         AdLog.log("CJAdSdk", "cancel businessId collect.");
         Job job = this.businessIdJob;
         if(job != null) {
            job.cancel(null);
         }
      }

   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      AdDisplayUtil.refresh(activity, AdConfigCache.INSTANCE.getBusinessId(), false);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}

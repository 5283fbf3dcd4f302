/*
 * Routes several unrelated callbacks through one Function1, choosing the work by kind and casting
 * target to the object that kind expects. invoke casts its argument and passes views to onClick
 * and ad handles to onAdLoaded, and it handles Koin startup and divider setup inline. onClick and
 * onAdLoaded switch on the same kind value again. Every kind therefore has to be created with a
 * matching target and argument type, or the cast throws ClassCastException.
 */
package k

import app.storage.DateFormats
import launcher.ActivityLauncher
import app.health.handlers.BloodPressureStatusLoader2
import app.health.coroutines.DataExportStatusLoader
import app.health.util.DialogHelper
import decoration.DividerStyle
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.health.App
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding
import com.ralterix.android.health.databinding.FragmentNewBloodPressureBinding
import com.ralterix.android.health.dialog.TimeSelectDialog
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.activity.ClockActivity
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity
import com.ralterix.android.health.ui.activity.FoodDetailActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity
import com.ralterix.android.health.ui.activity.KnowledgeActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity2
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.fragment.CSHomeFragment
import com.ralterix.android.health.ui.fragment.DataExportFragment
import com.ralterix.android.health.views.decoration.DefaultDecoration
import common.ViewExtensions.hide
import ad.load.AdHandle
import ad.load.AdSdkInit
import net.dralafen.AdapterFactory
import app.splash.LoadSuccess
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.logger.PrintLogger
import app.date.AdLog
import org.koin.core.KoinApplication
import app.startup.data.RequestConstants
import org.koin.core.logger.Level
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.runBlocking

// One Function1 shared by several callbacks; [kind] selects the body and [target] is the captured object.
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Each kind either dismisses a dialog, finishes an activity, hides a VIP container, opens an
     * add-record screen or shows a dialog. Any kind not listed falls to the else arm, which casts
     * target to FragmentNewBloodPressureBinding.
     */
    fun onClick(view: View) {
        when (kind) {
            // dismissAllowingStateLoss closes the dialog even if the host's state has already been
            // saved, where a plain dismiss would throw.
            6 -> (target as TimeSelectDialog).dismissAllowingStateLoss()
            7 -> (target as VipBenefitsDialog).dismiss()
            9 -> (target as BloodPressureSugarTypeActivity).finish()
            10 -> (target as ClockActivity).finish()
            11 -> (target as DiscoverDetailActivity).finish()
            13 -> (target as FoodDetailActivity).finish()
            14 -> (target as GlowStickActivity).finish()
            15 -> (target as GlucometerActivity).finish()
            16 -> (target as KnowledgeActivity).finish()
            17 -> (target as KnowledgeDetailActivity).finish()
            18 -> (target as KnowledgeDetailActivity2).finish()
            19 -> (target as TravelMemoQueryActivity).finish()
            // The activity is used both as the dialog's context and as the first argument to
            // AdapterFactory, built with kind 13.
            20 -> (target as WriteOffActivity).let { DialogHelper.showMessageDialog(it, null, AdapterFactory(it, 13)) }
            22 -> {
                val container: LinearLayout = (target as FragmentBloodPressureSugarBinding).llBloodPressureSugarVipContainer
                container.hide()
            }
            // lastPage is read when the click happens rather than captured at creation, so it
            // reflects the page shown at that moment. For example, 1 opens
            // AddBloodSugarRecordActivity, and any value other than 0, 1 or 2 does nothing.
            23 -> when (CSHomeFragment.lastPage) {
                0 -> {
                    val fragment: Fragment = target as CSHomeFragment
                    fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
                }
                1 -> {
                    val fragment: Fragment = target as CSHomeFragment
                    fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
                }
                2 -> {
                    val fragment: Fragment = target as CSHomeFragment
                    fragment.startActivity(Intent(fragment.activity, AddBloodOxygenRecordActivity::class.java))
                }
            }
            24 -> (target as DataExportFragment).let {
                // Tab 0 gets the blood sugar type dialog and every other tab gets the generic type
                // list dialog. Both lists come from the same loader.
                if (it.mDataBinding.tabLayout.selectedTabPosition == 0) {
                    val context = it.requireContext()
                    // runBlocking holds the calling thread until DataExportStatusLoader returns,
                    // and its result is then cast to List<*> before the dialog is shown.
                    DialogHelper.showBloodSugarTypeDialog(context, runBlocking(block = DataExportStatusLoader(it, null)) as List<*>)
                } else {
                    val context = it.requireContext()
                    DialogHelper.showTypeListDialog(context, runBlocking(block = DataExportStatusLoader(it, null)) as List<*>)
                }
            }
            // GONE also removes the container from layout, so the views below it move up into its
            // space.
            25 -> (target as FragmentFreeBloodPressureBinding).llBloodPressureVipContainer.visibility = View.GONE
            26 -> (target as FragmentFreeBloodSugarBinding).llBloodSugarVipContainer.visibility = View.GONE
            27 -> (target as FragmentKsBloodSugarBinding).let {
                val text = it.tvBloodSugarDate.text.toString()
                val format: SimpleDateFormat = DateFormats.dateFormat
                // The calendar scrolls back only when the shown date text differs from
                // ActivityLauncher.currentDate(). If the text already equals today, the click does
                // nothing.
                if (text != ActivityLauncher.currentDate()) it.cvBloodSugarCalendar.scrollToCurrent()
            }
            else -> {
                val layout: FrameLayout = (target as FragmentNewBloodPressureBinding).mustVipAny
                layout.hide()
            }
        }
    }

    /**
     * Kind 1 handles the hot splash screen and every other kind the cold one. In both cases the ad
     * is kept in a WeakReference on the activity, so that field alone does not keep the ad alive.
     * LoadSuccess is then posted to the shared splash manager's adState for its observers.
     */
    fun onAdLoaded(ad: AdHandle) {
        when (kind) {
            1 -> {
                (target as HotSplashAdLauncherActivity).splashAdRef = WeakReference(ad)
                val manager = AdSdkInit.splashAdManager
                manager.adState.post(LoadSuccess(ad))
                AdLog.d("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            else -> {
                AdLog.d("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                (target as SplashAdLauncherActivity).splashAdRef = WeakReference(ad)
                val manager = AdSdkInit.splashAdManager
                manager.adState.post(LoadSuccess(ad))
            }
        }
    }

    override fun invoke(p: Any?) {
        when (kind) {
            // Kinds 1 and 2 both go to onAdLoaded, which treats 1 as the hot splash and 2 as the
            // regular splash.
            1 -> onAdLoaded(p as AdHandle)
            2 -> onAdLoaded(p as AdHandle)
            5 -> {
                val koinApplication = p as KoinApplication
                // The logger is set first, so every log below goes through PrintLogger. The
                // Android context is declared before the property files and the app module, so
                // later definitions can resolve the App context.
                koinApplication.logger(PrintLogger(Level.INFO))
                koinApplication.androidContext(target as App)
                // Three property files are read from the app's assets through the Android context
                // set just above.
                koinApplication.androidFileProperties("ad.properties")
                koinApplication.androidFileProperties("project.properties")
                koinApplication.androidFileProperties("host.properties")
                // The modules are registered last, after the logger, context and properties they
                // may depend on are in place.
                koinApplication.modules(RequestConstants.channelAttributes)
            }
            // These are the click kinds onClick handles by name. Any other kind also goes to
            // onClick through the else arm below.
            6, 7, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 25, 26, 27 -> onClick(p as View)
            28 -> {
                val decoration = p as DefaultDecoration
                val view = target as RecyclerView
                // The dimension resource is converted to whole pixels for the divider size, with
                // false passed as setDivider's second argument.
                decoration.setDivider(view.resources.getDimensionPixelSize(2131165370), false)
                // The GRID style is set on the decoration after the divider size.
                decoration.style = DividerStyle.GRID
            }
            else -> onClick(p as View)
        }
    }
}

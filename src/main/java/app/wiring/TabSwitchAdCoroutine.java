/*
 * Suspend lambda that takes a Lifecycle.State and, when that state is at least RESUMED, rebuilds
 * the view model's shownTabs map. create makes a new instance holding the same view model and the
 * state argument. invoke builds that instance and runs its body at once, and the body never
 * suspends, returning Unit.
 */
package app.wiring;

import androidx.lifecycle.Lifecycle;

import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabSwitchAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public TabSwitchAdCoroutine(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, Continuation resultContinuation) {
        super(2, resultContinuation);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the state argument is never shared between calls.
        TabSwitchAdCoroutine viewCoroutine = new TabSwitchAdCoroutine(this.viewModel, continuation);
        viewCoroutine.state = obj;
        return viewCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabSwitchAdCoroutine) create((Lifecycle.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Lifecycle.State currentState = (Lifecycle.State) this.state;
        // Once resumed, reset the shown flags and keep only the current tab marked as not shown
        if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            TabSwitchInsertAdViewModel viewModel = this.viewModel;
            viewModel.shownTabs.clear();
            // A negative count leaves the map empty; e.g. count 3 yields just {3=false}.
            if (viewModel.tabSwitchCount >= 0) {
                viewModel.shownTabs.put(viewModel.tabSwitchCount, false);
            }
        }
        return Unit.INSTANCE;
    }
}

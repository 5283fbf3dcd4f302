package app.health.handlers

import com.ralterix.android.health.ui.activity.FeedBackActivity

/**
 * Action that finishes the FeedBackActivity after successful feedback submission.
 */
class FinishFeedbackAction(private val activity: FeedBackActivity) :
    () -> Unit {
    /**
     * Set as the tip dialog's dismiss callback, so closing the dialog also closes the screen.
     */
    override fun invoke() {
        activity.finish()
    }
}

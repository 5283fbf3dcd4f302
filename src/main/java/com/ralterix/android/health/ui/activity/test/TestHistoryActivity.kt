package com.ralterix.android.health.ui.activity.test

import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity

/**
 * The history entry of the blood-pressure test tab (TestTabFragment): the user's blood-pressure
 * readings, shown by the records page over its whole history.
 */
class TestHistoryActivity : BloodPressureRecordActivity()

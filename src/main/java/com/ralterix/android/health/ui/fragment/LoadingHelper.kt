package com.ralterix.android.health.ui.fragment

import android.app.Activity

/** Holds the host [activity] of a screen that loads pages of [T]; HistoryFragment keeps one. */
class LoadingHelper<T>(val activity: Activity?)

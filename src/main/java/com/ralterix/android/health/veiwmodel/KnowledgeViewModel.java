package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;

/**
 * No state or dependencies; it exists only so a ViewModel type is available.
 */
public final class KnowledgeViewModel extends ViewModel {
}

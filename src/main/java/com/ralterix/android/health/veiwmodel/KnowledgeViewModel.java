package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;
import app.entity.KnowledgeType;
import com.ralterix.android.health.R;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the fixed list of knowledge types; nothing else.
 */
public final class KnowledgeViewModel extends ViewModel {
    /** The three knowledge types in ViewPager page order (blood pressure, blood sugar, blood oxygen). */
    public final List<KnowledgeType> typeList = Arrays.asList(
            new KnowledgeType("\u8840\u538b", 0, R.drawable.ic_placeholder, true),
            new KnowledgeType("\u8840\u7cd6", 1, R.drawable.ic_placeholder, false),
            new KnowledgeType("\u8840\u6c27", 2, R.drawable.ic_placeholder, false));
}

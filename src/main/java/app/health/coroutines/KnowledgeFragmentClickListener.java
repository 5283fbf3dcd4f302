/*
 * Click handler for the knowledge fragment's article entries. The constructor index selects an
 * asset path and title, and onClick opens that article through KnowledgeDetailLauncher using the
 * fragment's context. The eight path and title pairs match Knowledge3ClickListener in the same
 * order, so adding or changing an article in one list needs the same change in the other to keep
 * both screens in step.
 */
package app.health.coroutines;

import android.content.Context;
import android.view.View;

import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity;
import com.ralterix.android.health.ui.fragment.KnowledgeFragment;

import navigation.KnowledgeDetailLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each clickable view needs its own listener built with the index of the
     * article it should open.
     */
    public final int index;
    /**
     * Supplies the Context. requireContext throws IllegalStateException if the fragment has been
     * detached when the click is handled.
     */
    public final KnowledgeFragment fragment;

    public KnowledgeFragmentClickListener(KnowledgeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                final KnowledgeFragment this$0 = fragment;
                int i = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int flag = KnowledgeDetailActivity.unusedFlag;
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Index 0 opens the blood pressure basics article. The second argument is 0 in
                // every branch, and only the path and title vary.
                KnowledgeDetailLauncher.start(requireContext, 0, "knowledge/blood_pressure.txt", "什么是血压？");
                return;
            }
            case 1: {
                final KnowledgeFragment this$02 = fragment;
                int i2 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int flag2 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext2 = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // Index 1 opens the blood sugar article.
                KnowledgeDetailLauncher.start(requireContext2, 0, "knowledge/blood_sugar.txt", "什么是血糖？");
                return;
            }
            case 2: {
                final KnowledgeFragment this$03 = fragment;
                int i3 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                int flag3 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext3 = this$03.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                // Index 2 opens the article on problems high blood pressure can cause; the asset
                // name and title are passed unchanged.
                KnowledgeDetailLauncher.start(requireContext3, 0, "knowledge/highblood_question.txt", "高血压会引起什么问题？");
                return;
            }
            case 3: {
                final KnowledgeFragment this$04 = fragment;
                int i4 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                int flag4 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext4 = this$04.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                // Index 3 opens the prevention article.
                KnowledgeDetailLauncher.start(requireContext4, 0, "knowledge/highblood_how.txt", "如何预防高血压？");
                return;
            }
            case 4: {
                final KnowledgeFragment this$05 = fragment;
                int i5 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                int flag5 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext5 = this$05.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                // Index 4 opens the management article.
                KnowledgeDetailLauncher.start(requireContext5, 0, "knowledge/highblood_mrg.txt", "如何管理高血压？");
                return;
            }
            case 5: {
                final KnowledgeFragment this$06 = fragment;
                int i6 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                int flag6 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext6 = this$06.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                // Index 5 opens the article stored as highblood_bugs.txt.
                KnowledgeDetailLauncher.start(requireContext6, 0, "knowledge/highblood_bugs.txt", "关于高血压的几个惊人问题？");
                return;
            }
            case 6: {
                final KnowledgeFragment this$07 = fragment;
                int i7 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                int flag7 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext7 = this$07.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                // Index 6 opens the pregnancy article.
                KnowledgeDetailLauncher.start(requireContext7, 0, "knowledge/highblood_baby.txt", "孕前孕中高血压怎么办？");
                return;
            }
            default: {
                final KnowledgeFragment this$08 = fragment;
                int i8 = KnowledgeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                int flag8 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext8 = this$08.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                // Reached for index 7 and for any other value, such as -1 or 20, which all open
                // the risk-factors article.
                KnowledgeDetailLauncher.start(requireContext8, 0, "knowledge/highblood_danger.txt", "哪些原因会增加高血压的风险？");
                return;
            }
        }
    }
}

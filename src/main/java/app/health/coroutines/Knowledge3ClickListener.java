/*
 * Click handler for a fragment's knowledge article entries. The index fixed at construction
 * selects one of eight text asset paths and a matching title, and onClick opens that article
 * through KnowledgeDetailLauncher using the fragment's context. Indexes 0 to 6 have their own
 * cases, and every other value opens the article in the default branch.
 */
package app.health.coroutines;

import android.content.Context;
import android.view.View;

import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity;
import com.ralterix.android.health.ui.fragment.Knowledge3Fragment;

import navigation.KnowledgeDetailLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class Knowledge3ClickListener implements View.OnClickListener {
    /**
     * Final, so a given listener instance opens the same article on every click; separate views
     * need separate instances to open different articles.
     */
    public final int index;
    /**
     * Supplies the Context for launching. requireContext throws IllegalStateException if the
     * fragment is not attached when the click arrives.
     */
    public final Knowledge3Fragment fragment;

    public Knowledge3ClickListener(Knowledge3Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                final Knowledge3Fragment this$0 = fragment;
                int i = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int flag = KnowledgeDetailActivity.unusedFlag;
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Index 0 opens the blood pressure basics article. The second argument is 0 in
                // every branch; only the asset path and the title change.
                KnowledgeDetailLauncher.start(requireContext, 0, "knowledge/blood_pressure.txt", "什么是血压？");
                return;
            }
            case 1: {
                final Knowledge3Fragment this$02 = fragment;
                int i2 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int flag2 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext2 = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // Index 1 opens the blood sugar article with its own title.
                KnowledgeDetailLauncher.start(requireContext2, 0, "knowledge/blood_sugar.txt", "什么是血糖？");
                return;
            }
            case 2: {
                final Knowledge3Fragment this$03 = fragment;
                int i3 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                int flag3 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext3 = this$03.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                // Asset paths are passed to the launcher exactly as written, so renaming a file
                // under knowledge/ requires changing the matching string here.
                KnowledgeDetailLauncher.start(requireContext3, 0, "knowledge/highblood_question.txt", "高血压会引起什么问题？");
                return;
            }
            case 3: {
                final Knowledge3Fragment this$04 = fragment;
                int i4 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                int flag4 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext4 = this$04.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                // Index 3 pairs the prevention asset with its title; the path and title must be
                // kept together when an entry is edited.
                KnowledgeDetailLauncher.start(requireContext4, 0, "knowledge/highblood_how.txt", "如何预防高血压？");
                return;
            }
            case 4: {
                final Knowledge3Fragment this$05 = fragment;
                int i5 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                int flag5 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext5 = this$05.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                // Index 4 opens the management article.
                KnowledgeDetailLauncher.start(requireContext5, 0, "knowledge/highblood_mrg.txt", "如何管理高血压？");
                return;
            }
            case 5: {
                final Knowledge3Fragment this$06 = fragment;
                int i6 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                int flag6 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext6 = this$06.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                // Index 5 opens the article stored as highblood_bugs.txt.
                KnowledgeDetailLauncher.start(requireContext6, 0, "knowledge/highblood_bugs.txt", "关于高血压的几个惊人问题？");
                return;
            }
            case 6: {
                final Knowledge3Fragment this$07 = fragment;
                int i7 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                int flag7 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext7 = this$07.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                // Index 6 opens the article on high blood pressure before and during pregnancy.
                KnowledgeDetailLauncher.start(requireContext7, 0, "knowledge/highblood_baby.txt", "孕前孕中高血压怎么办？");
                return;
            }
            default: {
                final Knowledge3Fragment this$08 = fragment;
                int i8 = Knowledge3Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                int flag8 = KnowledgeDetailActivity.unusedFlag;
                Context requireContext8 = this$08.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                // Reached for index 7 and for any value outside 0 to 6, such as -1 or 12, so an
                // out-of-range index still opens an article rather than doing nothing.
                KnowledgeDetailLauncher.start(requireContext8, 0, "knowledge/highblood_danger.txt", "哪些原因会增加高血压的风险？");
                return;
            }
        }
    }
}

/*
 * One click listener class serves three option views. A type code chosen at construction decides
 * which option's text is copied into selectedOption and which panel index is passed to the
 * fragment's selectPanel. Every branch first hides optionPanel and sets the selector box
 * background to the same resource before the fragment is told.
 */
package app.health.coroutines;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;

public final class HealthyBoardTabClickListener implements View.OnClickListener {
    /**
     * 0 picks the first option and 1 the second; any other value falls to the default branch,
     * which picks the third with panel index 2.
     */
    public final int $type;
    public final FragmentHealthyBoardBinding mTemplateProvider;
    public final HealthyBoardFragment placeholder;

    /**
     * The third argument, avatarView, becomes the type code; the binding and the fragment are kept
     * for use at click time.
     */
    public HealthyBoardTabClickListener(FragmentHealthyBoardBinding sidebarExpandedStateTracker, HealthyBoardFragment sidebarModeTracker, int avatarView) {
        super();
        this.$type = avatarView;
        this.mTemplateProvider = sidebarExpandedStateTracker;
        this.placeholder = sidebarModeTracker;
    }

    @Override
    public final void onClick(View viewBorder) {
        int type = this.$type;
        HealthyBoardFragment fragment = this.placeholder;
        FragmentHealthyBoardBinding binding = this.mTemplateProvider;
        switch(type) {
            case 0: {
                binding.optionPanel.setVisibility(8);
                CharSequence text = binding.firstOption.getText();
                binding.selectedOption.setText(text);
                binding.selectorBox.setBackgroundResource(0x7F080401);
                // The panel index equals the type code for codes 0 and 1, so a listener built with
                // 1 always selects panel 1.
                fragment.selectPanel(0);
                return;
            }
            case 1: {
                binding.optionPanel.setVisibility(8);
                CharSequence text = binding.secondOption.getText();
                binding.selectedOption.setText(text);
                binding.selectorBox.setBackgroundResource(0x7F080401);
                fragment.selectPanel(1);
                return;
            }
            default: {
                binding.optionPanel.setVisibility(8);
                CharSequence text = binding.thirdOption.getText();
                binding.selectedOption.setText(text);
                binding.selectorBox.setBackgroundResource(0x7F080401);
                fragment.selectPanel(2);
            }
        }
    }
}

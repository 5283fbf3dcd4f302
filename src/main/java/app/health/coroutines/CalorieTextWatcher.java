/*
 * Turns a typed whole number into a calorie label on one of five text views of the sport screen,
 * chosen by index. Only afterTextChanged acts, and the other two callbacks are empty. On each
 * change it reads the whole text again, multiplies it by that field's factor and writes the
 * result. Empty text shows "0kcal" without a space, while a number is shown with a space before
 * kcal.
 */
package app.health.coroutines;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.android.health.databinding.FragmentSportBinding;

public final class CalorieTextWatcher implements TextWatcher {
    // selects which calorie field of the binding this watcher updates
    public final int index;
    public final FragmentSportBinding binding;

    public CalorieTextWatcher(FragmentSportBinding fragmentSportBinding, int i) {
        this.index = i;
        this.binding = fragmentSportBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        try {
            showCalories(editable);
        } catch (NumberFormatException e) {
            // Text that Integer.parseInt refuses, such as a value beyond int range, leaves the
            // label as it was.
        }
    }

    private void showCalories(Editable editable) {
        // Index 0 to 3 pick the first to fourth field, with factors 120, 500, 10 and 8. Any other
        // value, negatives included, uses the fifth field with factor 7.7.
        switch (index) {
            case 0:
                FragmentSportBinding fragmentSportBinding = this.binding;
                // String.valueOf of a null Editable gives the text "null". That text is not empty,
                // so it reaches parseInt, which throws, and afterTextChanged catches the
                // exception.
                String valueOf = String.valueOf(editable);
                if (valueOf.length() > 0) {
                    // For example, an input of 3 shows "360 kcal". A large product wraps
                    // silently in int arithmetic.
                    int parseInt = Integer.parseInt(valueOf) * 120;
                    fragmentSportBinding.firstCaloriesText.setText(parseInt + " kcal");
                    break;
                } else {
                    fragmentSportBinding.firstCaloriesText.setText("0kcal");
                    break;
                }
            case 1:
                FragmentSportBinding fragmentSportBinding2 = this.binding;
                String valueOf2 = String.valueOf(editable);
                if (valueOf2.length() > 0) {
                    // For example, an input of 2 shows "1000 kcal".
                    int parseInt2 = Integer.parseInt(valueOf2) * 500;
                    fragmentSportBinding2.secondCaloriesText.setText(parseInt2 + " kcal");
                    break;
                } else {
                    fragmentSportBinding2.secondCaloriesText.setText("0kcal");
                    break;
                }
            case 2:
                FragmentSportBinding fragmentSportBinding3 = this.binding;
                String valueOf3 = String.valueOf(editable);
                if (valueOf3.length() > 0) {
                    // For example, an input of 15 shows "150 kcal".
                    int parseInt3 = Integer.parseInt(valueOf3) * 10;
                    fragmentSportBinding3.thirdCaloriesText.setText(parseInt3 + " kcal");
                    break;
                } else {
                    fragmentSportBinding3.thirdCaloriesText.setText("0kcal");
                    break;
                }
            case 3:
                FragmentSportBinding fragmentSportBinding4 = this.binding;
                String valueOf4 = String.valueOf(editable);
                if (valueOf4.length() > 0) {
                    // For example, an input of 5 shows "40 kcal".
                    int parseInt4 = Integer.parseInt(valueOf4) * 8;
                    fragmentSportBinding4.fourthCaloriesText.setText(parseInt4 + " kcal");
                    break;
                } else {
                    fragmentSportBinding4.fourthCaloriesText.setText("0kcal");
                    break;
                }
            default:
                FragmentSportBinding fragmentSportBinding5 = this.binding;
                String valueOf5 = String.valueOf(editable);
                if (valueOf5.length() > 0) {
                    // The product is a double, so the label keeps a decimal part: an input of 10
                    // shows "77.0 kcal".
                    double parseInt5 = ((double) Integer.parseInt(valueOf5)) * 7.7d;
                    fragmentSportBinding5.fifthCaloriesText.setText(parseInt5 + " kcal");
                    break;
                } else {
                    fragmentSportBinding5.fifthCaloriesText.setText("0kcal");
                    break;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

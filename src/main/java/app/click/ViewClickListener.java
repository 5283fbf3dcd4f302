/*
 * Single callback that is handed the View that was clicked.
 */
package app.click;

import android.view.View;

public abstract interface ViewClickListener {
    abstract void onClick(View view);
}

/*
 * Turns each vertical offset reported by an AppBarLayout into updates on one
 * QMUICollapsingTopBarLayout. It stores the offset on the layout and moves each child according to
 * the collapse mode in its CollapseLayoutParams. It then derives a collapse fraction from the
 * offset and the scroll range. Only when that fraction differs from the one cached in the layout's
 * `j` object does it recompute bounds, sizes, the paint colour and the shadow layer. Last, the
 * layout's registered offset listeners are told the offset and the fraction. The AppBarLayout
 * argument itself is never read; all state lives on the layout given to the constructor.
 */
package app.widget;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;

import java.util.Iterator;

public final class CollapsingOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Fixed at construction; its children, cached offset, helper objects and listener set are all
     * read or written on every callback.
     */
    public final QMUICollapsingTopBarLayout topBarLayout;

    public CollapsingOffsetListener(QMUICollapsingTopBarLayout topBarLayout) {
        this.topBarLayout = topBarLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        QMUICollapsingTopBarLayout topBarLayout = this.topBarLayout;
        // AppBarLayout reports 0 when fully expanded and negative values as it scrolls up, which
        // is why the offset is negated wherever it is used below.
        topBarLayout.v = verticalOffset;

        int insetTop = QMUICollapsingTopBarLayout.a(topBarLayout);
        int childCount = topBarLayout.getChildCount();
        // Declared outside the loop and overwritten only when an end colour list exists, so a null
        // end list leaves the paint colour built from 0.
        int endColor = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = topBarLayout.getChildAt(i);
            CollapseLayoutParams params = (CollapseLayoutParams)child.getLayoutParams();
            J3.j_2 helper = QMUICollapsingTopBarLayout.c(child);

            // Mode 1 passes the negated offset to S.b.f together with 0 and the room below the
            // child: layout height minus helper1.b, the child height and the bottom margin. Mode 2
            // scales it by parallaxMultiplier, e.g. offset -100 with multiplier 0.5 gives
            // round(50) = 50. Any other mode, including the default 0, leaves the child alone.
            int mode = params.collapseMode;
            if (mode != 1) {
                if (mode == 2) {
                    helper.d(Math.round(-verticalOffset * params.parallaxMultiplier));
                }
            } else {
                J3.j_2 helper1 = QMUICollapsingTopBarLayout.c(child);
                FrameLayout.LayoutParams params1 = (CollapseLayoutParams)child.getLayoutParams();
                helper.d(S.b.f(-verticalOffset, 0, topBarLayout.getHeight() - helper1.b - child.getHeight() - params1.bottomMargin));
            }
        }
        topBarLayout.e();

        if (topBarLayout.m != null && insetTop > 0) {
            ViewCompat.postInvalidateOnAnimation(topBarLayout);
        }

        // The minimum height and the top inset are excluded from the range. Example: height 300,
        // minimum 100, inset 50 gives 150, so an offset of -75 yields 75/150 = 0.5 before S.b.e.
        // Float division means a zero range gives Infinity or NaN rather than an exception.
        int scrollRange = topBarLayout.getHeight() - ViewCompat.getMinimumHeight(topBarLayout) - insetTop;
        float fraction = S.b.e((float)Math.abs(verticalOffset) / scrollRange);

        J3.b helper2 = topBarLayout.j;
        // c caches the last fraction, so repeated callbacks at the same fraction skip all of the
        // interpolation and the redraw below.
        if (fraction != helper2.c) {
            helper2.c = fraction;
            RectF bounds = helper2.f;
            Rect cRect = helper2.d;
            float left = cRect.left;
            Rect eRect = helper2.e;

            // Each bound is computed from the matching edge of rect d, the matching edge of rect
            // e, the fraction and J.
            bounds.left = J3.b.d(left, eRect.left, fraction, helper2.J);
            bounds.top = J3.b.d(helper2.m, helper2.n, fraction, helper2.J);
            bounds.right = J3.b.d(cRect.right, eRect.right, fraction, helper2.J);
            bounds.bottom = J3.b.d(cRect.bottom, eRect.bottom, fraction, helper2.J);
            helper2.q = J3.b.d(helper2.o, helper2.p, fraction, helper2.J);
            helper2.r = J3.b.d(helper2.m, helper2.n, fraction, helper2.J);

            J3.b.d(helper2.v, helper2.u, fraction, helper2.J);
            J3.b.d(helper2.t, helper2.s, fraction, helper2.J);

            helper2.j(J3.b.d(helper2.i, helper2.j, fraction, helper2.K));

            ColorStateList endColors = helper2.l;
            ColorStateList startColors = helper2.k;
            Paint paint = helper2.I;
            // When the two lists are different objects, the start colour (0 for a null list) and
            // the end colour are taken for state G, or as each list's default when G is null, and
            // passed with the fraction to S.a_2.q. When they are the same object, the end colour
            // is set directly.
            if (endColors != startColors) {
                int startColor;
                if (startColors == null) {
                    startColor = 0;
                } else {
                    int[] state = helper2.G;
                    startColor = state != null ? startColors.getColorForState(state, 0) : startColors.getDefaultColor();
                }

                ColorStateList currentEndColors = helper2.l;
                if (currentEndColors != null) {
                    int[] state = helper2.G;
                    if (state != null) {
                        endColor = currentEndColors.getColorForState(state, 0);
                    } else {
                        endColor = currentEndColors.getDefaultColor();
                    }
                }
                paint.setColor(S.a_2.q(fraction, startColor, endColor));
            } else {
                if (endColors != null) {
                    int[] state = helper2.G;
                    if (state != null) {
                        endColor = endColors.getColorForState(state, 0);
                    } else {
                        endColor = endColors.getDefaultColor();
                    }
                }
                paint.setColor(endColor);
            }

            // Radius, dx, dy and colour of the shadow each come from a P/Q/R_3/S_3 value, the
            // matching L/M/N/O value and the fraction.
            paint.setShadowLayer(
                J3.b.d(helper2.P, helper2.L, fraction, null),
                J3.b.d(helper2.Q, helper2.M, fraction, null),
                J3.b.d(helper2.R_3, helper2.N, fraction, null),
                S.a_2.q(fraction, helper2.S_3, helper2.O));

            // The redraw is posted on the view held in a, not on the top bar layout.
            ViewCompat.postInvalidateOnAnimation(helper2.a);
        }

        // Each registered listener gets the layout, the offset and the collapse fraction.
        Iterator iterator = topBarLayout.u.iterator();
        while (iterator.hasNext()) {
            ((QMUICollapsingTopBarLayout.OnOffsetUpdateListener) iterator.next()).onOffsetChanged(topBarLayout, verticalOffset, fraction);
        }
    }
}

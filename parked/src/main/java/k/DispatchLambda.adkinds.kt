import A0.CustomStyle
import S.CoroutineBuilders
// Parked piece of src/main/java/k/DispatchLambda.kt (lines 193-196): no job reaches it and the classes it needs exist nowhere (README, "Left out").
            // Kinds 3 and 4 share applyButtonStyle. 3 reads a FeedBean and any other kind reads an
            // InsertBean.
            3 -> applyButtonStyle(p as CustomStyle)
            /**
             * Kind 4 takes the else branch of applyButtonStyle, so its target must be an
             * InsertBean.
             */
            4 -> applyButtonStyle(p as CustomStyle)
// Parked piece of src/main/java/k/DispatchLambda.kt (lines 183-188): no job reaches it and the classes it needs exist nowhere (README, "Left out").
            0 -> {
                // The cast only checks that the failure is an IOException. Its details are not
                // used; the task is just marked as failed.
                p as IOException
                (target as FeedVideoTask).failed = true
            }
// Parked piece of src/main/java/k/DispatchLambda.kt (lines 66-88): no job reaches it and the classes it needs exist nowhere (README, "Left out").
    fun applyButtonStyle(style: CustomStyle) {
        // Branching on kind and not on the target's type means a target that doesn't match its
        // kind throws ClassCastException.
        when (kind) {
            3 -> {
                val bean = target as FeedBean
                // A null from parseColor leaves the style's existing colour in place. Each colour
                // is applied independently.
                val buttonColor = CoroutineBuilders.parseColor(bean.buttonColor)
                if (buttonColor != null) style.buttonColor = buttonColor
                val buttonBorderColor = CoroutineBuilders.parseColor(bean.buttonBorderColor)
                if (buttonBorderColor != null) style.buttonBorderColor = buttonBorderColor
            }
            else -> {
                // This branch differs from kind 3 only in the bean type, so a change to one colour
                // rule belongs in both.
                val bean = target as InsertBean
                val buttonColor = CoroutineBuilders.parseColor(bean.buttonColor)
                if (buttonColor != null) style.buttonColor = buttonColor
                val buttonBorderColor = CoroutineBuilders.parseColor(bean.buttonBorderColor)
                if (buttonBorderColor != null) style.buttonBorderColor = buttonBorderColor
            }
        }
    }


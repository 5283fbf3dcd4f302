// Parked piece of src/main/java/com/ralterix/android/health/ui/fragment/Knowledge2Fragment.kt (lines 42-42): no job reaches it and the classes it needs exist nowhere (README, "Left out").
            setupWith()
// Parked piece of src/main/java/com/ralterix/android/health/ui/fragment/Knowledge2Fragment.kt (lines 21-21): no job reaches it and the classes it needs exist nowhere (README, "Left out").
import recycler.setupWith

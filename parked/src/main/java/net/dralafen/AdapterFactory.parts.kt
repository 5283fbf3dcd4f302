// Parked lines of src/main/java/net/dralafen/AdapterFactory.kt: HomeFragment exists nowhere, and the knowledge lists'
// item-click listener (a merged class named after ExoPlayer's analytics package) is not in the tree (README, "Left out").
import com.ralterix.android.health.ui.fragment.HomeFragment
                adapter.g = com.google.android.exoplayer2.analytics.c(2, adapter, fragment)
                /**
                 * The second assignment replaces the first, so adapter.g ends up holding the kind
                 * 3 value.
                 */
                adapter.g = com.google.android.exoplayer2.analytics.c(3, adapter, fragment)
            17 -> (target as HomeFragment).registerStepSensor()

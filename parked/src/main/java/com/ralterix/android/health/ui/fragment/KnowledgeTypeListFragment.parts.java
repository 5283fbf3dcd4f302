// Parked line of src/main/java/com/ralterix/android/health/ui/fragment/KnowledgeTypeListFragment.java: a RecyclerView set-up helper that no file has (README, "Left out").
        RecyclerViewExtensions.prepare(rv);

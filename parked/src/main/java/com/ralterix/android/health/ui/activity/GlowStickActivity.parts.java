// Parked line of src/main/java/com/ralterix/android/health/ui/activity/GlowStickActivity.java: a companion field of another class, in a shape ActivityLauncher does not have; nothing reads it (README, "Left out").
    public static final ActivityLauncher Companion = new ActivityLauncher(17, 0);

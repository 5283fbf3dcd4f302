// Parked lines of src/main/java/com/ralterix/android/health/ui/fragment/BloodPressureFragment.java: the clicks of this
// alternative home page go to a handler class no file has (README, "Left out").
import bloodpressure.BloodPressureClickHandler;
        ViewExtensions.onClick(vipContainer, new BloodPressureClickHandler(this, 4));
            ViewExtensions.onClick(findViewById, new BloodPressureClickHandler(this, 5));
        ViewExtensions.onClick(typeContainer, new BloodPressureClickHandler(this, 6));
        ViewExtensions.onClick(addRecordContainer, new BloodPressureClickHandler(this, 7));
        ViewExtensions.onClick(viewDetails, new BloodPressureClickHandler(this, 8));
        ViewExtensions.onClick(nearlyAWeek, new BloodPressureClickHandler(this, 0));
        ViewExtensions.onClick(nearlyAMonth, new BloodPressureClickHandler(this, 1));
        ViewExtensions.onClick(nearlyThreeMonths, new BloodPressureClickHandler(this, 2));
        ViewExtensions.onClick(banner, new BloodPressureClickHandler(this, 3));
            ViewExtensions.onClick(findViewById2, new BloodPressureClickHandler(this, 15));

// Parked lines of src/main/java/com/ralterix/android/health/ui/fragment/TravelMemoFragment.java: the span lookup and scroll
// listener of BaseListAdAdapter.init, inlined as anonymous classes that no file has (README, "Left out").
import com.ralterix.android.health.adapter.BaseListAdAdapter$init$1$1;
import com.ralterix.android.health.adapter.BaseListAdAdapter$init$1$2;
        /**
         * Both objects get travelMemoAdapter; only the scroll listener also needs recyclerView.
         */
        gridLayoutManager.setSpanSizeLookup(new BaseListAdAdapter$init$1$1(travelMemoAdapter));
        recyclerView.addOnScrollListener(new BaseListAdAdapter$init$1$2(travelMemoAdapter, recyclerView));

// Parked lines of src/main/java/com/ralterix/android/health/views/gallery/IndexZhouTextAdapter.java: the item click goes to
// a merged listener class that no file has (README, "Left out").
import tasks.NativeVideoTask;
        //设置监听
        NativeVideoTask listener = new NativeVideoTask(this, 2);
        /**
         * NativeVideoTask kind 2 gets this adapter and handles the click.
         */
        myViewHolder.tv.setOnClickListener(listener);

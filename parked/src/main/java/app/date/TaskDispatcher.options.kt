// Parked piece of src/main/java/app/date/TaskDispatcher.kt (lines 28-71): no job reaches it and the classes it needs exist nowhere (README, "Left out").

    @JvmStatic
    fun showOptionsDialog(activity: Activity, callback: () -> Any?) {
        val dialog = Dialog(activity, 2131886416)

        // Inflated with a null parent, so the root's layout params are dropped; the window sizing
        // below sets the width and height instead.
        val view = LayoutInflater.from(activity).inflate(2131492979, null)

        val cameraBtn = view.findViewById<TextView>(2131298304)
        val albumBtn = view.findViewById<TextView>(2131298305)
        val previousClick = view.findViewById<TextView>(2131298306)
        val nextClick = view.findViewById<TextView>(2131298307)
        val electronicClick = view.findViewById<TextView>(2131298308)
        val echoClick = view.findViewById<TextView>(2131298309)
        val specialClick = view.findViewById<TextView>(2131298310)
        val cancelBtn = view.findViewById<TextView>(2131298562)

        // Only this button and cancel dismiss the dialog, and they do it before running their
        // action; here the action is callback wrapped in ActionWrapper.
        cameraBtn.setOnClickListener(DialogItemClickListener(dialog, ActionWrapper(callback, 0), 2))
        // The album row and the five rows after it each pass cameraBtn and a distinct index from 0
        // to 5 to ChildClickListener.
        albumBtn.setOnClickListener(ChildClickListener(cameraBtn, 0))

        previousClick.setOnClickListener(ChildClickListener(cameraBtn, 1))
        nextClick.setOnClickListener(ChildClickListener(cameraBtn, 2))
        electronicClick.setOnClickListener(ChildClickListener(cameraBtn, 3))
        echoClick.setOnClickListener(ChildClickListener(cameraBtn, 4))
        specialClick.setOnClickListener(ChildClickListener(cameraBtn, 5))

        // Cancel dismisses first, then runs DeleteCallback with the activity and callback.
        cancelBtn.setOnClickListener(DialogItemClickListener(dialog, DeleteCallback(0, activity, callback), 3))

        dialog.setContentView(view)
        // The window can be null, and then the sizing is skipped; assigning attributes back
        // applies the full-width, content-height size.
        dialog.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }

        // A touch outside or the back key closes the dialog without running any button's action.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

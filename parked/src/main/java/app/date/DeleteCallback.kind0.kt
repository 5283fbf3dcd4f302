// Parked piece of src/main/java/app/date/DeleteCallback.kt (lines 57-96): no job reaches it and the classes it needs exist nowhere (README, "Left out").
            0 -> {
                // The kind 0 branch expects target to be an Activity and fn to be a no-argument
                // function; either cast throws ClassCastException otherwise.
                val activity = target as Activity
                val callback = fn as Function0<*>
                val action = ActionWrapper(callback, 1)
                val dialog = Dialog(activity, 2131886417)
                val contentView = LayoutInflater.from(activity).inflate(2131493000, null)
                val cancelBtn = contentView.findViewById<View>(2131296815)
                val sureBtn = contentView.findViewById<View>(2131298557)
                val inputNumber = contentView.findViewById<EditText>(2131296637)
                val lengthHint = contentView.findViewById<TextView>(2131298570)

                // Cancel and confirm receive the same dialog, view and action in different
                // argument orders, so each picks a different DialogClickListener constructor.
                cancelBtn.setOnClickListener(DialogClickListener(dialog, contentView, action))

                sureBtn.setOnClickListener(DialogClickListener(dialog, action, contentView))

                inputNumber.addTextChangedListener(CounterTextWatcher(lengthHint, 1))

                dialog.setContentView(contentView)
                // If window is null, the dialog keeps its default size and position. Otherwise it
                // spans the full width, wraps its height and sits at the bottom; assigning
                // attributes back applies the change.
                dialog.window?.let {
                    val layoutParams = it.attributes
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    layoutParams.gravity = Gravity.BOTTOM
                    it.attributes = layoutParams
                }
                // Registered on the inflated view after setContentView, so it sees that view's
                // layout passes once the dialog shows.
                contentView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(lengthHint, contentView))

                // Touching outside or pressing back dismisses the dialog without running either
                // button's listener.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
import app.text.CounterTextWatcher

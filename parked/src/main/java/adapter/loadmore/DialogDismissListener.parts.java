// Parked kinds of src/main/java/adapter/loadmore/DialogDismissListener.java: library callbacks merged into it (Material date
// picker, PictureSelector, DKPlayer), the load-more and reward-dialog kinds whose types exist nowhere, and screens that stay
// parked (README, "Left out").
import popup.MenuPopupWindow;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.tools.bmi.BMILibActivity;
import com.luck.picture.lib.SelectorExternalPreviewFragment;
import com.luck.picture.lib.adapter.CameraViewHolder;
import com.luck.picture.lib.dialog.ReminderDialog;
import com.luck.picture.lib.player.VideoController;
import rewarddialog.DialogButtonListener;
import rewarddialog.RewardDialogAction;
import adcallback.RewardListener;
import adstate.RewardState;
import listener.LoadMoreListener;
import app.util.Intrinsics;
import xyz.doikki.videoplayer.player.BaseVideoView;
            /**
             * Kind 0 drives a LoadMoreHelper: from state 3 (failed) or state 1 (complete) it moves
             * to state 2, refreshes the load-more item, then either posts an a_2 instance through
             * adapter.j or calls the listener directly; any other state leaves everything
             * untouched.
             */
            case 0: {
                LoadMoreHelper helper = (LoadMoreHelper) target;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // loadState is read once into i, so the writes inside the branches below do not
                // change which branch runs.
                int i = helper.loadState;
                BaseQuickAdapter adapter = helper.adapter;
                if (i == 3) {
                    if (i != 2) {
                        helper.loadState = 2;
                        // The item is refreshed at getLoadMorePosition, which is -1 while the
                        // adapter shows its empty view.
                        adapter.notifyItemChanged(helper.getLoadMorePosition());
                        helper.loadState = 2;
                        // With a non-null adapter.j the listener is not called here; the posted
                        // object is queued instead and the click returns.
                        View recyclerView = adapter.j;
                        if (recyclerView != null) {
                            recyclerView.post(new a_2(helper, 4));
                            return;
                        } else {
                            LoadMoreListener listener = helper.loadMoreListener;
                            // A null listener ends the click after the state change, with no load
                            // started.
                            if (listener != null) {
                                listener.onLoadMore();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } else if (i != 1) {
                    return;
                } else {
                    if (i != 2) {
                        helper.loadState = 2;
                        adapter.notifyItemChanged(helper.getLoadMorePosition());
                        helper.loadState = 2;
                        View recyclerView = adapter.j;
                        if (recyclerView != null) {
                            recyclerView.post(new a_2(helper, 4));
                            return;
                        } else {
                            LoadMoreListener listener = helper.loadMoreListener;
                            if (listener != null) {
                                listener.onLoadMore();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            /**
             * Kinds 1 and 16 to 19 and the default branch only forward the target and, for most of
             * them, the clicked view to static methods of the target's class.
             */
            case 1:
                MaterialDatePicker.j((MaterialDatePicker) target, view);
                return;
            case 2: {
                LocalRewardActivity rewardActivity = (LocalRewardActivity) target;
                int i1 = LocalRewardActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rewardActivity, "this$0");
                // The countdown value is read as a Number; 0 or less lets the close go through, so
                // the shared RewardState listener, when set, hears onClose before the activity
                // finishes.
                if (((Number) rewardActivity.getViewModel().countdown.getValue()).intValue() <= 0) {
                    RewardListener rewardListener = RewardState.listener;
                    if (rewardListener != null) {
                        rewardListener.onClose();
                    }
                    rewardActivity.finish();
                } else {
                    BaseVideoView videoView = rewardActivity.videoView;
                    // videoView is assigned after construction; reading it unset raises the
                    // uninitialised-property exception and no dialog is built.
                    if (videoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        throw null;
                    }
                    // Playback is paused and the view model's playing flag cleared before the
                    // dialog appears.
                    videoView.pause();
                    rewardActivity.getViewModel().playing = false;
                    // The remaining seconds are read after the pause and placed in the message; a
                    // countdown of 12, for example, puts 12s into the text.
                    int seconds = ((Number) rewardActivity.getViewModel().countdown.getValue()).intValue();
                    // Each button gets its own RewardDialogAction, kind 0 for the first and 1 for
                    // the second, wrapped with the dialog in a DialogButtonListener of the same
                    // kind.
                    RewardDialogAction firstAction = new RewardDialogAction(rewardActivity, 0);
                    RewardDialogAction secondAction = new RewardDialogAction(rewardActivity, 1);
                    Dialog dialog = new Dialog(rewardActivity, 2131886517);
                    View content = LayoutInflater.from(rewardActivity).inflate(2131492978, null);
                    TextView messageView = (TextView) content.findViewById(2131298570);
                    View firstButton = content.findViewById(2131298441);
                    View secondButton = content.findViewById(2131298415);
                    messageView.setText("\u89c2\u770b\u89c6\u9891" + seconds
                            + "s\u540e\u5373\u53ef\u83b7\u5f97\u5956\u52b1");
                    firstButton.setOnClickListener(new DialogButtonListener(dialog, firstAction, 0));
                    secondButton.setOnClickListener(new DialogButtonListener(dialog, secondAction, 1));
                    dialog.setContentView(content);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // -1 is MATCH_PARENT, so the dialog window fills its parent in both
                        // directions; a null window skips this and keeps the theme's size.
                        attributes.width = -1;
                        attributes.height = -1;
                        window.setAttributes(attributes);
                    }
                    // Touching outside or pressing back cancels the dialog; no cancel listener is
                    // set in this branch.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                }
                return;
            }
            /**
             * Kind 7 only dismisses the MenuPopupWindow target.
             */
            case 7: {
                PopupWindow window = (MenuPopupWindow) target;
                int i3 = MenuPopupWindow.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(window, "this$0");
                window.dismiss();
                return;
            }
            case 16:
                BMILibActivity.handleClick((BMILibActivity) target);
                return;
            case 17:
                SelectorExternalPreviewFragment.w((SelectorExternalPreviewFragment) target, view);
                return;
            case 18:
                CameraViewHolder.a((CameraViewHolder) target, view);
                return;
            case 19:
                ReminderDialog.a((ReminderDialog) target, view);
                return;
            /**
             * Every kind without its own case, including 3 to 6 and 8 to 15, lands here and casts
             * target to VideoController, so target must be one.
             */
            default:
                VideoController.g((VideoController) target, view);
                return;

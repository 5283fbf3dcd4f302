// Parked kinds 2 and 3 of src/main/java/ui/adapter/SwitchClickListener.java: nothing constructs them, and the ad types and
// JumpHelper they use exist nowhere (README, "Left out").
import com.ralterix.android.ad.activity.LocalRewardActivity;
import ad.load.AdListener;
import ad.load.ViewActionLambda;
import ad.core.AdData;
import ad.core.AdHost;
import app.date.TaskDispatcher;
import navigation.JumpHelper;
            /**
             * Kind 2: extra is the jump type and payload the url, and either may be null.
             */
            case 2: {
                LocalRewardActivity activity = (LocalRewardActivity) this.target;
                String jumpType = (String) this.extra;
                String jumpUrl = (String) this.payload;
                // Null jump type or url become empty strings.
                JumpHelper.jump(activity, jumpType == null ? "" : jumpType, jumpUrl == null ? "" : jumpUrl);
                return;
            }
            /**
             * Kind 3: target is the AdHost, extra the render callback and payload the ad; a field
             * of the wrong type throws ClassCastException.
             */
            case 3: {
                AdHost host = (AdHost) this.target;
                AdListener renderCallback = (AdListener) this.extra;
                AdData ad = (AdData) this.payload;
                ViewActionLambda action = new ViewActionLambda(1, host, renderCallback, ad);
                // The render action runs through the host owner's dispatcher instead of directly
                // in the click.
                TaskDispatcher.dispatch(host.owner, action);
                return;
            }

package events;

/**
 * EventBus message about a feed ad: {@code received} true when the ad has arrived, false when a
 * pending ad should be shown (BaseActivity / BaseFragment subscribe to it).
 */
public final class AdFeedMessage {
    /**
     * final, so one subscriber cannot change the value that later subscribers see.
     */
    public final boolean received;

    public AdFeedMessage(boolean received) {
        this.received = received;
    }
}

package ads;

/**
 * The ad SDK's app id and the code ids of each ad slot.
 */
public final class AdParams {
    /**
     * Values are stored as passed, with no check for null or empty ids.
     */
    public final String appId;
    public final String splashAdId;
    public final String rewardAdId;
    public final String insertAdId;
    public final String feedAdId;

    public AdParams(String appId, String splashAdId, String rewardAdId, String insertAdId, String feedAdId) {
        this.appId = appId;
        this.splashAdId = splashAdId;
        this.rewardAdId = rewardAdId;
        this.insertAdId = insertAdId;
        this.feedAdId = feedAdId;
    }
}

/*
 * Runs one action on a banner wrapper's unified banner. Action 0 destroys the banner if it is
 * present. Any other action sends a win notification with the wrapper's CPM cut down to an int.
 */
package app.gdt.ads;

/**
 * banner广告的操作任务
 */
public final class BannerAdTask implements Runnable {
    public final int action;
    public final NativeAdWrapper banner;

    public BannerAdTask(NativeAdWrapper banner, int action) {
        this.action = action;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                if (this.banner.unifiedBanner != null) {
                    this.banner.unifiedBanner.destroy();
                }
                break;
            default:
                this.banner.unifiedBanner.sendWinNotification((int) this.banner.getCpm());
                break;
        }
    }
}

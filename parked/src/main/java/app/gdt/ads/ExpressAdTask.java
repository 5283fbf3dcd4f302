/*
 * Performs one operation on a template feed ad's express view so that a caller can hand it to
 * another thread, such as the UI thread.
 */
package app.gdt.ads;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 模板信息流广告的操作任务
 */
public final class ExpressAdTask implements Runnable {
    public final int action;
    public final GdtExpressAd ad;

    public ExpressAdTask(GdtExpressAd ad, int action) {
        this.action = action;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Action 0 renders and 1 destroys, both only when a view exists. Any other code sends a
        // win notification with the CPM cast to int.
        switch (action) {
            case 0:
                // 渲染
                NativeExpressADView renderView = ad.expressView;
                if (renderView != null) {
                    renderView.render();
                }
                break;
            case 1:
                // 销毁
                NativeExpressADView destroyView = ad.expressView;
                if (destroyView != null) {
                    destroyView.destroy();
                }
                break;
            default:
                ad.expressView.sendWinNotification((int) ad.getCpm());
                break;
        }
    }
}

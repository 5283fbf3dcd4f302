/*
 * A Runnable whose id selects one of thirteen branches acting on source. Ids 1 through 11 each
 * cast source to a different ad holder and report a loss on its ad with code. Any id outside 0 to
 * 11 treats source as an AudioFocusHandler and reacts to code as a focus change for the video view
 * it references. That branch ducks, pauses or resumes playback and keeps the handler's
 * startRequested and pausedForLoss flags in step.
 */
package app.listener;

import app.gdt.ads.BannerLoader;
import app.gdt.ads.DrawAdHolder;
import app.gdt.ads.FeedAdHolder;
import app.gdt.ads.GdtExpressAd;
import app.gdt.ads.GdtNativeAd;
import app.gdt.ads.InteractionAdHolder;
import app.gdt.ads.InterstitialLoader;
import app.gdt.ads.NativeAdWrapper;
import app.gdt.ads.NativeVideoTask;
import app.gdt.ads.RewardLoader;
import app.gdt.ads.SplashLoader;
import app.player.PlayerEngine;
import app.video.AudioFocusHandler;

import com.github.gzuliyujiang.dialog.ModalDialog;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoStateRunnable implements Runnable {
    public final int id;
    public final Object source;
    public final int code;

    /**
     * Argument order differs from field order: the first int becomes code and the second becomes
     * id, so new VideoStateRunnable(-2, 12, handler) pauses a playing view through the default
     * branch.
     */
    public VideoStateRunnable(int i, int i2, Object obj) {
        this.id = i2;
        this.source = obj;
        this.code = i;
    }

    @Override
    public final void run() {
        int i = this.id;
        int i2 = this.code;
        Object obj = this.source;
        switch (i) {
            case 0:
                ((ModalDialog) obj).getClass();
                throw null;
            case 1:
                ((FeedAdHolder) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 2:
                ((NativeVideoTask) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 3:
                ((GdtExpressAd) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 4:
                ((GdtNativeAd) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 5:
                ((NativeAdWrapper) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 6:
                ((InteractionAdHolder) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 7:
                ((DrawAdHolder) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 8:
                ((InterstitialLoader) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 9:
                ((RewardLoader) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 10:
                ((BannerLoader) obj).ad.sendLossNotification(0, i2, null);
                return;
            case 11:
                ((SplashLoader) obj).ad.sendLossNotification(0, i2, null);
                return;
            default:
                AudioFocusHandler handler = (AudioFocusHandler) obj;
                // The handler reaches the view only through this reference; when it yields null
                // the run does nothing.
                BaseVideoView baseVideoView = (BaseVideoView) handler.videoViewRef.get();
                if (baseVideoView != null) {
                    // Code -3 lowers both channels to 0.1 while playing and not muted, without
                    // pausing; a null player makes it a no-op.
                    if (i2 == -3) {
                        if (baseVideoView.isPlaying() && !baseVideoView.mIsMute) {
                            PlayerEngine player = baseVideoView.mMediaPlayer;
                            if (player != null) {
                                player.setVolume(0.1f, 0.1f);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (i2 == -2 || i2 == -1) {
                        if (baseVideoView.isPlaying()) {
                            // Setting pausedForLoss before pausing lets a later code 1 or 2 resume
                            // playback that this branch stopped.
                            handler.pausedForLoss = true;
                            baseVideoView.pause();
                            return;
                        }
                        return;
                    } else if (i2 == 1 || i2 == 2) {
                        // Playback restarts only if a start was requested earlier or this handler
                        // paused it; both flags are then cleared, so a second gain code does not
                        // start it again.
                        if (handler.startRequested || handler.pausedForLoss) {
                            baseVideoView.start();
                            handler.startRequested = false;
                            handler.pausedForLoss = false;
                        }
                        // Full volume is restored on every code 1 or 2, undoing the 0.1 duck,
                        // unless the view is muted; codes other than -3, -2, -1, 1 and 2 do
                        // nothing.
                        if (!baseVideoView.mIsMute) {
                            PlayerEngine player2 = baseVideoView.mMediaPlayer;
                            if (player2 != null) {
                                player2.setVolume(1.0f, 1.0f);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

/*
 * Holds the single shared DefaultChannelInfo that AppConfig uses as its default channel.
 */
package config;

/**
 * 默认渠道信息
 */
public final class DefaultChannelHolder {
    public final static DefaultChannelInfo INSTANCE = new DefaultChannelInfo();
}

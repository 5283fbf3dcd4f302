package config;

/**
 * Supplies the distribution channel of this install.
 */
public interface ChannelHolder {
    /**
     * Each implementer decides where this channel string comes from.
     */
    String getChannel();
}

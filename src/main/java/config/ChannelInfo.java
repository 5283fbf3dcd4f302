package config;

/**
 * Channel information an app configuration carries by default.
 */
public interface ChannelInfo {
}

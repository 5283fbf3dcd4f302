/*
 * An empty ChannelInfo implementation that adds no fields or methods of its own.
 */
package config;

public final class DefaultChannelInfo implements ChannelInfo {
}

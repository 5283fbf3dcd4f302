package config

/** Gives the channel the app was shipped through; requests carry it. */
interface ChannelHolder {
    fun getChannel(): String
}

package ad.load;

/**
 * State of the ad SDK start: idle, blocked by the privacy agreement, success or error.
 */
public interface InitState {
}

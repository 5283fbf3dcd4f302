package ad.load;

/**
 * Outcome of one ad load: {@link SuccessResult} with the ad, or {@link ErrorResult}.
 */
public interface AdResult {
}

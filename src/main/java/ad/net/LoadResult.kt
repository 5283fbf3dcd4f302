package ad.net

/** A load from the ad repository: the value, or the error with its code. */
class LoadSuccess(val value: Any)

class LoadError(val code: Int, val message: String)

/**
 * LoadFailure wraps a LoadError; the three classes share no common type.
 */
class LoadFailure(val error: LoadError)

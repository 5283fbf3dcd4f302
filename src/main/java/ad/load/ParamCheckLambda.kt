/*
 * Three-argument function whose invoke ignores every argument for every kind, so both shared
 * instances do nothing.
 */
package ad.load

internal class ParamCheckLambda(private val kind: Int = 0, ) : Function3<AdHandle, Int, Int, Unit> {
    companion object {
        val ignoreFirst = ParamCheckLambda(0)
        val ignoreSecond = ParamCheckLambda(1)
    }

    override fun invoke(ad: AdHandle, first: Int, second: Int) {
    }
}

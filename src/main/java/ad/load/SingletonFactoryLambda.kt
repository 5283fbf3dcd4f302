/*
 * Zero-argument factory whose kind picks the product. Kind 8 gives a new random UUID string, 6 a
 * BitmapLoader, 7 a BusinessIdObserver, 0 to 5 Unit, and any other kind, 9 included, a
 * SplashAdManager. Every call builds a new object.
 */
package ad.load

import com.ralterix.android.ad.core.splash.SplashAdManager
import java.util.UUID

internal class SingletonFactoryLambda(private val kind: Int = 0, ) : Function0<Any> {
    companion object {
        val noOp = SingletonFactoryLambda(0)
        val noOpSecond = SingletonFactoryLambda(1)
        val noOpThird = SingletonFactoryLambda(2)
        val noOpFourth = SingletonFactoryLambda(3)
        val noOpFifth = SingletonFactoryLambda(4)
        val businessStateFactory = SingletonFactoryLambda(6)
        val splashControlFactory = SingletonFactoryLambda(7)
        val publisherDidFactory = SingletonFactoryLambda(8)
        val splashAdManagerFactory = SingletonFactoryLambda(9)
    }

    /**
     * Kinds 6 to 9 build the same kinds of values as AdSdkInit's lazy businessState,
     * splashControl, publisherDid and splashAdManager.
     */
    override fun invoke(): Any {
        when(kind) {
            8 -> return UUID.randomUUID().toString()
            6 -> return BitmapLoader()
            7 -> return BusinessIdObserver()
            in 0..5 -> return Unit
            else -> return SplashAdManager()
        }
    }
}

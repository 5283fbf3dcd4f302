/*
 * Builds an asynchronous main-thread Handler, whose messages are not held back by sync barriers,
 * and wraps it once as a coroutine dispatcher kept for the object's lifetime.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {

    @Volatile
    private var choreographer: Choreographer? = null

    //主线程Handler, 创建失败时为null
    private val mainHandlerContext = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @JvmStatic
    @Throws(
        InstantiationException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * On API 28 and later the static createAsync is called reflectively; earlier versions try the
     * hidden three-argument constructor with isAsync set to true.
     */
    fun createMainHandler(looper: Looper): Handler {
        // 构造参数区分SDK版本.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // android 9.0+
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        @Suppress("LocalVariableName")
        val MainHandlerCtor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType //isAsync
                )
        } catch (e: NoSuchMethodException) {
            return Handler(looper) //没有该构造函数, 返回同步的Handler.
        }

        // Null is passed as the callback, so messages go to the Handler's own dispatch path.
        return MainHandlerCtor.newInstance(looper, null, true)
    }

}

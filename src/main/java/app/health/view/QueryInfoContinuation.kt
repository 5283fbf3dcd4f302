/*
 * Takes the ExtraInfoApi from the owner's serviceLazy, calls getExtraInfo with both strings and
 * returns its result.
 */
package app.health.view

import api.ExtraInfoApi

internal suspend fun QueryInfoContinuation(receiver: ExtraInfoOwner, arg: String, arg2: String): Any? {
    val service = receiver.serviceLazy.value as ExtraInfoApi
    return service.getExtraInfo(arg, arg2)
}

package app.health.handlers

import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished page fill when a newer user arrives.
 */
suspend fun MineActivity.mineLoadUserCoroutine(): Unit = (userDataStore as UserDataStoreImpl).userFlow.collectLatest { it.mineUserInfoCoroutine2(this@mineLoadUserCoroutine) }

package com.ralterix.android.health.veiwmodel

import com.ralterix.android.repository.network.api.model.LoginResponse

/** State of the phone login on the login screen. */
sealed class LoginUiState {
    object Idle : LoginUiState()
    object Loading : LoginUiState()
    /**
     * Both payloads are nullable; screens must accept a null message or response.
     */
    data class Error(val message: String?) : LoginUiState()
    data class Success2(val login: LoginResponse?) : LoginUiState()
}

// Parked piece of src/main/java/app/health/handlers/LoginLifecycleCoroutine.kt (lines 17-31): no job reaches it and the classes it needs exist nowhere (README, "Left out").
suspend fun LoginActivity.loginLifecycleCoroutine(): Unit = repeatOnLifecycle(Lifecycle.State.CREATED) {
    var savedTime: Long = 0L
    // The button tag holds the last handled time; a missing or non-Long tag counts as never
    // handled.
    if ((binding.btnVipLogin.tag as? Long) != null) {
        savedTime = binding.btnVipLogin.tag as Long
    }
    // Ignores repeats within 1000 ms, e.g. a second run 400 ms after the last is dropped.
    if (System.currentTimeMillis() - savedTime < 1000) return@repeatOnLifecycle
    parsePhone(
        binding.btnVipLogin,
    )
    // Taken after parsePhone returns, so the 1000 ms window counts from when handling ended.
    savedTime = System.currentTimeMillis()
    // Kept on the button's tag so the next run reads it.
    binding.btnVipLogin.tag = savedTime
}

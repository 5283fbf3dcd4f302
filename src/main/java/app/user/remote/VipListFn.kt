package app.user.remote

class VipListFn(
    private val repository: DataRepository,
    private val category: String,
) {

    /**
     * Category is passed through unchanged; the result is not mapped here.
     */
    suspend operator fun invoke(): Any? {
        return repository.service.getVipList(category)
    }
}

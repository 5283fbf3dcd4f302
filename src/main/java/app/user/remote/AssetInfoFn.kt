/*
 * Fetches asset info through the repository's service, passing an empty map.
 */
package app.user.remote

class AssetInfoFn(private val repository: DataRepository) {

    suspend operator fun invoke(): Any? {
        return repository.service.getAssetInfo(hashMapOf())
    }
}

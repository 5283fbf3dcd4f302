/*
 * Where a loaded resource came from: local, remote, one of two disk caches, or memory.
 */
package image.load;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;

    private DataSource() {
    }
}

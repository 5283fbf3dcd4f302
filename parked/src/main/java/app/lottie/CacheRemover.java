/*
 * A result listener that, whatever value arrives and whichever id it carries, removes its key from
 * the shared CompositionFactory.taskCache; both switch branches do the same removal.
 */
package app.lottie;

public final class CacheRemover implements ResultListener {
    public final int id;
    public final String key;

    public CacheRemover(String str, int i) {
        this.id = i;
        this.key = str;
    }

    @Override
    public final void onResult(Object obj) {
        String str = this.key;
        switch (this.id) {
            case 0:
                CompositionFactory.taskCache.remove(str);
                return;
            default:
                CompositionFactory.taskCache.remove(str);
                return;
        }
    }
}

package adapter.loadmore;

import loadview.UserRepository;

public abstract class LoadMoreDefaults {
    /**
     * One shared default load-more view for every LoadMoreHelper.
     */
    public static final UserRepository DEFAULT_VIEW = new UserRepository();
}

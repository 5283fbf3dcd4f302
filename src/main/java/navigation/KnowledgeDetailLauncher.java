package navigation;

import android.content.Context;

import launcher.ActivityLauncher;

/** Opens a knowledge article (a text asset under knowledge/) in KnowledgeDetailActivity. */
public final class KnowledgeDetailLauncher {
    private KnowledgeDetailLauncher() {
    }

    public static void start(Context context, int type, String fileName, String title) {
        // Passes the same extras as ActivityLauncher.openDoc: type, fileName and title.
        ActivityLauncher.openDoc(context, type, fileName, title);
    }
}

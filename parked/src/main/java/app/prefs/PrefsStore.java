/*
 * A small holder that works in one of two modes. The two-argument constructor opens named private
 * SharedPreferences, and getString, removeKey and saveAndReload then read and stage edits on them.
 * The no-argument constructor leaves the fields for the caller to fill, and sendResult then uses
 * them to call a JavaScript callback. The untyped prefs and editor fields are cast according to
 * the mode in use.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import util.Strings;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import web.JsWebView;

public final class PrefsStore {
    public String name;
    public Object context;
    // Holds the SharedPreferences, or a WeakReference to the web view when used for a JS callback.
    public Object prefs = null;
    // Holds the pending SharedPreferences.Editor, or the JS callback function name.
    public Object editor = null;

    /**
     * Set by the preferences constructor, so sendResult does nothing in that mode. In callback
     * mode it starts false and is set by the first sendResult that finds a live view, so the
     * callback fires at most once.
     */
    public boolean called;

    public PrefsStore() {
    }

    public PrefsStore(Context context, String name) {
        called = true;
        this.name = name;
        this.context = context;
        if (this.context != null) {
            prefs = ((Context) this.context).getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Returns "" both when there are no preferences and when the stored value is missing or counts
     * as empty for Strings.isEmpty, so callers never get null.
     */
    public final String getString(String key) {
        if (prefs == null) return "";
        String value = ((SharedPreferences) prefs).getString(key, "");
        return Strings.isEmpty(value) ? "" : value;
    }

    /**
     * Drops the call if a result was already sent or the web view has been collected. Single
     * quotes are stripped from the function name and the JSON text because both are placed inside
     * single-quoted JS string literals. For example, name cb'1 and {"a":1} give
     * callBackFromNativeFunc('cb1','{"a":1}').
     */
    public final void sendResult(JSONObject result) {
        if (called) {
            return;
        }

        @SuppressWarnings("unchecked")
        WeakReference<JsWebView> ref = (WeakReference<JsWebView>) prefs;
        JsWebView view = ref == null ? null : ref.get();
        if (view == null) {
            return;
        }
        // Marked before the script is built, so a later call returns early even if this one fails.
        called = true;

        String cbFuncName = (String) editor;
        if (TextUtils.isEmpty(cbFuncName)) {
            cbFuncName = "";
        } else {
            cbFuncName = cbFuncName.replace("'", "");
        }
        JSONObject data = result;
        String dataText = data.toString();
        if (TextUtils.isEmpty(dataText)) {
            dataText = "";
        } else {
            dataText = dataText.replace("'", "");
        }

        String javascript = new StringBuilder().append("javascript:").append("window.AlipayJSBridge.callBackFromNativeFunc('").append(cbFuncName).append("'").append(",").append("'").append(dataText).append("');").toString();
        view.evaluateJavascript(javascript);
    }

    /**
     * commit writes synchronously. The timestamp key "t" is added only when called is false and
     * prefs is set. The editor is not cleared afterwards, so later removeKey calls reuse it.
     */
    public void saveAndReload() {
        var now = System.currentTimeMillis();
        if (editor != null) {
            if (!called && prefs != null) ((SharedPreferences.Editor) editor).putLong("t", now);
            ((SharedPreferences.Editor) editor).commit();
        }

        // Fetches the SharedPreferences again by the stored name, but only when preferences were
        // opened to begin with.
        if (prefs != null && context != null) {
            prefs = ((Context) context).getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Only stages the removal. Nothing is written until saveAndReload commits it.
     */
    public void removeKey(String key) {
        // "t" is kept out because saveAndReload uses it for its timestamp.
        if (Strings.isEmpty(key) || key.equals("t")) {
            return;
        }
        // The editor is created lazily on the first removal, and only when preferences exist.
        if (editor == null) {
            if (prefs != null) {
                editor = ((SharedPreferences) prefs).edit();
            } else {
                return;
            }
        }
        ((SharedPreferences.Editor) editor).remove(key);
    }
}

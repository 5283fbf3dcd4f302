/*
 * Returns the ImmersionBar kept in a headless fragment attached to an activity, and creates that
 * fragment and its BarHolder on first use. getImmersionBar builds a tag for each activity
 * instance. It then sends FragmentActivity instances to findOrCreateSupportFragment and every
 * other activity to findOrCreateInvisibleFragment. A committed add is not found by
 * findFragmentByTag until the transaction runs, so each new fragment is also kept in a map keyed
 * by its FragmentManager. A message posted to the main-looper handler right after the commit later
 * removes that map entry in handleMessage. The lookup methods and handleMessage share these maps,
 * and handleMessage runs on the main looper.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import util.StringBuilderUtil;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class BarRequestManager implements Handler.Callback {
    /**
     * Bound to the main looper with this object as its callback, so every message posted here is
     * handled by handleMessage on the main thread.
     */
    public final Handler handler;
    /**
     * Maps a platform FragmentManager to the InvisibleBarFragment whose add has been committed but
     * may not yet be found by tag; message 1 removes the entry.
     */
    public final HashMap invisibleFragmentsByManager;
    /**
     * Keyed by String; in this class only message 3 removes entries from it.
     */
    public final HashMap preLoadedBars;
    /**
     * The androidx counterpart of invisibleFragmentsByManager; message 2 removes its entries.
     */
    public final HashMap supportFragmentsByManager;
    /**
     * ImmersionBar's fully qualified class name followed by a dot; every fragment tag built in
     * getImmersionBar starts with it.
     */
    public final String tagPrefix;
    /**
     * Keyed by String; message 4 removes entries from it.
     */
    public final HashMap barsByTag;

    public BarRequestManager() {
        String barClassName = ImmersionBar.class.getName();
        this.tagPrefix = barClassName.concat(".");
        this.invisibleFragmentsByManager = new HashMap<>();
        this.supportFragmentsByManager = new HashMap<>();
        this.preLoadedBars = new HashMap<>();
        this.barsByTag = new HashMap<>();

        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Tag example: for an activity of class a.Main with identity hash 12345, the tag is the prefix
     * plus "a.Main12345.tag.notOnly.", with no separator between class name and hash. The identity
     * hash keeps two live instances of the same activity class on separate fragments.
     */
    public final ImmersionBar getImmersionBar(Activity activity) {
        InvisibleBarFragment invisibleFragment2;
        // Fails with a NullPointerException before activity.getClass() is needed to build the tag.
        checkNotNull(activity, "activity is null");
        StringBuilder utils = StringBuilderUtil.builderOf(tagPrefix + activity.getClass().getName());
        utils.append(System.identityHashCode(activity));
        utils.append(".tag.notOnly.");
        String s = utils.toString();
        // A FragmentActivity goes through its androidx support manager, and a plain Activity goes
        // through the platform FragmentManager.
        if (activity instanceof FragmentActivity) {
            FragmentActivity pagerAdapter = (FragmentActivity) activity;
            androidx.fragment.app.FragmentManager fragmentManager = pagerAdapter.getSupportFragmentManager();
            SupportRequestBarManagerFragment supportFragment2 = findOrCreateSupportFragment(fragmentManager, s);
            // The holder is created once per fragment, so repeated calls for the same activity
            // return the same ImmersionBar while that fragment lives.
            if (supportFragment2.barHolder == null) {
                supportFragment2.barHolder = new BarHolder(activity);
            }
            return (ImmersionBar) supportFragment2.barHolder.immersionBar;
        } else {
            FragmentManager manager = activity.getFragmentManager();
            invisibleFragment2 = findOrCreateInvisibleFragment(manager, s);
            if (invisibleFragment2.barHolder == null) {
                invisibleFragment2.barHolder = new BarHolder(activity);
            }
            return (ImmersionBar) invisibleFragment2.barHolder.immersionBar;
        }
    }

    /**
     * Looks first for an attached fragment by tag, then for a pending one in the map, and only
     * then creates a new one; only this last step commits a transaction and posts message 1.
     */
    public final InvisibleBarFragment findOrCreateInvisibleFragment(FragmentManager manager, String str) {
        InvisibleBarFragment invisibleFragment3;
        InvisibleBarFragment fragment = (InvisibleBarFragment) manager.findFragmentByTag(str);
        if (fragment == null) {
            HashMap invisibleFragments = invisibleFragmentsByManager;
            invisibleFragment3 = (InvisibleBarFragment) invisibleFragments.get(manager);
            if (invisibleFragment3 == null) {
                // FragmentManager.getFragments exists on the platform class only from API 26, so
                // older devices skip this sweep. The sweep queues removal of any
                // InvisibleBarFragment already in the manager whose tag is null or contains the
                // ".tag.notOnly." marker, before the new fragment is added.
                if (Build.VERSION.SDK_INT >= 26) {
                    for (Fragment fragment2 : manager.getFragments()) {
                        if (fragment2 instanceof InvisibleBarFragment) {
                            String fragmentTag = fragment2.getTag();
                            boolean tagIsNull = fragmentTag == null;
                            if (tagIsNull) {
                                manager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                            } else if (fragmentTag.contains(".tag.notOnly.")) {
                                manager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                            }
                        }
                    }
                }
                invisibleFragment3 = new InvisibleBarFragment(0);
                // Recorded before the commit so a second call made before message 1 is handled
                // finds this instance instead of adding another.
                invisibleFragments.put(manager, invisibleFragment3);
                manager.beginTransaction().add(invisibleFragment3, str).commitAllowingStateLoss();
                // The message carries the manager as its key, and the map entry covers only the
                // time until this message is handled.
                handler.obtainMessage(1, manager).sendToTarget();
            }
        } else {
            invisibleFragment3 = fragment;
        }
        return invisibleFragment3;
    }

    /**
     * Uses the same lookup order as the platform version but needs no SDK check, because the
     * androidx manager always offers getFragments; a newly created fragment posts message 2.
     */
    public final SupportRequestBarManagerFragment findOrCreateSupportFragment(androidx.fragment.app.FragmentManager manager, String str) {
        SupportRequestBarManagerFragment fragment = (SupportRequestBarManagerFragment) manager.findFragmentByTag(str);
        if (fragment == null) {
            HashMap supportFragments = supportFragmentsByManager;
            fragment = (SupportRequestBarManagerFragment) supportFragments.get(manager);
            if (fragment == null) {
                for (androidx.fragment.app.Fragment fragment2 : manager.getFragments()) {
                    if (fragment2 instanceof SupportRequestBarManagerFragment) {
                        String fragmentTag = fragment2.getTag();

                        boolean tagIsNull = fragmentTag == null;
                        if (tagIsNull) {
                            manager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                        } else if (fragmentTag.contains(".tag.notOnly.")) {
                            manager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                        }
                    }
                }
                fragment = new SupportRequestBarManagerFragment();
                supportFragments.put(manager, fragment);
                manager.beginTransaction().add(fragment, str).commitAllowingStateLoss();
                handler.obtainMessage(2, manager).sendToTarget();
            }
        }

        return fragment;
    }

    /**
     * Codes 1 and 2 clear the platform and androidx pending-fragment maps keyed by
     * FragmentManager, and codes 3 and 4 clear preLoadedBars and barsByTag keyed by String. Any
     * other code returns false, which lets Handler fall through to its own handleMessage.
     */
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Drops the pending cache entry posted for the given key
        boolean handled = true;
        switch (message.what) {
            case 1:
                FragmentManager fragmentManager = (FragmentManager) message.obj;
                this.invisibleFragmentsByManager.remove(fragmentManager);
                break;
            case 2:
                androidx.fragment.app.FragmentManager support = (androidx.fragment.app.FragmentManager) message.obj;
                this.supportFragmentsByManager.remove(support);
                break;
            case 3:
                String key = (String) message.obj;
                this.preLoadedBars.remove(key);
                break;
            case 4:
                String key0 = (String) message.obj;
                this.barsByTag.remove(key0);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Throws a NullPointerException carrying str when obj is null, and otherwise returns without
     * effect.
     */
    public static void checkNotNull(Object obj, String str) {
        boolean isNull = obj == null;
        if (isNull) {
            throw new NullPointerException(str);
        }
    }
}

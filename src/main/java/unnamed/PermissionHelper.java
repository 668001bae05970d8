/*
 * Requests runtime permissions through a PermissionFragment added without a view under a fixed
 * tag. Callers chain setActivity, setPermissions, setCallback and optionally setRationale, then
 * call request. request finds or adds the fragment and hands it the list and both callbacks. It
 * passes release as the completion action, so the fragment is removed and the references are
 * cleared afterward. Host references are weak, so a collected activity yields no fragment manager.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draletra.xpark.common.permission.PermissionFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {

    public WeakReference activityRef;
    public WeakReference fragmentRef;
    public final String tag = "PermissionFragment";
    public List permissions;
    public PermissionResultCallback callback;
    public RationaleCallback rationale;

    /**
     * An activity host takes precedence over a fragment host; returns null when neither reference
     * is set or both referents are gone.
     */
    public final FragmentManager getFragmentManager() {
        if (activityRef != null && activityRef.get() != null) {
            return ((FragmentActivity) activityRef.get()).getSupportFragmentManager();
        } else if (fragmentRef != null && fragmentRef.get() != null) {
            return ((Fragment) fragmentRef.get()).getChildFragmentManager();
        } else {
            return null;
        }
    }

    public PermissionHelper setActivity(@NonNull FragmentActivity activity) {
        this.activityRef = new WeakReference(activity);
        return this;
    }

    public PermissionHelper setCallback(@NonNull PermissionResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public void release() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            Fragment permissionFragment = manager.findFragmentByTag(tag);
            if (permissionFragment != null) {
                try {
                    // commitNowAllowingStateLoss removes the fragment synchronously even after
                    // state is saved; an IllegalStateException is only printed, and the references
                    // below are still cleared.
                    manager.beginTransaction().remove(permissionFragment).commitNowAllowingStateLoss();
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
            }
        }
        if (activityRef != null) {
            activityRef.clear();
        }
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
    }

    public final PermissionFragment getPermissionFragment() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            Fragment permissionFragment = manager.findFragmentByTag(tag);
            if (permissionFragment != null) {
                return (PermissionFragment) permissionFragment;
            } else {
                PermissionFragment fragment = new PermissionFragment();
                // Committing now makes the fragment attached before it is returned and asked to
                // request.
                manager.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
                return fragment;
            }
        }
        return null;
    }

    public PermissionHelper setRationale(@NonNull RationaleCallback rationale) {
        this.rationale = rationale;
        return this;
    }

    public void request() {
        PermissionFragment permissionFragment = getPermissionFragment();
        // With no host, or a null or empty permission list, nothing is requested and release runs
        // at once.
        if (permissionFragment != null && permissions != null && permissions.size() > 0) {
            permissionFragment.request(permissions, callback, rationale, () -> release());
        } else {
            release();
        }
    }

    public PermissionHelper setPermissions(@NonNull String... permissions) {
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.permissions = Arrays.asList(permissions);
        return this;
    }

}

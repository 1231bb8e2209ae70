// Stand-in for the RxPermissions library: requests runtime permissions through a headless fragment
// and emits one Boolean, true only when every permission is granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.SingleSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // An empty permission list emits true here, whereas the library throws
        // IllegalArgumentException instead.
        if (granted) {
            return Observable.just(true);
        }
        // The library asks only once the result is subscribed to, while this stub adds the
        // fragment and asks the system as soon as request is called.
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        SingleSubject<Boolean> result = SingleSubject.create();
        fragment.request(permissions, result);
        return result.toObservable();
    }

    /** Headless fragment that asks the system and answers the pending request by its code. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<SingleSubject<Boolean>> pending = new SparseArray<>();
        private int nextCode = 42;

        void request(String[] permissions, SingleSubject<Boolean> result) {
            int code = nextCode++;
            pending.put(code, result);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            SingleSubject<Boolean> result = pending.get(requestCode);
            if (result == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onSuccess(granted);
        }
    }
}

// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions) over RxJava 3: asks Android for the
// permissions through a headless fragment and emits one Permission each, in the order asked.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager manager;

    public RxPermissions(FragmentActivity activity) {
        manager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        manager = fragment.getChildFragmentManager();
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else {
                    ReplaySubject<Permission> subject = fragment.pending.get(name);
                    if (subject == null) {
                        subject = ReplaySubject.create();
                        fragment.pending.put(name, subject);
                        ask.add(name);
                    }
                    answers.add(subject);
                }
            }
            if (!ask.isEmpty()) {
                fragment.launcher.launch(ask.toArray(new String[0]));
            }
            return Observable.concat(answers);
        });
    }

    public static class RequestFragment extends Fragment {
        final Map<String, ReplaySubject<Permission>> pending = new LinkedHashMap<>();
        final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        /** An answer missing from the result (the request was cancelled) counts as refused. */
        private void onResult(Map<String, Boolean> result) {
            List<String> names = new ArrayList<>(pending.keySet());
            for (String name : names) {
                ReplaySubject<Permission> subject = pending.remove(name);
                boolean granted = Boolean.TRUE.equals(result.get(name));
                subject.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
                subject.onComplete();
            }
        }
    }
}

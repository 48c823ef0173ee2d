// Part of the RxPermissions stand-in: a headless fragment that carries one permission request to
// Android and hands the answer to the waiting subject.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
    private int nextCode = 1;

    @SuppressWarnings("deprecation")
    void ask(String[] permissions, PublishSubject<Boolean> subject) {
        // Request codes cycle through 0 to 255 here, whereas RxPermissions itself sends every
        // request with one fixed code.
        int code = nextCode++ & 0xff;
        pending.put(code, subject);
        requestPermissions(permissions, code);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) return;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onCompleted();
    }
}

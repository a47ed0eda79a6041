package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in under a shortened library name: AndroidX Fragment, with onCreateView as w,
 * onDestroyView as z, onResume as B, requireContext as H, getActivity as h and getResources as m.
 */
public class q_2 extends Fragment {
    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void z() {
    }

    public void B() {
    }

    public final Context H() {
        return requireContext();
    }

    public final Activity h() {
        return getActivity();
    }

    public final Resources m() {
        return getResources();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        z();
    }

    @Override
    public final void onResume() {
        super.onResume();
        B();
    }
}

/*
 * A test host activity that builds its content as one FrameLayout in code. Once the base class has
 * added that content, it instantiates the fragment class named by the "fragment" extra and
 * attaches it to the frame.
 */
package com.cymevik.warmvideo.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cymevik.warmvideo.base.BaseActivity;

/**
 * Test-only host: nothing in the app creates PersonInfoFragment or NewManFragment, whose
 * BaseFragment casts the host to BaseActivity. Shows the fragment class in the extra "fragment",
 * with the intent's extras as its arguments.
 */
public class FragmentHostActivity extends BaseActivity {

    private int mContainerId;

    @Override
    protected View getContentView() {
        FrameLayout container = new FrameLayout(this);
        // The container is built in code and has no layout id, so it gets a generated one; the
        // same id is used to add the fragment and later to find it.
        mContainerId = View.generateViewId();
        container.setId(mContainerId);
        return container;
    }

    @Override
    protected void onContentAdded() {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
        // Passing the whole extras bundle lets tests supply arguments such as actor_id next to the
        // fragment name.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(mContainerId, fragment).commit();
    }

    public Fragment fragment() {
        // This finds the fragment only after the asynchronous commit has executed.
        return getSupportFragmentManager().findFragmentById(mContainerId);
    }
}

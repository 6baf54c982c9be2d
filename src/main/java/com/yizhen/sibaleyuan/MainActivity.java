/*
 * Builds the main screen. The pager shows the two fragments in pages through MainPagerAdapter, and
 * a TabLayoutMediator names each tab from tab_titles by position. While the agreement is not
 * saved, the agreement dialog opens on every start.
 */
package com.yizhen.sibaleyuan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.home.TypeFragment;
import app.ui.ActivityBindingFactory;
import app.ui.MainPagerAdapter;
import app.ui.ProtocolDialog;

import base.ActivityHost;

import binding.MainBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.pika.yxleyuan.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The tab strip over the pages: home and the type list. Until the agreement is saved, the
 * agreement dialog shows over them.
 */
public final class MainActivity extends ActivityHost {
    /**
     * Made along with the activity, before onCreate gives the pager its adapter.
     */
    public final Fragment[] pages = {new HomeFragment(), new TypeFragment()};
    private final Lazy binding = LazyKt.lazy(new ActivityBindingFactory(this, 2));

    public final MainBinding getBinding() {
        return (MainBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getBinding().pagerVp.setAdapter(new MainPagerAdapter(this, this));
        // tab_titles needs at least as many entries as the adapter has pages, or the title lookup
        // fails.
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        new TabLayoutMediator(getBinding().navigatorTl, getBinding().pagerVp,
                (tab, position) -> tab.setText(titles[position])).attach();
        if (!SpUtil.isAgreed()) {
            new ProtocolDialog(this).show();
        }
    }
}

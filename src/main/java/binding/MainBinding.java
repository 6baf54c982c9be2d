/*
 * Holds the main screen's root, tab strip and pager. MainActivity gives the pager its adapter and
 * ties the tabs to it with a TabLayoutMediator.
 */
package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the main screen: the tab strip over the pager.
 */
public final class MainBinding {
    public final LinearLayoutCompat root;
    public final TabLayout navigatorTl;
    public final ViewPager2 pagerVp;

    public MainBinding(LinearLayoutCompat root, TabLayout navigatorTl, ViewPager2 pagerVp) {
        this.root = root;
        this.navigatorTl = navigatorTl;
        this.pagerVp = pagerVp;
    }
}

/*
 * Feeds ViewPager2 with fragments from MainActivity's pages array, so the page count and each page
 * come straight from that array.
 */
package app.ui;

import com.yizhen.sibaleyuan.MainActivity;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        com.google.gson.internal.bind.d_2.j(fragmentActivity, "fa");
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The array is read on every call, so the count follows whatever array the activity holds
        // at that moment.
        return this.activity.pages.length;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Returns the stored instance instead of creating one. A position outside the array throws
        // an index exception.
        return this.activity.pages[position];
    }
}

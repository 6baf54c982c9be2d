/*
 * Wraps one MainActivity in a final field set once by the constructor.
 */
package app.ui;

import com.yizhen.sibaleyuan.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * A single Robolectric test of the type tab: it moves the pager to page 1, lays out the list,
 * clicks the second entry and follows the started Intent into WebInfo, checking its text against
 * R.array.type_texts at that position.
 */
package com.yizhen.sibaleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pika.yxleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The type tab lists its entries; an entry opens its article. */
@RunWith(RobolectricTestRunner.class)
public class TypeListTest {
    @Test
    public void theSecondEntryOpensTheSecondArticle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // false skips the smooth scroll; the list is created later, which is why the test waits
        // for type_rv to appear.
        activity.getBinding().pagerVp.setCurrentItem(1, false);
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.type_rv) != null);
        RecyclerView list = activity.findViewById(R.id.type_rv);
        // Without a measure and layout the RecyclerView has no child views; 0 is an unspecified
        // measure spec, and the layout gives the list a 1080 by 1920 area, in which the test
        // expects three entries.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("position", -1));

        WebInfo info = Robolectric.buildActivity(WebInfo.class, intent).setup().get();
        String[] texts = info.getResources().getStringArray(R.array.type_texts);
        // The article text must equal element 1 of the array, matching the position extra.
        assertEquals(texts[1], ((TextView) info.findViewById(R.id.contentTx)).getText().toString());
        assertNotNull(((ImageView) info.findViewById(R.id.bannerImg)).getDrawable());
        info.findViewById(R.id.back_iv).performClick();
        assertTrue(info.isFinishing());
    }
}

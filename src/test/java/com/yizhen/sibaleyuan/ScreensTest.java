/*
 * Robolectric tests that drive three screens and a popup by clicking their views and reading what
 * Robolectric records: toasts through ShadowToast, started Intents through the activity's shadow,
 * and the finishing flag. Each test builds its own activity with buildActivity(...).setup(), which
 * takes it up to the resumed state. The only test that needs a network is the icon test, which
 * loads its image from the server that AppTestSupport gives.
 */
package com.yizhen.sibaleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import app.ui.ActionDialog;

import binding.FeedbackBinding;

import com.pika.yxleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback, the icon screen and the action and tip dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void feedbackNeedsContentAndContactThenThanksAndCloses() {
        Feedback activity = Robolectric.buildActivity(Feedback.class).setup().get();
        FeedbackBinding binding = activity.binding;
        // Only the content is filled, so this click tests the contact check alone: one toast, and
        // the screen stays open.
        binding.contentInput.setText("壁纸很好看");
        binding.submitBtn.performClick();
        assertEquals("联系方式为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // With both fields set, the same button now thanks the user and finishes the activity;
        // getTextOfLatestToast reads only the newest toast, so the earlier one does not disturb
        // this check.
        binding.contactInput.setText("13800000007");
        binding.submitBtn.performClick();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * One click gives two toasts: with both fields empty the test expects a message for each
     * field, and the activity does not finish.
     */
    @Test
    public void feedbackWithBothEmptyShowsBothToastsAndBackCloses() {
        Feedback activity = Robolectric.buildActivity(Feedback.class).setup().get();
        activity.binding.submitBtn.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.binding.backIv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeIconShowsTheIconAndItsText() throws Exception {
        // The image comes from AppTestSupport's server by url, while the category is passed as a
        // plain text extra.
        String url = AppTestSupport.server().address() + "/images/pets-1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeIcon.class)
                .putExtra("url", url).putExtra("category", "萌宠");
        HomeIcon activity = Robolectric.buildActivity(HomeIcon.class, intent).setup().get();
        assertEquals("萌宠", ((TextView) activity.findViewById(R.id.iconTx)).getText().toString());
        // The text is there right after setup, but the image arrives later, so it is awaited with
        // idleUntil rather than asserted at once.
        AppTestSupport.idleUntil(() -> ((android.widget.ImageView) activity.findViewById(R.id.iconImg)).getDrawable() != null);
    }

    @Test
    public void actionDialogShowsItsMessageOpensSettingsAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second argument picks the form: with 0 the message lands in title_tv and there are
        // enable and close buttons; with 1 it lands in content_tv, as the tip further down shows.
        ActionDialog dialog = new ActionDialog(activity, 0);
        dialog.setMessage("请开启存储权限");
        TextView title = dialog.getContentView().findViewById(R.id.title_tv);
        assertEquals("请开启存储权限", title.getText().toString());

        // The enable button starts the system's app details settings for this package;
        // getNextStartedActivity takes that Intent off Robolectric's queue.
        dialog.getContentView().findViewById(R.id.btn_enable).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.pika.yxleyuan", settings.getDataString());

        // The popup is shown first so that isShowing turning false proves the close button
        // dismissed it, not that it was never shown.
        dialog.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        dialog.getContentView().findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        ActionDialog tip = new ActionDialog(activity, 1);
        tip.setMessage("保存成功");
        assertEquals("保存成功", ((TextView) tip.getContentView().findViewById(R.id.content_tv)).getText().toString());
    }
}

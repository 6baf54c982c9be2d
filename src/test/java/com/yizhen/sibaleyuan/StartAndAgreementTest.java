/*
 * Robolectric tests of the first start: MainActivity builds two tabs and, while no agreement is
 * stored, shows a ProtocolDialog over them. Accepting stores the agreement through SpUtil and sets
 * ApiClient.retrofit; refusing finishes the activity and stores nothing. The dialog's two links
 * start ProtocolActivity with a type extra, 1 for the agreement and 2 for the privacy policy, and
 * that screen shows the matching text. Robolectric gives each test a fresh application and fresh
 * preferences, so every test starts without an agreement.
 */
package com.yizhen.sibaleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.ui.ApiClient;
import app.ui.ProtocolDialog;

import com.pika.yxleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The tabs, the agreement dialog and the agreement screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAgreementTest {
    @Test
    public void firstStartShowsTheDialogOverTheTabsAndAcceptSavesTheAgreement() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, activity.getBinding().navigatorTl.getTabCount());
        assertEquals("分类", activity.getBinding().navigatorTl.getTabAt(1).getText().toString());
        // The latest dialog is the one MainActivity showed during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());

        dialog.findViewById(R.id.accept_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SpUtil.isAgreed());
        assertNotNull(ApiClient.retrofit);

        // A later start sets the network up at once and shows no dialog.
        ApiClient.retrofit = null;
        // Setting retrofit to null first is what makes the next assertion prove that onCreate set
        // it, and not the accept click before.
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(ApiClient.retrofit);
        // reset clears the dialogs recorded so far, so the null below refers only to the activity
        // built next.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refuseClosesTheAppAndEachLinkOpensItsText() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content_tv);
        Spanned text = (Spanned) content.getText();
        // The test expects exactly two clickable spans in the dialog text; calling their onClick
        // directly acts like a tap without having to find them on screen.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent agreement = shadowOf(controller.get()).getNextStartedActivity();
        // getIntExtra falls back to 0, which neither link uses, so a missing extra fails the
        // check.
        assertEquals(1, agreement.getIntExtra("type", 0));
        links[1].onClick(content);
        Intent privacy = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(2, privacy.getIntExtra("type", 0));

        // Refusing comes last, after the links, and must leave isAgreed false as well as finish
        // the activity.
        dialog.findViewById(R.id.refuse_btn).performClick();
        assertTrue(controller.get().isFinishing());
        assertFalse(SpUtil.isAgreed());
    }

    @Test
    public void protocolScreenShowsThePrivacyPolicyAndBackClosesIt() {
        // Type 2 selects the privacy policy; the check for the word for phone number in its body
        // shows that the full text was loaded, not only the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra("type", 2);
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.content_tv)).getText().toString().contains("手机号"));
        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}

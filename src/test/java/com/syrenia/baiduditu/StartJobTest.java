/*
 * Checks the first launch and a later one: the splash screen is started as the launcher would
 * start it, and the first launch must show a consent dialog with two links. Confirming it opens
 * the main screen, stores the first-run flag, and a tab that needs a login opens the login screen.
 * The second launch, in the same test, depends on that stored flag and must go straight to the
 * main screen with no consent dialog.
 */
package com.syrenia.baiduditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cloud.utils.SPUtil;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.activity.SplashActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.fragment.HomeFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Consent once, then the main tabs; agreement links. */
public class StartJobTest extends JobTestBase {

    private SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives the splash activity through create, start and resume, so its dialog is
        // already shown when this returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void consentOnceThenMainTabs() {
        SplashActivity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("first launch shows the consent dialog", consent);
        TextView content = consent.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The consent text holds exactly two links; the first opens the web view screen.
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals(WebViewActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        consent.findViewById(R.id.tv_sure).performClick();
        waitUntil("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(MainActivity.class);
        // Confirming stores the first-run flag that lets the second launch skip the dialog.
        assertTrue(SPUtil.getBoolean(SPManager.IS_NOT_FIRST));
        waitUntil("the home tab", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment2));

        // without a token, a tab that needs a login opens the login screen
        tap(main, R.id.ll_bottom_five);
        // The login start is recorded on the application's shadow rather than the main activity's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());

        // a second launch goes straight to the main screen
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Clears the dialogs recorded so far, so the check below looks only at what the second
        // launch shows.
        ShadowDialog.reset();
        SplashActivity again = launch();
        // No shown dialog may carry the agreement title in its content text.
        assertTrue("no consent dialog the second time", ShadowDialog.getShownDialogs().stream().noneMatch(d ->
                d.findViewById(R.id.tv_content) instanceof TextView
                        && ((TextView) d.findViewById(R.id.tv_content)).getText().toString().contains("《用户协议》")));
        waitUntil("MainActivity again", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}

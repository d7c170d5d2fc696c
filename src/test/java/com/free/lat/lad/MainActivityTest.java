/*
 * Robolectric tests drive MainActivity by clicking its buttons and checking the wallet text,
 * toasts, started intents and the fields of the ad stubs. JUnit builds a new instance of this
 * class for each test method, so every test starts with a freshly created activity and re-reads
 * its two interstitials. The stubs' fields are read by reflection: a non-null request means an ad
 * was loaded, and a new request object after a click means the ad was shown and then loaded again.
 */
package com.free.lat.lad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setupActivity runs the activity through create, start and resume, so the ad loads done at
     * startup have happened before the fields below are read.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    InterstitialAd interstitial = field(activity, "interstitial");
    InterstitialAd interstitial1 = field(activity, "interstitial1");

    <T> T field(Object owner, String name) {
        // Reads fields by name whatever their access; the generic result is cast at the caller, so
        // a wrong expected type fails there with ClassCastException.
        return ReflectionHelpers.getField(owner, name);
    }

    void click(int id) {
        // The id must be in the activity's layout, or findViewById gives null and the click
        // throws.
        activity.findViewById(id).performClick();
    }

    String wallet() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void startsWithWalletBannerAndInterstitials() {
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Wallet Balance = Rs.3", wallet());
        assertNotNull(field(activity.findViewById(R.id.adView), "request"));
        assertEquals("ca-app-pub-0000000000000000/0000000001", field(interstitial, "adUnitId"));
        assertEquals("ca-app-pub-0000000000000000/0000000002", field(interstitial1, "adUnitId"));
        assertTrue(interstitial.isLoaded() && interstitial1.isLoaded());
    }

    @Test
    public void offersShowTheirInterstitialAndCreditAfterSixSeconds() {
        // The current request objects are kept so that a later identity check can show whether a
        // click reloaded the ad.
        Object ad = field(interstitial, "request"), ad1 = field(interstitial1, "request");
        click(R.id.button3);
        assertSame(ad, field(interstitial, "request"));
        assertNotSame(ad1, field(interstitial1, "request"));
        assertTrue(interstitial1.isLoaded());
        assertEquals("Follow the app", ShadowToast.getTextOfLatestToast());
        // Moves the main looper's clock on by three seconds, letting delayed tasks due by then
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(R.id.button);
        ad = field(interstitial, "request");
        click(R.id.button4);
        assertNotSame(ad, field(interstitial, "request"));
        // Timeline: button3 at 0 s, button and button4 at 3 s, and the balance is still Rs.3 at 3
        // s but Rs.12 at 6 s.
        assertEquals("Wallet Balance = Rs.3", wallet());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Wallet Balance = Rs.12", wallet());
    }

    @Test
    public void shareSendsTheMessageAsPlainText() {
        click(R.id.button5);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi friends"));
    }

    @Test
    public void rechargeOpensTheFormFromRs30Only() {
        // Eight clicks still leave the balance under Rs 30, as the toast below confirms.
        for (int i = 0; i < 8; i++) {
            click(R.id.button);
        }
        click(R.id.button6);
        assertEquals("Minimum Recharge Rs 30", ShadowToast.getTextOfLatestToast());
        // Null here means the click started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.button3);
        click(R.id.button6);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://docs.google.com/forms/d/FORM_ID/viewform?usp=send_form", intent.getDataString());
    }
}

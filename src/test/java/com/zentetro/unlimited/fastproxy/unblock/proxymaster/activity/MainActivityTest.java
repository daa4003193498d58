/*
 * Robolectric tests that drive MainActivity through its views against the SDK classes under stubs,
 * which keep state in memory and call back at once on the calling thread. Each test builds the
 * activity with start and presses views with click, both of which drain the main looper. It then
 * reads labels, visibility, the SDK state through state and the intents the activity started. The
 * SDK instance is a static singleton, so setUp stops the VPN and logs out before every test, and
 * the activity's startup logs in again. Timed behaviour, the 10 s status poll and the 3 s
 * auto-connect, is checked by advancing the paused main looper with idleFor.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.anchorfree.sdk.h4;
import com.anchorfree.vpnsdk.i.b_2;
import com.anchorfree.vpnsdk.k.l;
import com.anchorfree.vpnsdk.vpnservice.d2;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.AppState;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.MainApplication;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.PrefsStore;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can pause, stop and destroy the activity it built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The SDK stand-in's state outlives a test: stop the VPN and log out through its own members.
        h4.a().c().b(ignored());
        h4.a().b().c(ignored());
        // selectedLine is static and outlives a test. Resetting it to empty means connectVpn
        // passes a null country until a test picks the server line.
        AppState.selectedLine = "";
    }

    @After
    public void tearDown() {
        // Runs tasks still posted to the main looper so that they finish within this test.
        idle();
    }

    @Test
    public void startOpensMainScreenLoggedIn() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the test proves which activity is the
        // launcher rather than assuming it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();

        assertTrue(started instanceof MainActivity);
        // Startup must have created the vpn notification channel.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertEquals("Disconnected", text(started, R.id.connection_state));
        assertEquals("Logged in", text(started, R.id.login_state));
        assertEquals("Log out", text(started, R.id.login_btn));
    }

    @Test
    public void loginButtonLogsOutAndInAgain() {
        start();
        // Pressing the button while logged in logs out; the second press logs in again.
        click(R.id.login_btn);
        assertEquals("Log in", text(activity, R.id.login_btn));
        assertEquals("Logged out", text(activity, R.id.login_state));

        click(R.id.login_btn);
        assertEquals("Log out", text(activity, R.id.login_btn));
        assertEquals("Logged in", text(activity, R.id.login_state));
    }

    @Test
    public void connectButtonConnectsAndPollsUntilPaused() {
        start();
        click(R.id.connect_btn);
        // Without a chosen region the start is on the optimal server. The stub calls back at once,
        // so the state is CONNECTED right after the click.
        assertEquals(d2.CONNECTED, state());
        assertEquals("Disconnect", text(activity, R.id.connection_state));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clock).getVisibility());
        assertEquals("Optimal server", text(activity, R.id.optimal_server_btn));

        // The next poll, 10 s on, shows a stop made behind the screen's back.
        h4.a().c().b(ignored());
        // idleFor runs the poll posted for 10 s later, which picks up the stop made directly on
        // the SDK.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Disconnected", text(activity, R.id.connection_state));

        click(R.id.connect_btn);
        // After pause no poll runs, so a stop made even 30 s earlier leaves the label at
        // Disconnect.
        controller.pause();
        h4.a().c().b(ignored());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Disconnect", text(activity, R.id.connection_state));
    }

    @Test
    public void disconnectAsksFirstThenStops() {
        start();
        click(R.id.connect_btn);
        View popup = activity.findViewById(R.id.popupDis);

        // A press while connected shows the popupDis question instead of stopping. Later only
        // hides it, and the Disconnect button in it stops the VPN.
        click(R.id.connect_btn);
        assertEquals(View.VISIBLE, popup.getVisibility());
        click(R.id.Later);
        assertEquals(View.GONE, popup.getVisibility());
        assertEquals(d2.CONNECTED, state());

        click(R.id.connect_btn);
        click(R.id.Disconnect);
        assertEquals(View.GONE, popup.getVisibility());
        assertEquals(d2.IDLE, state());
        assertEquals("Disconnected", text(activity, R.id.connection_state));
    }

    @Test
    public void serverListShowsRegionsAndConnectsOrMovesToTheChosenOne() {
        start();
        click(R.id.openServerList);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Countries).getVisibility());
        RecyclerView list = activity.findViewById(R.id.RecyclerServers);
        // Four rows, the stub backend's us, nl, gb and jp in that order; each title pairs a name
        // with the code, and the flag comes from the code.
        assertEquals(4, list.getAdapter().getItemCount());
        View usRow = row(list, 0);
        assertEquals("America(us)", ((TextView) usRow.findViewById(R.id.region_title)).getText().toString());
        assertEquals(R.drawable.us, drawableId(usRow.findViewById(R.id.flag)));
        View nlRow = row(list, 1);
        assertEquals("Netherlands(nl)", ((TextView) nlRow.findViewById(R.id.region_title)).getText().toString());

        // The first choice, made while idle, connects directly.
        nlRow.performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.Countries).getVisibility());
        assertEquals(d2.CONNECTED, state());
        assertEquals("NL is Connected", text(activity, R.id.optimal_server_btn));
        assertEquals(R.drawable.nl, drawableId(activity.findViewById(R.id.selected_server)));

        click(R.id.openServerList);
        // The second choice, made while connected, takes the stop-then-start path of onUpdate. The
        // state is still CONNECTED, but the label now names US.
        row(list, 0).performClick();
        idle();
        assertEquals(d2.CONNECTED, state());
        assertEquals("US is Connected", text(activity, R.id.optimal_server_btn));
    }

    @Test
    public void videoLinesConnectUnderTheirOwnLabel() {
        start();
        // A video line connects without the server list, and the label shows the line's name with
        // the netflix drawable.
        click(R.id.line1);
        assertEquals(d2.CONNECTED, state());
        assertEquals("Video Line 1", text(activity, R.id.optimal_server_btn));

        click(R.id.line2);
        assertEquals("Video Line 2", text(activity, R.id.optimal_server_btn));
        assertEquals(R.drawable.netflix, drawableId(activity.findViewById(R.id.selected_server)));
    }

    @Test
    public void autoConnectSavedConnectsThreeSecondsAfterNextStart() {
        start();
        // The toggle saves start under startVPN. After the activity is destroyed and started
        // again, the VPN stays IDLE until 3 s have passed on the looper.
        click(R.id.ToggleStart);
        assertEquals("start", new PrefsStore(activity).getValue("startVPN"));
        controller.pause().stop().destroy();

        start();
        assertEquals(d2.IDLE, state());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(d2.CONNECTED, state());
        assertEquals("Disconnect", text(activity, R.id.connection_state));
    }

    @Test
    public void faqOpensAndAnswersItsQuestions() {
        start();
        click(R.id.LLFAQ);
        // LLFAQ and FAQbtn both start FAQActivity; nextStarted takes each intent off the queue.
        assertEquals(FAQActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(R.id.FAQbtn);
        assertEquals(FAQActivity.class.getName(), nextStarted().getComponent().getClassName());

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ExpandableListView list = faq.findViewById(R.id.expandableListView);
        // Five question groups. For each, the test expands the group and clicks its first answer,
        // which must toast question -> answer.
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < 5; group++) {
            String question = (String) list.getExpandableListAdapter().getGroup(group);
            String answer = (String) list.getExpandableListAdapter().getChild(group, 0);
            list.expandGroup(group);
            // The flat position of a child exists only while its group is expanded, hence
            // expandGroup on the line before.
            int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
            list.performItemClick(null, position, 0);
            assertEquals(question + " -> " + answer, ShadowToast.getTextOfLatestToast());
        }
        faq.findViewById(R.id.Back).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void feedbackSharePrivacyAndNavigation() {
        start();
        // All three feedback views must start the same mailto view intent.
        for (int id : new int[]{R.id.LLFeed, R.id.mainFeed, R.id.FeedBackMain}) {
            click(id);
            Intent mail = nextStarted();
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals("mailto:feedback@mail.example", mail.getDataString());
        }

        click(R.id.LLShare);
        // Sharing starts a chooser whose EXTRA_INTENT holds the share intent. Its text must carry
        // the store link with this package.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "details?id=com.zentetro.unlimited.fastproxy.unblock.proxymaster"));

        click(R.id.LLPrivacy);
        // The privacy view opens a dialog, and its Accept button closes it.
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.findViewById(R.id.Accept).performClick();
        assertFalse(policy.isShowing());

        // Navigation swaps to the MORE layout and its selected icon, and VPN swaps back.
        click(R.id.Navigation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.MORELayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.VPNLayout).getVisibility());
        assertEquals(R.drawable.more_select, drawableId(activity.findViewById(R.id.Navigation)));
        click(R.id.VPN);
        assertEquals(View.GONE, activity.findViewById(R.id.MORELayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.VPNLayout).getVisibility());
        assertEquals(R.drawable.vpn_select, drawableId(activity.findViewById(R.id.VPN)));
    }

    @Test
    public void noNetworkAtStartShowsDialogAndStillOpens() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, startup shows the no-network alert but still logs in.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("There is no internet connection.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Logged in", text(activity, R.id.login_state));
        // The looper is drained after OK so the dismiss has taken effect before the check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyHostOrCarrierRemovesTheSavedKey() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getPrefs();
        app.saveConfig("https://host.example", "carrier");
        assertEquals("https://host.example", prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("carrier", prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", null));

        // An empty host and a null carrier both count as missing, and each removes its saved key.
        app.saveConfig("", null);
        assertFalse(prefs.contains("com.northghost.afvclient.STORED_HOST_KEY"));
        assertFalse(prefs.contains("com.northghost.afvclient.CARRIER_ID_KEY"));
    }

    @Test
    public void loggedOutConnectAndServerListShowTheFailure() {
        start();
        // Logged out after startup, so the server list request fails in the stub backend's d and
        // shows its error as a toast.
        h4.a().b().c(ignored());
        click(R.id.openServerList);
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());

        // Logged out again before the connect, so the stub's v4.a refuses it and the state stays
        // IDLE.
        h4.a().b().c(ignored());
        click(R.id.connect_btn);
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        assertEquals(d2.IDLE, state());
        // The refresh after the failure logs in again with the saved host and carrier.
        assertEquals("Logged in", text(activity, R.id.login_state));
    }

    @Test
    public void unbindClearsOnceThenThrows() {
        start();
        // The binding is built by hand on the decor view. The first unbind clears the bound
        // fields, and a second throws IllegalStateException.
        UIActivity_ViewBinding binding = new UIActivity_ViewBinding(activity, activity.getWindow().getDecorView());
        binding.unbind();
        assertNull(activity.connectBtnTextView);
        try {
            binding.unbind();
            // Thrown outside the catch, which takes only IllegalStateException, so reaching this
            // line fails the test.
            throw new AssertionError("second unbind did not throw");
        } catch (IllegalStateException expected) {
        }
    }

    private void start() {
        // setup takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only after measure and layout. The exact 480 by 800
        // size gives it room to bind the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and reading
        // itemView from it would then throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debouncing listener is re-enabled by a post to the main looper.
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off Robolectric's queue, so every click in a
        // loop needs its own call.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawableId(View imageView) {
        // Compares drawables by the resource id they were loaded from, which is what the
        // R.drawable checks expect.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /**
     * A callback that drops both the result and the error, for calls that only set up SDK state.
     */
    private static b_2<Boolean> ignored() {
        return new b_2<Boolean>() {
            @Override
            public void a(Boolean result) {
            }

            @Override
            public void a(l error) {
            }
        };
    }

    private static d2 state() {
        // An array holds the result because the anonymous callback cannot assign a local. The read
        // works only because h4.b calls back before returning, and on an error the result stays
        // null.
        final d2[] holder = new d2[1];
        h4.b(new b_2<d2>() {
            @Override
            public void a(d2 result) {
                holder[0] = result;
            }

            @Override
            public void a(l error) {
            }
        });
        return holder[0];
    }
}

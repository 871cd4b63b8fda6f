/*
 * Robolectric tests drive the screens end to end through UserModule's user API. They cover
 * loading-dialog sizing, the word ranking, third-party sign-in with phone binding, the user-center
 * actions and failure toasts. Helpers start activities, follow the last started intent, click and
 * then drain the main looper, and read toast text. The current user in UserModule carries over
 * between steps, so signIn sets it before screens are built.
 */
package flc.ast;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.android.openliveplugin.LiveLoadingDialog;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.*;

import flc.ast.activity.*;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static android.os.Looper.getMainLooper;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

@RunWith( RobolectricTestRunner.class )
public class AppTest
{
    @Test
    public void loadingDialogShowsSizedAndDismissesOnce()
    {
        // The activity only supplies a context for the dialog.
        Activity activity = start( WordKindActivity.class, null );
        LiveLoadingDialog.show( activity );
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected pixel sizes are 92 by 80 scaled by this whole-number density.
        int density = (int) activity.getResources().getDisplayMetrics().density;
        assertNotNull( dialog.findViewById( R.id.loading_parent ) );
        assertEquals( 92 * density, dialog.getWindow().getAttributes().width );
        assertEquals( 80 * density, dialog.getWindow().getAttributes().height );
        // Showing it on a second activity must replace the held dialog. A second dismiss, with
        // nothing left showing, returns false.
        LiveLoadingDialog.show( start( WordKindActivity.class, null ) );
        assertNotSame( dialog, ShadowDialog.getLatestDialog() );
        assertTrue( LiveLoadingDialog.dismiss() );
        assertFalse( LiveLoadingDialog.dismiss() );
    }

    @Test
    public void wordPagesShowUserAndRankIt()
    {
        signIn();
        // Stores a word score of 25 in the "stark_sp" preferences, which the rank page is expected
        // to show as "Word score: 25".
        RuntimeEnvironment.getApplication().getSharedPreferences( "stark_sp", 0 ).edit().putString( "WORD_SCORE1", "25" ).commit();
        WordKindActivity kinds = start( WordKindActivity.class, null );
        check( kinds, R.id.tvUserName, "Tester" );
        assertEquals( R.drawable.ic_default_head, shadowOf( kinds.mDataBinding.ivUserHead.getDrawable() ).getCreatedFromResId() );
        Activity rank = open( kinds, R.id.btnWords, WordRankActivity.class );
        var adapter = WordRankActivity.getRankAdapter( (WordRankActivity) rank );
        assertEquals( 10, adapter.getCount() );
        int place = 0;
        // Checks neighbours for non-increasing scores and keeps the last index named "Tester"; if
        // Tester is first, place stays 0 and the expected text is "Rank 1".
        for ( int i = 1; i < 10; i++ )
        {
            assertTrue( Integer.parseInt( adapter.getItem( i - 1 ).getScore() ) >= Integer.parseInt( adapter.getItem( i ).getScore() ) );
            place = adapter.getItem( i ).getName().equals( "Tester" ) ? i : place;
        }
        check( rank, R.id.tvUserRank, "Rank " + ( place + 1 ) );
        check( rank, R.id.tvUserScore, "Word score: 25" );
        // No idiom score was stored, so the idiom page is expected to read "Not ranked" and 0.
        rank = open( kinds, R.id.btnIdioms, WordRankActivity.class );
        check( rank, R.id.tvUserRank, "Not ranked" );
        check( rank, R.id.tvUserScore, "Idiom score: 0" );
    }

    @Test
    public void myPageSignsInThroughThirdPartyAndPhone()
    {
        // Clears the current user so the My page starts signed out.
        UserModule.userApi().getUserLiveData().setValue( null );
        Activity my = open( start( WordKindActivity.class, null ), R.id.btnMine, HostActivity.class );
        Activity login = open( my, R.id.notLoginView, HostActivity.class );
        // The first login is expected to bring up the phone-binding screen inside the same
        // activity, which is why btnBind is found there.
        click( login, R.id.btnLogin );
        click( login, R.id.btnBind );
        assertEquals( "Enter a phone number", toastText( getLatestToast() ) );
        ( (TextView) login.findViewById( R.id.etPhone ) ).setText( "138" );
        click( login, R.id.btnBind );
        // -1 is Activity.RESULT_OK, set by the bind fragment on success.
        assertEquals( -1, shadowOf( login ).getResultCode() );
        check( my, R.id.tvUserName, "Stand-in user" );
        check( my, R.id.tvUserPhone, "Phone: 138" );
        check( my, R.id.tvVipInfo, "Not VIP" );
        assertEquals( GONE, my.findViewById( R.id.notLoginView ).getVisibility() );
        // A second login with the now-bound openid is expected to finish the screen at once with
        // RESULT_OK, without asking for a phone.
        login = host( BaseThirdLoginFragment.class );
        click( login, R.id.btnLogin );
        assertTrue( login.isFinishing() );
        assertEquals( -1, shadowOf( login ).getResultCode() );
    }

    @Test
    public void userCenterShowsContactChangesUserLogsOutAndDeletes()
    {
        signIn();
        Activity center = host( BaseUserCenterFragment.class );
        check( center, R.id.tvUserName, "Tester" );
        click( center, R.id.btnService );
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals( "Customer service", shadowOf( dialog ).getTitle() );
        assertEquals( "Service desk\nPhone: 400-000-0000", shadowOf( dialog ).getMessage() );
        assertEquals( "Got it", dialog.getButton( AlertDialog.BUTTON_POSITIVE ).getText() );
        // The pom.xml upload is expected to succeed. "missing" cannot be opened, so its failure
        // toast is the latest one.
        for ( String file : new String[]{ "pom.xml", "missing" } )
        {
            click( center, R.id.ivUserHead );
            // Returns the image-pick intent as RESULT_OK with a file URI, which reaches
            // onActivityResult.
            shadowOf( center ).receiveResult( shadowOf( center ).getNextStartedActivity(), -1, new Intent().setData( Uri.fromFile( new File( file ) ) ) );
        }
        assertTrue( toasted( "Avatar updated" ) );
        assertEquals( "Avatar upload failed", toastText( getLatestToast() ) );
        // "Neo" is saved, while the empty nickname is refused with a toast and the name stays
        // "Neo".
        for ( String nickname : new String[]{ "Neo", "" } )
        {
            ( (TextView) center.findViewById( R.id.etNickname ) ).setText( nickname );
            click( center, R.id.btnSave );
        }
        check( center, R.id.tvUserName, "Neo" );
        assertEquals( "Enter a nickname", toastText( getLatestToast() ) );
        // Cancel comes first and must leave loginViews visible; then the OK button logs out, which
        // is checked after the loop.
        for ( int button : new int[]{ AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE } )
        {
            assertEquals( VISIBLE, center.findViewById( R.id.loginViews ).getVisibility() );
            click( center, R.id.btnLogout );
            ShadowAlertDialog.getLatestAlertDialog().getButton( button ).performClick();
            shadowOf( getMainLooper() ).idle();
        }
        assertNull( user() );
        check( center, R.id.tvUserName, "Not signed in" );
        assertEquals( GONE, center.findViewById( R.id.loginViews ).getVisibility() );
        signIn();
        // Replaces the center with the deletion fragment in the same activity; sending a code then
        // disables the button while it counts down.
        click( center, R.id.btnDelete );
        click( center, R.id.tvSendCode );
        TextView send = center.findViewById( R.id.tvSendCode );
        assertFalse( send.isEnabled() );
        // One second in, the button reads "59s". Sixty seconds later it is enabled again and reads
        // "Get code".
        shadowOf( getMainLooper() ).idleFor( Duration.ofSeconds( 1 ) );
        check( center, R.id.tvSendCode, "59s" );
        shadowOf( getMainLooper() ).idleFor( Duration.ofSeconds( 60 ) );
        assertTrue( send.isEnabled() );
        check( center, R.id.tvSendCode, "Get code" );
        // The code is the last six characters of the first log line under the "SMS" tag.
        String sms = ShadowLog.getLogsForTag( "SMS" ).get( 0 ).msg;
        // "x" must toast "Wrong code" and keep the user; the logged code is expected to delete the
        // account and finish the activity.
        for ( String code : new String[]{ "x", sms.substring( sms.length() - 6 ) } )
        {
            assertNotNull( user() );
            ( (TextView) center.findViewById( R.id.etCode ) ).setText( code );
            click( center, R.id.btnDelete );
        }
        assertTrue( toasted( "Wrong code" ) );
        assertTrue( center.isFinishing() );
        assertNull( user() );
    }

    @Test
    public void failedRequestsShowTheirMessage()
    {
        // Each callback gets a fragment that was never attached. The four failures must produce
        // four toasts, the last reading "4".
        new CustomerServiceCallback( new BaseUserCenterFragment() ).onResult( 1, "1", null );
        new UserCenterCallback( new BaseUserCenterFragment() ).onResult( 1, "2", false );
        new ThirdLoginResultCallback( new BaseThirdLoginFragment() ).onFailure( 1, "3" );
        new AccountDeletionCallback( new BaseUserDelAccountFragment(), 0 ).onResult( 1, "4", null );
        assertEquals( 4, shownToastCount() );
        assertEquals( "4", toastText( getLatestToast() ) );
    }

    private static <T extends Activity> T start( Class<T> page, Intent intent )
    {
        // setup() takes the activity through creation to resumed and visible before get returns
        // it.
        return Robolectric.buildActivity( page, intent ).setup().get();
    }

    private static Activity open( Activity from, int button, Class<? extends Activity> page )
    {
        click( from, button );
        // Follows the intent the click started, so the new activity receives its extras.
        return start( page, shadowOf( from ).getNextStartedActivity() );
    }

    private static Activity host( Class<?> fragment )
    {
        // Uses the same extra key as HostActivity.open.
        return start( HostActivity.class, new Intent().putExtra( "fragment", fragment ) );
    }

    private static void click( Activity activity, int id )
    {
        activity.findViewById( id ).performClick();
        // Runs posted main-looper work so the click's effects are visible before any assertion.
        shadowOf( getMainLooper() ).idle();
    }

    private static void check( Activity activity, int id, String text )
    {
        assertEquals( text, ( (TextView) activity.findViewById( id ) ).getText().toString() );
    }

    private static boolean toasted( String text )
    {
        // Searches every toast shown during the test, not just the latest.
        return shadowOf( RuntimeEnvironment.getApplication() ).getShownToasts().stream().anyMatch( toast -> text.equals( toastText( toast ) ) );
    }

    private static String toastText( Toast toast )
    {
        // Reads the message view of the standard toast layout, so the toast must have a view.
        return ( (TextView) toast.getView().findViewById( android.R.id.message ) ).getText().toString();
    }

    private static User user()
    {
        return UserModule.userApi().getUserLiveData().getValue();
    }

    private static void signIn()
    {
        // Binds a phone number made unique by nanoTime to openid "test" with nickname "Tester" and
        // ignores the result; the tests expect Tester to become the current user.
        UserModule.userApi().bindPhone( null, String.valueOf( System.nanoTime() ), Map.of( "openid", "test", "nickname", "Tester" ), ( code, msg, bound ) -> { } );
    }
}

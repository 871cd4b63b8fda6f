/*
 * Renders the home screen under Robolectric's native graphics mode, prints the screen's visible
 * text and saves a full-size PNG screenshot to target/start.png.
 */
package flc.ast;

import android.graphics.*;
import android.view.View;

import flc.ast.activity.WordKindActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        View screen = Robolectric.buildActivity( WordKindActivity.class ).setup().get().getWindow().getDecorView();
        System.out.println( shadowOf( screen ).innerText() );
        // The bitmap takes the decor view's laid-out size, and native mode makes draw produce real
        // pixels; PNG is lossless, so the quality value of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap( screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888 );
        screen.draw( new Canvas( bitmap ) );
        bitmap.compress( Bitmap.CompressFormat.PNG, 100, new FileOutputStream( "target/start.png" ) );
    }
}

// Stand-in for the stark library's countdown timer.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer implements Runnable
{
    private final Handler handler = new Handler( Looper.getMainLooper() );
    private final int seconds;
    private final IListener listener;
    private int secondsLeft;

    public CountDownTimer( int seconds, IListener listener )
    {
        this.seconds = seconds;
        this.listener = listener;
    }

    public void restart()
    {
        handler.removeCallbacks( this );
        secondsLeft = seconds;
        handler.postDelayed( this, 1000 );
    }

    @Override
    public void run()
    {
        secondsLeft--;
        if ( secondsLeft > 0 )
        {
            listener.onUpdateTime( secondsLeft );
            handler.postDelayed( this, 1000 );
        }
        else
        {
            listener.onEnd();
        }
    }

    public interface IListener
    {
        void onUpdateTime( int secondsLeft );

        void onEnd();
    }
}

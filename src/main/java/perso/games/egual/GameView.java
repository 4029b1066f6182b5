/*
 * Provides a transparent surface placed above other views, plus an off-screen bitmap and canvas
 * that GameLoop draws into; invalidate copies that bitmap to the surface. setGameLoop must be
 * called before the surface reports its size, because surfaceChanged builds the buffer at that
 * size and starts the game thread the first time.
 */
package perso.games.egual;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.reflect.Method;

public class GameView extends SurfaceView implements SurfaceHolder.Callback
{

	private GameLoop game;
	private SurfaceHolder holder;
	private Bitmap buffer;
	public Canvas canvas;
	
	public GameView(Context context)
	{
		super(context);
		holder = getHolder();
		holder.addCallback(this);
		
		// Build.VERSION.SDK is the API level as a string; setZOrderOnTop is reached by reflection,
		// so a failure is only printed and construction goes on.
		if (Integer.parseInt(Build.VERSION.SDK)>4)
		{
			try{
				Method method = this.getClass().getMethod("setZOrderOnTop", new Class[]{boolean.class});
				method.invoke(this, new Object[]{true});
				}
				catch(Exception e){
				e.printStackTrace();
				}
		}		
		holder.setFormat(PixelFormat.TRANSPARENT);
	}

	public GameView(Context context, AttributeSet attr)
	{
		super(context,attr);
		holder = getHolder();
		holder.addCallback(this);
		
		if(Integer.parseInt(Build.VERSION.SDK)>4)
        {
         try{
            Method method =this.getClass().getMethod("setZOrderOnTop", new Class[]{boolean.class});
            method.invoke(this, new Object[]{true});
            }
            catch(Exception e){
            e.printStackTrace();
            }
        }
		
		holder.setFormat(PixelFormat.TRANSPARENT); 
	}
	
	public GameView(Context context, AttributeSet attr, int defStyle)
	{
		super(context,attr,defStyle);
		holder = getHolder();
		holder.addCallback(this);
		
		if (Integer.parseInt(Build.VERSION.SDK)>4)
		{
			try{
				Method method = this.getClass().getMethod("setZOrderOnTop", new Class[]{boolean.class});
				method.invoke(this, new Object[]{true});
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
		
		holder.setFormat(PixelFormat.TRANSPARENT);
	}


	public void setGameLoop(GameLoop g)
	{
		game = g;
	}

	public void surfaceCreated(SurfaceHolder holder)
	{

	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{

	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		// Recreated on every size change, and the canvas that GameLoop draws on is replaced along
		// with it.
		buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(buffer);
		
		// Starts the thread only the first time; later surface changes just swap the buffer.
		if (!game.isAlive())
		{
			game.start();
		}
	}

	//draw the back buffer
	@Override
	public void invalidate()
	{
		if(holder != null)
		{
			// lockCanvas gives null while the surface is unavailable, and the frame is then
			// skipped.
			Canvas c = holder.lockCanvas();
			if(c != null)
			{
				Paint mPaint = new Paint();
				mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				c.drawPaint(mPaint);//clear view

				// The surface is cleared first so transparent parts of the buffer do not show the
				// previous frame.
				c.drawBitmap(buffer, 0f, 0f, null);
				holder.unlockCanvasAndPost(c);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		// A copy of the touch is only stored, as the framework reuses the event after dispatch; the
		// game thread reads it on its next frame, and later touches overwrite it until then.
		game.lastEvent = MotionEvent.obtain(me);
		// Returning true consumes the touch, so the view keeps receiving the rest of the gesture.
		return true;
	}
}

/*
 * Saves one object to the app's private file storage under a given name with Java serialization,
 * and reads it back.
 */
package perso.games.egual;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Utils
{
	//write the object to the private file of the app
	public static void store(Context context, String fileName, Object object)
	{
		try
		{
			// MODE_PRIVATE replaces any earlier content of the file; a failure is only printed, so
			// the caller never learns of it.
			ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
			out.writeObject(object);
			out.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//read the object back, or null when nothing can be read
	public static Object load(Context context, String fileName)
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName));
			Object object = in.readObject();
			in.close();
			return object;
		}
		catch (Exception e)
		{
			// A missing file and unreadable content both end here, so callers must expect null.
			return null;
		}
	}
}

/*
 * Base for Event handlers: the primary flag, fixed at construction, picks which list Register adds
 * it to; the cancel flag can change anytime and is read on every Raise.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects;

public abstract class EventListener<T>
{
	boolean Cancelling=false;
	boolean PrimaryListener;
	
	public EventListener(){PrimaryListener=false;}
	public EventListener(boolean IsPrimaryListener){PrimaryListener=IsPrimaryListener;}
	
	public boolean CancelsEvent(){return Cancelling;}
	/**
	 * Raise reads this only for non-primary listeners.
	 */
	public void setCancellingEvent(boolean IsItCancelling){Cancelling=IsItCancelling;}
	public boolean IsPrimaryListener(){return PrimaryListener;}
	
	public abstract void onEvent(Object source,T args);
}

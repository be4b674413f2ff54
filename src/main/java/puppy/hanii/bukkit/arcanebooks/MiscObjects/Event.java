/*
 * Delivers a source object and argument to registered listeners, primary ones first and then
 * ordinary ones, each list in registration order; primary listeners are never checked for
 * cancellation.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects;

import java.util.ArrayList;
import java.util.List;

public class Event<T>
{
	List<EventListener<T>> PrimaryListeners=new ArrayList<EventListener<T>>();
	List<EventListener<T>> Listeners=new ArrayList<EventListener<T>>();
	
	public void Raise(Object o,T Args)
	{
		// any non-primary listener that cancels suppresses the event for everyone
		boolean CancelEvent=false;
		for(int i=0;i<Listeners.size() && !CancelEvent;i++)
			if(Listeners.get(i).CancelsEvent())
				CancelEvent=true;
		
		if(!CancelEvent)
		{
			for(EventListener<T> i:PrimaryListeners)
			{
				i.onEvent(o, Args);
			}
			for(EventListener<T> i:Listeners)
			{
				i.onEvent(o, Args);
			}
		}
	}
	
	public void Register(EventListener<T> Listener)
	{
		if(Listener==null) throw new NullPointerException();
		if(Listener.IsPrimaryListener())
			PrimaryListeners.add(Listener);
		else
			Listeners.add(Listener);
	}
	
	public boolean Deregister(EventListener<T> Listener)
	{
		// Only the ordinary list is searched, so deregistering a primary listener leaves it
		// registered and returns false.
		return Listeners.remove(Listener);
	}
}

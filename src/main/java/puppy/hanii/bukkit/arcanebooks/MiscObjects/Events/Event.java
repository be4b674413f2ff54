/*
 * Dispatches an event to listeners, which are split into a primary list and an ordinary list by
 * each listener's flag at registration. Raise first asks the ordinary listeners whether any is
 * cancelling. If one is, nobody runs; otherwise primaries run before ordinary ones, each in
 * registration order.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects.Events;

import java.util.ArrayList;
import java.util.List;

public class Event<T>
{
    List<EventListener<T>> PrimaryListeners;
    List<EventListener<T>> Listeners;
    
    public Event(){
        PrimaryListeners = new ArrayList<EventListener<T>>();
        Listeners = new ArrayList<EventListener<T>>();
     
    }
    public void Raise(Object sender, T Args){
        boolean CancelEvent = false;
        // Only ordinary listeners are polled, so a primary listener's cancelling flag has no
        // effect here. The loop stops at the first cancelling listener.
        for(int i = 0; i<Listeners.size()&&CancelEvent==false; i++){
            if(Listeners.get(i).CancelsEvent()){
                CancelEvent=true;
            }
        }
        if(!CancelEvent){
            for(EventListener<T> i: PrimaryListeners){
                i.onEvent(sender,Args);
            }
            for(EventListener<T> i: Listeners){
                i.onEvent(sender,Args);
            }
        }
    }
    
    public void Register(EventListener<T> Listener){
        if(Listener==null){
            throw new NullPointerException();
        }
        // Registering the same listener twice adds it twice, so it is called twice per Raise.
        if(Listener.IsPrimaryListener()){
            PrimaryListeners.add(Listener);
        }else{
            Listeners.add(Listener);
        }
    }
    
    //Might take some time if there are too many Listeners?
    public boolean Deregister(EventListener<T> Listener){
        // Removal uses equals and takes out only the first match, checking ordinary listeners
        // before primary ones.
        boolean removed = Listeners.remove(Listener);
        if(!removed){
            removed = PrimaryListeners.remove(Listener);
        }
        return removed;
    }
}

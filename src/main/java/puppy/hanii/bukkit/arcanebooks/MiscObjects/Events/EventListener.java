/*
 * Base for a callback on Event: subclasses implement onEvent, and the primary flag is fixed at
 * construction. The cancelling flag makes Event skip dispatch while it is set, which Event honours
 * only for non-primary listeners.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects.Events;

public abstract class EventListener<T>
{
    boolean Cancelling = false;
    boolean PrimaryListener;
    
    public EventListener(){
        PrimaryListener = false;
    }
    public EventListener(boolean IsPrimaryListener){
        PrimaryListener = IsPrimaryListener;
    }
    
    public boolean CancelsEvent(){
        return Cancelling;
    }
    public void setCancellingEvent(boolean IsItCancelling){
        Cancelling = IsItCancelling;
    }
    public boolean IsPrimaryListener(){
        return PrimaryListener;
    }
    
    public abstract void onEvent(Object sender, T args);
}

/*
 * Holds two values of independent types. Equality and hashing combine both parts, and a null
 * second part equals only another null second part.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects.Containers;

public class Pair<T1,T2>
{
    T1 Part1;
    T2 Part2;
    public Pair(T1 Part1, T2 Part2){
        this.Part1 = Part1;
        this.Part2 = Part2;
    }
    
    @Override
    public boolean equals(Object o){
        if(o==null^this==null) return false;
        if(!(o instanceof Pair)) return false;
        Pair temp = (Pair)o;
        // The first part is compared by calling its own equals, so it must be non-null here.
        return Part1.equals(temp.Part1) && (Part2 == null ? temp.Part2 == null : Part2.equals(temp.Part2));
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 23 * hash + (this.Part1 != null ? this.Part1.hashCode() : 0);
        hash = 23 * hash + (this.Part2 != null ? this.Part2.hashCode() : 0);
        return hash;
    }
}

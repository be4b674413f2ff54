/*
 * Pairs a block type ID with a data value, where any negative data value means any data value.
 * Equality treats two such wildcards as equal whatever their exact negative numbers are. covers
 * lets a wildcard match any data value of the same ID.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects;

import org.bukkit.block.Block;

public class IdData
{
    int ID;
    int DataValue;
    /**
     * The default is ID 1 with a wildcard data value.
     */
    public IdData(){
        ID = 1;
        DataValue = -1;
    }
    public IdData(int ID){
        this.ID = ID;
        DataValue = -1;
    }
    public IdData(int ID, int DataValue){
        this.ID = ID;
        this.DataValue = DataValue;
    }
    public IdData(Block block){
        ID = block.getTypeId();
        DataValue = block.getData();
    }
    
    //Functions
    
    public boolean IgnoreDataValue(){
        if(DataValue<0){return true;}
        return false;
    }
    public void setDataValueToAny(){
        DataValue = -1;
    }
    public int getID(){
        return ID;
    }
    public int getDataValue(){
        return DataValue;
    }   
    public boolean equals(IdData iddata){
        if(iddata!=null){
            return iddata.ID==ID && (iddata.DataValue==DataValue || (iddata.IgnoreDataValue() && IgnoreDataValue()));
        }
        return false;
    }
    @Override
    public boolean equals(Object iddata){
        if(iddata!=null && iddata instanceof IdData){
            return ((IdData)iddata).ID==ID && (((IdData)iddata).DataValue==DataValue || (((IdData)iddata).IgnoreDataValue() && IgnoreDataValue()));
        }
        return false;
    }
    @Override
    public int hashCode(){
        // All negative data values hash as -1, matching equals, which treats any two negatives as
        // equal. For example, ID 5 with data -1 or with data -3 both hash to 154.
        return 31*ID + (IgnoreDataValue() ? -1 : DataValue);
    }
    /**
     * This check is one-directional: a wildcard for ID 5 covers ID 5 with data 2, but ID 5 with
     * data 2 does not cover the wildcard.
     */
    public boolean covers(IdData iddata){
        if(iddata!=null){
            return iddata.ID==ID && (iddata.DataValue==DataValue || IgnoreDataValue());
        }
        return false;
    }
}
